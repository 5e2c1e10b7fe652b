package app.ui2;

import app.model.CapabilityRow;
import app.model.ConversationGroup;
import java.util.List;

/**
 * Lazy-list item lambda with two shapes. Variant 0 draws capability rows and its extra is a
 * Function1 detail callback. Variant 1 draws conversation groups and its extra is the groups List.
 */
public final class TabLazyItem extends A2.Lambda implements z2.Function4 {
    public final int variant;
    public final List $tabs;
    public final Object $extra;
    public final z2.Function1 $onAction;

    /**
     * With this constructor, extra must be a List; variant 1 casts it so.
     */
    public TabLazyItem(List tabs, List groups, z2.Function1 onAction) {
        this.variant = 1;
        this.$tabs = tabs;
        this.$extra = groups;
        this.$onAction = onAction;
        super(4);
    }

    /**
     * With this constructor, extra must be a Function1; variant 0 casts it so.
     */
    public TabLazyItem(List tabs, z2.Function1 onAction, z2.Function1 onDetail) {
        this.variant = 0;
        this.$tabs = tabs;
        this.$onAction = onAction;
        this.$extra = onDetail;
        super(4);
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                v.c_2 itemScope = (v.c_2)scope;
                int index = ((Number)indexArg).intValue();
                O.q_2 composer = (O.q_2)composerArg;
                int changed = ((Number)changedArg).intValue();
                int dirty;
                // Dirty bits: 4 means the scope changed and 2 means it is the same. For the index,
                // 32 means changed and 16 means the same.
                if((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                // The body is skipped only when scope and index are both reported unchanged and
                // skipping is allowed.
                if((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
                    composer.R();
                }
                else {
                    // The index comes from the list scope. tabs must hold at least index + 1
                    // entries and contain CapabilityRow items.
                    CapabilityRow row = (CapabilityRow)this.$tabs.get(index);
                    composer.X(-538797775);
                    ChatActions.showDetailPane(row, this.$onAction, ((z2.Function1)this.$extra), composer, 0);
                    composer.q(false);
                }
                return m2.Unit.a;
            }
            default: {
                v.c_2 itemScope = (v.c_2)scope;
                int index = ((Number)indexArg).intValue();
                O.q_2 composer = (O.q_2)composerArg;
                int changed = ((Number)changedArg).intValue();
                int dirty;
                if((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                }
                else {
                    dirty = changed;
                }
                if((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
                    composer.R();
                }
                else {
                    ConversationGroup group = (ConversationGroup)this.$tabs.get(index);
                    // Two groups open here. Each needs its own composer.q(false) below.
                    composer.X(-1916430709);
                    composer.X(1600749313);
                    z2.Function1 onAction = this.$onAction;
                    boolean changedInputs = composer.f(onAction) | composer.h(group);
                    Object remembered = composer.N();
                    // The callback is rebuilt only when onAction or group changes. Otherwise the
                    // remembered instance is reused, so the child gets a stable lambda.
                    if(changedInputs || remembered == O.m_2.a) {
                        remembered = new BoundCallback(onAction, 3, group);
                        composer.h0(remembered);
                    }
                    z2.Function0 onClick = (z2.Function0)remembered;
                    composer.q(false);
                    ChatActions.showGroupList(group, ((List)this.$extra), onClick, composer, 0);
                    composer.q(false);
                }
                return m2.Unit.a;
            }
        }
    }
}
