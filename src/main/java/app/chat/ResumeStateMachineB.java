package app.chat;

/**
 * Resume object for logout.
 */
public final class ResumeStateMachineB extends s2.c_2 {
    public ChatController controller;
    public Object result;
    public int label;
    public final ChatController receiver;

    public ResumeStateMachineB(ChatController receiver, s2.c_2 continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters logout with this state object.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.logout(this);
    }
}
