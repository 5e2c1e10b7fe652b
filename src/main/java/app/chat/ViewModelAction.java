package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on the view model's attachments, picked by kind. Kind 3 (the camera's result) runs
 * once the photo's attach job ends: the camera's own file is deleted, the draft keeps its copy.
 */
public final class ViewModelAction implements Function0 {
    public final ChatViewModel viewModel;
    public final int kind;
    public final Object payload;

    public ViewModelAction(ChatViewModel viewModel, int kind, Object payload) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        ((CapturedPhoto) this.payload).file.delete();
        return Unit.INSTANCE;
    }
}
