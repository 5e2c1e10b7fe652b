package app.ui2;

import app.chat.ChatUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 picks its text from state.showHiddenFiles, and any other variant from state.gridView.
 * Each chooses one of two fixed strings and passes it to Text. The other arguments are zero or
 * null, with mask 131070.
 */
public final class HiddenFilesToggleContent implements Function2 {
    public final int variant;
    public final ChatUiState state;

    public HiddenFilesToggleContent(ChatUiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // If bits 0-1 of p2 equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
                // no text is emitted.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String str = this.state.workspaceShowHidden ? "\u4e0d\u663e\u793a\u9690\u85cf\u6587\u4ef6" : "\u663e\u793a\u9690\u85cf\u6587\u4ef6";
                    ComposeJava.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    String label = this.state.workspaceGrid ? "\u5207\u6362\u4e3a\u5217\u8868" : "\u5207\u6362\u4e3a\u7f51\u683c";
                    ComposeJava.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
