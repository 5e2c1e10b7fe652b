package app.ui2;

import java.util.Iterator;
import java.util.List;

import app.model.ModelOption;
import state.SelectionCallback;
import app.ui3.EdaPalette;
import ui.ClickableModifier;

/**
 * This draws one row per ModelOption, with a divider between rows. A row can be clicked only while
 * no selection is pending, and the pending row shows a progress indicator.
 */
public final class ItemListContent3 implements z2.f_2 {
    public final List rows;
    public final boolean selectable;
    public final boolean hasSelection;
    public final String selectedRef;
    public final z2.c_2 onModelSelected;
    public final EdaPalette colors;

    public ItemListContent3(List rows, boolean selectable, boolean hasSelection, String selectedRef,
            z2.c_2 onModelSelected, EdaPalette colors) {
        this.rows = rows;
        this.selectable = selectable;
        this.hasSelection = hasSelection;
        this.selectedRef = selectedRef;
        this.onModelSelected = onModelSelected;
        this.colors = colors;
    }

    @Override
    public final Object f(Object marker, Object composerArg, Object changedArg) {
        u.z_2 scope = (u.z_2) marker;
        O.q_2 composer = (O.q_2) composerArg;
        int number = ((Number) changedArg).intValue();
        A2.k_2.e(scope, "$this$ManagementGroup");
        // 16 is the unchanged flag of the second slot. The loop is skipped only when nothing
        // changed and composer.C() allows skipping.
        if ((number & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            Iterator iterator = rows.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only become negative after int overflow. n2.p_2.I() is followed by
                // throw null, so this branch never falls through.
                if (index < 0) {
                    n2.p_2.I();
                    throw null;
                }
                ModelOption option = (ModelOption) next;
                composer.X(-810415799);
                // The divider goes before every row except the first, so n rows get n - 1
                // dividers.
                if (index > 0) {
                    ListHelpers.rowDivider(18, composer, 6);
                }
                composer.q(false);
                boolean selectable = this.selectable;
                boolean hasSelection = this.hasSelection;
                int clickable;
                // A row is clickable only when the list is selectable, the option is not already
                // current, and no selection is in progress. Disabling clicks during a selection
                // prevents a second selection from starting.
                if (selectable && !option.current && !hasSelection) {
                    clickable = 1;
                } else {
                    clickable = 0;
                }
                String selectedRef;
                int showProgress;
                // Only the row whose ref equals selectedRef shows progress. A null selectedRef
                // marks no row.
                if (hasSelection && (selectedRef = this.selectedRef) != null && option.ref.equals(selectedRef)) {
                    showProgress = 1;
                } else {
                    showProgress = 0;
                }
                a0.n_2 companion = a0.n_2.a;
                a0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                composer.X(-810404572);
                O.V_2 empty = O.m_2.a;
                a0.q_2 selectClickable;
                if (clickable != 0) {
                    composer.X(1431937339);
                    z2.c_2 onModelSelected = this.onModelSelected;
                    boolean changedInstance = composer.f(onModelSelected) | composer.h(option);
                    Object rememberedValue = composer.N();
                    // The callback is rebuilt only when onModelSelected or option changed, or when
                    // nothing is stored yet (empty). Otherwise the remembered instance is reused.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new SelectionCallback(onModelSelected, 6, option);
                        composer.h0(rememberedValue);
                    }
                    z2.a_2 onClick = (z2.a_2) rememberedValue;
                    composer.q(false);
                    selectClickable = ListHelpers.withClick(companion, onClick);
                } else {
                    selectClickable = companion;
                }
                // This closes the group opened before the branch. Each composer.X key must be
                // matched by one composer.q(false) on every path.
                composer.q(false);
                a0.q_2 forParent = fillWidth.f(selectClickable);
                composer.X(1431939858);
                boolean optionChanged = composer.h(option);
                Object rememberedSemantics = composer.N();
                if (optionChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new ClickableModifier(12, option);
                    composer.h0(rememberedSemantics);
                }
                z2.c_2 semantics = (z2.c_2) rememberedSemantics;
                composer.q(false);
                a0.q_2 withSemantics = G0.k_2.a(forParent, false, semantics);
                float size = 16;
                a0.q_2 paddingValues = androidx.compose.foundation.layout.a_2.j(withSemantics, 18, size);
                a0.h_2 alignment = a0.b_2.n;
                u.i0_2 layout = u.h0_2.b(u.l_2.a, alignment, composer, 48);
                int currentCompositeKeyHash = composer.P_3;
                O.n0_2 compositionLocalMap = composer.m();
                a0.q_2 composed = a0.a_2.d(composer, paddingValues);
                z0.k_2.c.getClass();
                z0.i_2 constructor = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, layout, z0.j_2.f);
                O.d_2.Z(composer, compositionLocalMap, z0.j_2.e);
                z0.h_2 block = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), currentCompositeKeyHash)) {
                    ComposerInserter.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                            block);
                }
                O.d_2.Z(composer, composed, z0.j_2.d);
                String name = option.displayName;
                long fontSize = C2.a_2.y(16);
                EdaPalette colors = this.colors;
                boolean current = option.current;
                // Text is muted only when the row is neither clickable nor current. The current
                // option stays in the primary colour even though it cannot be clicked.
                long textColor = clickable == 0 && !current ? colors.textMuted : colors.textPrimary;
                K.k2_2.b(name, u.j0_2.a(), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131056);
                // The progress indicator takes precedence over the check mark. It appears even if
                // the pending option is also current.
                if (showProgress != 0) {
                    composer.X(-1921911886);
                    a0.q_2 indicatorModifier = androidx.compose.foundation.layout.c_2.m(companion, size);
                    K.c1_2.b(2, 0, 390, 24, colors.textMuted, 0L, composer, indicatorModifier);
                    composer.q(false);
                } else if (current) {
                    composer.X(-1921749229);
                    ListHelpers.checkMark(colors.accent, 0, composer, 0);
                    composer.q(false);
                } else {
                    // An empty group keeps the three branches structurally parallel, so switching
                    // between them replaces a group instead of shifting positions.
                    composer.X(-1921677154);
                    composer.q(false);
                }
                composer.q(true);
                index = nextIndex;
            }
        }
        return m2.z_2.a;
    }
}
