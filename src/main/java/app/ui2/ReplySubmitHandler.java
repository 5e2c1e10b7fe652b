package app.ui2;

import app.chat.ComposerDraft;

public final class ReplySubmitHandler implements z2.c_2 {
    public final String quotedText;
    public final boolean dismissFocus;
    public final p0.a_2 focusManager;
    public final ComposerDraft editingDraft;
    public final z2.c_2 onEdit;
    public final z2.a_2 onEditDone;
    public final z2.c_2 setQuote;
    public final z2.c_2 send;
    public final O.c0_2 sendError;
    public final O.c0_2 inputText;
    public final O.c0_2 pendingScroll;
    public final O.c0_2 sentCount;

    public ReplySubmitHandler(String quotedText, boolean dismissFocus, p0.a_2 focusManager, ComposerDraft editingDraft, z2.c_2 onEdit, z2.a_2 onEditDone, z2.c_2 setQuote, z2.c_2 send, O.c0_2 sendError, O.c0_2 inputText, O.c0_2 pendingScroll, O.c0_2 sentCount) {
        this.quotedText = quotedText;
        this.dismissFocus = dismissFocus;
        this.focusManager = focusManager;
        this.editingDraft = editingDraft;
        this.onEdit = onEdit;
        this.onEditDone = onEditDone;
        this.setQuote = setQuote;
        this.send = send;
        this.sendError = sendError;
        this.inputText = inputText;
        this.pendingScroll = pendingScroll;
        this.sentCount = sentCount;
    }

    @Override
    public final Object i(Object obj) {
        String str = (String) obj;
        A2.k_2.e(str, "text");
        String str2 = this.quotedText;
        // Prefix the quoted message when there is one
        if (str2 != null && !I2.o_2.x0(str2)) {
            str = "引用：「" + str2 + "」\n" + str;
        }
        if (this.dismissFocus) {
            ((p0.b_2) this.focusManager).a();
        }
        ComposerDraft composerDraft = this.editingDraft;
        z2.c_2 function1 = this.setQuote;
        if (composerDraft != null) {
            this.onEdit.i(str);
            this.onEditDone.a();
            function1.i(null);
        } else {
            String str3 = (String) this.send.i(str);
            O.c0_2 mutableState = this.sendError;
            // Whatever send returns is stored as the error and then read back. A non-null value
            // leaves the input and quote in place so the user can resend.
            mutableState.setValue(str3);
            // A null error means the message went out
            if (((String) mutableState.getValue()) == null) {
                this.inputText.setValue("");
                function1.i(null);
                ChatComponents.writeBoolean(this.pendingScroll, true);
                O.c0_2 mutableState2 = this.sentCount;
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
            }
        }
        return m2.z_2.a;
    }
}
