package app.ui2;

import app.model.WorkspaceFile;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * System back in the workspace sheet (kind 14): an open file is closed first (closeFile, its entry
 * unselected with it, so the preview goes), then a selected entry is unselected, and only then does
 * back leave the sheet's folder (onBack).
 */
public final class MergedAction implements Function0 {
    public final WorkspaceFile openFile;
    public final Function0 closeFile;
    public final Function0 onBack;
    public final MutableState selectedEntry;
    public final int kind;

    public MergedAction(WorkspaceFile openFile, Function0 closeFile, Function0 onBack, MutableState selectedEntry, int kind) {
        this.openFile = openFile;
        this.closeFile = closeFile;
        this.onBack = onBack;
        this.selectedEntry = selectedEntry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.openFile != null) {
            this.closeFile.invoke();
            this.selectedEntry.setValue(null);
        } else if (this.selectedEntry.getValue() != null) {
            this.selectedEntry.setValue(null);
        } else {
            this.onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
