package app.chat;

/**
 * Resume object for sendMessages.
 */
public final class ResumeStateMachine extends s2.c_2 {
    public StoreHolder storeHolder;
    public Dispatcher dispatcher;
    public Object result;
    public int label;
    public final Dispatcher receiver;

    public ResumeStateMachine(Dispatcher receiver, s2.c_2 continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering sendMessages with this object as its
        // only non-null argument.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.sendMessages(null, null, null, null, null, this);
    }
}
