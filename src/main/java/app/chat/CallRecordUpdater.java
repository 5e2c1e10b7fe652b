/*
 * A one-argument callback bound to a draft id and an activity; its kind chooses one edit to that
 * draft through the view model's composer. The edit replaces the text, sets or clears the quote,
 * or removes attachments whose draftId equals the argument. Each branch does nothing when the
 * bound id is null. The quote and attachment branches also skip their edit while the draft state
 * is busy, and every branch returns Unit.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import java.util.ArrayList;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallRecordUpdater implements Function1 {
    public final MainActivity activity;

    public final String id;
    public final int kind;

    public CallRecordUpdater(String id, MainActivity activity, int kind) {
        this.kind = kind;
        this.id = id;
        this.activity = activity;
    }

    // kind 0 sets the draft text, 1 sets the quote, anything else removes an attachment.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        String id = this.id;
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                // A null text throws here, before the bound id is checked.
                Intrinsics.checkNotNullParameter(text, "text");
                if (id != null) {
                    int stateInit = MainActivity.STATE_INIT;
                    activity.getViewModel().composer.setText(id, text);
                }
                return unit;
            }
            case 1: {
                String quote = (String) obj;
                if (id != null) {
                    int stateInit = MainActivity.STATE_INIT;
                    AttachmentManager composer = activity.getViewModel().composer;
                    composer.getClass();
                    ComposerDraft state = composer.getState(id);
                    if (!state.busy) {
                        // A null quote, or one rejected by StringsKt.isBlank, clears the stored quote.
                        String source = quote == null || StringsKt.isBlank(quote) ? null : quote;
                        // setState runs only when the stored quote differs from the new one. Mask
                        // 8189 has, among its 13 low bits, only the bit of value 2 clear, which
                        // lines up with the quote's position in the argument list.
                        if (!Intrinsics.areEqual(state.quote, source)) {
                            composer.setState(id, ComposerDraft.copy(state, null, source, null, false, null, null, 0, null, false, false, 0, null, 8189));
                        }
                    }
                }
                return unit;
            }
            default: {
                String attachmentId = (String) obj;
                Intrinsics.checkNotNullParameter(attachmentId, "id");
                if (id != null) {
                    AttachmentManager composer = activity.getViewModel().composer;
                    composer.getClass();
                    ComposerDraft state = composer.getState(id);
                    if (!state.busy) {
                        java.lang.Iterable attachments = state.attachments;
                        java.lang.Object found = null;
                        // The first pass stops at the first attachment whose draftId equals the
                        // argument.
                        for (java.lang.Object value : attachments) {
                            if (Intrinsics.areEqual(((DraftAttachment) value).draftId, attachmentId)) {
                                found = value;
                                break;
                            }
                        }
                        // Only the first attachment with a matching draftId goes to releaseAttachment.
                        DraftAttachment draftAttachment = (DraftAttachment) found;
                        if (draftAttachment != null) {
                            composer.releaseAttachment.invoke(draftAttachment);
                        }
                        // The second pass keeps every attachment whose draftId differs, so every
                        // match leaves the list, even though only the first one is released.
                        ArrayList remaining = new ArrayList();
                        for (java.lang.Object value : attachments) {
                            if (!Intrinsics.areEqual(((DraftAttachment) value).draftId, attachmentId)) {
                                remaining.add(value);
                            }
                        }
                        // A new random id is made and setState runs even when no attachment
                        // matched. Mask 3707 leaves clear the bits of value 4, 128, 256 and 4096,
                        // which line up with the filtered list, the eighth and ninth arguments and
                        // this new id.
                        String newId = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(newId, "toString(...)");
                        composer.setState(id, ComposerDraft.copy(state, null, null, remaining, false, null, null, 0, null, false, false, 0, newId, 3707));
                    }
                }
                return unit;
            }
        }
    }
}
