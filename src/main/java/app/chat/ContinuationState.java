package app.chat;

import app.model.ChatAttachment;

public final class ContinuationState extends s2.c_2 {
    public final ChatViewModel owner;
    public Object savedState;
    public ChatViewModel stateOwner;
    public ChatAttachment requestState;
    public AuthTokenProvider session;
    public String tag;
    public z2.c_2 callback;
    public String lastUrl;
    public Object result;
    public int resultFlags;

    public ContinuationState(ChatViewModel chatViewModel, s2.c_2 completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object m(Object o) {
        this.result = o;
        this.resultFlags |= 0x80000000;
        return owner.prepareAttachment(null, null, this);
    }
}
