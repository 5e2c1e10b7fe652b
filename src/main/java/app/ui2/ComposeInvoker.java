/*
 * Replays one of five composables with stored arguments. type picks the target, the three object
 * slots hold its reference arguments, $index holds an int argument, and $flags holds the changed
 * mask. invoke casts the slots back and calls the composable with the mask passed through
 * updateChangedFlags with bit 1 set. Types 0 to 3 each have a branch, and any other value falls to
 * the image attachment call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.model.AgentSummary;
import app.model.ChatAttachment;
import app.model.RowItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class ComposeInvoker
implements Function2 {
    public final int type;
    public final int $index;
    public final Object $primary;
    public final Object $secondary;
    public final Object $tertiary;
    public final int $flags;

    public ComposeInvoker(int n, String string, Function0 function0, ComposableLambdaImpl content, int n2) {
        this.type = 2;
        this.$index = n;
        this.$primary = string;
        this.$secondary = function0;
        this.$tertiary = content;
        this.$flags = n2;
    }

    public ComposeInvoker(AgentSummary agentSummary, String string, String string2, int n, int n2) {
        this.type = 1;
        this.$primary = agentSummary;
        this.$secondary = string;
        this.$tertiary = string2;
        this.$index = n;
        this.$flags = n2;
    }

    /**
     * The caller chooses type here. 0 pairs with IndexedRow and any value above 3 with
     * ImageAttachment, so the caller's argument types must match what that branch casts to, or
     * invoke throws ClassCastException.
     */
    public ComposeInvoker(Object object, int n, Object object2, kotlin.Function function, int n2, int n3) {
        this.type = n3;
        this.$primary = object;
        this.$index = n;
        this.$secondary = object2;
        this.$tertiary = function;
        this.$flags = n2;
    }

    /**
     * The avatar form keeps both strings in the first two slots and the Modifier in $tertiary.
     */
    public ComposeInvoker(String string, String string2, int n, Modifier modifier, int n2) {
        this.type = 3;
        this.$primary = string;
        this.$secondary = string2;
        this.$index = n;
        this.$tertiary = modifier;
        this.$flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.type) {
            default: {
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // In the image branch, both $secondary and $tertiary are cast to Function0.
                AgentScreens.ImageAttachment((ChatAttachment)this.$primary, this.$index, (Function0)this.$secondary, (Function0)this.$tertiary, composer, n);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // $index is passed as the int argument between the two strings and the Modifier.
                AvatarUiKt.InitialAvatar((String)this.$primary, (String)this.$secondary, this.$index, (Modifier)this.$tertiary, composer, n);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // For the clickable row, $index is the first argument, ahead of the string, the
                // click handler and the content lambda.
                AvatarUiKt.ClickableRow(this.$index, (String)this.$primary, (Function0)this.$secondary, (ComposableLambdaImpl)this.$tertiary, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)object2).getClass();
                // In this kind the int slot carries the changed flags and $flags the defaults mask.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$index | 1);
                // The defaults mask stored in $flags goes last, after the composer and the
                // adjusted changed mask.
                ChatComponents.WorkingRow((AgentSummary)this.$primary, (String)this.$secondary, (String)this.$tertiary, composer, n, this.$flags);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        // IndexedRow receives the row item, its index, the options object from $secondary and the
        // Function1 from $tertiary.
        RowComposables.IndexedRow((RowItem)this.$primary, this.$index, (RowOptions)this.$secondary, (Function1)this.$tertiary, composer, n);
        return Unit.INSTANCE;
    }
}
