package app.ui2;
import java.util.ArrayList;
import java.util.List;

import model.FileItem;
import model.Formatting;
import theme.AppColors;
import theme.ThemeKt;
import widgets.DrawActions;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable pieces for lists of FileItem: a four-column grid, a one-per-line list, a coloured
 * indicator, two text styles and a labelled selectable tile.
 */
public abstract class CallScreenKt {

    // Items laid out four per row; a short last row is padded with empty cells.
    public static final void ItemGroups(List groups, Function1 onClick, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1439243307);
        // Each parameter owns a 3-bit slot in `changed`, starting at bit 1. Here groups uses mask
        // 6 and onClick mask 48. A zero slot means the caller gave no answer, so the value is
        // checked here and 4 (changed) or 2 (unchanged) is set in its slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = dirty;
        if ((changed & 48) == 0) {
            dirty2 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 19 keeps bit 0 plus the low bit of both slots. 18 means both slots read unchanged and
        // bit 0 is clear. The body is skipped only then, and only if composer.C() also holds.
        if ((dirty2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            float verticalPadding = 8;
            Modifier padded = androidx.compose.foundation.layout.a_2.j(fillWidth, 10, verticalPadding);
            float rowGap = 6;
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(u.l_2.g(rowGap), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeOutlines.updateCompositeKey(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            O.d_2.Z(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(2109238621);
            for (List row : (ArrayList<List>) CollectionsKt.chunked(groups, 4)) {
                Modifier rowWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                float cellPadding = 4;
                u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(u.l_2.g(cellPadding), a0.b_2.m, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                O.d_2.Z(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeOutlines.updateCompositeKey(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                O.d_2.Z(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(768240250);
                for (FileItem item : (List<FileItem>) row) {
                    // Cells share this base modifier with the filler cells below, which is what
                    // keeps real and empty cells the same width.
                    Modifier clipped = ClipKt.clip(u.j0_2.a(), A.e_2.b(12));
                    composer.startReplaceGroup(1420439390);
                    // The non-short-circuit `|` makes composer.h(item) run on every pass, whatever
                    // the onClick bit says. 112 masks onClick's slot, and 32 there means changed.
                    boolean clickChanged = (dirty2 & 112) == 32 | composer.changedInstance(item);
                    Object clickRemembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The click action is rebuilt when onClick or the item changed, or when the
                    // stored value is still the one held in `empty`. Otherwise the stored instance
                    // is reused.
                    if (clickChanged || clickRemembered == empty) {
                        clickRemembered = new ItemClick(onClick, item, 1);
                        composer.updateRememberedValue(clickRemembered);
                    }
                    Function0 clickAction = (Function0) clickRemembered;
                    composer.endReplaceGroup();
                    Modifier clickable = AvatarUiKt.clickableItem(clipped, clickAction);
                    composer.startReplaceGroup(1420441232);
                    // Semantics are built from the item alone, so only an item change rebuilds
                    // them; an onClick change does not.
                    boolean semanticsChanged = composer.changedInstance(item);
                    Object semanticsRemembered = composer.rememberedValue();
                    if (semanticsChanged || semanticsRemembered == empty) {
                        semanticsRemembered = new ItemSemantics(item, 1);
                        composer.updateRememberedValue(semanticsRemembered);
                    }
                    Function1 semantics = (Function1) semanticsRemembered;
                    composer.endReplaceGroup();
                    // cellPadding and verticalPadding also set the row gap and the grid's vertical
                    // padding, so changing either constant moves both.
                    Modifier cellPadded = androidx.compose.foundation.layout.a_2.j(SemanticsModifierKt.semantics(clickable, false, semantics), cellPadding, verticalPadding);
                    Alignment.Horizontal centerHorizontally = a0.b_2.q;
                    u.y_2 cellPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int cellKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, cellPadded);
                    ComposeUiNode.Companion.getClass();
                    Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    O.d_2.Z(composer, cellPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    O.d_2.Z(composer, cellLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 cellSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                        ComposeOutlines.updateCompositeKey(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                    }
                    O.d_2.Z(composer, cellModifier, ComposeUiNode.Companion.getSetModifier());
                    String label = item.categoryLabel();
                    ItemIcon(36, 384, itemColor(item, composer), composer, label);
                    // rowGap doubles as the vertical space between icon and name inside a cell.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, rowGap), composer, 0);
                    long fontSize = C2.a_2.y(11);
                    long textColor = ((AppColors) composer.consume(ThemeKt.LocalAppColors)).text;
                    long lineHeight = C2.a_2.y(14);
                    TextAlign textAlign = new T0.g_2(3);
                    K.k2_2.b(item.name, null, textColor, fontSize, null, null, null, 0L, null, textAlign, lineHeight, 2, false, 2, 0, null, null, composer,
                            3072, 3126, 119282);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(768274946);
                // Pads a short row so every row has four equal cells, e.g. 10 items give rows of
                // 4, 4 and 2, and the last row gets 2 fillers. A row with more than 4 items gives
                // a negative count and no padding.
                int missing = 4 - row.size();
                for (int index = 0; index < missing; index++) {
                    // Fillers start from the same base modifier as each cell, so they take the
                    // same share of the row width.
                    SpacerKt.Spacer(u.j0_2.a(), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeFunction2(groups, onClick, changed, 1));
        }
    }

    /**
     * One full-width clickable line per entry: icon, name in one line, and a subtitle made from
     * the entry's kind and a time label computed with `now`.
     */
    public static final void ItemList(List entries, long now, Function1 onClick, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-58620803);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // now takes slot mask 48 and onClick mask 384. The skip test below, 147 against 146, needs
        // all three slots unchanged and bit 0 clear.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(now) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors palette = (AppColors) composer.consume(ThemeKt.LocalAppColors);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier listPadded = androidx.compose.foundation.layout.a_2.m(SizeKt.fillMaxWidth(modifier, 1.0f),
                    0.0f, 0.0f, 0.0f, 8, 7);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignStart, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, listPadded);
            ComposeUiNode.Companion.getClass();
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeOutlines.updateCompositeKey(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            O.d_2.Z(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-335340156);
            for (FileItem item : (List<FileItem>) entries) {
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                composer.startReplaceGroup(291692408);
                // 896 masks onClick's slot, and 256 there means changed. `|` keeps the item check
                // running on every pass.
                boolean clickChanged = (dirty & 896) == 256 | composer.changedInstance(item);
                Object clickRemembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (clickChanged || clickRemembered == empty) {
                    clickRemembered = new ItemClick(onClick, item, 0);
                    composer.updateRememberedValue(clickRemembered);
                }
                Function0 clickAction = (Function0) clickRemembered;
                composer.endReplaceGroup();
                Modifier clickable = AvatarUiKt.clickableItem(fillWidth, clickAction);
                composer.startReplaceGroup(291693994);
                boolean semanticsChanged = composer.changedInstance(item);
                Object semanticsRemembered = composer.rememberedValue();
                if (semanticsChanged || semanticsRemembered == empty) {
                    semanticsRemembered = new ItemSemantics(item, 0);
                    composer.updateRememberedValue(semanticsRemembered);
                }
                Function1 semantics = (Function1) semanticsRemembered;
                composer.endReplaceGroup();
                Modifier rowPadded = androidx.compose.foundation.layout.a_2.j(SemanticsModifierKt.semantics(clickable, false, semantics), 16, 11);
                Alignment.Vertical centerVertically = a0.b_2.n;
                u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(u.l_2.g(12), centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                O.d_2.Z(composer, rowPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                O.d_2.Z(composer, rowLocals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeOutlines.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                O.d_2.Z(composer, rowModifier, setModifier);
                String label = item.categoryLabel();
                ItemIcon(28, 384, itemColor(item, composer), composer, label);
                Modifier weighted = u.j0_2.a();
                u.y_2 textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                int textKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, textPolicy, setPolicy);
                O.d_2.Z(composer, textLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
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
                    throw new NoWhenBranchMatchedException();
                }
                Iterable parts = CollectionsKt.listOf(new String[]{detail, FileItem.timeLabel(item, now)});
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
                composer.startReplaceGroup(-481532441);
                // When both parts are empty, no subtitle text is emitted and the line shows the
                // name only.
                if (subtitle.length() > 0) {
                    long subtitleSize = C2.a_2.y(12);
                    K.k2_2.b(subtitle, null, palette.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3072, 3120, 120818);
                }
                A0.Y_2.t(composer, false, true, true);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DualModeContent(entries, now, onClick, changed));
        }
    }

    /**
     * Draws an indicator of the given color; size is applied through the modifier.
     */
    public static final void Indicator(long color, int size, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(639288255);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, size);
            composer.startReplaceGroup(1150465316);
            // Only color goes into the remembered draw action. A size change alone reuses it,
            // because size reaches layout through the modifier.
            boolean colorChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DrawActions(color, 10);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sized, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IdActionContent(color, size, changed, 4));
        }
    }

    public static final void Caption(String text, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1019383232);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors palette = (AppColors) composer.consume(ThemeKt.LocalAppColors);
            long fontSize = C2.a_2.y(12);
            long textColor = palette.textSecondary;
            // (dirty & 14) forwards text's slot, so the text call gets the same changed or
            // unchanged answer for the string.
            K.k2_2.b(text, androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 16, 2), textColor, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3120, 0, 131056);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchUiAction(changed, 7, text));
        }
    }

    public static final void Label(String text, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(435236794);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors palette = (AppColors) composer.consume(ThemeKt.LocalAppColors);
            Modifier padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, 8);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(a0.b_2.h, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeOutlines.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            long fontSize = C2.a_2.y(14);
            // text's slot is passed through here as well, merged with the fixed flags.
            K.k2_2.b(text, null, palette.textHint, fontSize, null, null, null, 0L, null, new T0.g_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    (dirty & 14) | 3072, 0, 130546);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchUiAction(changed, 10, text));
        }
    }

    /**
     * A column holding a tile that is 68 wide, filled with `background`, with `content` inside,
     * and `label` beneath it. enabled and onClick go to the tile's modifier.
     */
    public static final void SelectableRow(String label, long background, boolean enabled, Function0 onClick, ComposableLambdaImpl content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-503902102);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(background) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of all five slots (2, 16, 128, 1024, 8192). 9362 means
        // every parameter is unchanged and bit 0 is clear.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal centerHorizontally = a0.b_2.q;
            Modifier.Companion modifier = Modifier.Companion;
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            O.d_2.Z(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            O.d_2.Z(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeOutlines.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            O.d_2.Z(composer, columnModifier, setModifier);
            Modifier tile = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.m(modifier,
                    68), RoundedCornerShapeKt.getCircleShape()), background, RectangleShapeKt.getRectangleShape()), enabled, null, null, onClick, 6);
            composer.startReplaceGroup(1226641284);
            // label's slot is kept apart because both the semantics rebuild and the label text
            // below use it.
            int labelDirty = dirty & 14;
            // Semantics depend only on label, so only a label change (slot value 4) rebuilds them.
            boolean labelChanged = labelDirty == 4;
            Object remembered = composer.rememberedValue();
            if (labelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LabelSemantics(label, 3);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier tileWithSemantics = SemanticsModifierKt.semantics(tile, false, semantics);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(a0.b_2.h, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, tileWithSemantics);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, boxPolicy, setPolicy);
            O.d_2.Z(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeOutlines.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, boxModifier, setModifier);
            // Moves content's slot (bits 13 to 15) down to bits 1 to 3, e.g. 16384 >> 12 = 4, so
            // content sees whether it changed.
            content.invoke(composer, dirty >> 12 & 14);
            composer.endNode();
            // An 8-unit gap separates the tile from its label.
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, 8), composer, 0);
            K.k2_2.b(label, null, ColorKt.Color(4290033856L), C2.a_2.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, labelDirty | 3456, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableRowUpdate(label, background, enabled, onClick, content, changed));
        }
    }
}
