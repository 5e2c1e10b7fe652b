package app.ui2;

import app.chat.SemanticsAction;
import app.ui.SemanticsUpdater;
import app.theme.ThemePalette;
import java.util.List;

/**
 * Fills a DropdownMenu scope with up to three groups: the voice entries, delete, and the
 * pin-related more item.
 */
public final class DropdownMenuContent implements z2.f_2 {
    public final boolean canEdit;
    public final z2.a_2 onColorPick;
    public final z2.a_2 onDelete;
    public final z2.a_2 onMore;
    public final z2.a_2 onVoiceCall;
    public final ThemePalette palette;
    public final O.c0_2 menuState;
    public final boolean isPinned;
    public final boolean showVoiceOptions;

    /**
     * Any callback may be null; a null callback leaves its item out.
     */
    public DropdownMenuContent(boolean showVoiceOptions, z2.a_2 onVoiceCall, z2.a_2 onColorPick, z2.a_2 onDelete, z2.a_2 onMore, ThemePalette palette, O.c0_2 menuState, boolean canEdit, boolean isPinned) {
        this.palette = palette;
        this.menuState = menuState;
        this.showVoiceOptions = showVoiceOptions;
        this.onVoiceCall = onVoiceCall;
        this.onColorPick = onColorPick;
        this.onDelete = onDelete;
        this.onMore = onMore;
        this.canEdit = canEdit;
        this.isPinned = isPinned;
    }

    @Override
    public final Object f(Object scopeObject, Object composerObject, Object changedObject) {
        u.z_2 scope = (u.z_2) scopeObject;
        O.q_2 composer = (O.q_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        A2.k_2.e(scope, "$this$DropdownMenu");
        // The mask keeps bits 0 and 4. 16 can take the R path when C() is true, while 0, 1 and 17
        // always draw.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            // Closed by q(false) after the loop, even when showVoiceOptions is false. Each later X
            // is closed by a q(false) before the next one, so keep the pairs balanced when adding
            // items.
            composer.X(1737825258);
            O.V_2 empty = O.m_2.a;
            O.c0_2 menuState = this.menuState;
            ThemePalette palette = this.palette;
            a0.n_2 modifier = a0.n_2.a;
            if (showVoiceOptions) {
                // Entries without an action are skipped.
                for (m2.j_2 entry : (List<m2.j_2>) n2.p_2.D(new m2.j_2[]{new m2.j_2("\u8bed\u97f3\u901a\u8bdd", onVoiceCall),
                        new m2.j_2("\u9009\u62e9\u97f3\u8272", onColorPick)})) {
                    String label = (String) entry.d;
                    z2.a_2 action = (z2.a_2) entry.e;
                    // Closed after the null check, so an entry without an action still opens and
                    // closes this pair.
                    composer.X(1737833200);
                    if (action != null) {
                        W.a_2 text = W.f_2.b(-548969186, new MenuItemLabel(palette, label, 0), composer);
                        composer.X(786062200);
                        boolean actionChanged = composer.f(action);
                        Object clickValue = composer.N();
                        // A new handler is built only when composer.f(action) is true or N()
                        // returns the sentinel O.m_2.a. Otherwise the stored one is reused.
                        if (actionChanged || clickValue == empty) {
                            // The last arguments 10, 11 and 12 tell the three item handlers apart.
                            clickValue = new StateResetAction(action, menuState, 10);
                            composer.h0(clickValue);
                        }
                        z2.a_2 onClick = (z2.a_2) clickValue;
                        composer.q(false);
                        composer.X(786065212);
                        boolean labelChanged = composer.f(label);
                        Object semanticsValue = composer.N();
                        if (labelChanged || semanticsValue == empty) {
                            semanticsValue = new SemanticsUpdater(label, 20);
                            composer.h0(semanticsValue);
                        }
                        z2.c_2 semantics = (z2.c_2) semanticsValue;
                        composer.q(false);
                        K.o_2.b(text, onClick, G0.k_2.a(modifier, false, semantics), null, null, false, null, null, null, composer, 6, 504);
                    }
                    composer.q(false);
                }
            }
            composer.q(false);
            composer.X(1737847240);
            z2.a_2 onDelete = this.onDelete;
            if (onDelete != null) {
                composer.X(786082237);
                Object semanticsValue = composer.N();
                if (semanticsValue == empty) {
                    // Takes no inputs, so it is built once, stored with h0, and reused after that.
                    semanticsValue = new ConversationActionHandler(16);
                    composer.h0(semanticsValue);
                }
                z2.c_2 semantics = (z2.c_2) semanticsValue;
                composer.q(false);
                a0.q_2 itemModifier = G0.k_2.a(modifier, false, semantics);
                W.a_2 text = W.f_2.b(1417209528, new PaletteContent(palette, 10), composer);
                composer.X(786079414);
                boolean deleteChanged = composer.f(onDelete);
                Object clickValue = composer.N();
                if (deleteChanged || clickValue == empty) {
                    clickValue = new StateResetAction(onDelete, menuState, 11);
                    composer.h0(clickValue);
                }
                z2.a_2 onClick = (z2.a_2) clickValue;
                composer.q(false);
                W.a_2 leading = W.f_2.b(-1564639237, new PaletteContent(palette, 11), composer);
                K.o_2.b(text, onClick, itemModifier, leading, null, false, null, null, null, composer, 3078, 496);
            }
            composer.q(false);
            z2.a_2 onMore = this.onMore;
            if (onMore != null) {
                boolean canEdit = this.canEdit;
                boolean isPinned = this.isPinned;
                // For example, canEdit true and isPinned true gives false, so the item shows but
                // is disabled.
                boolean enabled = canEdit && !isPinned;
                composer.X(786126390);
                boolean enabledChanged = composer.g(enabled);
                Object semanticsValue = composer.N();
                if (enabledChanged || semanticsValue == empty) {
                    semanticsValue = new SemanticsAction(16, enabled);
                    composer.h0(semanticsValue);
                }
                z2.c_2 semantics = (z2.c_2) semanticsValue;
                composer.q(false);
                a0.q_2 itemModifier = G0.k_2.a(modifier, false, semantics);
                // The two ToggleMenuLabel calls pass the same values in different orders and so
                // reach different constructors; swapping them changes which one runs.
                W.a_2 text = W.f_2.b(486005231, new ToggleMenuLabel(isPinned, enabled, palette), composer);
                composer.X(786123511);
                boolean moreChanged = composer.f(onMore);
                Object clickValue = composer.N();
                if (moreChanged || clickValue == empty) {
                    clickValue = new StateResetAction(onMore, menuState, 12);
                    composer.h0(clickValue);
                }
                z2.a_2 onClick = (z2.a_2) clickValue;
                composer.q(false);
                // enabled goes in as the sixth argument, unlike the other items, which pass false
                // there.
                K.o_2.b(text, onClick, itemModifier, W.f_2.b(-327471502, new ToggleMenuLabel(isPinned, palette, enabled), composer), null, enabled, null, null, null, composer, 3078,
                        464);
            }
        }
        return m2.z_2.a;
    }
}
