package app.ui2;

import app.chat.IconDrawer;
import app.model.PayloadMapper;
import app.model.WorkspaceCrumb;
import app.model.WorkspaceDevice;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import groups.GroupEnds;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallScreenKt {

    public static final void glyph(long color, int size, Composer composer, int changed) {
        composer.startRestartGroup(-1993373345);
        int dirty;
        // Parameter slots are three bits wide starting at bit 1, with masks 0xe, 0x70 and 0x380.
        // When the caller left a slot's low bits at zero, it becomes 4 if the composer check
        // returns true and 2 if false. One slot up, those values are 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // 0x13 keeps bit 0 plus the low bits of both slots. 18 is 2 + 16, so this branch needs
        // both slots at their "false" value, bit 0 clear, and composer.C() true.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sizeModifier = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, size);
            composer.startReplaceGroup(1784060866);
            // Only the color slot keys the remembered IconDrawer. Size reaches only sizeModifier,
            // so a size change reuses the existing drawer.
            boolean colorChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new IconDrawer(color, 8);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sizeModifier, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IdActionContent(color, size, changed, 3));
        }
    }

    public static final void pathBreadcrumbs(String path, Function1 onNavigate, Composer composer, int changed) {
        composer.startRestartGroup(2128293741);
        int changedPath;
        if ((changed & 6) == 0) {
            changedPath = (composer.changed(path) ? 4 : 2) | changed;
        } else {
            changedPath = changed;
        }
        // The onNavigate slot is filled inline, so the 0x13/18 test below covers both path and
        // onNavigate.
        int dirty = (changed & 0x30) == 0 ? changedPath | (composer.changedInstance(onNavigate) ? 32 : 16) : changedPath;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.localPalette);
            WorkspaceCrumb[] rootCrumbs = new WorkspaceCrumb[1];
            String crumbPath = "";
            rootCrumbs[0] = new WorkspaceCrumb("工作区", "");
            List crumbs = n2.p_2.F(rootCrumbs);
            String normalizedPath = PayloadMapper.normalizePath(path);
            // An empty normalized path leaves the list holding only the root crumb, whose path is
            // empty.
            if (normalizedPath.length() != 0) {
                for (String segment : (List<String>) I2.o_2.J0(normalizedPath, new char[]{'/'}, 0, 6)) {
                    // The first segment starts the path with no leading slash. So "a/b" yields
                    // crumb paths "a" and "a/b", in the same form as the root crumb's empty path.
                    if (crumbPath.length() == 0) {
                        crumbPath = segment;
                    } else {
                        crumbPath = CommonUtils.join(crumbPath, "/", segment);
                    }
                    crumbs.add(new WorkspaceCrumb(segment, crumbPath));
                }
                // Long paths collapse to: root, an ellipsis leading to the hidden parent, the parent and the current folder.
                if (crumbs.size() > 4) {
                    WorkspaceCrumb hiddenCrumb = (WorkspaceCrumb) crumbs.get(crumbs.size() - 3);
                    // Example: root plus segments a, b, c, d gives five crumbs, [root, a, a/b,
                    // a/b/c, a/b/c/d]. The ellipsis then carries path "a/b" and is followed by c
                    // and d. Lists of four crumbs or fewer are left unchanged.
                    crumbs = CollectionsKt.listOf(new WorkspaceCrumb[]{(WorkspaceCrumb) n2.o_2.W(crumbs), new WorkspaceCrumb("…", hiddenCrumb.path),
                            (WorkspaceCrumb) crumbs.get(crumbs.size() - 2), (WorkspaceCrumb) CollectionsKt.last(crumbs)});
                }
            }
            Modifier baseModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(g.a_2.t(SizeKt.fillMaxWidth(baseModifier,
                    1.0F), g.a_2.x(composer)), 16, 4);
            Alignment.Vertical verticalAlignment = a0.b_2.n;
            float gap = 6;
            u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(u.l_2.g(gap), verticalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1766771917);
            Iterator iterator = crumbs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WorkspaceCrumb crumb = (WorkspaceCrumb) item;
                composer.startReplaceGroup(-1766771048);
                // The separator goes before every crumb except the first, so n crumbs get n − 1
                // separators.
                if (index > 0) {
                    long separatorSize = C2.a_2.y(13);
                    K.k2_2.b("›", null, palette.textMuted, separatorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3078, 0, 131058);
                }
                composer.endReplaceGroup();
                boolean isLast = index == CollectionsKt.getLastIndex(crumbs);
                String label = crumb.label;
                long fontSize = C2.a_2.y(13);
                long textColor;
                if (isLast) {
                    textColor = palette.textPrimary;
                } else {
                    textColor = palette.textSecondary;
                }
                FontWeight fontWeight = isLast ? N0.k_2.g : N0.k_2.f;
                composer.startReplaceGroup(-1766759604);
                Modifier plainModifier;
                // When isLast is true the crumb keeps the plain modifier. When false it is
                // clipped, made clickable and padded by 2 on each axis.
                if (isLast) {
                    plainModifier = baseModifier;
                } else {
                    RoundedCornerShape shape = A.e_2.b(gap);
                    plainModifier = baseModifier;
                    Modifier clippedModifier = ClipKt.clip(plainModifier, shape);
                    composer.startReplaceGroup(-1169666154);
                    // The click action is rebuilt when the onNavigate slot reads 32 or
                    // composer.h(crumb) returns true. Otherwise the instance from an earlier pass
                    // is reused.
                    boolean inputsChanged = (dirty & 0x70) == 32 | composer.changedInstance(crumb);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ContextAction(onNavigate, 3, crumb);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier clickableModifier = androidx.compose.foundation.a_2.f(clippedModifier, false, null, null, onClick, 7);
                    float padding = 2;
                    baseModifier = androidx.compose.foundation.layout.a_2.j(clickableModifier, padding, padding);
                }
                composer.endReplaceGroup();
                K.k2_2.b(label, baseModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131024);
                index = nextIndex;
                // Restores the plain modifier once the label is drawn, so the next crumb does not
                // inherit this crumb's clip, click handler and padding.
                baseModifier = plainModifier;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda2(changed, 15, path, onNavigate));
        }
    }

    public static final void deviceGlyph(boolean online, long color, Composer composer, int changed) {
        composer.startRestartGroup(2016578811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(online) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The size is fixed at 20, yet its slot is still filled so the 0x93 test covers all
            // three slots: 146 is 2 + 16 + 128.
            dirty |= composer.changed(20) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sizeModifier = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 20);
            composer.startReplaceGroup(1426250748);
            // The drawer is rebuilt when online reads 4 or color reads 32. The fixed size takes no
            // part.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new IconDrawLambda(online, color);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sizeModifier, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceRowContent(changed, color, online));
        }
    }

    /**
     * The parameters arrive in a different order from their slots: expanded owns the first slot,
     * count the second and onToggle the third.
     */
    public static final void devicesHeader(int count, int changed, Composer composer, Function0 onToggle, boolean expanded) {
        composer.startRestartGroup(1962438555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(count) ? 32 : 16;
        }
        // The onToggle slot is folded in inline. Reaching 146 needs the three slots at 2, 16 and
        // 128.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onToggle) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.localPalette);
            Modifier clickableModifier = AvatarUiKt.withClickAction(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), onToggle);
            composer.startReplaceGroup(1045169486);
            // No slot keys this value, so the LabelMapper is built on the first pass and reused
            // afterwards.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new LabelMapper(24);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(SemanticsModifierKt.semantics(clickableModifier, false, semanticsBlock), 16, 10);
            Alignment.Vertical verticalAlignment = a0.b_2.n;
            u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(u.l_2.g(6), verticalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String arrow = expanded ? "▾" : "▸";
            long arrowSize = C2.a_2.y(12);
            K.k2_2.b(arrow, null, palette.textMuted, arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            long titleSize = C2.a_2.y(13);
            FontWeight titleWeight = N0.k_2.g;
            K.k2_2.b("已登录的设备", null, palette.textSecondary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131026);
            SpacerKt.Spacer(u.j0_2.a(), composer, 0);
            // Zero shows "没有". Any other count, negative included, shows the number followed by "
            // 台"; for example, 3 gives "3 台".
            String countLabel = count == 0 ? "没有" : count + " 台";
            long countSize = C2.a_2.y(12);
            K.k2_2.b(countLabel, null, palette.textMuted, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleContentDispatcher(expanded, count, onToggle, changed, 1));
        }
    }

    public static final void deviceList(List devices, String caption, long now, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1873522173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(devices) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(caption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(now) ? 256 : 128;
        }
        // There are four slots here: 1170 is 2 + 16 + 128 + 1024 under mask 0x493, one "false"
        // value per parameter.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.localPalette);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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
            O.d_2.Z(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            O.d_2.Z(composer, materializedModifier, setModifier);
            composer.startReplaceGroup(213276702);
            Modifier.Companion baseModifier = Modifier.Companion;
            // A null caption draws no header line. The same null check also decides whether the
            // empty-list message appears.
            if (caption != null) {
                long captionSize = C2.a_2.y(13);
                long captionColor = palette.textSecondary;
                K.k2_2.b(caption, androidx.compose.foundation.layout.a_2.i(baseModifier, 16), captionColor, captionSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.endReplaceGroup();
            // Each branch opens with its own composer.X call and closes with composer.q(false).
            // Keep that pairing intact when editing either branch.
            if (devices.isEmpty()) {
                composer.startReplaceGroup(-1978228426);
                // The built-in message appears only when the list is empty and no caption was
                // given. An empty list with a caption shows just the caption.
                if (caption == null) {
                    long emptySize = C2.a_2.y(15);
                    long emptyColor = palette.textSecondary;
                    K.k2_2.b("这个账号现在没有设备登录着。在另一台电脑或手机上打开 DOU 就会出现在这里。",
                            androidx.compose.foundation.layout.a_2.j(SizeKt.fillMaxWidth(baseModifier, 1.0F),
                            16, 20), emptyColor, emptySize, null, null, null, 0L, null, new T0.g_2(3), 0L, 0, false, 0, 0, null, null,
                            composer, 3120, 0, 130544);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1977744547);
                Modifier listModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                u.y_2 listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int listKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, listPolicy, setPolicy);
                O.d_2.Z(composer, listLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                    CommonUtils.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, listMaterialized, setModifier);
                composer.startReplaceGroup(380439908);
                for (WorkspaceDevice device : (List<WorkspaceDevice>) devices) {
                    Modifier fullWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    float gap = 12;
                    // gap is both the row's vertical padding and the spacing between the icon box,
                    // the text column and the dot.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 16, gap);
                    Alignment.Vertical verticalAlignment = a0.b_2.n;
                    u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(u.l_2.g(gap), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 rowSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    O.d_2.Z(composer, rowPolicy, rowSetPolicy);
                    Function2 rowSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    O.d_2.Z(composer, rowLocals, rowSetLocals);
                    Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CommonUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                    O.d_2.Z(composer, rowMaterialized, rowSetModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier iconClip = ClipKt.clip(androidx.compose.foundation.layout.c_2.m(baseModifier, 40), A.e_2.b(gap));
                    long iconBackground = palette.surfaceMuted;
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Modifier iconModifier = androidx.compose.foundation.a_2.b(iconClip, iconBackground, rectangleShape);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(a0.b_2.h, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    O.d_2.Z(composer, boxPolicy, rowSetPolicy);
                    O.d_2.Z(composer, boxLocals, rowSetLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        CommonUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, rowSetKeyHash);
                    }
                    O.d_2.Z(composer, boxMaterialized, rowSetModifier);
                    // 384 sets both low bits of the third slot (0x180). deviceGlyph therefore
                    // keeps it as is and does not test its fixed size of 20 again.
                    deviceGlyph(device.isOnline(), palette.textPrimary, composer, 384);
                    composer.endNode();
                    Modifier weightModifier = u.j0_2.a();
                    u.y_2 textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                    int textKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    O.d_2.Z(composer, textColumnPolicy, rowSetPolicy);
                    O.d_2.Z(composer, textLocals, rowSetLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                        CommonUtils.updateKeyHash(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                    }
                    O.d_2.Z(composer, textMaterialized, rowSetModifier);
                    u.i0_2 titlePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int titleKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    O.d_2.Z(composer, titlePolicy, rowSetPolicy);
                    O.d_2.Z(composer, titleLocals, rowSetLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                        CommonUtils.updateKeyHash(titleKeyHash, composer, titleKeyHash, rowSetKeyHash);
                    }
                    O.d_2.Z(composer, titleMaterialized, rowSetModifier);
                    String deviceName = device.displayName();
                    long nameSize = C2.a_2.y(15);
                    FontWeight nameWeight = N0.k_2.g;
                    K.k2_2.b(deviceName, rowScope.b(false), palette.textPrimary, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composer, 199680, 3120, 120784);
                    composer.startReplaceGroup(77723758);
                    if (device.current) {
                        long currentSize = C2.a_2.y(12);
                        K.k2_2.b("  这台", null, palette.textMuted, currentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The system zone is read again for every device on each pass, so last-seen
                    // labels follow a zone change without extra state.
                    ZoneId zone = ZoneId.systemDefault();
                    Intrinsics.checkNotNullParameter(zone, "zone");
                    boolean connected = device.connected;
                    String status;
                    // A disconnected device shows only its last-seen label relative to now. A
                    // connected one shows its kind plus one state: online wins over controllable,
                    // and anything else reads 未授权.
                    if (!connected) {
                        status = device.lastSeenLabel(now, zone);
                    } else {
                        String kind;
                        String state;
                        if (device.isOnline()) {
                            kind = device.kindLabel();
                            state = " · 在线";
                        } else if (device.controllable) {
                            kind = device.kindLabel();
                            state = " · 可控制";
                        } else {
                            kind = device.kindLabel();
                            state = " · 未授权";
                        }
                        status = CommonUtils.concat(kind, state);
                    }
                    long statusSize = C2.a_2.y(12);
                    K.k2_2.b(status, null, palette.textMuted, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    composer.endNode();
                    Modifier dotClip = ClipKt.clip(androidx.compose.foundation.layout.c_2.m(baseModifier, 8), RoundedCornerShapeKt.getCircleShape());
                    long dotColor;
                    // The dot is muted only when the device is inactive and not both online and
                    // connected. An active device always gets the accent color.
                    if (!device.isActive() && (!device.isOnline() || !connected)) {
                        dotColor = palette.textMuted;
                    } else {
                        dotColor = palette.accent;
                    }
                    BoxKt.Box(androidx.compose.foundation.a_2.b(dotClip, dotColor, rectangleShape), composer, 0);
                    composer.endNode();
                }
                // This closes the list column opened above the loop; every row closes its own
                // nested layouts before the next row starts.
                GroupEnds.endGroups(composer, false, true, false);
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DataContent(devices, caption, now, modifier, changed, 1));
        }
    }

    public static final void dot(int size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1043961798);
        int sizeDefaulted = defaults & 1;
        // When bit 0 of defaults is set, the size slot is forced to 6 and composer.d is not
        // consulted. The test reads only bits 0–1, so slot values 2 and 6 pass and 4 does not.
        if (((sizeDefaulted != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(size) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default of 8 is applied after the test, so it never enters the slot comparison.
            // The size handed on below is already 8 when defaulted.
            if (sizeDefaulted != 0) {
                size = 8;
            }
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.localPalette);
            BoxKt.Box(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.m(Modifier.Companion, size),
                    RoundedCornerShapeKt.getCircleShape()), palette.separator, RectangleShapeKt.getRectangleShape()), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoutineSectionContent(size, changed, defaults));
        }
    }
}
