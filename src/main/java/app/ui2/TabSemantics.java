/*
 * Sets accessibility semantics on a node from a stored label, a boolean and a kind. invoke casts
 * its argument to SemanticsPropertyReceiver and dispatches on kind to one builder. Every builder
 * sets a content description, and depending on kind it also marks selection, sets a role or marks
 * the node disabled.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Each kind builds its own description: 0 is the model-switch text, 1 adds a processing suffix, 2
 * is a tab, 7 is a removal and 9 passes selected to setSelected. Kinds 3–6, 8 and every other value
 * (including 10 and above, and negatives) set the label and call disabled when not selected.
 */
public final class TabSemantics implements Function1 {
    /**
     * Any int is accepted. invoke sends each value from 0 to 9 to its own builder and every other
     * value to invoke$10.
     */
    public final int kind;
    public final String label;
    public final boolean selected;

    /**
     * The two constructors differ only in parameter order and fill the same three fields, so
     * callers can use either order.
     */
    public TabSemantics(String label, final boolean selected, int kind) {
        super();
        this.kind = kind;
        this.label = label;
        this.selected = selected;
    }

    public TabSemantics(boolean selected, final String label, int kind) {
        super();
        this.kind = kind;
        this.selected = selected;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-receiver argument fails here with a ClassCastException before any builder runs.
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
        switch (this.kind) {
            case 0: return invoke$0(receiver);
            case 1: return invoke$1(receiver);
            case 2: return invoke$2(receiver);
            case 3: return invoke$3(receiver);
            case 4: return invoke$4(receiver);
            case 5: return invoke$5(receiver);
            case 6: return invoke$6(receiver);
            case 7: return invoke$7(receiver);
            case 8: return invoke$8(receiver);
            case 9: return invoke$9(receiver);
            default: return invoke$10(receiver);
        }
    }

    private Unit invoke$0(SemanticsPropertyReceiver receiver) {
        // The receiver check throws on null before any property is set, and every builder starts
        // with the same check.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // The prefix depends on selected, and the label always comes after it, so the description
        // ends with the label.
        String str = this.selected ? "切换模型，当前：" : "当前模型：";
        SemanticsPropertiesKt.setContentDescription(receiver, CommonUtils.concat(str, this.label));
        return Unit.INSTANCE;
    }

    private Unit invoke$1(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // With selected true the suffix follows the label; with false the label is used bare. For
        // example, label A yields A with the suffix, or just A.
        SemanticsPropertiesKt.setContentDescription(receiver, this.selected ? CommonUtils.concat(this.label, "(处理中)") : this.label);
        return Unit.INSTANCE;
    }

    private Unit invoke$2(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // Only kind 2 also passes 4 to setRole. Kind 9 makes the same setSelected call without it.
        SemanticsPropertiesKt.setContentDescription(receiver, this.label + " 页签");
        // selected is reported as selection state and disabled is never called here, so an
        // unselected tab stays enabled.
        SemanticsPropertiesKt.setSelected(receiver, this.selected);
        ComposeJava.setRole(receiver, 4);
        return Unit.INSTANCE;
    }

    private Unit invoke$3(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        // For kinds 3–8 and the default, selected=false adds the disabled call, and true leaves
        // only the description.
        if (!this.selected) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kinds 4, 5, 6, 8 and the default repeat kind 3's body exactly, so a change to one builder
     * does not reach the others.
     */
    private Unit invoke$4(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        if (!this.selected) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }

    private Unit invoke$5(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        if (!this.selected) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }

    private Unit invoke$6(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        if (!this.selected) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }

    private Unit invoke$7(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // Only kind 7 puts a prefix before the label. Its disabled rule is the same as kind 3's.
        SemanticsPropertiesKt.setContentDescription(receiver, "移出 " + this.label);
        if (!this.selected) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }

    private Unit invoke$8(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        if (!this.selected) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }

    private Unit invoke$9(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        // Kind 9 never calls disabled, whatever selected holds; the flag only feeds setSelected.
        SemanticsPropertiesKt.setSelected(receiver, this.selected);
        return Unit.INSTANCE;
    }

    private Unit invoke$10(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        if (!this.selected) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }
}
