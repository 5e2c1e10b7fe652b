/*
 * Renders one small piece of chat UI chosen by variant: an icon, a text label, a colour swatch, a
 * canvas drawing or a drag handle, each coloured from the palette held in state. The object is a
 * two-argument function that takes a Composer and an Int of change flags. invoke switches on
 * variant, which is fixed at construction, and each branch either skips its group or emits one
 * element, then returns Unit. Variants 0 through 28 have their own branches, and any other value,
 * including a negative one, falls to the drag-handle default.
 */
package app.ui2;

import app.ui3.EdaPalette;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both fields are final and set only in the constructor, so what invoke draws for a given instance
 * never changes.
 */
public final class ChatActionsContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 map to their own cases and anything else goes
     * to the default.
     */
    public final int variant;
    /**
     * Supplies every colour drawn here. Most branches use text, cases 13 and 28 use line, cases 19
     * and 24 use err, and the default uses lineSoft.
     */
    public final EdaPalette state;

    /**
     * Takes the palette first and the variant second, the reverse of the field order.
     */
    public ChatActionsContent(EdaPalette edaPalette, int i) {
        this.variant = i;
        this.state = edaPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compared by reference with what rememberedValue() returns. A match means nothing has been stored in
        // the slot yet.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Base modifier: each sized icon chains a size onto it, and the default branch wraps it in
        // semantics.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Returned by every branch, whether it skipped or drew, because the Function2 contract
        // needs an Object result.
        Unit unit = Unit.INSTANCE;
        EdaPalette edaPalette = this.state;
        switch (this.variant) {
            case 0:
                // obj must be a Composer. Any other object throws ClassCastException here, before
                // the skip guard runs.
                Composer composer = (Composer) obj;
                // Every branch starts with the same guard. When the low two bits of obj2 equal 2
                // and getSkipping() returns true, skipToGroupEnd() is called and nothing is emitted. A non-Number obj2
                // throws ClassCastException, and a null one throws NullPointerException.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Example: flags 6 give 6 & 3 = 2, so this runs when the composer is skipping.
                    // Flags 0 or 3 give 0 or 3, so the branch always draws.
                    composer.skipToGroupEnd();
                } else {
                    // Most icon branches pass a null second argument, a size modifier, and the
                    // trailing pair 432, 0. Case 13 is the only icon branch with a non-null second
                    // argument and a null modifier, and it passes 48, 4 instead.
                    ComposeJava.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 22), edaPalette.text, composer, 432, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Cases 1, 2, 4, 18 and 27 are identical: the same icon, size 23 and
                    // text colour. Callers can tell them apart only by the variant number they
                    // pass.
                    ComposeJava.Icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 23), edaPalette.text, composer2, 432, 0);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 23), edaPalette.text, composer3, 432, 0);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 22), edaPalette.text, composer4, 432, 0);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 23), edaPalette.text, composer5, 432, 0);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The library builds this icon once and caches it.
                    ImageVector iconLeftCache = androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt.getKeyboardArrowLeft(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    // Size 24 here, the same size case 12 uses for its search icon.
                    ComposeJava.Icon(iconLeftCache, null, ComposeJava.size(modifierCompanion, 24), edaPalette.text, composer6, 432, 0);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Across branches the size ranges from 18 to 26. Where the icon and
                    // colour match, this number is the only difference between branches.
                    ComposeJava.Icon(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 20), edaPalette.text, composer7, 432, 0);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Search icon at 22. Case 12 draws the same icon at 24.
                    ComposeJava.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 22), edaPalette.text, composer8, 432, 0);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Refresh icon at 20. Case 15 draws the same icon at 23.
                    ComposeJava.Icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 20), edaPalette.text, composer9, 432, 0);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    Modifier m = ComposeJava.size(modifierCompanion, 22);
                    // The startReplaceGroup call and endReplaceGroup() enclose the slot read and write below. Keep them
                    // paired and in this order.
                    composer10.startReplaceGroup(1737807143);
                    // changed records the palette in the slot table and returns true when it
                    // differs from the one recorded on the previous pass. That is what forces a
                    // new drawer for a new palette.
                    boolean changedState = composer10.changed(edaPalette);
                    Object remembered = composer10.rememberedValue();
                    // The drawer is built when the slot is still empty or when f reports a changed
                    // palette. updateRememberedValue stores it, so later passes reuse it.
                    if (changedState || remembered == emptyMarker) {
                        // The drawer is built from the palette, so reusing one built for an older
                        // palette would paint with its colours.
                        remembered = new CanvasDrawer3(edaPalette, 0);
                        composer10.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composer10.endReplaceGroup();
                    // The remembered drawer becomes the draw lambda, so Canvas gets the same
                    // instance for as long as the palette is unchanged.
                    CanvasKt.Canvas(m, function1, composer10, 6);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The only label sized at 15. Cases 20 to 24 use 16, and cases 17 and 19 pass
                    // 0L instead of a size.
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    // A fixed label in the text colour. The optional Text parameters after the
                    // size are all left null, zero or false.
                    ComposeJava.Text("工作空间", null, edaPalette.text, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3078, 0, 131058);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Colour swatch in the text colour, with 20 and 48 passed as given.
                    CallScreenKt.ColorSwatch(edaPalette.text, 20, composer12, 48);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 24), edaPalette.text, composer13, 432, 0);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // The library builds this icon once and caches it, as for case 5.
                    ImageVector backIcon = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    // Drawn in the line colour rather than the text colour, with a string as the
                    // second argument and no size modifier.
                    ComposeJava.Icon(backIcon, "返回", null, edaPalette.line, composer14, 48, 4);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Close icon at 20. Case 25 is identical, cases 0 and 3 draw it at 22, case 26
                    // at 23 and case 28 at 18.
                    ComposeJava.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 20), edaPalette.text, composer15, 432, 0);
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 23), edaPalette.text, composer16, 432, 0);
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Add icon at 26, the largest size among the icon branches.
                    ComposeJava.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 26), edaPalette.text, composer17, 432, 0);
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Passes 0L for the size, unlike the sp-sized labels, and 6 and 131066 where
                    // those pass 3078 and 131058.
                    ComposeJava.Text("新建群聊", null, edaPalette.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131066);
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 23), edaPalette.text, composer19, 432, 0);
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Same call shape as case 17, but in the err colour.
                    ComposeJava.Text("删除分组", null, edaPalette.err, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131066);
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // Cases 20 to 23 differ only in their label. Each uses sp(16) and the text
                    // colour.
                    ComposeJava.Text("保存图片", null, edaPalette.text, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 3078, 0, 131058);
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    ComposeJava.Text("复制", null, edaPalette.text, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 3078, 0, 131058);
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    ComposeJava.Text("引用", null, edaPalette.text, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 3078, 0, 131058);
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    ComposeJava.Text("选择文字", null, edaPalette.text, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 3078, 0, 131058);
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    // Same as cases 20 to 23 except for the err colour.
                    ComposeJava.Text("删除", null, edaPalette.err, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 3078, 0, 131058);
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 20), edaPalette.text, composer26, 432, 0);
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 23), edaPalette.text, composer27, 432, 0);
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    ComposeJava.Icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 23), edaPalette.text, composer28, 432, 0);
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // This has the smallest size (18). Apart from case 13, it is the only
                    // icon drawn in the line colour.
                    ComposeJava.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 18), edaPalette.line, composer29, 432, 0);
                }
                return unit;
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    // Default branch, reached by any variant outside 0 to 28.
                    androidx.compose.material3.BottomSheetDefaults surface = androidx.compose.material3.BottomSheetDefaults.INSTANCE;
                    // Unlike case 9, this group never calls changed. The mapper takes no palette
                    // argument, so it is built on the first pass and kept for every later one.
                    composer30.startReplaceGroup(1360067236);
                    Object remembered2 = composer30.rememberedValue();
                    if (remembered2 == emptyMarker) {
                        remembered2 = new LabelMapper(29);
                        composer30.updateRememberedValue(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composer30.endReplaceGroup();
                    // The drag handle is tinted lineSoft, and the remembered mapper is applied
                    // through a semantics modifier with mergeDescendants set to false.
                    ComposeJava.DragHandle(surface, SemanticsModifierKt.semantics(modifierCompanion, false, function12), 0.0f, 0.0f, null, edaPalette.lineSoft, composer30, 0, 28);
                }
                return unit;
        }
    }
}
