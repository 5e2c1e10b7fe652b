package app.ui2;

import java.util.LinkedHashMap;

/**
 * Forwards the captured maps, source and callbacks to AgentScreens.dispatchFieldErrors. Every kind
 * makes the same call.
 */
public final class SaveStateAction implements z2.a_2 {
    public final int kind;
    public final String title;
    public final LinkedHashMap fileMap;
    public final ChatDetail dataSource;
    public final LinkedHashMap entries;
    public final LinkedHashMap index;
    public final z2.c_2 onSave;
    public final z2.c_2 onShare;

    public SaveStateAction(String title, LinkedHashMap fileMap, ChatDetail dataSource, LinkedHashMap entries, LinkedHashMap index, z2.c_2 onSave, z2.c_2 onShare, int kind) {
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
    public final Object a() {
        switch (this.kind) {
            case 0:
                // title is passed last even though the constructor takes it first.
                AgentScreens.dispatchFieldErrors(this.fileMap, this.dataSource, this.entries, this.index, this.onSave, this.onShare, this.title);
                return m2.z_2.a;
            case 1:
                AgentScreens.dispatchFieldErrors(this.fileMap, this.dataSource, this.entries, this.index, this.onSave, this.onShare, this.title);
                return m2.z_2.a;
            default:
                AgentScreens.dispatchFieldErrors(this.fileMap, this.dataSource, this.entries, this.index, this.onSave, this.onShare, this.title);
                return m2.z_2.a;
        }
    }
}
