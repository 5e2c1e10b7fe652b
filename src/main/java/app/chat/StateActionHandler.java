package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound no-argument actions on the ChatViewModel that MainContent2 hands to the chat screens
 * (kinds 0 to 3). No screen invokes them and nothing in the sources tells which view-model member
 * each kind names, so invoking one changes nothing.
 */
public final class StateActionHandler extends FunctionReferenceImpl implements Function0 {

    public final int kind;

    public StateActionHandler(ChatViewModel viewModel, int kind) {
        super(0, viewModel, ChatViewModel.class, "action" + kind, "action" + kind + "()V", 0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
