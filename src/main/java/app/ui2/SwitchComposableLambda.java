package app.ui2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import app.chat.Screen;
import app.model.AgentRoutine;
import app.model.AgentType;
import app.model.BotTemplate;
import app.model.CapabilityCategories;
import app.model.Operation;
import app.model.RoutinePending;
import app.model.RoutineRowState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;
import androidx.compose.foundation.layout.RowKt;

/**
 * One Function3 whose behaviour is fixed by the constructor that set kind: 0, 1, 2 and 3 each have
 * their own branch, and any other value goes to the VoicePicker branch. The generic fields hold
 * different things per kind, so the casts in invoke must match that constructor.
 */
public final class SwitchComposableLambda implements Function3 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object value;
    public final Object secondary;
    public final Object callback;

    /**
     * Kind 0. value is the id of the bot being imported, or null, and flag disables the import
     * button.
     */
    public SwitchComposableLambda(BotTemplate botTemplate, String importingId, EdaPalette edaPalette, boolean busy, Function1 onImport) {
        this.kind = 0;
        this.subject = botTemplate;
        this.value = importingId;
        this.secondary = edaPalette;
        this.flag = busy;
        this.callback = onImport;
    }

    /**
     * Kind 1. value is the raw search query, and flag adds the unreadable-catalog note with a
     * retry button that runs callback.
     */
    public SwitchComposableLambda(String query, AgentType agentType, EdaPalette edaPalette, boolean catalogFailed, Function0 onRetry) {
        this.kind = 1;
        this.value = query;
        this.subject = agentType;
        this.secondary = edaPalette;
        this.flag = catalogFailed;
        this.callback = onRetry;
    }

    /**
     * Kind 2. flag selects the two-pane layout, subject is the sidebar content, and callback is
     * the state handed to the screen content.
     */
    public SwitchComposableLambda(boolean twoPane, EdaPalette edaPalette, Function2 sidebar, Screen screen, MutableState mutableState) {
        this.kind = 2;
        this.flag = twoPane;
        this.secondary = edaPalette;
        this.subject = sidebar;
        this.value = screen;
        this.callback = mutableState;
    }

    /**
     * Kind 3. flag is an outer enable, and the run button is also disabled while the routine
     * itself is running.
     */
    public SwitchComposableLambda(RoutineRowState routineRowState, boolean enabled, AgentRoutine agentRoutine, MutableState mutableState, Function3 function3) {
        this.kind = 3;
        this.subject = routineRowState;
        this.flag = enabled;
        this.value = agentRoutine;
        this.secondary = mutableState;
        this.callback = function3;
    }

    /**
     * Kind 4. Here secondary holds the second callback rather than a palette, and all five values
     * go to VoicePicker unchanged.
     */
    public SwitchComposableLambda(List list, String selected, boolean enabled, Function1 function1, Function1 otherFunction) {
        this.kind = 4;
        this.subject = list;
        this.value = selected;
        this.flag = enabled;
        this.callback = function1;
        this.secondary = otherFunction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        Modifier modifier = Modifier.Companion;
        int changed = ((Number) changedObject).intValue();
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                // Left out of the build: kind 0 needs ImportBotAction, which no file holds; nothing builds this kind.
                break;
                // ColumnScope column = (ColumnScope) receiver;
                // Composer composer = (Composer) composerObject;
                // Intrinsics.checkNotNullParameter(column, "$this$MarketGroup");
                // // The column is skipped only when the change bits report nothing new (mask 17
                // // gives 16) and the composer allows skipping. Otherwise the whole column is
                // // emitted again.
                // if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Modifier.Companion companion = Modifier.Companion;
                    // Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16);
                    // ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // int columnHash = composer.getCompoundKeyHash();
                    // CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // ComposeUiNode.Companion.getClass();
                    // Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // // A node is created on first composition and reused afterwards. Then the
                    // // measure policy, locals, key hash and modifier are applied in that order.
                    // composer.startReusableNode();
                    // if (composer.getInserting()) {
                        // composer.createNode(nodeFactory);
                    // } else {
                        // composer.useNode();
                    // }
                    // Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
                    // Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    // ComposeJava.set(composer, columnLocals, setLocals);
                    // Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // // The key hash is written only on insert or when it differs from the
                    // // remembered one, so unchanged nodes get no redundant update.
                    // if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        // CommonUtils.updateAndApply(columnHash, composer, columnHash, setKeyHash);
                    // }
                    // Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    // ComposeJava.set(composer, columnMaterialized, setModifier);
                    // BotTemplate bot = (BotTemplate) this.subject;
                    // String botId = bot.id;
                    // String importingId = (String) this.value;
                    // // Uses the same id match as the button label below, so the item and the button
                    // // agree on which bot is importing.
                    // ChatActions.showImportItem(bot, Intrinsics.areEqual(importingId, botId), composer, 0);
                    // long summarySize = TextUnitKt.getSp(14);
                    // EdaPalette edaPalette = (EdaPalette) this.secondary;
                    // long summaryColor = edaPalette.text2;
                    // // Only the top padding of 12 is set, which separates the summary from the item
                    // // above.
                    // Modifier summaryModifier = PaddingKt.paddingDefault(companion, 0.0f, 12, 0.0f, 0.0f, 13);
                    // ComposeJava.Text(bot.summary, summaryModifier, summaryColor, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // Modifier rowModifier = PaddingKt.paddingDefault(companion, 0.0f, 14, 0.0f, 0.0f, 13);
                    // RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.TOP, composer, 0);
                    // int rowHash = composer.getCompoundKeyHash();
                    // CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // composer.startReusableNode();
                    // if (composer.getInserting()) {
                        // composer.createNode(nodeFactory);
                    // } else {
                        // composer.useNode();
                    // }
                    // ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
                    // ComposeJava.set(composer, rowLocals, setLocals);
                    // if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        // CommonUtils.updateAndApply(rowHash, composer, rowHash, setKeyHash);
                    // }
                    // ComposeJava.set(composer, rowMaterialized, setModifier);
                    // // A null importingId matches no bot, so every bot shows the plain import
                    // // label.
                    // String buttonLabel = Intrinsics.areEqual(importingId, botId) ? "正在导入…" : "导入 Bot";
                    // boolean busy = this.flag;
                    // // The button is disabled while any import is busy, not only while this bot is
                    // // importing.
                    // boolean buttonEnabled = !busy;
                    // composer.startReplaceGroup(1389079512);
                    // boolean busyChanged = composer.changed(busy);
                    // Function1 onImport = (Function1) this.callback;
                    // // Uses | instead of || so every changed() call runs. Each call reads its own
                    // // composer slot, and skipping one would misalign later slots.
                    // boolean invalid = busyChanged | composer.changed(onImport) | composer.changedInstance(bot);
                    // Object importAction = composer.rememberedValue();
                    // // The click action is rebuilt when busy, onImport or the bot instance changes,
                    // // or on first composition. Otherwise the stored action is reused.
                    // if (invalid || importAction == empty) {
                        // importAction = new ImportBotAction(1, onImport, bot, busy);
                        // composer.updateRememberedValue(importAction);
                    // }
                    // Function0 onClick = (Function0) importAction;
                    // composer.endReplaceGroup();
                    // ChatActions.LabeledText(buttonLabel, onClick, buttonEnabled, composer, 0);
                    // // Closes the row. The end calls must mirror the node starts above, so the row
                    // // closes before the note and the column.
                    // composer.endNode();
                    // long noteSize = TextUnitKt.getSp(12);
                    // ComposeJava.Text("导入 = 在你的账号下新建一个助手，把指令 / 记忆写进它的工作区、排好例行任务；还差的集成会提示你去 MCP 板块添加。",
                            // PaddingKt.paddingDefault(companion, 0.0f, 10, 0.0f, 0.0f, 13), edaPalette.text3, noteSize, null,
                            // null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                    // composer.endNode();
                    // break;
                // } else {
                    // composer.skipToGroupEnd();
                    // break;
                // }
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Puts 60 of top padding above the empty-result message.
                    Modifier columnModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 60, 0.0f, 0.0f);
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        CommonUtils.updateAndApply(columnHash, composer, columnHash, setKeyHash);
                    }
                    ComposeJava.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // Left out of the build: CapabilityCategories.TABS is in no file (and the list isn't read here).
                    // List tabs = CapabilityCategories.TABS;
                    String query = (String) this.value;
                    // A null query or tab fails here, before any text is built.
                    Intrinsics.checkNotNullParameter(query, "query");
                    AgentType type = (AgentType) this.subject;
                    Intrinsics.checkNotNullParameter(type, "tab");
                    // The trimmed query picks the message. Blank or whitespace-only input gives
                    // the empty-category text, and otherwise the trimmed text is quoted, e.g. "
                    // foo " quotes "foo".
                    String trimmed = StringsKt.trim(query).toString();
                    String tabLabel = CapabilityCategories.tabLabel(type);
                    String emptyText = trimmed.length() == 0 ? CommonUtils.concatThree("这一类还没有", tabLabel, "。")
                            : "没有" + tabLabel + "匹配“" + trimmed + "”";
                    EdaPalette edaPalette = (EdaPalette) this.secondary;
                    ComposeJava.Text(emptyText, null, edaPalette.text3, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                    // The optional part sits in its own replace group, so its slots stay separate
                    // whether or not flag is set.
                    composer.startReplaceGroup(-893995307);
                    if (this.flag) {
                        SpacerKt.Spacer(ComposeJava.height(modifier, 12), composer, 0);
                        long noteSize = TextUnitKt.getSp(13);
                        ComposeJava.Text("公共目录暂时读不到，先只显示精选和本机。",
                                null, edaPalette.text3, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3078, 0, 131058);
                        SpacerKt.Spacer(ComposeJava.height(modifier, 8), composer, 0);
                        ChatActions.LabeledText("重试", (Function0) this.callback, true, composer, 54);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                // Left out of the build: kind 2 needs ScreenTransitions, ChatScreenContent's animatedContent (animation.BoxWithBorder) and
                // the layout helpers LayoutPadding / TextButtonScope, which no file holds; nothing builds this kind.
                break;
                // BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) receiver;
                // Composer composer = (Composer) composerObject;
                // Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
                // // This branch also checks whether the scope itself changed when the caller gave no
                // // bits for it (changed & 6 == 0). It skips only when the merged bits masked with
                // // 19 give 18.
                // if ((((changed & 6) == 0 ? changed | (composer.changed(boxWithConstraints) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping()) {
                    // composer.startReplaceGroup(841331147);
                    // float sidebarWidth;
                    // if (this.flag) {
                        // float minWidth = DialogSizes.dialogMinWidth;
                        // composer.startReplaceGroup(-1636106833);
                        // // The maximum constraint is converted from pixels to dp with the current
                        // // density. For example, 900 dp gives a sidebar of 320, 760 gives 280 and
                        // // 600 gives 240.
                        // float maxWidth = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).toDp(Constraints.maxWidth(boxWithConstraints.constraints));
                        // composer.endReplaceGroup();
                        // // The sidebar widens in steps as more width is available.
                        // sidebarWidth = Float.compare(maxWidth, 840) >= 0 ? 320 : Float.compare(maxWidth, 720) >= 0 ? 280 : 240;
                    // } else {
                        // // In single-pane mode the sidebar box is still emitted, but with zero
                        // // width, so the node structure stays the same in both modes.
                        // sidebarWidth = 0;
                    // }
                    // composer.endReplaceGroup();
                    // FillElement fillElement = SizeKt.FillWholeMaxSize;
                    // RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.TOP, composer, 0);
                    // int rowHash = composer.getCompoundKeyHash();
                    // CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillElement);
                    // ComposeUiNode.Companion.getClass();
                    // Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // composer.startReusableNode();
                    // if (composer.getInserting()) {
                        // composer.createNode(nodeFactory);
                    // } else {
                        // composer.useNode();
                    // }
                    // Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
                    // Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    // ComposeJava.set(composer, rowLocals, setLocals);
                    // Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        // CommonUtils.updateAndApply(rowHash, composer, rowHash, setKeyHash);
                    // }
                    // Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    // ComposeJava.set(composer, rowMaterialized, setModifier);
                    // // The test tag is attached only in two-pane mode.
                    // Modifier sidebarModifier = LayoutPadding.insetsPadding(SizeKt.fillMaxHeight(SizeKt.width(modifier, sidebarWidth), 1.0f))
                            // .then(this.flag ? TestTagKt.testTag(modifier, "conversation-sidebar-pane") : modifier);
                    // BiasAlignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                    // MeasurePolicy sidebarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    // int sidebarHash = composer.getCompoundKeyHash();
                    // CompositionLocalMap sidebarLocals = composer.getCurrentCompositionLocalMap();
                    // Modifier sidebarMaterialized = ComposedModifierKt.materializeModifier(composer, sidebarModifier);
                    // composer.startReusableNode();
                    // if (composer.getInserting()) {
                        // composer.createNode(nodeFactory);
                    // } else {
                        // composer.useNode();
                    // }
                    // ComposeJava.set(composer, sidebarPolicy, setMeasurePolicy);
                    // ComposeJava.set(composer, sidebarLocals, setLocals);
                    // if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sidebarHash)) {
                        // CommonUtils.updateAndApply(sidebarHash, composer, sidebarHash, setKeyHash);
                    // }
                    // ComposeJava.set(composer, sidebarMaterialized, setModifier);
                    // composer.startReplaceGroup(-1485239935);
                    // Function2 sidebar = (Function2) this.subject;
                    // // Sidebar content is composed only in two-pane mode, so the zero-width box
                    // // stays empty.
                    // if (this.flag) {
                        // sidebar.invoke(composer, 6);
                    // }
                    // composer.endReplaceGroup();
                    // composer.endNode();
                    // // The divider is 1 wide in two-pane mode and 0 otherwise.
                    // Modifier dividerModifier = SizeKt.fillMaxHeight(SizeKt.width(modifier, this.flag ? (float) 1 : 0), 1.0f);
                    // EdaPalette edaPalette = (EdaPalette) this.secondary;
                    // BoxKt.Box(BackgroundKt.background(dividerModifier, edaPalette.lineSoft, RectangleShapeKt.getRectangleShape()), composer, 0);
                    // // The weight gives the detail pane all width left after the sidebar and
                    // // divider.
                    // Modifier detailModifier = SizeKt.fillMaxHeight(TextButtonScope.weightModifier(), 1.0f)
                            // .then(this.flag ? TestTagKt.testTag(modifier, "conversation-detail-pane") : modifier);
                    // MeasurePolicy detailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    // int detailHash = composer.getCompoundKeyHash();
                    // CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
                    // Modifier detailMaterialized = ComposedModifierKt.materializeModifier(composer, detailModifier);
                    // composer.startReusableNode();
                    // if (composer.getInserting()) {
                        // composer.createNode(nodeFactory);
                    // } else {
                        // composer.useNode();
                    // }
                    // ComposeJava.set(composer, detailPolicy, setMeasurePolicy);
                    // ComposeJava.set(composer, detailLocals, setLocals);
                    // if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailHash)) {
                        // CommonUtils.updateAndApply(detailHash, composer, detailHash, setKeyHash);
                    // }
                    // ComposeJava.set(composer, detailMaterialized, setModifier);
                    // composer.startReplaceGroup(-1485227908);
                    // // The transition spec is remembered without keys, so it is created once and
                    // // kept for the life of this slot.
                    // Object transition = composer.rememberedValue();
                    // if (transition == empty) {
                        // transition = new ScreenTransitions(24);
                        // composer.updateRememberedValue(transition);
                    // }
                    // Function1 transitionSpec = (Function1) transition;
                    // composer.endReplaceGroup();
                    // ComposableLambda content = SnapshotUtils.obtainState(1313582856, new ChatScreenContent(this.flag, sidebar, (MutableState) this.callback, edaPalette), composer);
                    // // The content animates whenever the Screen value changes, using the remembered
                    // // transition spec.
                    // BoxWithBorder.animatedContent((Screen) this.value, null, transitionSpec, null, "screen", null, content, composer, 1597824);
                    // // Closes the detail box first, then the row.
                    // composer.endNode();
                    // composer.endNode();
                    // break;
                // } else {
                    // composer.skipToGroupEnd();
                    // break;
                // }
            }
            case 3: {
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    RoutinePending pending = ((RoutineRowState) this.subject).pending;
                    // The running label shows only when a pending operation is RUN. A null pending
                    // gives the test-run label.
                    String label = (pending != null ? pending.operation : null) == Operation.RUN ? "运行中…" : "测试运行";
                    AgentRoutine agentRoutine = (AgentRoutine) this.value;
                    // The button is enabled only when flag is set and the routine is not running.
                    boolean enabled = this.flag && !agentRoutine.running;
                    composer.startReplaceGroup(-1092206835);
                    MutableState mutableState = (MutableState) this.secondary;
                    boolean stateChanged = composer.changed(mutableState);
                    Function3 function3 = (Function3) this.callback;
                    // Uses | instead of || so each changed() call consumes its slot. The action is
                    // rebuilt when the state, callback or routine instance changes.
                    boolean invalid = stateChanged | composer.changed(function3) | composer.changedInstance(agentRoutine);
                    Object runAction = composer.rememberedValue();
                    if (invalid || runAction == empty) {
                        runAction = new VolumeToggle(function3, agentRoutine, mutableState, 0);
                        composer.updateRememberedValue(runAction);
                    }
                    Function0 onClick = (Function0) runAction;
                    composer.endReplaceGroup();
                    ChatActions.RoutineActionButton(label, enabled, 0L, onClick, composer, 0, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                ColumnScope modalBottomSheet = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Object list = this.subject;
                    Function1 otherFunction = (Function1) this.secondary;
                    // Passes 0 as the change bits, so VoicePicker compares all its parameters
                    // itself.
                    // Left out of the build: VoicePickerKt.VoicePicker is in no file, and nothing builds this kind.
                    // VoicePickerKt.VoicePicker((List) list, (String) this.value, this.flag, (Function1) this.callback, otherFunction, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
