/*
 * Draws the content of a modal bottom sheet for browsing a workspace. An outer box holds a column
 * containing a header row, breadcrumbs, status captions and a scrolling area, followed by a file
 * dialog drawn after that column. Data comes from the constructor fields, chiefly the ChatUiState,
 * the entry list and the listing summary. refreshing, expanded and selectedItem are MutableStates
 * shared with the caller and written through remembered actions. Nodes must open and close in
 * strict nesting order and replace groups must pair strictly, because the Composer tracks slot
 * positions by that order.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.model.EntryKind;
import app.model.PayloadMapper;
import app.model.WorkspaceEntry;
import app.model.WorkspaceFile;
import app.model.WorkspaceListing;
import app.ui3.EdaPalette;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceSheet implements Function3 {
    /**
     * When non-null, this shows the file dialog even if no entry is selected.
     */
    public final WorkspaceFile device;
    public final long cacheKey;
    public final Function0 onClose;
    public final ChatUiState workspace;
    public final Function1 onFileClick;
    public final WorkspaceListing fileSummary;
    public final String workspaceName;
    public final EdaPalette theme;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    /**
     * Its Boolean value is the dropdown menu's expanded flag, and the more button, the dismiss
     * action and the menu content all receive this same state.
     */
    public final MutableState refreshing;
    public final Function0 onUpload;
    public final Function0 onNewFolder;
    /**
     * When true, the scrolling area shows only the loading row, which takes priority over the
     * empty and entry cases.
     */
    public final boolean showHidden;
    /**
     * Entries are cast to WorkspaceEntry in the summary loop, so every element must be one.
     */
    public final List items;
    public final Function1 onItemClick;
    /**
     * Holds the opened WorkspaceEntry or null, and a non-null value shows the file dialog.
     */
    public final MutableState selectedItem;
    /**
     * Boolean state that decides whether the device list under its header is drawn.
     */
    public final MutableState expanded;

    public WorkspaceSheet(WorkspaceFile device, long cacheKey, Function0 onClose, ChatUiState workspace, Function1 onFileClick, WorkspaceListing fileSummary, String workspaceName, EdaPalette theme,
                          Function0 onRefresh, Function0 onRetry, MutableState refreshing, Function0 onUpload, Function0 onNewFolder,
                          boolean showHidden, List items, Function1 onItemClick,
                          MutableState selectedItem, MutableState expanded) {
        this.device = device;
        this.cacheKey = cacheKey;
        this.onClose = onClose;
        this.workspace = workspace;
        this.onFileClick = onFileClick;
        this.fileSummary = fileSummary;
        this.workspaceName = workspaceName;
        this.theme = theme;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.refreshing = refreshing;
        this.onUpload = onUpload;
        this.onNewFolder = onNewFolder;
        this.showHidden = showHidden;
        this.items = items;
        this.onItemClick = onItemClick;
        this.selectedItem = selectedItem;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // This throws if the ColumnScope receiver is null, before any composer call is made.
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // When bit 16 of changed is set, bit 1 is clear and composer.getSkipping() returns true, nothing
        // below runs and composer.skipToGroupEnd() is called instead. New content belongs inside the else
        // branch.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The sheet fills the full width and 92% of the available height.
            Modifier sheetModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 1.0f), 0.92f);
            // Each composer.startReplaceGroup call in this method is matched by a composer.endReplaceGroup() on every path,
            // even when the guarded content is skipped. Keep that pairing when adding branches.
            composer.startReplaceGroup(1360074628);
            Object sheetSemanticsBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // MiscLambda(0) is created only when composer.rememberedValue() returns the empty marker, so later
            // passes reuse the earlier object. Every block below that checks only against empty
            // follows this rule and is never rebuilt.
            if (sheetSemanticsBlock == empty) {
                sheetSemanticsBlock = new MiscLambda(0);
                composer.updateRememberedValue(sheetSemanticsBlock);
            }
            Function1 sheetSemantics = (Function1) sheetSemanticsBlock;
            composer.endReplaceGroup();
            Modifier boxModifier = SemanticsModifierKt.semantics(sheetModifier, false, sheetSemantics);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // nodeFactory and the setters fetched below are read once and reused for all six
            // layout nodes in this method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This setup sequence repeats for the column, the header row, the menu box, the list
            // column and the loading row. The hash is rewritten only when getInserting() is true or
            // composer.rememberedValue() differs from it.
            composer.startReusableNode();
            // createNode runs on first composition and useNode on recomposition. The node opened
            // here stays open until the final endNode before return, so every later node nests
            // inside it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, boxLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                CommonUtils.updateAndApply(boxHash, composer, boxHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, boxMaterialized, setModifier);
            // navigationBarsPadding keeps the column's bottom content clear of the system
            // navigation bar.
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifier, 1.0f));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                CommonUtils.updateAndApply(columnHash, composer, columnHash, setHash);
            }
            ComposeJava.set(composer, columnMaterialized, setModifier);
            Modifier headerModifier = ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifier, 1.0f), 12, 4);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float spacing = 8;
            // Children are spaced 8 apart and centred vertically, and the same spacing value later
            // pads the loading text and the summary.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing), centerVertically, composer, 54);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
            ComposeJava.set(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                CommonUtils.updateAndApply(headerHash, composer, headerHash, setHash);
            }
            ComposeJava.set(composer, headerMaterialized, setModifier);
            String workspaceName = this.workspaceName;
            // The title wraps workspaceName in corner brackets and appends a fixed suffix.
            String title = CommonUtils.appendTwo(new StringBuilder("「"), workspaceName, "」的工作空间");
            // A weight with fill set to true gives the title all the width left after the buttons,
            // which keeps the buttons at the row's end.
            Modifier titleModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            long titleSize = TextUnitKt.getSp(17);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            EdaPalette theme = this.theme;
            ComposeJava.Text(title, titleModifier, theme.text, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            // OverflowMenuIcon mode 0 serves as the refresh button's icon and mode 1 as the more
            // button's icon. The keyed rememberComposableLambda calls keep each lambda stable
            // across passes.
            ComposableLambdaImpl refreshIcon = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-156486069, true, new OverflowMenuIcon(theme, 0), composer, 0);
            Function0 onRefresh = this.onRefresh;
            AvatarUiKt.ClickableRow(40, "刷新工作空间", onRefresh, refreshIcon, composer, 3126);
            MeasurePolicy menuBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int menuBoxHash = composer.getCompoundKeyHash();
            CompositionLocalMap menuBoxLocals = composer.getCurrentCompositionLocalMap();
            // This box holds the more button and the dropdown together, so the dropdown is placed
            // relative to the button's box, and the box's node closes after the DropdownMenu call.
            Modifier menuBoxMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, menuBoxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, menuBoxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), menuBoxHash)) {
                CommonUtils.updateAndApply(menuBoxHash, composer, menuBoxHash, setHash);
            }
            ComposeJava.set(composer, menuBoxMaterialized, setModifier);
            composer.startReplaceGroup(-541584210);
            Object openMenuBlock = composer.rememberedValue();
            MutableState refreshing = this.refreshing;
            if (openMenuBlock == empty) {
                openMenuBlock = new StateUpdateAction(refreshing, 0);
                composer.updateRememberedValue(openMenuBlock);
            }
            Function0 openMenu = (Function0) openMenuBlock;
            composer.endReplaceGroup();
            AvatarUiKt.ClickableRow(40, "更多", openMenu, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1942890287, true, new OverflowMenuIcon(theme, 1), composer, 0), composer, 3510);
            // Reading the state during composition subscribes this scope to it, so writes from the
            // menu actions recompose the sheet with the new expanded value.
            boolean menuExpanded = ((Boolean) refreshing.getValue()).booleanValue();
            composer.startReplaceGroup(-541576241);
            Object dismissMenuBlock = composer.rememberedValue();
            if (dismissMenuBlock == empty) {
                dismissMenuBlock = new StateUpdateAction(refreshing, 4);
                composer.updateRememberedValue(dismissMenuBlock);
            }
            Function0 dismissMenu = (Function0) dismissMenuBlock;
            composer.endReplaceGroup();
            ChatUiState workspace = this.workspace;
            // The menu content lambda receives the upload and new-folder actions, the UI state and
            // the menu state, with mode 10.
            ComposeJava.DropdownMenu(menuExpanded, dismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1126082422, true, new ScreenContentLambda2(this.onUpload, this.onNewFolder, workspace, refreshing, 10), composer, 0), composer, 48, 48, 2044);
            // Closing the menu box here makes the DoneButton with onRetry the last child of the
            // header row, which closes next.
            composer.endNode();
            AvatarUiKt.DoneButton(null, false, false, this.onRetry, composer, 6);
            composer.endNode();
            String workspacePath = workspace.workspacePath;
            Function1 onFileClick = this.onFileClick;
            // The breadcrumbs are built from workspacePath and report taps through onFileClick.
            CallScreenKt.pathBreadcrumbs(workspacePath, onFileClick, composer, 0);
            composer.startReplaceGroup(122186315);
            String workspaceError = workspace.workspaceError;
            // An error reuses onRefresh as its retry action, the same function the refresh button
            // calls. A non-null error also keeps the empty state from showing further down.
            if (workspaceError != null) {
                CallScreenKt.showErrorWithRetry(workspaceError, onRefresh, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(122190721);
            WorkspaceListing fileSummary = this.fileSummary;
            if (fileSummary != null) {
                composer.startReplaceGroup(122191350);
                if (fileSummary.truncated) {
                    CallScreenKt.Caption("只列出了前面一批", composer, 6);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(122194795);
                // The hidden-entry count appears only while hidden entries are not being shown and
                // at least one entry is flagged. countFlaggedEntries is called twice, once for the
                // test and once for the text.
                if (!workspace.workspaceShowHidden && fileSummary.countFlaggedEntries() > 0) {
                    CallScreenKt.Caption("已隐藏 " + fileSummary.countFlaggedEntries() + " 个文件", composer, 0);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // Weight 1 gives this area the column height left after the header, breadcrumbs and
            // captions, and verticalScroll lets it scroll inside that space from an initial offset
            // of 0. The device section and summary scroll with the entries because they are
            // emitted before this node closes.
            Modifier listModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true), 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int listHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, listPolicy, setMeasurePolicy);
            ComposeJava.set(composer, listLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listHash)) {
                CommonUtils.updateAndApply(listHash, composer, listHash, setHash);
            }
            ComposeJava.set(composer, listMaterialized, setModifier);
            List list = this.items;
            long cacheKey = this.cacheKey;
            MutableState selectedItem = this.selectedItem;
            // Exactly one of three branches runs: the loading row when showHidden is true, the
            // empty state when the list is empty and there is no error, and the entries otherwise.
            // An empty list with an error takes the third branch, so the grid or list receives an
            // empty list below the error message.
            if (this.showHidden) {
                composer.startReplaceGroup(-879051875);
                Modifier loadingModifier = ComposeJava.height(SizeKt.fillMaxWidth(modifier, 1.0f), 160);
                MeasurePolicy loadingPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
                int loadingHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, loadingPolicy, setMeasurePolicy);
                ComposeJava.set(composer, loadingLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingHash)) {
                    CommonUtils.updateAndApply(loadingHash, composer, loadingHash, setHash);
                }
                ComposeJava.set(composer, loadingMaterialized, setModifier);
                composer.startReplaceGroup(-541519071);
                Object iconSemanticsBlock = composer.rememberedValue();
                if (iconSemanticsBlock == empty) {
                    iconSemanticsBlock = new MiscLambda(1);
                    composer.updateRememberedValue(iconSemanticsBlock);
                }
                Function1 iconSemantics = (Function1) iconSemanticsBlock;
                composer.endReplaceGroup();
                AgentIconKt.AgentIcon("DOU", 32, SemanticsModifierKt.semantics(modifier, false, iconSemantics), null, true, composer, 24630, 8);
                long loadingTextSize = TextUnitKt.getSp(13);
                ComposeJava.Text("正在读工作空间…", ComposeJava.padding(modifier, spacing, 0.0f, 0.0f, 0.0f), theme.text2, loadingTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (list.isEmpty() && workspaceError == null) {
                composer.startReplaceGroup(-879031559);
                // The flag is true when the listing reports flagged entries, and a null summary
                // counts as 0, which gives false.
                CallScreenKt.showEmptyOrHiddenState(0, composer, (fileSummary != null ? fileSummary.countFlaggedEntries() : 0) > 0);
                composer.endReplaceGroup();
            } else {
                boolean workspaceGrid = workspace.workspaceGrid;
                Function1 onItemClick = this.onItemClick;
                // The grid and the list each open their own replace group, so switching layout
                // replaces the slots instead of reusing slots shaped for the other view.
                if (workspaceGrid) {
                    composer.startReplaceGroup(-879028205);
                    composer.startReplaceGroup(-879026997);
                    // The non-short-circuit | makes all three checks run on every pass, because
                    // each changed call reads and records its own slot. selectedItem is not
                    // checked and is captured only when the reference is rebuilt.
                    boolean inputsChanged = composer.changed(onFileClick) | composer.changedInstance(workspace) | composer.changed(onItemClick);
                    Object openEntryBlock = composer.rememberedValue();
                    if (inputsChanged || openEntryBlock == empty) {
                        // Mode 0 is passed for the grid and mode 1 for the list, and the other
                        // arguments are the same in both.
                        openEntryBlock = new OpenEntryReference(onFileClick, workspace, onItemClick, selectedItem, 0);
                        composer.updateRememberedValue(openEntryBlock);
                    }
                    FunctionReferenceImpl openEntry = (FunctionReferenceImpl) openEntryBlock;
                    composer.endReplaceGroup();
                    CallScreenKt.ItemGroups(list, (Function1) openEntry, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-879025504);
                    composer.startReplaceGroup(-879023893);
                    boolean inputsChanged = composer.changed(onFileClick) | composer.changedInstance(workspace) | composer.changed(onItemClick);
                    Object openEntryBlock = composer.rememberedValue();
                    if (inputsChanged || openEntryBlock == empty) {
                        openEntryBlock = new OpenEntryReference(onFileClick, workspace, onItemClick, selectedItem, 1);
                        composer.updateRememberedValue(openEntryBlock);
                    }
                    FunctionReferenceImpl openEntry = (FunctionReferenceImpl) openEntryBlock;
                    composer.endReplaceGroup();
                    CallScreenKt.ItemList(list, cacheKey, (Function1) openEntry, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            MutableState expanded = this.expanded;
            boolean devicesExpanded = ((Boolean) expanded.getValue()).booleanValue();
            // The count is the full size of workspaceDevices and is shown in the header whether or
            // not the list is expanded.
            int deviceCount = workspace.workspaceDevices.size();
            composer.startReplaceGroup(-879016922);
            Object toggleDevicesBlock = composer.rememberedValue();
            if (toggleDevicesBlock == empty) {
                toggleDevicesBlock = new StateUpdateAction(expanded, 2);
                composer.updateRememberedValue(toggleDevicesBlock);
            }
            Function0 toggleDevices = (Function0) toggleDevicesBlock;
            composer.endReplaceGroup();
            CallScreenKt.devicesHeader(deviceCount, 384, composer, toggleDevices, devicesExpanded);
            composer.startReplaceGroup(-879013930);
            if (((Boolean) expanded.getValue()).booleanValue()) {
                // The notice is null once the device list has been received; otherwise a fixed
                // explanatory text is passed along with the devices.
                String notice = workspace.deviceListReceived ? null : "中心还没下发设备清单，这里暂时只认得出你正在用的这一台。";
                CallScreenKt.deviceList(workspace.workspaceDevices, notice, cacheKey, SizeKt.fillMaxWidth(modifier, 1.0f), composer, 3072);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-879000297);
            if (fileSummary != null) {
                ArrayList files = new ArrayList();
                // Only File entries add to totalBytes, while other kinds still count in itemCount.
                // For two files of 100 and 300 bytes plus one folder, itemCount is 3 and
                // totalBytes is 400, giving "3 项 · " followed by formatBytes(400).
                for (Object entry : list) {
                    if (((WorkspaceEntry) entry).kind == EntryKind.File) {
                        files.add(entry);
                    }
                }
                Iterator iterator = files.iterator();
                long totalBytes = 0;
                while (iterator.hasNext()) {
                    totalBytes += ((WorkspaceEntry) iterator.next()).byteCount;
                }
                int itemCount = list.size();
                String sizeText = PayloadMapper.formatBytes(totalBytes);
                // totalBytes sums entries of the same list, so an empty list always leaves it at
                // 0, and the short form appears exactly when the list is empty.
                String summary = (itemCount == 0 && totalBytes <= 0) ? "0 项" : itemCount + " 项 · " + sizeText;
                long summaryTextSize = TextUnitKt.getSp(12);
                ComposeJava.Text(summary, ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifier, 1.0f), 16, spacing), theme.text3, summaryTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.endReplaceGroup();
            // Closes the scrolling column, which also holds the device section and the summary,
            // and then closes the main column.
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(-2077343243);
            WorkspaceFile deviceFile = this.device;
            // The dialog appears when device is set or an entry is selected, and selected may be
            // null when only device is set.
            if (deviceFile != null || ((WorkspaceEntry) selectedItem.getValue()) != null) {
                WorkspaceEntry selected = (WorkspaceEntry) selectedItem.getValue();
                composer.startReplaceGroup(-2077336859);
                Function0 onClose = this.onClose;
                boolean closeChanged = composer.changed(onClose);
                Object dismissDialogBlock = composer.rememberedValue();
                if (closeChanged || dismissDialogBlock == empty) {
                    // The dismiss action is rebuilt when onClose changes and receives onClose and
                    // selectedItem, with mode 23.
                    dismissDialogBlock = new StateResetAction(onClose, selectedItem, 23);
                    composer.updateRememberedValue(dismissDialogBlock);
                }
                Function0 dismissDialog = (Function0) dismissDialogBlock;
                composer.endReplaceGroup();
                CallScreenKt.showFileDialog(selected, deviceFile, cacheKey, dismissDialog, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the outer box, whose last child is the dialog drawn after the column.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
