/*
 * A Function1 whose invoke picks a branch from the kind fixed at construction, so one class can
 * stand in for many unrelated one-argument callbacks. Each branch casts the argument to the type
 * it expects, so a wrong type throws ClassCastException, and most branches reject null through
 * Kotlin's parameter check or by unboxing. Branches either perform a side effect and return Unit,
 * such as deleting draft files, removing preference keys, logging or setting accessibility
 * descriptions, or return a derived value such as a hex string, a copied ConversationGroup or an
 * agent id.
 */
package app.ui;

import app.chat.AttachmentOpener;
import app.chat.ChatController;
import app.chat.DraftAttachment;
import app.model.AgentSummary;
import app.model.ConversationGroup;

import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.Set;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

/** Bodies of several single-argument lambdas, selected by {@link #kind}. */
public final class ActionLambda implements Function1 {
    /**
     * Fixed per instance; values 0 to 28 pick a specific branch of invoke, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Shared return value for the branches that exist only for a side effect.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Placement block that places nothing; BoxMeasurePolicy passes this kind, so its
                // layout places no child.
                androidx.compose.ui.layout.Placeable.PlacementScope retryTask = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
                return unit;
            case 1:
                // Identity mapping: the same ImageState comes back unchanged.
                ImageState paintWithContent = (ImageState) o;
                return paintWithContent;
            case 2:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) o;
                // Narrows the element: returns null rather than throwing when it is not a CoroutineDispatcher.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            case 3:
                DraftAttachment draftAttachment = (DraftAttachment) o;
                // Throws NullPointerException naming the parameter when the argument is null,
                // before any file is touched.
                Intrinsics.checkNotNullParameter(draftAttachment, "it");
                // The main file is deleted unconditionally, while the preview file is optional and
                // deleted only when set.
                draftAttachment.file.delete();
                java.io.File file = draftAttachment.previewFile;
                if (file != null) {
                    file.delete();
                }
                return unit;
            case 4:
                ((Integer) o).getClass();
                Object mimeTypes = AttachmentOpener.MIME_TYPES;
                return unit;
            case 5:
                String message = (String) o;
                Intrinsics.checkNotNullParameter(message, "it");
                // Writes the message at info level through android.util.Log under a fixed tag.
                Log.i("DOU-R91", message);
                return unit;
            case 6:
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                // Answers false for every non-null string, so as a predicate it matches nothing.
                return Boolean.FALSE;
            case 7:
                String state = (String) o;
                Set set = ChatController.RUNNING_STATES;
                return unit;
            case 8:
                String input = (String) o;
                // Only the null check runs; nothing else happens.
                Intrinsics.checkNotNullParameter(input, "it");
                return unit;
            case 9:
                String request = (String) o;
                Intrinsics.checkNotNullParameter(request, "it");
                // Ignores the request text and returns one fixed Chinese message saying the send
                // queue is not ready yet.
                return "发送队列尚未准备好";
            case 10:
                ConversationGroup conversationGroup = (ConversationGroup) o;
                Intrinsics.checkNotNullParameter(conversationGroup, "it");
                // copy$default keeps the group's own value for each position whose bit is set in
                // the final mask and uses the passed argument for the rest; this branch passes
                // true as the eleventh value.
                return ConversationGroup.copy$default(conversationGroup, null, null, null, 0L, 0L, false, 0, false, null, null, true, null, 983039);
            case 11:
                ConversationGroup conversationGroup2 = (ConversationGroup) o;
                Intrinsics.checkNotNullParameter(conversationGroup2, "it");
                // Same copy mechanism with a different mask and false as the eleventh value, so
                // the mask alone decides which fields change.
                return ConversationGroup.copy$default(conversationGroup2, null, null, null, 0L, 0L, false, 0, false, null, null, false, null, 1047039);
            case 12:
                byte b = ((Byte) o).byteValue();
                // Formats one byte as exactly two lowercase hex digits; Formatter treats a
                // negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                return format;
            case 13:
                int value = ((Integer) o).intValue();
                // Unboxes and reboxes, returning an Integer equal to the input; a null argument
                // throws NullPointerException.
                return Integer.valueOf(value);
            case 14:
                ((Integer) o).getClass();
                return unit;
            case 15:
                DraftAttachment draftAttachment2 = (DraftAttachment) o;
                Intrinsics.checkNotNullParameter(draftAttachment2, "it");
                // True when the path is not a regular file, which covers both a missing file and a
                // directory.
                boolean missing = !draftAttachment2.file.isFile();
                return Boolean.valueOf(missing);
            case 16:
                byte b2 = ((Byte) o).byteValue();
                // Same two-digit hex formatting as kind 12.
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b2)}, 1));
                return format2;
            case 17:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) o;
                // Removes the stored token and remembered password keys; as with any
                // SharedPreferences.Editor, nothing is saved until commit or apply is called on
                // it.
                Intrinsics.checkNotNullParameter(editor, "$this$persist");
                editor.remove("client_token");
                editor.remove("remembered_password");
                return unit;
            case 18:
                byte b3 = ((Byte) o).byteValue();
                String format3 = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b3)}, 1));
                return format3;
            case 19:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Kinds 19 to 28 and the default each set one fixed Chinese accessibility content
                // description on the semantics receiver and return Unit.
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "新建 Agent 面板");
                return unit;
            case 20:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope2, "Agent 名称");
                return unit;
            case 21:
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope3, "Agent 描述");
                return unit;
            case 22:
                AgentSummary agentSummary = (AgentSummary) o;
                Intrinsics.checkNotNullParameter(agentSummary, "it");
                // Maps an agent to its id field.
                return agentSummary.id;
            case 23:
                SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope4, "退出共享");
                return unit;
            case 24:
                SemanticsPropertyReceiver semanticsScope5 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope5, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope5, "删除 Agent");
                return unit;
            case 25:
                SemanticsPropertyReceiver semanticsScope6 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope6, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope6, "恢复默认头像");
                return unit;
            case 26:
                SemanticsPropertyReceiver semanticsScope7 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope7, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope7, "更换头像");
                return unit;
            case 27:
                SemanticsPropertyReceiver semanticsScope8 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope8, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope8, "模型列表");
                return unit;
            case 28:
                SemanticsPropertyReceiver semanticsScope9 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope9, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope9, "删除 Agent 确认页");
                return unit;
            default:
                // Reached by any kind outside 0 to 28.
                SemanticsPropertyReceiver semanticsScope10 = (SemanticsPropertyReceiver) o;
                Intrinsics.checkNotNullParameter(semanticsScope10, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope10, "模型列表面板");
                return unit;
        }
    }
}
