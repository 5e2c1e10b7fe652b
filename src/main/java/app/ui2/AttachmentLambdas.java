package app.ui2;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument lambdas of the attachment composables, chosen by kind: semantics labels (4 the
 * retry box, 5 the indeterminate progress, 10 the add button), the play mark of a video preview
 * (6), the next cause in an error's cause chain (7, 8) and the text of one cause (9).
 */
public final class AttachmentLambdas implements Function1 {
    public final int kind;

    public AttachmentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 4: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u8f7b\u70b9\u91cd\u8bd5");
                return unit;
            }
            case 5: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u52a0\u8f7d\u4e2d");
                return unit;
            }
            case 6: {
                // A play triangle filling the middle of the canvas.
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
                path.moveTo(width * 0.3F, height * 0.2F);
                path.lineTo(width * 0.85F, height * 0.5F);
                path.lineTo(width * 0.3F, height * 0.8F);
                path.getInternalPath().close();
                ComposeJava.drawPath(scope, path, ComposeJava.copyAlpha(ComposeJava.getBlack(), 0.8F), 1.0F, Fill.INSTANCE, null, 3);
                return unit;
            }
            case 7:
            case 8: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                return error.getCause();
            }
            case 9: {
                // The class name stays in the text (Throwable.toString), so a cause can be told
                // by its type as well as by its message.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                return error.toString();
            }
            default: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u6dfb\u52a0\u9644\u4ef6");
                return unit;
            }
        }
    }
}
