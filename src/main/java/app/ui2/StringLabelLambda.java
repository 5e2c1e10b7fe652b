/*
 * A single-argument callback whose behaviour is fixed by kind at construction. Most kinds set a
 * semantics content description. Others read a Throwable, format or pick a field from a model
 * object, or draw on a Canvas. The argument type differs per kind and each case casts it, so a
 * caller must pair a kind with the matching receiver type or get a ClassCastException. Kinds 7 to
 * 9 and 12 to 15 return a value, while the rest return Unit.INSTANCE.
 */
package app.ui2;

import app.model.BotRoutine;
import app.model.CapabilityRow;
import app.model.BotTemplate;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Each kind is a separate single-argument lambda. Any kind without a case, including negative
 * values and values above 28, falls to the default label. Label cases return Unit.INSTANCE after
 * passing a fixed string to setContentDescription.
 */
public final class StringLabelLambda implements Function1 {
    /**
     * Set once by the constructor and read on every invoke to select the branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object receiver) {
        // Every case returns directly, so no case falls through to the next.
        switch (kind) {
            case 0:
                // A null receiver fails checkNotNullParameter before any description is set.
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Kind 0 sets the literal model.notice as the description.
                SemanticsPropertiesKt.setContentDescription(semantics, "model.notice");
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and 18 to 23 only check the String argument and return Unit.INSTANCE, so
                // they work as do-nothing callbacks.
                Intrinsics.checkNotNullParameter((String) receiver, "it");
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) receiver, "it");
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 4, 26, 27 and 28 pass escaped string literals but otherwise act exactly
                // like the other label kinds.
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics2, "\u6dfb\u52a0\u540c\u4e8b");
                return Unit.INSTANCE;
            case 4:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics3, "\u91cd\u8bd5\u52a0\u8f7d\u56fe\u7247");
                return Unit.INSTANCE;
            case 5:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics4, "正在下载");
                return Unit.INSTANCE;
            case 6:
                DrawScope drawActivityRing = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawActivityRing, "$this$Canvas");
                // With d = Size.getWidth and b = Size.getHeight of the canvas size, the closed path runs (0.28d, 0),
                // (d, b/2), (0.28d, b). For example, d = 100 and b = 40 give (28, 0), (100, 20),
                // (28, 40).
                AndroidPath pulsePath = (AndroidPath) AndroidPath_androidKt.Path();
                // The size is read from the DrawScope again for every coordinate, so each point
                // follows the current canvas size.
                pulsePath.moveTo(ComposeJava.getWidth(ComposeJava.getSize(drawActivityRing)) * 0.28f, 0.0f);
                pulsePath.lineTo(ComposeJava.getWidth(ComposeJava.getSize(drawActivityRing)), ComposeJava.getHeight(ComposeJava.getSize(drawActivityRing)) / 2.0f);
                pulsePath.lineTo(ComposeJava.getWidth(ComposeJava.getSize(drawActivityRing)) * 0.28f, ComposeJava.getHeight(ComposeJava.getSize(drawActivityRing)));
                // Closing the platform path adds the edge back to the start point, so the fill
                // covers a triangle.
                pulsePath.getInternalPath().close();
                // Fills the path with black at 0.86 alpha, using Fill.INSTANCE, no colour filter
                // and the default blend mode.
                ComposeJava.drawPath(drawActivityRing, pulsePath, ComposeJava.copyAlpha(ComposeJava.getBlack(), 0.86f), 1.0f, Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            case 7:
                Throwable throwable = (Throwable) receiver;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Returns only the immediate cause, which is null when there is none. It does not
                // walk further down the chain.
                return throwable.getCause();
            case 8:
                Throwable cause = (Throwable) receiver;
                Intrinsics.checkNotNullParameter(cause, "it");
                return cause.getCause();
            case 9:
                Throwable context = (Throwable) receiver;
                Intrinsics.checkNotNullParameter(context, "it");
                // The simple name comes from the Kotlin class of the runtime type, not the
                // declared type.
                String simpleName = Reflection.getOrCreateKotlinClass(context.getClass()).getSimpleName();
                String message = context.getMessage();
                // The simple name, a space, and the message (an empty string when the message is
                // null) go to CommonUtils.concatThree.
                return CommonUtils.concatThree(simpleName, " ", message == null ? "" : message);
            case 10:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics5, "添加附件");
                return Unit.INSTANCE;
            case 11:
                SemanticsPropertyReceiver semantics6 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics6, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics6, "头像面板");
                return Unit.INSTANCE;
            case 12:
                // Casts to BotRoutine and reads name, cron and description directly as fields.
                BotRoutine it = (BotRoutine) receiver;
                Intrinsics.checkNotNullParameter(it, "it");
                String note = it.description;
                // The full-width colon and description are added only when StringsKt.isBlank(note) is
                // false. For example, name "Sync" and cron "0 9 * * *" with such a note "daily"
                // give "Sync（0 9 * * *）：daily".
                String noteText = !StringsKt.isBlank(note) ? "：".concat(note) : "";
                return it.name + "（" + it.cron + "）" + noteText;
            case 13:
                CapabilityRow it2 = (CapabilityRow) receiver;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Returns the row's key unchanged. Kind 15 does the same.
                return it2.key;
            case 14:
                BotTemplate it3 = (BotTemplate) receiver;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Returns the template's id unchanged.
                return it3.id;
            case 15:
                CapabilityRow it4 = (CapabilityRow) receiver;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.key;
            case 16:
                SemanticsPropertyReceiver semantics7 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics7, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics7, "群聊设置");
                return Unit.INSTANCE;
            case 17:
                SemanticsPropertyReceiver semantics8 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics8, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics8, "发起语音聊天");
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter((String) receiver, "it");
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((String) receiver, "it");
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((String) receiver, "it");
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((String) receiver, "it");
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((String) receiver, "it");
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((String) receiver, "it");
                return Unit.INSTANCE;
            case 24:
                SemanticsPropertyReceiver semantics9 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics9, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics9, "邀请同事");
                return Unit.INSTANCE;
            case 25:
                SemanticsPropertyReceiver semantics10 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics10, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics10, "正在工作");
                return Unit.INSTANCE;
            case 26:
                SemanticsPropertyReceiver semantics11 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics11, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics11, "\u65b0\u6d88\u606f");
                return Unit.INSTANCE;
            case 27:
                SemanticsPropertyReceiver semantics12 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics12, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics12, "\u81ea\u5b9a\u4e49\u56de\u7b54");
                return Unit.INSTANCE;
            case 28:
                SemanticsPropertyReceiver semantics13 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics13, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics13, "\u91cd\u65b0\u6253\u5f00");
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semantics14 = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics14, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics14, "凭据提交失败");
                return Unit.INSTANCE;
        }
    }

    /**
     * Accepts any int without validation, and the branch is resolved only when invoke runs.
     */
    public StringLabelLambda(int i) {
        this.kind = i;
    }
}
