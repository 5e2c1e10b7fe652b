/*
 * Item content for a LazyColumn, with two modes set by the constructor. Mode 0 reads the
 * CapabilityRow at the item index and shows its detail pane with two callbacks. Mode 1 reads the
 * ConversationGroup at the index and shows it in a group list, with a click callback remembered
 * per group. extra holds the detail callback in mode 0 and the groups list in mode 1, and each
 * branch casts it back to what its constructor stored.
 */
package app.ui2;

import app.model.CapabilityRow;
import app.model.ConversationGroup;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class TabLazyItem extends Lambda implements Function4 {
    public final int variant;
    public final List $tabs;
    public final Object $extra;
    public final Function1 $onAction;

    /**
     * In this mode tabs holds the ConversationGroup rows indexed by item position, while the full
     * groups list is kept in extra.
     */
    public TabLazyItem(List tabs, List groups, Function1 onAction) {
        super(4);
        this.variant = 1;
        this.$tabs = tabs;
        this.$extra = groups;
        this.$onAction = onAction;
    }

    /**
     * onAction goes to $onAction and onDetail goes into extra; they are later passed to
     * showDetailPane in that order.
     */
    public TabLazyItem(List tabs, Function1 onAction, Function1 onDetail) {
        super(4);
        this.variant = 0;
        this.$tabs = tabs;
        this.$onAction = onAction;
        this.$extra = onDetail;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope)scope;
                int index = ((Number)indexArg).intValue();
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                int dirty;
                // When the caller has not stated the scope's change status (bits 2 and 4 both
                // clear), the composer is asked and 4 or 2 is merged in. The index is handled the
                // same way, with 32 or 16.
                if((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                // Skipping requires the masked value to equal 146 while skipping is allowed. A
                // changed scope drops bit 2 and a changed index drops bit 16, so either one forces
                // the row to recompose.
                if((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    CapabilityRow row = (CapabilityRow)this.$tabs.get(index);
                    composer.startReplaceGroup(-538797775);
                    ChatActions.showDetailPane(row, this.$onAction, ((Function1)this.$extra), composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope)scope;
                int index = ((Number)indexArg).intValue();
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                int dirty;
                // This repeats the dirty-bit calculation of mode 0 exactly, so both modes skip
                // under the same conditions.
                if((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                if((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ConversationGroup group = (ConversationGroup)this.$tabs.get(index);
                    // Two groups open here. Each needs its own composer.endReplaceGroup() below.
                    composer.startReplaceGroup(-1916430709);
                    composer.startReplaceGroup(1600749313);
                    Function1 onAction = this.$onAction;
                    // The click callback is rebuilt only when onAction or the group instance
                    // changes, or when nothing has been remembered yet. Otherwise the stored
                    // BoundCallback is reused across recompositions.
                    boolean changedInputs = composer.changed(onAction) | composer.changedInstance(group);
                    Object remembered = composer.rememberedValue();
                    if(changedInputs || remembered == Composer.Companion.getEmpty()) {
                        remembered = new BoundCallback(onAction, 3, group);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    // This closes the inner group that wraps the remembered callback; the outer
                    // group closes after showGroupList.
                    composer.endReplaceGroup();
                    ChatActions.showGroupList(group, ((List)this.$extra), onClick, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
