/*
 * Defers a call to CallScreenKt.FileBrowserSheet. The constructor captures ten values plus a
 * changed-flag word, and each invoke replays the call with the composer it is given, so the same
 * arguments can be recomposed later. Nothing is checked or transformed on the way, except that the
 * flag word passes through updateChangedFlags.
 */
package app.ui2;

import app.chat.ChatUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RoutineFormContent implements Function2 {
    public final ChatUiState config;
    public final Function0 header;
    public final Function0 title;
    public final Function1 body;
    public final Function0 footer;
    public final Function0 icon;
    public final Function0 trailing;
    public final Function1 action;
    public final Function0 extra;
    public final Function0 extraAction;
    public final int flags;

    /**
     * Arguments are stored by position, so the field names differ from the parameter names. The
     * call in invoke passes the fields in this same order, which keeps each value in its intended
     * slot.
     */
    public RoutineFormContent(ChatUiState config, Function0 fields, Function0 leadingContent, Function1 trailingContent, Function0 onItemClick, Function0 spinnerFocusRequester, Function0 focusManager, Function1 onRunAction, Function0 onDeleteAction, Function0 onEditAction, int changedFlags) {
        this.config = config;
        this.header = fields;
        this.title = leadingContent;
        this.body = trailingContent;
        this.footer = onItemClick;
        this.icon = spinnerFocusRequester;
        this.trailing = focusManager;
        this.action = onRunAction;
        this.extra = onDeleteAction;
        this.extraAction = onEditAction;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second invoke argument is ignored, and only the stored flags feed the call.
        Composer composer = (Composer) o;
        // Bit 0 is always set, so stored flags of 6 become 7 before updateChangedFlags.
        final int i = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
        // The composer is the only argument not captured at construction.
        CallScreenKt.FileBrowserSheet(this.config, this.header, this.title, this.body, this.footer, this.icon, this.trailing, this.action, this.extra, this.extraAction, composer, i);
        return Unit.INSTANCE;
    }
}
