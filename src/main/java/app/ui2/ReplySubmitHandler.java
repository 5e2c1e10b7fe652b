/*
 * Handles the text submitted from the chat composer. It adds the quoted message when one is set
 * and optionally clears focus. It then saves the text as an edit of the current draft, or sends
 * it. A successful send resets the input and quote, requests a scroll and counts the message; a
 * failed send only records the error.
 */
package app.ui2;

import app.chat.ComposerDraft;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReplySubmitHandler implements Function1 {
    public final String quotedText;
    public final boolean dismissFocus;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final ComposerDraft editingDraft;
    public final Function1 onEdit;
    public final Function0 onEditDone;
    public final Function1 setQuote;
    public final Function1 send;
    public final MutableState sendError;
    public final MutableState inputText;
    public final MutableState pendingScroll;
    public final MutableState sentCount;

    public ReplySubmitHandler(String quotedText, boolean dismissFocus, androidx.compose.ui.focus.FocusManager focusManager, ComposerDraft editingDraft, Function1 onEdit, Function0 onEditDone, Function1 setQuote, Function1 send, MutableState sendError, MutableState inputText, MutableState pendingScroll, MutableState sentCount) {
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
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "text");
        String str2 = this.quotedText;
        // Prefix the quoted message when there is one
        if (str2 != null && !StringsKt.isBlank(str2)) {
            // For example, a quote "hi" and typed text "ok" become the fixed prefix, "hi", the
            // closing bracket, a newline, then "ok". A blank quote adds nothing.
            str = "引用：「" + str2 + "」\n" + str;
        }
        if (this.dismissFocus) {
            // Focus is cleared without forcing.
            this.focusManager.clearFocus(false);
        }
        ComposerDraft composerDraft = this.editingDraft;
        Function1 function1 = this.setQuote;
        // In edit mode the text goes to `onEdit`, then `onEditDone` runs and the quote is cleared.
        // Nothing is sent, and the input text and sent count are left unchanged.
        if (composerDraft != null) {
            this.onEdit.invoke(str);
            this.onEditDone.invoke();
            function1.invoke(null);
        } else {
            // `send` returns an error string, or null on success. It is stored in `sendError`
            // before being checked, so the UI sees it either way.
            String str3 = (String) this.send.invoke(str);
            MutableState mutableState = this.sendError;
            mutableState.setValue(str3);
            // A null error means the message went out
            if (((String) mutableState.getValue()) == null) {
                this.inputText.setValue("");
                // On failure this block is skipped, so the typed text and the quote stay in place.
                function1.invoke(null);
                ChatComponents.writeBoolean(this.pendingScroll, true);
                MutableState mutableState2 = this.sentCount;
                // The counter is read and rewritten, so a count of 3 becomes 4 after each
                // successful send.
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
            }
        }
        return Unit.INSTANCE;
    }
}
