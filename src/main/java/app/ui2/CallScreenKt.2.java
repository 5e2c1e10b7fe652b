package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import chat.RestartLambda;
import app.model.ClientEntitlement;
import app.model.TaskItem;
import theme.AppPalette;
import app.ui3.ThemeDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Screen and section composables for titled screens, storage, voice call tasks and the credit quota.
// TintedIcon(PaymentMethod, long, int, O.q_2, int) is declared in another part of this class.
public abstract class CallScreenKt {

    /**
     * The state value must be a non-null Boolean. Anything else fails either the cast or the
     * unboxing.
     */
    public static final boolean readBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    // Screen scaffold: a top bar with a back button and title above the content, optionally pull-to-refresh.
    public static final void showTitledScreen(String title, Function0 onBack, Function0 onRefresh, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-175425624);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Bit 4 of defaults means onRefresh was left at its default. The supplied value is then
        // ignored and treated as null, so the screen has no pull-to-refresh.
        int refreshDefault = defaults & 4;
        Function0 refreshAction;
        if (refreshDefault != 0) {
            // A defaulted onRefresh gets fixed bits (384), so it can never stop the body from
            // being skipped.
            dirty |= 384;
            refreshAction = onRefresh;
        } else if ((changed & 384) == 0) {
            refreshAction = onRefresh;
            dirty |= composer.changedInstance(onRefresh) ? 256 : 128;
        } else {
            refreshAction = onRefresh;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        // Each parameter owns a 3-bit slot in changed (14, 112, 896, 7168). The body is skipped
        // only when no slot reports a change and the force bit is clear; otherwise the whole
        // screen is emitted again.
        if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            refreshAction = refreshDefault != 0 ? null : refreshAction;
            AppPalette palette = (AppPalette) composer.consume(ThemeDefaults.LocalPalette);
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Modifier background = androidx.compose.foundation.a_2.b(fillMaxSize, palette.background, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-1917870318);
            int titleDirty = dirtyAll & 14;
            // Title's slot equals 4 only when the title is known to differ. In that case the
            // semantics block built from it is recreated.
            boolean titleChanged = titleDirty == 4;
            Object semanticsBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The block is also built when the cached slot holds the empty marker, which covers
            // the first composition.
            if (titleChanged || semanticsBlock == empty) {
                semanticsBlock = new VoiceChipClick(title, 2);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            composer.endReplaceGroup();
            Modifier semantics = SemanticsModifierKt.semantics(background, false, semanticsProperties);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            O.d_2.Z(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                SnapshotUtils.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            O.d_2.Z(composer, boxModifier, setModifier);
            Modifier columnModifier = u.e_2.j(u.e_2.k(fillMaxSize));
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            O.d_2.Z(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                SnapshotUtils.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            O.d_2.Z(composer, columnMaterialized, setModifier);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(SizeKt.fillMaxWidth(modifier, 1.0F),
                    16, 8);
            Alignment.Vertical centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            O.d_2.Z(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                SnapshotUtils.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            O.d_2.Z(composer, rowMaterialized, setModifier);
            // Shifting left by 3 moves onBack's bits from slot 48 into slot 896, the third
            // argument of iconButton. For example, a changed onBack (32) becomes 256.
            IconButtons.iconButton(44, "返回", onBack, ComposableLambdaKt.rememberComposableLambda(-1773416952, true, new ContentLambda(palette, 27), composer, 0), composer,
                    dirtyAll << 3 & 896 | 3126);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.q(modifier, 12), composer, 0);
            long titleSize = C2.a_2.y(17);
            FontWeight titleWeight = N0.k_2.h;
            // titleDirty passes the title's own slot bits straight through, because the text call
            // takes the title as its first argument too.
            K.k2_2.b(title, null, palette.textPrimary, titleSize, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, titleDirty | 199680, 0, 131026);
            composer.endNode();
            ComposableLambdaImpl body = ComposableLambdaKt.rememberComposableLambda(-525686007, true, new ContentSlot2(2, content), composer, 0);
            // Only a non-null refresh action wraps the body in the pull-to-refresh container.
            // Otherwise the body sits in a plain full-size box.
            if (refreshAction != null) {
                composer.startReplaceGroup(1257815269);
                // The refreshing flag is read on every pass, so the indicator follows the state
                // rather than a copy taken once.
                RetryTrigger refreshState = AgentScreens.rememberRefreshState(7, composer, false);
                boolean isRefreshing = (Boolean) refreshState.refreshing.getValue();
                composer.startReplaceGroup(-1067798515);
                // The pull callback is rebuilt when refreshState differs or when onRefresh's slot
                // reads 256 (changed). A new onRefresh therefore replaces the old callback instead
                // of being ignored.
                boolean refreshChanged = composer.changed(refreshState) | (dirtyAll & 896) == 256;
                Object refreshBlock = composer.rememberedValue();
                if (refreshChanged || refreshBlock == empty) {
                    refreshBlock = new RefreshAction(refreshState, refreshAction, 2);
                    composer.updateRememberedValue(refreshBlock);
                }
                Function0 onPull = (Function0) refreshBlock;
                composer.endReplaceGroup();
                M.i_2.a(isRefreshing, onPull, fillMaxSize, null, null, null, body, composer, 1573248);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1258146442);
                MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int contentKey = composer.getCompoundKeyHash();
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, contentPolicy, setMeasurePolicy);
                O.d_2.Z(composer, contentLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKey)) {
                    SnapshotUtils.setCompositeKeyHash(contentKey, composer, contentKey, setKeyHash);
                }
                O.d_2.Z(composer, materializedModifier, setModifier);
                body.invoke(BoxScopeInstance.INSTANCE, composer, 54);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed and defaults, so a later recomposition
            // resolves onRefresh's default the same way.
            scope.updateScope(new ComposeDialogLambda(title, onBack, refreshAction, content, changed, defaults));
        }
    }

    public static final void showStorageSpaceScreen(ClientEntitlement clientEntitlement, Function0 onBack, Function0 onRefresh, Integer value, Function0 action, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(1382106563);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(clientEntitlement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // OR-ing 27648 gives value and action fixed bits in slots 7168 and 57344. Only
        // clientEntitlement, onBack and onRefresh can then block skipping under mask 9363.
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composer.changedInstance(onRefresh) ? 256 : 128) : dirty) | 27648;
        Integer restartValue;
        Function0 restartAction;
        if ((dirtyAll & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartValue = value;
            restartAction = action;
        } else {
            AppPalette palette = (AppPalette) composer.consume(ThemeDefaults.LocalPalette);
            showTitledScreen("存储空间", onBack, onRefresh,
                    ComposableLambdaKt.rememberComposableLambda(271949077, true, new ScreenContentLambda2((Object) palette, (Object) null, (Object) clientEntitlement, (m2.e_2) null, 9), composer, 0),
                    composer, dirtyAll & 112 | 3078 | dirtyAll & 896, 0);
            restartValue = null;
            restartAction = null;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a skipped pass the restart block re-captures value and action. On a drawn pass it
            // captures null for both.
            scope.updateScope(new DeferredComposable(clientEntitlement, onBack, onRefresh, restartValue, restartAction, changed, 4));
        }
    }

    // Row showing a voice call task: a status icon (done, failed or in progress) and its message.
    public static final void showVoiceCallTask(TaskItem task, Composer composer, int changed) {
        composer.startRestartGroup(-1445972974);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(task) ? 4 : 2) | changed;
        }
        // There is only one parameter here, so mask 3 against 2 decides skipping: task unchanged
        // and no forced redraw.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float corner = 12;
            Modifier rowModifier = TestTagKt.testTag(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ClipKt.clip(fillWidth,
                    A.e_2.b(corner)), ColorKt.Color(4280164389L), RectangleShapeKt.getRectangleShape()), corner, 9), "voice-call-task-".concat(task.id));
            Alignment.Vertical centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            O.d_2.Z(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                SnapshotUtils.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            O.d_2.Z(composer, rowMaterialized, setModifier);
            float iconSize = 18;
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(a0.b_2.h, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            O.d_2.Z(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                SnapshotUtils.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            O.d_2.Z(composer, boxMaterialized, setModifier);
            String status = task.status;
            ImageVector icon;
            long tint;
            // status must be non-null, because a Java string switch throws on null. Only "done"
            // shows the done icon, and "error" and "failed" share the failure icon.
            switch (status) {
            case "done":
                composer.startReplaceGroup(561158098);
                icon = a.a_2.N0();
                tint = ColorKt.Color(4282820440L);
                K.c0_2.a(icon, "已完成", androidx.compose.foundation.layout.c_2.m(modifier, iconSize), tint, composer,
                        3504, 0);
                composer.endReplaceGroup();
                break;
            case "error":
            case "failed":
                composer.startReplaceGroup(561285043);
                icon = k3.d_2.z();
                tint = ColorKt.Color(4293216333L);
                K.c0_2.a(icon, "失败", androidx.compose.foundation.layout.c_2.m(modifier, iconSize), tint, composer, 3504, 0);
                composer.endReplaceGroup();
                break;
            // Any other status, including one not listed above, shows the progress spinner.
            // Unknown states therefore read as in progress.
            default:
                composer.startReplaceGroup(2096319598);
                Modifier progressModifier = androidx.compose.foundation.layout.c_2.m(modifier, 14);
                K.c1_2.b(2, 0, 438, 24, h0.u_2.c, 0L, composer, progressModifier);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.q(modifier, 10), composer, 0);
            String message = task.message;
            K.k2_2.b(StringsKt.isBlank(message) ? "处理中" : message, null, ColorKt.Color(4293322988L), C2.a_2.y(14), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the task so a recomposition redraws the same row.
            scope.updateScope(new RestartLambda(changed, 4, task));
        }
    }

    // Placeholder shown while the server has not yet returned quota data for the account.
    public static final void showCreditQuotaUnavailable(int changed, Composer composer) {
        // The icon always uses CREDIT_CARD, so its slot never reports a change after the first
        // composition.
        PaymentMethod paymentMethod = PaymentMethod.CREDIT_CARD;
        composer.startRestartGroup(1673897542);
        int dirty;
        if ((changed & 6) == 0) {
            // Both texts are literals, so their slot checks compare the same strings on every
            // call.
            dirty = (composer.changed("暂未取得额度") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed("服务器尚未返回本账号的额度数据，请连接后下拉刷新。")
                    ? 32 : 16;
        }
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.changed(paymentMethod) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppPalette palette = (AppPalette) composer.consume(ThemeDefaults.LocalPalette);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(SizeKt.fillMaxWidth(modifier, 1.0F),
                    24, 48);
            Alignment.Horizontal centerHorizontally = a0.b_2.q;
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                SnapshotUtils.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            O.d_2.Z(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Shifting right by 6 moves paymentMethod's bits from slot 896 down to slot 14,
            // TintedIcon's first argument. For example, 256 becomes 4. 384 gives fixed bits to the
            // literal size 44.
            TintedIcon(paymentMethod, palette.accent, 44, composer, dirtyAll >> 6 & 14 | 384);
            long titleSize = C2.a_2.y(20);
            FontWeight titleWeight = N0.k_2.h;
            K.k2_2.b("暂未取得额度",
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 14, 0.0F, 0.0F, 13), palette.textPrimary, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirtyAll & 14 | 199728, 0, 131024);
            long bodySize = C2.a_2.y(15);
            long lineHeight = C2.a_2.y(21);
            Modifier bodyModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
            TextAlign textAlign = new T0.g_2(3);
            K.k2_2.b("服务器尚未返回本账号的额度数据，请连接后下拉刷新。",
                    bodyModifier, palette.textSecondary, bodySize, null, null, null, 0L, null, textAlign, lineHeight, 0,
                    false, 0, 0, null, null, composer, dirtyAll >> 3 & 14 | 3120, 6, 129520);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only changed is captured, because every other input to this placeholder is fixed.
            scope.updateScope(new ReadOnlyBarLambda(changed));
        }
    }
}
