/*
 * Renders the update screens in one of two layouts, chosen by `kind`. Kind 0 fills a settings
 * sub-page column with a stack of cards: a status card, an update-settings card and three section
 * cards. Kind 1 builds a bottom sheet. Its header has a close button. A scrollable body shows a
 * stage indicator, a title, a subtitle and a message for each state, then the version cards and
 * release notes. Below that come a footnote, a primary action and a row of secondary links. Every
 * piece of text and every button comes from `state.phase`'s ordinal. The constructors put
 * different types into the same fields, so each cast in `invoke` is only valid for the `kind` that
 * set it.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.chat.ChatUiState;
import app.chat.UpdateSettings;
import app.chat.UpdateState;
import app.chat.UpdateStatus;
import app.ui3.EdaPalette;
import app.model.UpdateProgress;
import app.model.UpdateRelease;
import app.model.UpdateStage;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Composable body shared by the update settings page (kind 0) and the update sheet (kind 1).
 */
public final class UpdateContent implements Function3 {
    /**
     * Picks the branch in `invoke`. The first constructor sets 0 and the second sets 1, and any
     * value other than 0 takes the sheet branch.
     */
    public final int kind;
    /**
     * For kind 0 this holds the `MutableState` tab selection that is handed to the section cards.
     * For kind 1 it holds the `onSkip` callback, which is cast back to `Function0` for the "skip
     * this version" link.
     */
    public final Object navigation;
    /**
     * Invoked when the user dismisses or postpones. In the sheet it serves the close button,
     * several primary actions and the "later" links. In the settings page it goes to the status
     * card.
     */
    public final Function0 onLater;
    /**
     * For kind 0 this holds the `UpdateSettings` given to the settings card. For kind 1 it holds
     * the callback for the "go to settings" action, used when installation needs permission.
     */
    public final Object onOpenSettings;
    /**
     * For kind 0 this holds the setting-change callback (`Function1`). For kind 1 it holds the
     * "update and restart" callback (`Function0`).
     */
    public final Function onRestart;
    /**
     * For kind 0 this holds the `ChatUiState` passed to the first card. For kind 1 it holds the
     * primary callback used for install, retry and "download latest version".
     */
    public final Object config;
    /**
     * Supplies the phase, release, progress, error and `needsPermission` values that drive every
     * branch.
     */
    public final UpdateState state;
    /**
     * Provides the colors for text, error, surface and divider in the sheet. The settings page
     * only passes it to its last card.
     */
    public final EdaPalette colors;

    /**
     * Builds the settings-page variant (`kind` 0). The settings object, the change callback, the
     * chat state and the tab state go into the shared `Object` and `Function` fields.
     */
    public UpdateContent(UpdateState state, Function0 onLater, UpdateSettings settings, Function1 onSettingChange, ChatUiState chatState, MutableState selectedTab, EdaPalette colors) {
        this.kind = 0;
        this.state = state;
        this.onLater = onLater;
        this.onOpenSettings = settings;
        this.onRestart = onSettingChange;
        this.config = chatState;
        this.navigation = selectedTab;
        this.colors = colors;
    }

    /**
     * Builds the sheet variant (`kind` 1). `onPrimary` is stored in `config` and `onSkip` in
     * `navigation`, so those fields hold callbacks here.
     */
    public UpdateContent(EdaPalette colors, UpdateState state, Function0 onLater, Function0 onOpenSettings, Function0 onRestart, Function0 onPrimary, Function0 onSkip) {
        this.kind = 1;
        this.colors = colors;
        this.state = state;
        this.onLater = onLater;
        this.onOpenSettings = onOpenSettings;
        this.onRestart = onRestart;
        this.config = onPrimary;
        this.navigation = onSkip;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                // In the settings branch, the receiver is the sub-page's `ColumnScope`. It is
                // checked for non-null but not used otherwise.
                androidx.compose.foundation.layout.ColumnScope settingsSubPage = (androidx.compose.foundation.layout.ColumnScope) o;
                Composer composer2 = (Composer) o1;
                int changedFlags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(settingsSubPage, "$this$SettingsSubPage");
                // When the flag test passes and the composer reports it can skip, the whole group
                // is skipped and the previously emitted cards stay as they are. Otherwise
                // everything below is composed again.
                if ((changedFlags & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The shared fields are cast back to the types that the first constructor
                    // stored. Using this branch with the second constructor's fields would fail at
                    // these casts.
                    MutableState selectedTab = (MutableState) this.navigation;
                    ChatUiState chatState = (ChatUiState) this.config;
                    Function0 later = this.onLater;
                    UpdateState state = this.state;
                    // The first card's content is a remembered composable lambda with a fixed key,
                    // so the same instance is reused across recompositions. It captures the chat
                    // state, the later callback, the tab state and the update state.
                    CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(1775570633, true, new ScreenContentLambda2(chatState, later, selectedTab, state, 8), composer2, 0), composer2, 6);
                    Modifier.Companion companion = Modifier.Companion;
                    // The status card sits 8dp below the first card.
                    UpdateScreens.updateStatusCard(state, later, ComposeJava.padding(companion, 0.0f, 8, 0.0f, 0.0f), composer2, 384);
                    Modifier optionsModifier = ComposeJava.padding(companion, 0.0f, 12, 0.0f, 0.0f);
                    // The settings card gets 12dp of top padding and receives the stored settings
                    // and change callback.
                    CallScreenKt.UpdateSettingsCard(this.state, (UpdateSettings) this.onOpenSettings, (Function1) this.onRestart, optionsModifier, composer2, 3072);
                    // A 24dp gap separates each of the last three cards from the card above it.
                    float sectionGap = 24;
                    SpacerKt.Spacer(ComposeJava.height(companion, sectionGap), composer2, 0);
                    // The two section cards share one content class and differ only in the variant
                    // number (3 or 4) and the key of the remembered lambda.
                    CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(-2057077696, true, new SettingsSectionContent(selectedTab, 3), composer2, 0), composer2, 6);
                    SpacerKt.Spacer(ComposeJava.height(companion, sectionGap), composer2, 0);
                    CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(838443585, true, new SettingsSectionContent(selectedTab, 4), composer2, 0), composer2, 6);
                    SpacerKt.Spacer(ComposeJava.height(companion, sectionGap), composer2, 0);
                    CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(-561002430, true, new SettingsComposable(6, selectedTab, this.colors), composer2, 0), composer2, 6);
                }
                // Both branches return `Unit`, as the `Function3` contract expects a value.
                return Unit.INSTANCE;
            }
            default: {
                // In the sheet branch, the receiver is the `AnimatedVisibility` scope. This branch
                // has no skip check and always composes its content.
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) o;
                Composer composer3 = (Composer) o1;
                ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                Modifier.Companion companion = Modifier.Companion;
                // This 20dp value is the sheet's outer horizontal inset. It is reused for the top
                // gaps above the progress bar and above the version row.
                float outerPadding = 20;
                // The modifier chain applies in order. It adds 20dp of horizontal padding and
                // system-bar insets, caps the width at 440dp, fills the width, and takes 86% of
                // the height capped at 700dp. Then it clips to 28dp rounded corners, paints the
                // surface color, and adds 24dp of inner horizontal padding. `NaN` leaves the
                // minimum size unspecified.
                Modifier sheetModifier = ComposeJava.paddingHV(ComposeJava.background(ClipKt.clip(ComposeJava.heightIn(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(ComposeJava.widthIn(WindowInsetsPadding_androidKt.systemBarsPadding(ComposeJava.paddingHV(companion,
                        outerPadding, 0.0f)), Float.NaN, 440), 1.0f), 0.86f), Float.NaN, 700), ComposeJava.RoundedCornerShape(28)),
                        this.colors.surface, RectangleShapeKt.getRectangleShape()), 24, 0.0f);
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                // The outer column stacks its children from the top and centres them horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer3, 48);
                // The key hash and the local map are read before the node starts, so they describe
                // this position in the composition.
                int keyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer3, sheetModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A layout node is created on first composition (while inserting) and reused
                // later. Each of these starts must be matched by an `endNode` further down.
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                // The measure policy, the locals and the modifier are pushed into the node through
                // the `ComposeUiNode` setters. The same setters are reused for the header, body
                // and version-row nodes.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJava.set(composer3, columnPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJava.set(composer3, locals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash costs no update.
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                    CommonUtils.updateAndApply(keyHash, composer3, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJava.set(composer3, materialized, setModifier);
                // The header row fills the width below 12dp of top padding, and its children are
                // centred vertically.
                Modifier headerBase = SizeKt.fillMaxWidth(companion, 1.0f);
                float spacing12 = 12;
                Modifier headerModifier = ComposeJava.padding(headerBase, 0.0f, spacing12, 0.0f, 0.0f);
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer3, 48);
                int headerKeyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composer3.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer3, headerModifier);
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                ComposeJava.set(composer3, headerPolicy, setMeasurePolicy);
                ComposeJava.set(composer3, headerLocals, setLocals);
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                    CommonUtils.updateAndApply(headerKeyHash, composer3, headerKeyHash, setKeyHash);
                }
                ComposeJava.set(composer3, headerMaterialized, setModifier);
                long titleColor = TextUnitKt.getSp(13);
                // The small section title takes all the remaining row width through the weight,
                // which pushes the close control to the end. It uses 13sp in the secondary text
                // color.
                ComposeJava.Text("版本与更新", RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), this.colors.text3, titleColor, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131056);
                // The close icon's content is a remembered lambda keyed at this call site and
                // built from the palette.
                ComposableLambdaImpl closeIcon = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1391167199, true, new ChatActionsContent(this.colors, 28), composer3, 0);
                Function0 later = this.onLater;
                // The close control is 40 in size, and its label means "close update". Tapping it
                // invokes `onLater`.
                AvatarUiKt.ClickableRow(40, "关闭更新", later, closeIcon, composer3, 3126);
                // Closes the header row node.
                composer3.endNode();
                // The scrollable body takes the column's remaining height (weight 1) and fills the
                // width. Its scroll state is remembered from position 0, so the position survives
                // recomposition.
                Modifier contentModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(companion, 1.0f, true), 1.0f), ScrollKt.rememberScrollState(0, composer3, 0, 1), true, null, false);
                MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer3, 48);
                int contentKeyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap contentLocals = composer3.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer3, contentModifier);
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                ComposeJava.set(composer3, contentPolicy, setMeasurePolicy);
                ComposeJava.set(composer3, contentLocals, setLocals);
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                    CommonUtils.updateAndApply(contentKeyHash, composer3, contentKeyHash, setKeyHash);
                }
                ComposeJava.set(composer3, contentMaterialized, setModifier);
                // From here on, every text and branch depends on `state.phase`, and the ordinal is
                // read several times.
                UpdateState state = this.state;
                Intrinsics.checkNotNullParameter(state, "state");
                UpdateStatus updateStatus = state.phase;
                UpdateStage stage;
                // Maps the phase ordinal to the indicator stage. Ordinals 0, 2 and 4 share the
                // ready animation. Ordinals 1, 3, 5 and 6 get checking, downloading, complete and
                // error. Any other ordinal throws.
                switch (updateStatus.ordinal()) {
                    case 0:
                    case 2:
                    case 4:
                        stage = UpdateStage.READY_WINK;
                        break;
                    case 1:
                        stage = UpdateStage.CHECKING;
                        break;
                    case 3:
                        stage = UpdateStage.DOWNLOADING;
                        break;
                    case 5:
                        stage = UpdateStage.COMPLETE;
                        break;
                    case 6:
                        stage = UpdateStage.ERROR;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                float spacing2 = 2;
                // The stage indicator sits 2dp below the top of the scroll area.
                LoadingIndicator.showLoading(stage, ComposeJava.padding(companion, 0.0f, spacing2, 0.0f, 0.0f), composer3, 432);
                int iOrdinal = updateStatus.ordinal();
                UpdateRelease updateRelease = state.release;
                String str;
                // The headline text comes from the ordinal. Ordinal 2 appends the release version,
                // for example "发现新版本 " plus the version. When there is no release or version, only
                // the prefix and its trailing space remain.
                switch (iOrdinal) {
                    case 0:
                        str = "保持最新体验";
                        break;
                    case 1:
                        str = "正在检查更新";
                        break;
                    case 2: {
                        String releaseVersion = updateRelease != null ? updateRelease.version : null;
                        str = "发现新版本 " + (releaseVersion == null ? "" : releaseVersion);
                        break;
                    }
                    case 3:
                        str = "正在下载新版本";
                        break;
                    case 4:
                        str = "更新已就绪";
                        break;
                    case 5:
                        str = "已是最新版本";
                        break;
                    case 6:
                        str = "更新遇到问题";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The headline is drawn at 24sp semibold on 32sp lines, 14dp below the indicator.
                long jY = TextUnitKt.getSp(24);
                long jY2 = TextUnitKt.getSp(32);
                FontWeight headlineWeight = FontWeight.Companion.getSemiBold();
                float spacing14 = 14;
                Modifier titleModifier = ComposeJava.padding(companion, 0.0f, spacing14, 0.0f, 0.0f);
                TextAlign titleAlign = ComposeJava.textAlign(3);
                ComposeJava.Text(str, titleModifier, this.colors.text, jY, null, headlineWeight, null, 0L, null, titleAlign, jY2, 0, false, 0, 0, null, null, composer3, 199728,
                        6, 129488);
                String str3;
                if (updateRelease != null) {
                    str3 = updateRelease.version;
                } else {
                    str3 = null;
                }
                int iOrdinal2 = updateStatus.ordinal();
                // The subtitle uses the release version for ordinals 2, 3 and 4. Ordinals 3 and 4
                // replace a missing version with an empty string. Every other ordinal shows a
                // fixed label for the current build.
                String str4 = iOrdinal2 != 2
                        ? iOrdinal2 != 3
                        ? iOrdinal2 != 4 ? "DOU · Android 0.4.42"
                        : "DOU " + (str3 == null ? "" : str3) + " 已可安装"
                        : "DOU " + (str3 == null ? "" : str3) + " 下载中"
                        : "DOU " + str3 + " 可供下载";
                long jY3 = TextUnitKt.getSp(14);
                float spacing6 = 6;
                Modifier subtitleModifier = ComposeJava.padding(companion, 0.0f, spacing6, 0.0f, 0.0f);
                TextAlign subtitleAlign = ComposeJava.textAlign(3);
                ComposeJava.Text(str4, subtitleModifier, this.colors.text3, jY3, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, null, composer3,
                        3120, 0, 130544);
                // The body block below depends on the ordinal. `empty` is the composer's sentinel
                // for a slot with nothing remembered yet.
                int iOrdinal3 = updateStatus.ordinal();
                Object empty = Composer.Companion.getEmpty();
                boolean needsPermission = state.needsPermission;
                // Each case sits in its own replace group with a distinct key. When the phase
                // changes, the composer replaces the previous block instead of matching unrelated
                // slots.
                switch (iOrdinal3) {
                    case 0:
                        composer3.startReplaceGroup(1862895594);
                        UpdateScreens.label("检查是否有可用的新版本。", composer3, 6);
                        composer3.endReplaceGroup();
                        break;
                    case 1:
                        composer3.startReplaceGroup(1862837799);
                        UpdateScreens.label("正在连接更新服务…", composer3, 6);
                        composer3.endReplaceGroup();
                        break;
                    case 2:
                        composer3.startReplaceGroup(1862897724);
                        UpdateScreens.label("新版本已准备好。你可以先查看更新内容，再选择合适的时间安装。", composer3, 6);
                        composer3.endReplaceGroup();
                        break;
                    case 3: {
                        // The download state adds a 20dp gap, a progress bar, a progress line and
                        // a reassurance note.
                        composer3.startReplaceGroup(1913482638);
                        SpacerKt.Spacer(ComposeJava.height(companion, outerPadding), composer3, 0);
                        UpdateProgress updateProgress = state.progress;
                        long total;
                        Float fraction;
                        // A fraction exists only when progress is known and the total is positive.
                        // Division is done in float and clamped to [0, 1]. For example, 30 of 120
                        // bytes gives 0.25, and 150 of 120 gives 1.0. A total of zero or less
                        // yields null instead of dividing.
                        if (updateProgress != null && (total = updateProgress.total) > 0L) {
                            fraction = RangesKt.coerceIn((float) updateProgress.downloaded / total, 0.0f, 1.0f);
                        } else {
                            fraction = null;
                        }
                        // The bar fills the width, is 6dp tall and is clipped to 3dp rounded ends.
                        Modifier barModifier = ClipKt.clip(ComposeJava.height(SizeKt.fillMaxWidth(companion,
                                1.0f), spacing6), ComposeJava.RoundedCornerShape(3));
                        // Without a fraction the indeterminate form of the progress indicator is
                        // shown. The determinate form is used otherwise, and each form has its own
                        // replace group.
                        if (fraction == null) {
                            composer3.startReplaceGroup(1862848609);
                            ComposeJava.LinearProgressIndicator(barModifier, UpdateScreens.cardBackground, this.colors.lineSoft, 0, 0.0f, composer3, 48, 24);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1862852005);
                            composer3.startReplaceGroup(1862853026);
                            // The provider lambda is cached in the slot table. It is rebuilt only
                            // when `fraction` changes or nothing was remembered yet, so the
                            // indicator keeps the same provider while the progress is steady.
                            boolean changed = composer3.changed(fraction);
                            Object objN = composer3.rememberedValue();
                            if (changed || objN == empty) {
                                objN = (Function0) () -> fraction;
                                composer3.updateRememberedValue(objN);
                            }
                            Function0 progressProvider = (Function0) objN;
                            composer3.endReplaceGroup();
                            ComposeJava.LinearProgressIndicator(progressProvider, barModifier, UpdateScreens.cardBackground, this.colors.lineSoft, 0, 0.0f, null, composer3, 384, 112);
                            composer3.endReplaceGroup();
                        }
                        // The byte-progress line is built by `UpdateScreens.progressText` from the
                        // same state. It is shown 10dp below the bar.
                        String progressText = UpdateScreens.progressText(state);
                        long jY4 = TextUnitKt.getSp(13);
                        ComposeJava.Text(progressText, ComposeJava.padding(companion, 0.0f, 10, 0.0f, 0.0f),
                                this.colors.text2, jY4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                                3120, 0, 131056);
                        UpdateScreens.label("可以继续聊天。下载完成后会提醒你确认安装，不会自动打断会话。", composer3, 6);
                        composer3.endReplaceGroup();
                        break;
                    }
                    case 4: {
                        composer3.startReplaceGroup(1914215943);
                        // The ready state shows the bar at full and a message chosen by
                        // `needsPermission`.
                        SpacerKt.Spacer(ComposeJava.height(companion, outerPadding), composer3, 0);
                        // The provider returning 1.0 has no key, so it is created once and reused
                        // for as long as this group stays in place.
                        composer3.startReplaceGroup(1862867388);
                        Object objN2 = composer3.rememberedValue();
                        if (objN2 == empty) {
                            objN2 = (Function0) () -> 1.0f;
                            composer3.updateRememberedValue(objN2);
                        }
                        Function0 fullProgress = (Function0) objN2;
                        composer3.endReplaceGroup();
                        ComposeJava.LinearProgressIndicator(fullProgress,
                                ClipKt.clip(ComposeJava.height(SizeKt.fillMaxWidth(companion,
                                1.0f), spacing6), ComposeJava.RoundedCornerShape(3)), UpdateScreens.cardBackground, this.colors.lineSoft, 0, 0.0f, null, composer3, 390, 112);
                        // When permission is needed, the message asks the user to allow app
                        // installs in system settings and then confirm. Otherwise it says the
                        // system will confirm the overwrite install.
                        UpdateScreens.label(needsPermission ? "安装包已下载并校验通过。请在系统设置中允许 DOU 安装应用，返回后确认安装，无需重新下载。"
                                : "安装包已下载并校验通过。由 Android 系统确认覆盖安装，完成后重新打开即可。",
                                composer3, 0);
                        composer3.endReplaceGroup();
                        break;
                    }
                    case 5:
                        composer3.startReplaceGroup(1862893084);
                        UpdateScreens.label("当前已经是可用的最新版本。有新版本时会在首页和设置中提醒你。", composer3, 6);
                        composer3.endReplaceGroup();
                        break;
                    case 6: {
                        composer3.startReplaceGroup(1914794837);
                        // In the error state, the error line depends on whether a release is
                        // known. Without one it reports that checking is unavailable, and with one
                        // it reports that this update did not finish. It is drawn at 15sp in the
                        // error color.
                        String str5 = updateRelease == null ? "暂时无法检查更新" : "本次更新未完成";
                        long jY5 = TextUnitKt.getSp(15);
                        ComposeJava.Text(str5, ComposeJava.padding(companion, 0.0f, spacing14, 0.0f, 0.0f),
                                this.colors.err, jY5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                                3120, 0, 131056);
                        // The state's own error message is shown when present. Otherwise a fixed
                        // hint to check the network is used.
                        String str6 = state.error;
                        UpdateScreens.label(str6 == null ? "请检查网络连接后重试。当前版本仍可正常使用。" : str6, composer3, 0);
                        composer3.endReplaceGroup();
                        break;
                    }
                    default:
                        composer3.startReplaceGroup(1862837695);
                        composer3.endReplaceGroup();
                        // An ordinal outside 0–6 closes the group it just opened and then throws,
                        // so groups stay balanced up to the failure.
                        throw new NoWhenBranchMatchedException();
                }
                // The version row fills the width, sits 20dp below the body block, keeps 12dp
                // between cards and aligns them at the top.
                Modifier modifierM6 = ComposeJava.padding(SizeKt.fillMaxWidth(companion,
                        1.0f), 0.0f, outerPadding, 0.0f, 0.0f);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement3 = ComposeJava.spacedBy(spacing12);
                androidx.compose.ui.Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                MeasurePolicy versionsPolicy = RowKt.rowMeasurePolicy(arrangement3, topAlignment, composer3, 6);
                int versionsKeyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap versionsLocals = composer3.getCurrentCompositionLocalMap();
                Modifier versionsMaterialized = ComposedModifierKt.materializeModifier(composer3, modifierM6);
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                ComposeJava.set(composer3, versionsPolicy, setMeasurePolicy);
                ComposeJava.set(composer3, versionsLocals, setLocals);
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(versionsKeyHash))) {
                    CommonUtils.updateAndApply(versionsKeyHash, composer3, versionsKeyHash, setKeyHash);
                }
                ComposeJava.set(composer3, versionsMaterialized, setModifier);
                // The current-version card always appears and takes an equal share of the row
                // through weight 1.
                UpdateScreens.titledMessage("当前版本", "0.4.42", "Build 146", RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), composer3, 54);
                // This replace group wraps the optional latest-version card, so its presence can
                // change between compositions without disturbing the slots around it.
                composer3.startReplaceGroup(-1096766469);
                if (updateRelease != null) {
                    // A size of zero or less omits the size suffix. Otherwise bytes are divided by
                    // 1024 twice and formatted to one decimal, so 52,428,800 bytes gives "50.0
                    // MB".
                    long size = updateRelease.sizeBytes;
                    String strFormat;
                    if (size <= 0L) {
                        strFormat = null;
                    } else {
                        strFormat = String.format("%.1f MB",
                                Arrays.copyOf(new Object[]{Double.valueOf(size / 1024.0 / 1024.0)}, 1));
                    }
                    // The suffix is empty when there is no size, so the detail line is either
                    // "Build N" or "Build N · 50.0 MB".
                    String str7 = "";
                    if (strFormat != null) {
                        str7 = " · " + strFormat;
                    }
                    String str2 = "Build " + updateRelease.build + str7;
                    Modifier modifierM2 = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                    // Because the latest-version card also has weight 1, the two cards split the
                    // row evenly when both are present.
                    UpdateScreens.titledMessage("最新版本", updateRelease.version, str2, modifierM2, composer3, 6);
                }
                composer3.endReplaceGroup();
                // Closes the version row node.
                composer3.endNode();
                // The release-notes section exists only when a release is known, and its replace
                // group keeps that optional content separate.
                composer3.startReplaceGroup(1862914756);
                if (updateRelease != null) {
                    FontWeight textWeight = FontWeight.Companion.getSemiBold();
                    long jY6 = TextUnitKt.getSp(16);
                    Modifier notesTitleBase = SizeKt.fillMaxWidth(companion, 1.0f);
                    float spacing10 = 10;
                    // The notes heading has 22dp above it and 10dp below, at 16sp semibold.
                    ComposeJava.Text("本次更新",
                            ComposeJava.padding(notesTitleBase, 0.0f, 22, 0.0f, spacing10), this.colors.text, jY6, null,
                            textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199734, 0, 131024);
                    String notes = updateRelease.notes;
                    Intrinsics.checkNotNullParameter(notes, "<this>");
                    // The notes are split into lines with any standard line break.
                    Iterable lines = SequencesKt.toList(StringsKt.lineSequence(notes));
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
                    for (String line : (Iterable<String>) lines) {
                        // Each line is trimmed, and then a leading "- " is removed, followed by a
                        // leading "• ". So "  - Fix crash" becomes "Fix crash", while "• - x"
                        // keeps "- x" because the dash check runs first.
                        arrayList.add(StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim((CharSequence) line).toString(), "- "), "• "));
                    }
                    // Lines that are blank after cleaning are dropped, so blank separators in the
                    // notes leave no empty bullets.
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : arrayList) {
                        if (!StringsKt.isBlank((String) obj)) {
                            arrayList2.add(obj);
                        }
                    }
                    // If no lines remain (for example, the notes are empty or all whitespace), a
                    // single placeholder line saying no detailed notes were provided is shown
                    // instead.
                    List noteLines = arrayList2.isEmpty()
                            ? CollectionsKt.listOf("此版本未提供详细更新说明。")
                            : arrayList2;
                    // Each remaining line becomes its own row node with 10dp below it.
                    Iterator it3 = noteLines.iterator();
                    while (it3.hasNext()) {
                        String str8 = (String) it3.next();
                        Modifier modifierM8 = ComposeJava.padding(SizeKt.fillMaxWidth(companion,
                                1.0f), 0.0f, 0.0f, 0.0f, spacing10);
                        // The bullet row spaces the dot and the text 10dp apart and aligns them at
                        // the top, so a wrapped line stays beside its bullet.
                        MeasurePolicy bulletPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing10), topAlignment, composer3, 6);
                        int bulletKeyHash = composer3.getCompoundKeyHash();
                        CompositionLocalMap bulletLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier bulletMaterialized = ComposedModifierKt.materializeModifier(composer3, modifierM8);
                        ComposeUiNode.Companion.getClass();
                        Function0 bulletFactory = ComposeUiNode.Companion.getConstructor();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(bulletFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposeJava.set(composer3, bulletPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.set(composer3, bulletLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 bulletKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(bulletKeyHash))) {
                            CommonUtils.updateAndApply(bulletKeyHash, composer3, bulletKeyHash, bulletKeyHashSetter);
                        }
                        ComposeJava.set(composer3, bulletMaterialized, ComposeUiNode.Companion.getSetModifier());
                        long jY7 = TextUnitKt.getSp(14);
                        ComposeJava.Text("•", null, this.colors.text3, jY7, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer3, 3078, 0, 131058);
                        long jY8 = TextUnitKt.getSp(14);
                        long jY9 = TextUnitKt.getSp(22);
                        // The note text uses 14sp on 22sp lines in the secondary color.
                        ComposeJava.Text(str8, null, this.colors.text2, jY8, null, null, null, 0L, null, null, jY9, 0, false, 0, 0, null,
                                null, composer3, 3072, 6, 130034);
                        // Closes this note's row node before the next line starts its own.
                        composer3.endNode();
                    }
                }
                // Closes the notes group whether or not any notes were emitted.
                composer3.endReplaceGroup();
                // A 16dp spacer ends the scroll area's content.
                SpacerKt.Spacer(ComposeJava.height(companion, 16), composer3, 0);
                // Closes the scroll body column. The divider, footnote and buttons that follow
                // belong to the outer sheet column and stay fixed below the scroll area.
                composer3.endNode();
                AvatarUiKt.IndentedDivider(0, composer3, 6);
                long jY10 = TextUnitKt.getSp(11);
                Modifier modifierK4 = ComposeJava.paddingHV(SizeKt.fillMaxWidth(companion,
                        1.0f), 0.0f, 10);
                TextAlign footnoteAlign = ComposeJava.textAlign(3);
                // The footnote says the update overwrites in place without uninstalling and keeps
                // login and local sessions. It is drawn at 11sp with 10dp of vertical padding.
                ComposeJava.Text("覆盖更新，无需卸载 · 保留登录与本地会话",
                        modifierK4, this.colors.text3, jY10, null, null, null, 0L, null, footnoteAlign, 0L, 0, false, 0, 0, null, null, composer3, 3126,
                        0, 130544);
                // The primary button's label and callback are picked as a pair from the ordinal.
                int iOrdinal4 = updateStatus.ordinal();
                Function0 primaryAction = (Function0) this.config;
                Pair action;
                // Ordinal 1 gives "check later" and ordinal 3 gives "continue in background", both
                // wired to `onLater`.
                if (iOrdinal4 != 1) {
                    if (iOrdinal4 != 3) {
                        if (iOrdinal4 != 4) {
                            if (iOrdinal4 != 5) {
                                // Ordinal 5 gives "got it" (`onLater`). Ordinal 6 gives retry,
                                // worded "retry download" when a release is known. Every other
                                // ordinal, including 0 and 2, gives "install now". Both of these
                                // choices, retry and install, use the primary callback.
                                if (iOrdinal4 != 6) {
                                    action = new Pair("立即安装", primaryAction);
                                } else {
                                    String str9 = updateRelease != null ? "重试下载" : "重试";
                                    action = new Pair(str9, primaryAction);
                                }
                            } else {
                                action = new Pair("知道了", later);
                            }
                        } else if (needsPermission) {
                            Function0 clickable = (Function0) this.onOpenSettings;
                            action = new Pair("去设置", clickable);
                        } else {
                            Function0 clickable = (Function0) this.onRestart;
                            action = new Pair("更新并重启", clickable);
                        }
                    } else {
                        action = new Pair("后台继续", later);
                    }
                } else {
                    action = new Pair("稍后查看", later);
                }
                // The chosen label and callback are drawn by the shared action row.
                UpdateScreens.actionRow((String) action.getFirst(), (Function0) action.getSecond(), composer3, 0);
                Modifier modifierM9 = ComposeJava.padding(SizeKt.fillMaxWidth(companion,
                        1.0f), 0.0f, spacing2, 0.0f, spacing6);
                // The link row spreads its children to both ends, with 2dp above and 6dp below.
                MeasurePolicy linksPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), topAlignment, composer3, 6);
                int linksKeyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap linksLocals = composer3.getCurrentCompositionLocalMap();
                Modifier linksMaterialized = ComposedModifierKt.materializeModifier(composer3, modifierM9);
                ComposeUiNode.Companion.getClass();
                Function0 linksFactory = ComposeUiNode.Companion.getConstructor();
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(linksFactory);
                } else {
                    composer3.useNode();
                }
                ComposeJava.set(composer3, linksPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer3, linksLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 linksKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(linksKeyHash))) {
                    CommonUtils.updateAndApply(linksKeyHash, composer3, linksKeyHash, linksKeyHashSetter);
                }
                ComposeJava.set(composer3, linksMaterialized, ComposeUiNode.Companion.getSetModifier());
                int iOrdinal5 = updateStatus.ordinal();
                // The links depend on the ordinal. Ordinal 2 offers "remind me later" and "skip
                // this version". Ordinal 4 offers "download latest version" and "later". Other
                // ordinals emit a 14dp spacer, so the row keeps some height while it is empty.
                if (iOrdinal5 != 2) {
                    if (iOrdinal5 != 4) {
                        composer3.startReplaceGroup(1862994516);
                        SpacerKt.Spacer(ComposeJava.height(companion, spacing14), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1917965021);
                        // In the ready state, the download link is drawn in
                        // `UpdateScreens.cardBackground`, the same color passed to the progress
                        // bars. It calls the primary callback, and the "later" link calls
                        // `onLater`.
                        long accent = UpdateScreens.cardBackground;
                        long jY13 = TextUnitKt.getSp(13);
                        ComposeJava.Text("下载最新版本",
                                ComposeJava.paddingAll(ListHelpers.withClick(companion, primaryAction), spacing14), accent, jY13, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3462, 0, 131056);
                        long jY14 = TextUnitKt.getSp(13);
                        ComposeJava.Text("稍后", ComposeJava.paddingAll(ListHelpers.withClick(companion, later), spacing14), this.colors.text3,
                                jY14, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0,
                                131056);
                        composer3.endReplaceGroup();
                    }
                } else {
                    // When a new version is found, "remind me later" calls `onLater` and "skip
                    // this version" calls the `navigation` field. That field holds `onSkip` only
                    // when the second constructor built this object.
                    composer3.startReplaceGroup(1917601887);
                    long jY11 = TextUnitKt.getSp(13);
                    ComposeJava.Text("稍后提醒我",
                            ComposeJava.paddingAll(ListHelpers.withClick(companion, later), spacing14), this.colors.text2, jY11, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131056);
                    long jY12 = TextUnitKt.getSp(13);
                    ComposeJava.Text("跳过这个版本",
                            ComposeJava.paddingAll(ListHelpers.withClick(companion, (Function0) this.navigation), spacing14), this.colors.text3, jY12, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131056);
                    composer3.endReplaceGroup();
                }
                // Closes the link row node.
                composer3.endNode();
                // Closes the outer sheet column. This balances the first `startReusableNode` of
                // the sheet branch.
                composer3.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
