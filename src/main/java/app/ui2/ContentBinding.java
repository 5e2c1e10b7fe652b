/*
 * Recomposition entry that holds the arguments for one of two composables, ConfirmDialog or
 * ShareSettingItem, and passes them again together with a Composer when invoked. The constructor
 * that was used fixes kind. kind then decides how the Object-typed fields are cast back and which
 * int field carries the changed flags. The two shapes share fields, so a field's name does not
 * describe its content in both cases.
 */
package app.ui2;

import app.model.AgentAssets;
import app.model.AgentSummary;
import app.model.DouPreset;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBinding implements Function2 {

    public final int kind;
    public final String name;
    public final Object source;
    public final Object items;
    public final Object config;
    public final Object label;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean flag;
    public final int flags;
    public final int extra;

    /**
     * Kind 0: source is an AgentSummary, items are AgentAssets, config is a Function1 and label is a
     * Function0.
     */
    public ContentBinding(AgentSummary agentSummary, AgentAssets agentAssets, String name, boolean enabled, Function0 onClick, Function1 config, Function0 label, boolean flag, int flags, int extra) {
        this.kind = 0;
        this.source = agentSummary;
        this.items = agentAssets;
        this.name = name;
        this.enabled = enabled;
        this.onClick = onClick;
        this.config = config;
        this.label = label;
        this.flag = flag;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Kind 1: source is a String, items is a List, label is a String and config is a DouPreset.
     * Here flags goes to ShareSettingItem as an ordinary argument, and extra carries the changed
     * flags.
     */
    public ContentBinding(String name, String source, List items, boolean enabled, boolean flag, Function0 onClick, int flags, String label, DouPreset douPreset, int extra) {
        this.kind = 1;
        this.name = name;
        this.source = source;
        this.items = items;
        this.enabled = enabled;
        this.flag = flag;
        this.onClick = onClick;
        this.flags = flags;
        this.label = label;
        this.config = douPreset;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // For kind 0, flags with bit 0 set becomes the changed flags, and extra is passed
                // unchanged as the last argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // These casts match the parameter types of the kind 0 constructor, so they hold
                // for any instance built by it.
                ChatActions.ConfirmDialog((AgentSummary) this.source, (AgentAssets) this.items, this.name, this.enabled, this.onClick, (Function1) this.config, (Function0) this.label, this.flag, (Composer) obj, updatedFlags, this.extra);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // For kind 1 the roles swap: extra gets bit 0 set and becomes the changed flags,
                // while flags goes through as an ordinary parameter.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extra | 1);
                List list = (List) this.items;
                String str = (String) this.label;
                DouPreset douPreset = (DouPreset) this.config;
                ChatActions.ShareSettingItem(this.name, (String) this.source, list, this.enabled, this.flag, this.onClick, this.flags, str, douPreset, (Composer) obj, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
