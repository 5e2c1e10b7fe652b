/*
 * Holds a title, three linked maps, a ChatDetail and two callbacks, and when invoked hands them
 * all to AgentScreens.dispatchFieldErrors. It returns Unit, so any result comes from that call's
 * effects.
 */
package app.ui2;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveStateAction implements Function0 {
    public final int kind;
    public final String title;
    public final LinkedHashMap fileMap;
    public final ChatDetail dataSource;
    public final LinkedHashMap entries;
    public final LinkedHashMap index;
    public final Function1 onSave;
    public final Function1 onShare;

    public SaveStateAction(String title, LinkedHashMap fileMap, ChatDetail dataSource, LinkedHashMap entries, LinkedHashMap index, Function1 onSave, Function1 onShare, int kind) {
        this.kind = kind;
        this.title = title;
        this.fileMap = fileMap;
        this.dataSource = dataSource;
        this.entries = entries;
        this.index = index;
        this.onSave = onSave;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke() {
        // Every kind makes the same call with the same arguments, so kind has no effect on what
        // runs.
        switch (this.kind) {
            case 0:
                AgentScreens.dispatchFieldErrors(this.fileMap, this.dataSource, this.entries, this.index, this.onSave, this.onShare, this.title);
                return Unit.INSTANCE;
            case 1:
                AgentScreens.dispatchFieldErrors(this.fileMap, this.dataSource, this.entries, this.index, this.onSave, this.onShare, this.title);
                return Unit.INSTANCE;
            default:
                AgentScreens.dispatchFieldErrors(this.fileMap, this.dataSource, this.entries, this.index, this.onSave, this.onShare, this.title);
                return Unit.INSTANCE;
        }
    }
}
