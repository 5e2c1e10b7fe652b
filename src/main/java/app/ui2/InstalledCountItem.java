package app.ui2;

import app.accessibility.TextConcat;
import app.model.AgentType;
import app.model.CapabilityCategories;
import app.ui3.EdaPalette;

/**
 * Lazy-list item showing the installed count for one tab as a clickable row. A count of zero
 * switches to a different text that names the tab's category.
 */
public final class InstalledCountItem implements z2.Function3 {
    public final z2.Function0 $onSelect;
    public final int $installedCount;
    public final AgentType $tab;
    public final EdaPalette $style;

    public InstalledCountItem(z2.Function0 onSelect, int installedCount, AgentType tab, EdaPalette style) {
        this.$onSelect = onSelect;
        this.$installedCount = installedCount;
        this.$tab = tab;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) scope;
        O.q_2 composer = (O.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        A2.Intrinsics.e(itemScope, "$this$item");
        // Skip check: when the changed bits report no change and the composer allows skipping, the
        // whole body is skipped.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(AvatarUiKt.withClickAction(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(a0.n_2.a,
                    1.0F), 0.0F, 8, 0.0F, 0.0F, 13), this.$onSelect), 0.0F, 4, 1);
            a0.h_2 verticalAlignment = a0.b_2.n;
            // Row layout node: measure policy, locals and modifier are applied to the new node
            u.i0_2 measurePolicy = u.h0_2.b(u.l_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materializedModifier = a0.a_2.d(composer, rowModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            // Opens the Row node. This must stay paired with composer.q(true) at the end of the
            // body.
            composer.b0();
            // A fresh node is created only while inserting. On recomposition the existing node is
            // reused.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, measurePolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            // The key hash is written on insert, or when the stored value differs from the current
            // hash.
            if (composer.O_3 || !A2.Intrinsics.a(composer.N(), compositeKeyHash)) {
                UiHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, materializedModifier, z0.j_2.d);
            AgentType tab = this.$tab;
            int installedCount = this.$installedCount;
            // Both branches get the same trailing piece appended. Zero uses the category label;
            // any other count, including a negative one, uses the count form.
            K.k2_2.b(UiHelpers.concat(installedCount == 0 ? "\u8fd8\u6ca1\u5b89\u88c5".concat(CapabilityCategories.labelFor(tab))
                    : TextConcat.wrap(installedCount, "\u5df2\u5b89\u88c5 ", " \u4e2a"), " \u203a"), null, this.$style.text2, C2.a_2.y(14), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.q(true);
        }
        return m2.Unit.a;
    }
}
