package app.pickers;

import app.chat.ChatController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument controller callback MainContent2 builds as its API-key file picker. No screen
 * invokes it and nothing in the sources tells what it does with its argument, so invoking it
 * changes nothing.
 */
public final class ControllerAction implements Function1 {

    public final ChatController controller;

    public ControllerAction(ChatController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
