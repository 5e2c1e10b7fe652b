package app.ui2;
import java.util.ArrayList;
import java.util.List;

import model.FileItem;
import model.Formatting;
import theme.AppColors;
import theme.ThemeKt;
import widgets.DrawActions;

/**
 * Composable pieces for lists of FileItem: a four-column grid, a one-per-line list, a coloured
 * indicator, two text styles and a labelled selectable tile.
 */
public abstract class CallScreenKt {

    // Items laid out four per row; a short last row is padded with empty cells.
    public static final void ItemGroups(List groups, z2.c_2 onClick, O.q_2 composer, int changed) {
        int dirty;
        composer.Z(-1439243307);
        // Each parameter owns a 3-bit slot in `changed`, starting at bit 1. Here groups uses mask
        // 6 and onClick mask 48. A zero slot means the caller gave no answer, so the value is
        // checked here and 4 (changed) or 2 (unchanged) is set in its slot.
        if ((changed & 6) == 0) {
            dirty = (composer.h(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = dirty;
        if ((changed & 48) == 0) {
            dirty2 |= composer.h(onClick) ? 32 : 16;
        }
        // 19 keeps bit 0 plus the low bit of both slots. 18 means both slots read unchanged and
        // bit 0 is clear. The body is skipped only then, and only if composer.C() also holds.
        if ((dirty2 & 19) == 18 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 modifier = a0.n_2.a;
            a0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            float verticalPadding = 8;
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.j(fillWidth, 10, verticalPadding);
            float rowGap = 6;
            u.y_2 columnPolicy = u.w_2.a(u.l_2.g(rowGap), a0.b_2.p, composer, 6);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnModifier = a0.a_2.d(composer, padded);
            z0.k_2.c.getClass();
            z0.i_2 columnFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(columnFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, z0.j_2.f);
            O.d_2.Z(composer, columnLocals, z0.j_2.e);
            z0.h_2 columnSetKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), columnKeyHash)) {
                ComposeOutlines.updateCompositeKey(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            O.d_2.Z(composer, columnModifier, z0.j_2.d);
            composer.X(2109238621);
            for (List row : (ArrayList<List>) n2.o_2.R(4, groups)) {
                a0.q_2 rowWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                float cellPadding = 4;
                u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(cellPadding), a0.b_2.m, composer, 6);
                int rowKeyHash = composer.P_3;
                O.n0_2 rowLocals = composer.m();
                a0.q_2 rowModifier = a0.a_2.d(composer, rowWidth);
                z0.k_2.c.getClass();
                z0.i_2 rowFactory = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, rowPolicy, z0.j_2.f);
                O.d_2.Z(composer, rowLocals, z0.j_2.e);
                z0.h_2 rowSetKeyHash = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), rowKeyHash)) {
                    ComposeOutlines.updateCompositeKey(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                O.d_2.Z(composer, rowModifier, z0.j_2.d);
                composer.X(768240250);
                for (FileItem item : (List<FileItem>) row) {
                    // Cells share this base modifier with the filler cells below, which is what
                    // keeps real and empty cells the same width.
                    a0.q_2 clipped = a.a_2.K(u.j0_2.a(), A.e_2.b(12));
                    composer.X(1420439390);
                    // The non-short-circuit `|` makes composer.h(item) run on every pass, whatever
                    // the onClick bit says. 112 masks onClick's slot, and 32 there means changed.
                    boolean clickChanged = (dirty2 & 112) == 32 | composer.h(item);
                    Object clickRemembered = composer.N();
                    O.V_2 empty = O.m_2.a;
                    // The click action is rebuilt when onClick or the item changed, or when the
                    // stored value is still the one held in `empty`. Otherwise the stored instance
                    // is reused.
                    if (clickChanged || clickRemembered == empty) {
                        clickRemembered = new ItemClick(onClick, item, 1);
                        composer.h0(clickRemembered);
                    }
                    z2.a_2 clickAction = (z2.a_2) clickRemembered;
                    composer.q(false);
                    a0.q_2 clickable = AvatarUiKt.clickableItem(clipped, clickAction);
                    composer.X(1420441232);
                    // Semantics are built from the item alone, so only an item change rebuilds
                    // them; an onClick change does not.
                    boolean semanticsChanged = composer.h(item);
                    Object semanticsRemembered = composer.N();
                    if (semanticsChanged || semanticsRemembered == empty) {
                        semanticsRemembered = new ItemSemantics(item, 1);
                        composer.h0(semanticsRemembered);
                    }
                    z2.c_2 semantics = (z2.c_2) semanticsRemembered;
                    composer.q(false);
                    // cellPadding and verticalPadding also set the row gap and the grid's vertical
                    // padding, so changing either constant moves both.
                    a0.q_2 cellPadded = androidx.compose.foundation.layout.a_2.j(G0.k_2.a(clickable, false, semantics), cellPadding, verticalPadding);
                    a0.g_2 centerHorizontally = a0.b_2.q;
                    u.y_2 cellPolicy = u.w_2.a(u.l_2.c, centerHorizontally, composer, 48);
                    int cellKeyHash = composer.P_3;
                    O.n0_2 cellLocals = composer.m();
                    a0.q_2 cellModifier = a0.a_2.d(composer, cellPadded);
                    z0.k_2.c.getClass();
                    z0.i_2 cellFactory = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(cellFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, cellPolicy, z0.j_2.f);
                    O.d_2.Z(composer, cellLocals, z0.j_2.e);
                    z0.h_2 cellSetKeyHash = z0.j_2.g;
                    if (composer.O_3 || !A2.k_2.a(composer.N(), cellKeyHash)) {
                        ComposeOutlines.updateCompositeKey(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                    }
                    O.d_2.Z(composer, cellModifier, z0.j_2.d);
                    String label = item.categoryLabel();
                    ItemIcon(36, 384, itemColor(item, composer), composer, label);
                    // rowGap doubles as the vertical space between icon and name inside a cell.
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, rowGap));
                    long fontSize = C2.a_2.y(11);
                    long textColor = ((AppColors) composer.k(ThemeKt.LocalAppColors)).text;
                    long lineHeight = C2.a_2.y(14);
                    T0.g_2 textAlign = new T0.g_2(3);
                    K.k2_2.b(item.name, null, textColor, fontSize, null, null, null, 0L, null, textAlign, lineHeight, 2, false, 2, 0, null, null, composer,
                            3072, 3126, 119282);
                    composer.q(true);
                }
                composer.q(false);
                composer.X(768274946);
                // Pads a short row so every row has four equal cells, e.g. 10 items give rows of
                // 4, 4 and 2, and the last row gets 2 fillers. A row with more than 4 items gives
                // a negative count and no padding.
                int missing = 4 - row.size();
                for (int index = 0; index < missing; index++) {
                    // Fillers start from the same base modifier as each cell, so they take the
                    // same share of the row width.
                    u.e_2.b(composer, u.j0_2.a());
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeFunction2(groups, onClick, changed, 1);
        }
    }

    /**
     * One full-width clickable line per entry: icon, name in one line, and a subtitle made from
     * the entry's kind and a time label computed with `now`.
     */
    public static final void ItemList(List entries, long now, z2.c_2 onClick, O.q_2 composer, int changed) {
        int dirty;
        composer.Z(-58620803);
        if ((changed & 6) == 0) {
            dirty = (composer.h(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // now takes slot mask 48 and onClick mask 384. The skip test below, 147 against 146, needs
        // all three slots unchanged and bit 0 clear.
        if ((changed & 48) == 0) {
            dirty |= composer.e(now) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.C()) {
            composer.R();
        } else {
            AppColors palette = (AppColors) composer.k(ThemeKt.LocalAppColors);
            a0.n_2 modifier = a0.n_2.a;
            a0.q_2 listPadded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    0.0f, 0.0f, 0.0f, 8, 7);
            u.f_2 arrangement = u.l_2.c;
            a0.g_2 alignStart = a0.b_2.p;
            u.y_2 columnPolicy = u.w_2.a(arrangement, alignStart, composer, 0);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnModifier = a0.a_2.d(composer, listPadded);
            z0.k_2.c.getClass();
            z0.i_2 columnFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(columnFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, z0.j_2.f);
            O.d_2.Z(composer, columnLocals, z0.j_2.e);
            z0.h_2 columnSetKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), columnKeyHash)) {
                ComposeOutlines.updateCompositeKey(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            O.d_2.Z(composer, columnModifier, z0.j_2.d);
            composer.X(-335340156);
            for (FileItem item : (List<FileItem>) entries) {
                a0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                composer.X(291692408);
                // 896 masks onClick's slot, and 256 there means changed. `|` keeps the item check
                // running on every pass.
                boolean clickChanged = (dirty & 896) == 256 | composer.h(item);
                Object clickRemembered = composer.N();
                O.V_2 empty = O.m_2.a;
                if (clickChanged || clickRemembered == empty) {
                    clickRemembered = new ItemClick(onClick, item, 0);
                    composer.h0(clickRemembered);
                }
                z2.a_2 clickAction = (z2.a_2) clickRemembered;
                composer.q(false);
                a0.q_2 clickable = AvatarUiKt.clickableItem(fillWidth, clickAction);
                composer.X(291693994);
                boolean semanticsChanged = composer.h(item);
                Object semanticsRemembered = composer.N();
                if (semanticsChanged || semanticsRemembered == empty) {
                    semanticsRemembered = new ItemSemantics(item, 0);
                    composer.h0(semanticsRemembered);
                }
                z2.c_2 semantics = (z2.c_2) semanticsRemembered;
                composer.q(false);
                a0.q_2 rowPadded = androidx.compose.foundation.layout.a_2.j(G0.k_2.a(clickable, false, semantics), 16, 11);
                a0.h_2 centerVertically = a0.b_2.n;
                u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(12), centerVertically, composer, 54);
                int rowKeyHash = composer.P_3;
                O.n0_2 rowLocals = composer.m();
                a0.q_2 rowModifier = a0.a_2.d(composer, rowPadded);
                z0.k_2.c.getClass();
                z0.i_2 nodeFactory = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                z0.h_2 setPolicy = z0.j_2.f;
                O.d_2.Z(composer, rowPolicy, setPolicy);
                z0.h_2 setLocals = z0.j_2.e;
                O.d_2.Z(composer, rowLocals, setLocals);
                z0.h_2 setKeyHash = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), rowKeyHash)) {
                    ComposeOutlines.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                z0.h_2 setModifier = z0.j_2.d;
                O.d_2.Z(composer, rowModifier, setModifier);
                String label = item.categoryLabel();
                ItemIcon(28, 384, itemColor(item, composer), composer, label);
                a0.q_2 weighted = u.j0_2.a();
                u.y_2 textPolicy = u.w_2.a(u.l_2.c, alignStart, composer, 0);
                int textKeyHash = composer.P_3;
                O.n0_2 textLocals = composer.m();
                a0.q_2 textModifier = a0.a_2.d(composer, weighted);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, textPolicy, setPolicy);
                O.d_2.Z(composer, textLocals, setLocals);
                if (composer.O_3 || !A2.k_2.a(composer.N(), textKeyHash)) {
                    ComposeOutlines.updateCompositeKey(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, textModifier, setModifier);
                long titleSize = C2.a_2.y(15);
                long titleColor = palette.text;
                K.k2_2.b(item.name, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072,
                        3120, 120818);
                // The detail text depends on the kind's ordinal: 0 shows the formatted size, 1 an
                // item count and 2 a fixed label. Any other ordinal throws, so a new kind needs
                // its own branch here.
                int ordinal = item.kind.ordinal();
                String detail;
                if (ordinal == 0) {
                    detail = Formatting.formatSize(item.size);
                } else if (ordinal == 1) {
                    int count = item.itemCount;
                    // A count of zero or less shows a dash instead of "0 项".
                    detail = count > 0 ? count + " 项" : "—";
                } else if (ordinal == 2) {
                    detail = "链接";
                } else {
                    throw new E0.e_2(0);
                }
                Iterable parts = n2.p_2.D(new String[]{detail, FileItem.timeLabel(item, now)});
                ArrayList nonEmpty = new ArrayList<>();
                // Only non-empty parts reach the subtitle, so an empty detail or time label adds
                // no separator. E.g. a size of "1.2 MB" with an empty time label yields just "1.2
                // MB".
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                String subtitle = n2.o_2.c0(nonEmpty, "  ·  ", null, null, null, 62);
                composer.X(-481532441);
                // When both parts are empty, no subtitle text is emitted and the line shows the
                // name only.
                if (subtitle.length() > 0) {
                    long subtitleSize = C2.a_2.y(12);
                    K.k2_2.b(subtitle, null, palette.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3072, 3120, 120818);
                }
                A0.Y_2.t(composer, false, true, true);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DualModeContent(entries, now, onClick, changed);
        }
    }

    /**
     * Draws an indicator of the given color; size is applied through the modifier.
     */
    public static final void Indicator(long color, int size, O.q_2 composer, int changed) {
        int dirty;
        composer.Z(639288255);
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, size);
            composer.X(1150465316);
            // Only color goes into the remembered draw action. A size change alone reuses it,
            // because size reaches layout through the modifier.
            boolean colorChanged = (dirty & 14) == 4;
            Object remembered = composer.N();
            if (colorChanged || remembered == O.m_2.a) {
                remembered = new DrawActions(color, 10);
                composer.h0(remembered);
            }
            z2.c_2 onDraw = (z2.c_2) remembered;
            composer.q(false);
            g0.c_2.a(sized, onDraw, composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IdActionContent(color, size, changed, 4);
        }
    }

    public static final void Caption(String text, O.q_2 composer, int changed) {
        int dirty;
        composer.Z(-1019383232);
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            AppColors palette = (AppColors) composer.k(ThemeKt.LocalAppColors);
            long fontSize = C2.a_2.y(12);
            long textColor = palette.textSecondary;
            // (dirty & 14) forwards text's slot, so the text call gets the same changed or
            // unchanged answer for the string.
            K.k2_2.b(text, androidx.compose.foundation.layout.a_2.j(a0.n_2.a, 16, 2), textColor, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3120, 0, 131056);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchUiAction(changed, 7, text);
        }
    }

    public static final void Label(String text, O.q_2 composer, int changed) {
        int dirty;
        composer.Z(435236794);
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            AppColors palette = (AppColors) composer.k(ThemeKt.LocalAppColors);
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, 8);
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 locals = composer.m();
            a0.q_2 boxModifier = a0.a_2.d(composer, padded);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, z0.j_2.f);
            O.d_2.Z(composer, locals, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                ComposeOutlines.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, boxModifier, z0.j_2.d);
            long fontSize = C2.a_2.y(14);
            // text's slot is passed through here as well, merged with the fixed flags.
            K.k2_2.b(text, null, palette.textHint, fontSize, null, null, null, 0L, null, new T0.g_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    (dirty & 14) | 3072, 0, 130546);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchUiAction(changed, 10, text);
        }
    }

    /**
     * A column holding a tile that is 68 wide, filled with `background`, with `content` inside,
     * and `label` beneath it. enabled and onClick go to the tile's modifier.
     */
    public static final void SelectableRow(String label, long background, boolean enabled, z2.a_2 onClick, W.a_2 content, O.q_2 composer, int changed) {
        int dirty;
        composer.Z(-503902102);
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(background) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of all five slots (2, 16, 128, 1024, 8192). 9362 means
        // every parameter is unchanged and bit 0 is clear.
        if ((dirty & 9363) == 9362 && composer.C()) {
            composer.R();
        } else {
            a0.g_2 centerHorizontally = a0.b_2.q;
            a0.n_2 modifier = a0.n_2.a;
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnModifier = a0.a_2.d(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, columnLocals, setLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), columnKeyHash)) {
                ComposeOutlines.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, columnModifier, setModifier);
            a0.q_2 tile = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(a.a_2.K(androidx.compose.foundation.layout.c_2.m(modifier,
                    68), A.e_2.a), background, h0.p_2.a), enabled, null, null, onClick, 6);
            composer.X(1226641284);
            // label's slot is kept apart because both the semantics rebuild and the label text
            // below use it.
            int labelDirty = dirty & 14;
            // Semantics depend only on label, so only a label change (slot value 4) rebuilds them.
            boolean labelChanged = labelDirty == 4;
            Object remembered = composer.N();
            if (labelChanged || remembered == O.m_2.a) {
                remembered = new LabelSemantics(label, 3);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 tileWithSemantics = G0.k_2.a(tile, false, semantics);
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int boxKeyHash = composer.P_3;
            O.n0_2 boxLocals = composer.m();
            a0.q_2 boxModifier = a0.a_2.d(composer, tileWithSemantics);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, setPolicy);
            O.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), boxKeyHash)) {
                ComposeOutlines.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, boxModifier, setModifier);
            // Moves content's slot (bits 13 to 15) down to bits 1 to 3, e.g. 16384 >> 12 = 4, so
            // content sees whether it changed.
            content.h(composer, dirty >> 12 & 14);
            composer.q(true);
            // An 8-unit gap separates the tile from its label.
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8));
            K.k2_2.b(label, null, h0.p_2.d(4290033856L), C2.a_2.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, labelDirty | 3456, 0, 131058);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SelectableRowUpdate(label, background, enabled, onClick, content, changed);
        }
    }
}
