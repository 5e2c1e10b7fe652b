/*
 * Supplies the composable bodies for several settings, sidebar and routine-detail slots as a
 * single Function3 that takes a scope receiver, the Composer and the changed flags. switchId picks
 * the branch, and owner and state carry that branch's inputs, cast to the types it expects, so a
 * mismatch fails with ClassCastException during composition. All branches except 0 can return
 * early through skipToGroupEnd. Otherwise they emit Text and SettingItem rows and cache click
 * handlers with rememberedValue and updateRememberedValue inside replace groups. Every branch
 * returns Unit.
 */
package app.chat;

import app.model.AgentRoutine;
import app.model.ConnectionState;
import app.model.PayloadMapperKt;
import app.model.RoutineRowState;
import app.model.SidebarSections;
import app.ui2.AgentScreens;
import app.ui2.CallScreenKt;
import app.ui2.AvatarUiKt;
import app.ui2.EmptyAction;
import app.ui2.CommonUtils;
import app.ui2.HelpTopic;
import app.ui2.LocateStatus;
import app.ui2.PaymentMethod;
import app.ui2.RoutineDialog;
import app.ui2.ShareStatusBanner;
import app.ui2.SidebarWidgets;
import app.ui2.StateUpdateAction;
import app.ui3.EdaPalette;
import com.zallanor.edaclaw.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.ui2.ComposeJava;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.ui.unit.TextUnitKt;

// Composable content blocks; switchId selects which block is rendered.
public final class SettingsContent implements Function3 {

    /**
     * Branch selector for invoke; 0 to 11 pick a named case, and any other value falls to the
     * default branch.
     */
    public final int switchId;
    /**
     * Second input for the chosen branch: depending on switchId, a MutableState, palette, string,
     * handler, row state or null.
     */
    public final Object state;
    /**
     * First input for the chosen branch, such as the activity, UI state, status, routine or a
     * count.
     */
    public final Object owner;

    // Constructor for case 11 (support and settings card)
    public SettingsContent(MutableState state, UpdateState owner) {
        // This constructor always selects branch 11, which reads state as MutableState and owner as
        // UpdateState.
        this.switchId = 11;
        this.state = state;
        this.owner = owner;
    }

    // Constructor for switch cases
    public SettingsContent(Object owner, int switchId, Object state) {
        this.switchId = switchId;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.switchId) {
            case 0:
                {
                    // Unlike the other branches, this one never reads changed and never skips. Its
                    // content lambda is kept by rememberComposableLambda under a fixed key and
                    // wraps an AppScreenContent built from the activity and the visibility state.
                    AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) receiver;
                    Composer $composer = (Composer) composer;
                    Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                    MutableState visibleState = (MutableState) this.state;
                    MainActivity activity = (MainActivity) this.owner;
                    AgentScreens.AnimatedContentPanel(0.0F,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1207078355, true, new AppScreenContent(activity, visibleState, 0), $composer, 0),
                            $composer, 48, 1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // changed & 17 keeps only bits 1 and 16, and the XOR with 16 yields 0 only
                    // when that result is exactly 16. So a value of 16 allows skipping while 17 or
                    // 0 does not, and skipping also needs getSkipping() to be true. The same test
                    // guards each later branch.
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // The tab index is read from owner on every run and is not cached; only the
                    // setter below is remembered.
                    int tabIndex = ((ChatUiState) this.owner).getTabIndex();
                    // Each startReplaceGroup(key) here is closed by the endReplaceGroup() after the remembered value is
                    // read. The pairs must stay balanced and in this order.
                    $composer.startReplaceGroup(1376734479);
                    MutableState tabState = (MutableState) this.state;
                    boolean invalid = $composer.changed(tabState);
                    Object remembered = $composer.rememberedValue();
                    // A new setter is built only when changed(tabState) is true or the slot holds
                    // Composer.Empty. Otherwise the instance stored by updateRememberedValue is reused, so onSelect keeps
                    // the same identity while tabState is unchanged.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateValueSetter(tabState, 15);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    $composer.endReplaceGroup();
                    // The first argument is false here and true in branch 5, which also takes its
                    // handler straight from state instead of a remembered setter.
                    SidebarWidgets.ExchangeTabs(false, tabIndex, onSelect, $composer, 6);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // Passes owner's working flag together with the string held in state; the
                    // third argument is left null.
                    SidebarWidgets.WorkingRow(((ChatUiState) this.owner).isWorking(), (String) this.state, null,
                            $composer, 0, 4);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RowScope TextButton = (RowScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // PAGE_LIMIT selects the first of two fixed labels and every other status the
                    // second; both are drawn in the palette's accent color.
                    ComposeJava.Text(((LocateStatus) this.owner) == LocateStatus.PAGE_LIMIT ? "\u7ee7\u7eed\u67e5\u627e" : "\u91cd\u8bd5\u5b9a\u4f4d", null,
                            ((EdaPalette) this.state).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, $composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope TextButton = (RowScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // The label comes straight from owner and is drawn in the palette's err color.
                    long buttonColor = ((EdaPalette) this.state).err;
                    ComposeJava.Text((String) this.owner, null, buttonColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, $composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // The handler is used as given, with no remember step, so whatever state holds
                    // on this call reaches the tabs.
                    SidebarWidgets.ExchangeTabs(true, ((ChatUiState) this.owner).getTabIndex(),
                            (Function1) this.state, $composer, 6);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Full-width modifier passed through paddingHV with 20 and 10.
                    Modifier modifier = ComposeJava.paddingHV(
                            SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 20, 10);
                    // Top-start alignment without propagating min constraints;
                    // maybeCachedBoxMeasurePolicy may return a shared instance for these
                    // arguments.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifiers against this composer before
                    // the modifier is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Box layout node
                    $composer.startReusableNode();
                    // getInserting() chooses between createNode(factory) and useNode(). The set calls below run in both cases
                    // and keep the order: policy, local map, key hash, modifier.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }

                    ComposeJava.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when getInserting() is true or the stored value differs,
                    // so an unchanged hash causes no write.
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                        CommonUtils.updateAndApply(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                    }

                    ComposeJava.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The size of owner's list is passed to the header next to its label; an empty
                    // list gives 0.
                    int id = ((SidebarSections) this.owner).list.size();
                    MutableState colDefault = (MutableState) this.state;
                    // Reading getValue during composition subscribes this branch to the state, so
                    // toggling it recomposes the header.
                    boolean expanded = ((Boolean) colDefault.getValue()).booleanValue();
                    Modifier unGrouped = TestTagKt.testTag(modifierCompanion, "sidebar-ungrouped");
                    $composer.startReplaceGroup(-888720897);
                    // changed(colDefault) rebuilds the toggle action when a different state object
                    // arrives, unlike branches 10 and 11, which keep the first one.
                    boolean invalid = $composer.changed(colDefault);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateUpdateAction(colDefault, 2);
                        $composer.updateRememberedValue(remembered);
                    }

                    Function0 onUnGroupClick = (Function0) remembered;
                    $composer.endReplaceGroup();
                    // The header carries the sidebar-ungrouped test tag and is driven by the
                    // expanded flag and the remembered toggle action.
                    AgentScreens.drawSidebarGroupHeader("\u672a\u5206\u7ec4", id, expanded, unGrouped,
                            null, onUnGroupClick, null, $composer, 3078, 80);
                    // endNode() pairs with startReusableNode() above and must stay after the header as the last
                    // composer call of this branch.
                    $composer.endNode();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ColumnScope SettingsSubPage = (ColumnScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(SettingsSubPage, "$this$SettingsSubPage");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // Shows the help topic's text in the palette's text2 color, with getSp(15) and
                    // getSp(23) as its two text-unit arguments.
                    String description = ((HelpTopic) this.owner).text;
                    long fontSize = TextUnitKt.getSp(15);
                    ComposeJava.Text(description, null, ((EdaPalette) this.state).text2, fontSize, null, null, null, 0L,
                            null, null, TextUnitKt.getSp(23), 0, false, 0, 0, null, null, $composer, 3072, 6, 130034);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ColumnScope SettingsCard = (ColumnScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(SettingsCard, "$this$SettingsCard");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // The first row pairs a fixed title with the label connectionStateLabel
                    // derives from owner. After the divider, the second row has no value and
                    // receives the handler held in state.
                    CallScreenKt.SettingItem("\u8fde\u63a5\u72b6\u6001", AvatarUiKt.connectionStateLabel((ConnectionState) this.owner),
                            null, null, null, false, null, $composer, 196614, 92);
                    CallScreenKt.SettingsDivider(0, $composer);
                    CallScreenKt.SettingItem("\u91cd\u65b0\u8fde\u63a5\u5e76\u540c\u6b65", null, null, null,
                            (Function0) this.state, false, null, $composer, 196614, 78);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // Each optional line below sits in its own startReplaceGroup/endReplaceGroup group. The group is
                    // opened even when its condition is false, so the group sequence stays fixed
                    // whichever lines show.
                    AgentRoutine routine = (AgentRoutine) this.owner;
                    String fullName = routine.name;
                    // The title uses titleLarge from the current LocalTypography and carries the
                    // routine-full-name test tag.
                    TextStyle titleStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                    ComposeJava.Text(fullName, TestTagKt.testTag(Modifier.Companion, "routine-full-name"), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 48, 0, 65532);
                    $composer.startReplaceGroup(-1092245168);
                    // The prompt block appears only when the prompt is not blank. It sits in a
                    // SelectionContainer so its text can be selected, and its content is a
                    // RoutineDialog built from the routine and 1.
                    if (!StringsKt.isBlank(routine.prompt)) {
                        SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-793948833, true, new RoutineDialog(routine, 1), $composer, 0), $composer, 48, 1);
                    }

                    $composer.endReplaceGroup();
                    String schedule;
                    // A disabled routine shows the paused label even if it has a schedule. An
                    // enabled one with a blank scheduleText gets the fallback label.
                    if (!routine.enabled) {
                        schedule = "\u5df2\u6682\u505c";
                    } else {
                        schedule = routine.scheduleText;
                        if (StringsKt.isBlank(schedule)) {
                            schedule = "\u81ea\u5b9a\u4e49\u65f6\u95f4";
                        }
                    }
                    ComposeJava.Text(schedule, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 0, 0, 131070);
                    $composer.startReplaceGroup(-1092237317);
                    Number nextRunAt = routine.nextRunMs;
                    if (nextRunAt != null) {
                        // A fixed prefix joined to formatTimestamp of the millisecond value; a
                        // null nextRunMs leaves this group empty.
                        String nextRunText = "\u4e0b\u6b21\u8fd0\u884c\uff1a".concat(AgentScreens.formatTimestamp(nextRunAt.longValue()));
                        ComposeJava.Text(nextRunText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, $composer, 0, 0, 131070);
                    }

                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1092234789);
                    Number lastRunAt = routine.lastRunMs;
                    if (lastRunAt != null) {
                        String lastRunText = "\u4e0a\u6b21\u8fd0\u884c\uff1a".concat(AgentScreens.formatTimestamp(lastRunAt.longValue()));
                        ComposeJava.Text(lastRunText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, $composer, 0, 0, 131070);
                    }

                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1092232220);
                    String lastResult = routine.lastStatus;
                    // The raw status is passed through routineStatusLabel before the fixed prefix
                    // is added.
                    if (lastResult != null) {
                        String lastResultText = CommonUtils.concat("\u4e0a\u6b21\u7ed3\u679c\uff1a",
                                PayloadMapperKt.routineStatusLabel(lastResult));
                        ComposeJava.Text(lastResultText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, $composer, 0, 0, 131070);
                    }

                    $composer.endReplaceGroup();
                    String lastError = routine.lastError;
                    // A blank lastError becomes null, so an error of only spaces, such as "  ", is
                    // not drawn.
                    if (lastError == null || StringsKt.isBlank(lastError)) {
                        lastError = null;
                    }
                    $composer.startReplaceGroup(-1092228499);
                    if (lastError != null) {
                        // The error color comes from the Material ColorScheme supplied through
                        // LocalColorScheme.
                        ComposeJava.Text(lastError, null, ComposeJava.getError((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                    }

                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-1092226016);
                    if (routine.running) {
                        ComposeJava.Text("\u6b63\u5728\u8fd0\u884c\uff08\u53d7\u7406\u4e0d\u4ee3\u8868\u6267\u884c\u6210\u529f\uff09",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 6, 0, 131070);
                    }

                    $composer.endReplaceGroup();
                    // The row state carries the per-row error and pending operation, separate from
                    // the routine's own lastError.
                    RoutineRowState rowState = (RoutineRowState) this.state;
                    $composer.startReplaceGroup(-1092223571);
                    String error = rowState.error;
                    // A non-null row error is drawn even when blank, unlike lastError above, which
                    // is filtered for blankness first.
                    if (error != null) {
                        ComposeJava.Text(error, null, ComposeJava.getError((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                    }

                    $composer.endReplaceGroup();
                    // Any non-null pending operation shows the in-progress line, whatever its value.
                    if (rowState.pending != null) {
                        ComposeJava.Text("\u6b63\u5728\u5904\u7406\u2026", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    }

                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ColumnScope SettingsCard = (ColumnScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(SettingsCard, "$this$SettingsCard");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    PaymentMethod chartIcon = PaymentMethod.CHART;
                    $composer.startReplaceGroup(1061816587);
                    Object remembered = $composer.rememberedValue();
                    // Unlike branch 6, there is no changed() check here. The action is built from the
                    // first state seen and reused afterwards.
                    if (remembered == Composer.Companion.getEmpty()) {
                        MutableState pageState = (MutableState) this.state;
                        remembered = new StateUpdateAction(pageState, 27);
                        $composer.updateRememberedValue(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    $composer.endReplaceGroup();
                    // The usage row uses the CHART icon and the remembered action; the second row
                    // takes its handler straight from owner.
                    CallScreenKt.SettingItem("\u7528\u91cf", null, chartIcon, null, onClick, false, null, $composer, 24966,
                            106);
                    CallScreenKt.SettingsDivider(0, $composer);
                    CallScreenKt.SettingItem("\u80fd\u529b\u5e02\u573a", null, PaymentMethod.GRID, null,
                            (Function0) this.owner, false, null, $composer, 390, 106);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ColumnScope SettingsCard = (ColumnScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(SettingsCard, "$this$SettingsCard");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    PaymentMethod helpIcon = PaymentMethod.HELP;
                    // There are two separate remembered slots, one per row. Both are built from
                    // the same pageState, and only when the slot holds Composer.Empty.
                    $composer.startReplaceGroup(1061828813);
                    Object remembered = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // pageState is fetched before the first check so both slots below can build
                    // from it.
                    MutableState pageState = (MutableState) this.state;
                    if (remembered == empty) {
                        // The two actions differ only in the integer passed with pageState, 28
                        // here and 29 for the settings row.
                        remembered = new StateUpdateAction(pageState, 28);
                        $composer.updateRememberedValue(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    $composer.endReplaceGroup();
                    CallScreenKt.SettingItem("\u652f\u6301", null, helpIcon, null, onClick, false, null, $composer, 24966,
                            106);
                    CallScreenKt.SettingsDivider(0, $composer);
                    PaymentMethod gearIcon = PaymentMethod.GEAR;
                    $composer.startReplaceGroup(1061835309);
                    Object rememberedSettings = $composer.rememberedValue();
                    if (rememberedSettings == empty) {
                        rememberedSettings = new StateUpdateAction(pageState, 29);
                        $composer.updateRememberedValue(rememberedSettings);
                    }

                    Function0 onSettingsClick = (Function0) rememberedSettings;
                    $composer.endReplaceGroup();
                    UpdateState updateState = (UpdateState) this.owner;
                    // Besides its click action, this row gets an extra composable argument: a
                    // ShareStatusBanner built from owner's UpdateState and kept under a fixed key.
                    CallScreenKt.SettingItem("\u8bbe\u7f6e", null, gearIcon, null, onSettingsClick, false,
                            ComposableLambdaKt.rememberComposableLambda(-62750787, true, new ShareStatusBanner(updateState, 1), $composer, 0), $composer,
                            1597830, 42);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any switchId outside 0 to 11; owner must be an Integer and state
                    // a Function0 or null.
                    ColumnScope SettingsCard = (ColumnScope) receiver;
                    Composer $composer = (Composer) composer;
                    final int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(SettingsCard, "$this$SettingsCard");
                    if ((($dirty & 17) ^ 16) == 0) {
                        if ($composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    // The count is shown as the row's value text; for example, 3 becomes "3".
                    String count = ((Integer) this.owner).toString();
                    // The outer group is always opened, so the inner group that appears only
                    // without a handler stays nested in a fixed slot.
                    $composer.startReplaceGroup(-1113717249);
                    Function0 onClick = (Function0) this.state;
                    // Fall back to a remembered default action when no click handler was given
                    if (onClick == null) {
                        $composer.startReplaceGroup(-1113716691);
                        Object remembered = $composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            // EmptyAction(2) is created once and reused as the fallback, so the
                            // row always receives a non-null handler.
                            remembered = new EmptyAction(2);
                            $composer.updateRememberedValue(remembered);
                        }
                        onClick = (Function0) remembered;
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                    CallScreenKt.SettingItem("\u672c\u673a\u5bf9\u8bdd\u5f52\u6863", count,
                            null, null, onClick, false, null, $composer, 6, 108);
                    return Unit.INSTANCE;
                }
        }
    }
}
