package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The labels of the video viewer's text buttons, picked by kind: 0 the download / open-elsewhere
 * button (flag: the video is not on the device yet), 1 the save button (flag: already saved), 2 the
 * fullscreen toggle (flag: fullscreen now).
 */
public final class TextButtonLabel implements Function3 {
    public final int kind;
    public final boolean flag;

    public TextButtonLabel(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label;
        switch (this.kind) {
            case 0:
                label = this.flag ? "\u4e0b\u8f7d" : "\u7528\u5176\u4ed6\u5e94\u7528\u6253\u5f00";
                break;
            case 1:
                label = this.flag ? "\u5df2\u4fdd\u5b58" : "\u4fdd\u5b58";
                break;
            default:
                label = this.flag ? "\u9000\u51fa\u5168\u5c4f" : "\u5168\u5c4f";
                break;
        }
        ComposeJava.Text(label, null, ComposeJava.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        return Unit.INSTANCE;
    }
}
