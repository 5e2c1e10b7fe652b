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

/**
 * Content of the ModalBottomSheet, top to bottom: a header with the title, refresh, overflow menu
 * and DoneButton; the path and captions; the listing; the device section; the size summary; and
 * the file dialog.
 */
public final class WorkspaceSheet implements z2.f_2 {
    public final WorkspaceFile device;
    public final long cacheKey;
    public final z2.a_2 onClose;
    public final ChatUiState workspace;
    public final z2.c_2 onFileClick;
    public final WorkspaceListing fileSummary;
    public final String workspaceName;
    public final EdaPalette theme;
    public final z2.a_2 onRefresh;
    public final z2.a_2 onRetry;
    public final O.c0_2 refreshing;
    public final z2.a_2 onUpload;
    public final z2.a_2 onNewFolder;
    public final boolean showHidden;
    public final List items;
    public final z2.c_2 onItemClick;
    public final O.c0_2 selectedItem;
    public final O.c0_2 expanded;

    public WorkspaceSheet(WorkspaceFile device, long cacheKey, z2.a_2 onClose, ChatUiState workspace, z2.c_2 onFileClick, WorkspaceListing fileSummary, String workspaceName, EdaPalette theme,
                          z2.a_2 onRefresh, z2.a_2 onRetry, O.c0_2 refreshing, z2.a_2 onUpload, z2.a_2 onNewFolder,
                          boolean showHidden, List items, z2.c_2 onItemClick,
                          O.c0_2 selectedItem, O.c0_2 expanded) {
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
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        u.z_2 columnScope = (u.z_2) scopeArg;
        O.q_2 composer = (O.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        A2.k_2.e(columnScope, "$this$ModalBottomSheet");
        // When bit 16 of changed is set, bit 1 is clear and composer.C() returns true, nothing
        // below runs and composer.R() is called instead. New content belongs inside the else
        // branch.
        if ((changed & 17) == 16 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 modifier = a0.n_2.a;
            a0.q_2 sheetModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.92f);
            // Each composer.X call in this method is matched by a composer.q(false) on every path,
            // even when the guarded content is skipped. Keep that pairing when adding branches.
            composer.X(1360074628);
            Object sheetSemanticsBlock = composer.N();
            O.V_2 empty = O.m_2.a;
            // MiscLambda(0) is created only when composer.N() returns the empty marker, so later
            // passes reuse the earlier object. Every block below that checks only against empty
            // follows this rule and is never rebuilt.
            if (sheetSemanticsBlock == empty) {
                sheetSemanticsBlock = new MiscLambda(0);
                composer.h0(sheetSemanticsBlock);
            }
            z2.c_2 sheetSemantics = (z2.c_2) sheetSemanticsBlock;
            composer.q(false);
            a0.q_2 boxModifier = G0.k_2.a(sheetModifier, false, sheetSemantics);
            a0.i_2 topStart = a0.b_2.d;
            x0.H boxPolicy = u.q_2.e(topStart, false);
            int boxHash = composer.P_3;
            O.n0_2 boxLocals = composer.m();
            a0.q_2 boxMaterialized = a0.a_2.d(composer, boxModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            // This setup sequence repeats for the column, the header row, the menu box, the list
            // column and the loading row. The hash is rewritten only when O_3 is set or
            // composer.N() differs from it.
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, boxLocals, setLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), boxHash)) {
                CommonUtils.u(boxHash, composer, boxHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, boxMaterialized, setModifier);
            a0.q_2 columnModifier = u.e_2.j(androidx.compose.foundation.layout.c_2.c);
            u.f_2 top = u.l_2.c;
            a0.g_2 start = a0.b_2.p;
            u.y_2 columnPolicy = u.w_2.a(top, start, composer, 0);
            int columnHash = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            O.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), columnHash)) {
                CommonUtils.u(columnHash, composer, columnHash, setHash);
            }
            O.d_2.Z(composer, columnMaterialized, setModifier);
            a0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 12, 4);
            a0.h_2 centerVertically = a0.b_2.n;
            float spacing = 8;
            u.i0_2 headerPolicy = u.h0_2.b(u.l_2.g(spacing), centerVertically, composer, 54);
            int headerHash = composer.P_3;
            O.n0_2 headerLocals = composer.m();
            a0.q_2 headerMaterialized = a0.a_2.d(composer, headerModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, headerPolicy, setMeasurePolicy);
            O.d_2.Z(composer, headerLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), headerHash)) {
                CommonUtils.u(headerHash, composer, headerHash, setHash);
            }
            O.d_2.Z(composer, headerMaterialized, setModifier);
            String workspaceName = this.workspaceName;
            String title = CommonUtils.r(new StringBuilder("「"), workspaceName, "」的工作空间");
            a0.q_2 titleModifier = u.j0_2.a();
            long titleSize = C2.a_2.y(17);
            N0.k_2 titleWeight = N0.k_2.h;
            EdaPalette theme = this.theme;
            K.k2_2.b(title, titleModifier, theme.text, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            W.a_2 refreshIcon = W.f_2.b(-156486069, new OverflowMenuIcon(theme, 0), composer);
            z2.a_2 onRefresh = this.onRefresh;
            AvatarUiKt.ClickableRow(40, "刷新工作空间", onRefresh, refreshIcon, composer, 3126);
            x0.H menuBoxPolicy = u.q_2.e(topStart, false);
            int menuBoxHash = composer.P_3;
            O.n0_2 menuBoxLocals = composer.m();
            a0.q_2 menuBoxMaterialized = a0.a_2.d(composer, modifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, menuBoxPolicy, setMeasurePolicy);
            O.d_2.Z(composer, menuBoxLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), menuBoxHash)) {
                CommonUtils.u(menuBoxHash, composer, menuBoxHash, setHash);
            }
            O.d_2.Z(composer, menuBoxMaterialized, setModifier);
            composer.X(-541584210);
            Object openMenuBlock = composer.N();
            // The refreshing state holds the overflow menu's open flag. It is read as
            // menuExpanded, and openMenu, dismissMenu and the menu content all share it.
            O.c0_2 refreshing = this.refreshing;
            if (openMenuBlock == empty) {
                openMenuBlock = new StateAction(refreshing, 4);
                composer.h0(openMenuBlock);
            }
            z2.a_2 openMenu = (z2.a_2) openMenuBlock;
            composer.q(false);
            AvatarUiKt.ClickableRow(40, "更多", openMenu, W.f_2.b(-1942890287, new OverflowMenuIcon(theme, 1), composer), composer, 3510);
            boolean menuExpanded = ((Boolean) refreshing.getValue()).booleanValue();
            composer.X(-541576241);
            Object dismissMenuBlock = composer.N();
            if (dismissMenuBlock == empty) {
                dismissMenuBlock = new StateAction(refreshing, 5);
                composer.h0(dismissMenuBlock);
            }
            z2.a_2 dismissMenu = (z2.a_2) dismissMenuBlock;
            composer.q(false);
            ChatUiState workspace = this.workspace;
            K.o_2.a(menuExpanded, dismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, W.f_2.b(1126082422, new ScreenContentLambda2(this.onUpload, this.onNewFolder, workspace, refreshing, 10), composer), composer, 48, 48, 2044);
            composer.q(true);
            AvatarUiKt.DoneButton(null, false, false, this.onRetry, composer, 6);
            composer.q(true);
            String workspacePath = workspace.workspacePath;
            z2.c_2 onFileClick = this.onFileClick;
            CallScreenKt.PathBreadcrumb(workspacePath, onFileClick, composer, 0);
            composer.X(122186315);
            String workspaceError = workspace.workspaceError;
            if (workspaceError != null) {
                // The error row retries through onRefresh, not onRetry. onRetry reaches only the
                // DoneButton in the header.
                CallScreenKt.showErrorWithRetry(workspaceError, onRefresh, composer, 0);
            }
            composer.q(false);
            composer.X(122190721);
            WorkspaceListing fileSummary = this.fileSummary;
            if (fileSummary != null) {
                composer.X(122191350);
                // truncated only adds a caption. The listing still shows whatever items holds.
                if (fileSummary.truncated) {
                    CallScreenKt.Caption("只列出了前面一批", composer, 6);
                }
                composer.q(false);
                composer.X(122194795);
                // The hidden-count caption needs workspace.showHiddenFiles to be false and at
                // least one flagged entry. countFlaggedEntries is called twice, once for the check
                // and once for the text.
                if (!workspace.showHiddenFiles && fileSummary.countFlaggedEntries() > 0) {
                    CallScreenKt.Caption("已隐藏 " + fileSummary.countFlaggedEntries() + " 个文件", composer, 0);
                }
                composer.q(false);
            }
            composer.q(false);
            a0.q_2 listModifier = g.a_2.B(androidx.compose.foundation.layout.c_2.e(u.z_2.c(modifier), 1.0f), g.a_2.x(composer));
            u.y_2 listPolicy = u.w_2.a(top, start, composer, 0);
            int listHash = composer.P_3;
            O.n0_2 listLocals = composer.m();
            a0.q_2 listMaterialized = a0.a_2.d(composer, listModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, listPolicy, setMeasurePolicy);
            O.d_2.Z(composer, listLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), listHash)) {
                CommonUtils.u(listHash, composer, listHash, setHash);
            }
            O.d_2.Z(composer, listMaterialized, setModifier);
            List list = this.items;
            long cacheKey = this.cacheKey;
            O.c0_2 selectedItem = this.selectedItem;
            // The branch order matters. When showHidden is true the loading row shows, whatever
            // items or the error hold. The empty state needs an empty list and no error. Otherwise
            // the grid or list is drawn, so an error with an empty list still reaches ItemGroups
            // or ItemList with no entries.
            if (this.showHidden) {
                composer.X(-879051875);
                a0.q_2 loadingModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 160);
                u.i0_2 loadingPolicy = u.h0_2.b(u.l_2.e, centerVertically, composer, 54);
                int loadingHash = composer.P_3;
                O.n0_2 loadingLocals = composer.m();
                a0.q_2 loadingMaterialized = a0.a_2.d(composer, loadingModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, loadingPolicy, setMeasurePolicy);
                O.d_2.Z(composer, loadingLocals, setLocals);
                if (composer.O_3 || !A2.k_2.a(composer.N(), loadingHash)) {
                    CommonUtils.u(loadingHash, composer, loadingHash, setHash);
                }
                O.d_2.Z(composer, loadingMaterialized, setModifier);
                composer.X(-541519071);
                Object iconSemanticsBlock = composer.N();
                if (iconSemanticsBlock == empty) {
                    iconSemanticsBlock = new MiscLambda(1);
                    composer.h0(iconSemanticsBlock);
                }
                z2.c_2 iconSemantics = (z2.c_2) iconSemanticsBlock;
                composer.q(false);
                AgentIconKt.AgentIcon("DOU", 32, G0.k_2.a(modifier, false, iconSemantics), null, true, composer, 24630, 8);
                long loadingTextSize = C2.a_2.y(13);
                K.k2_2.b("正在读工作空间…", androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), theme.text2, loadingTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                composer.q(true);
                composer.q(false);
            } else if (list.isEmpty() && workspaceError == null) {
                composer.X(-879031559);
                // The boolean is true only when fileSummary is non-null and has at least one
                // flagged entry. A null fileSummary counts as zero.
                CallScreenKt.showEmptyOrHiddenState(0, composer, (fileSummary != null ? fileSummary.countFlaggedEntries() : 0) > 0);
                composer.q(false);
            } else {
                boolean workspaceGrid = workspace.workspaceGrid;
                z2.c_2 onItemClick = this.onItemClick;
                if (workspaceGrid) {
                    composer.X(-879028205);
                    composer.X(-879026997);
                    // openEntry is rebuilt when inputsChanged is true or the slot is empty.
                    // selectedItem is not among the checked values, so a different selectedItem
                    // alone does not rebuild it. The final 0 here versus 1 in the list branch is
                    // the only difference between the two instances.
                    boolean inputsChanged = composer.f(onFileClick) | composer.h(workspace) | composer.f(onItemClick);
                    Object openEntryBlock = composer.N();
                    if (inputsChanged || openEntryBlock == empty) {
                        openEntryBlock = new OpenEntryReference(onFileClick, workspace, onItemClick, selectedItem, 0);
                        composer.h0(openEntryBlock);
                    }
                    A2.i_2 openEntry = (A2.i_2) openEntryBlock;
                    composer.q(false);
                    CallScreenKt.ItemGroups(list, (z2.c_2) openEntry, composer, 0);
                    composer.q(false);
                } else {
                    composer.X(-879025504);
                    composer.X(-879023893);
                    boolean inputsChanged = composer.f(onFileClick) | composer.h(workspace) | composer.f(onItemClick);
                    Object openEntryBlock = composer.N();
                    if (inputsChanged || openEntryBlock == empty) {
                        openEntryBlock = new OpenEntryReference(onFileClick, workspace, onItemClick, selectedItem, 1);
                        composer.h0(openEntryBlock);
                    }
                    A2.i_2 openEntry = (A2.i_2) openEntryBlock;
                    composer.q(false);
                    // Only the list view receives cacheKey; the grid view gets just the items and
                    // openEntry.
                    CallScreenKt.ItemList(list, cacheKey, (z2.c_2) openEntry, composer, 0);
                    composer.q(false);
                }
            }
            O.c0_2 expanded = this.expanded;
            boolean devicesExpanded = ((Boolean) expanded.getValue()).booleanValue();
            int deviceCount = workspace.devices.size();
            composer.X(-879016922);
            Object toggleDevicesBlock = composer.N();
            if (toggleDevicesBlock == empty) {
                toggleDevicesBlock = new StateAction(expanded, 6);
                composer.h0(toggleDevicesBlock);
            }
            z2.a_2 toggleDevices = (z2.a_2) toggleDevicesBlock;
            composer.q(false);
            CallScreenKt.DeviceListHeader(deviceCount, 384, composer, toggleDevices, devicesExpanded);
            composer.X(-879013930);
            if (((Boolean) expanded.getValue()).booleanValue()) {
                // notice is null once workspace.deviceListReceived is true. Before that,
                // DeviceList is passed a note that only the current device is known.
                String notice = workspace.deviceListReceived ? null : "中心还没下发设备清单，这里暂时只认得出你正在用的这一台。";
                CallScreenKt.DeviceList(workspace.devices, notice, cacheKey, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), composer, 3072);
            }
            composer.q(false);
            composer.X(-879000297);
            // The summary appears only when fileSummary is non-null, yet it is computed from
            // items, not from fileSummary.
            if (fileSummary != null) {
                // Folders and other non-File entries count toward itemCount but add no bytes.
                // Example: files of 1000 and 2048 bytes plus one folder give totalBytes 3048 and
                // "3 项 · " followed by formatBytes(3048).
                ArrayList files = new ArrayList();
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
                // An empty items list always gives "0 项" with no size, since no entry is left to
                // add bytes.
                String summary = (itemCount == 0 && totalBytes <= 0) ? "0 项" : itemCount + " 项 · " + sizeText;
                long summaryTextSize = C2.a_2.y(12);
                K.k2_2.b(summary, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16, spacing), theme.text3, summaryTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.X(-2077343243);
            WorkspaceFile deviceFile = this.device;
            // The dialog opens when either device or selectedItem is non-null. So selected may be
            // null while deviceFile is set, and deviceFile may be null while an item is selected.
            if (deviceFile != null || ((WorkspaceEntry) selectedItem.getValue()) != null) {
                WorkspaceEntry selected = (WorkspaceEntry) selectedItem.getValue();
                composer.X(-2077336859);
                z2.a_2 onClose = this.onClose;
                boolean closeChanged = composer.f(onClose);
                Object dismissDialogBlock = composer.N();
                // dismissDialog is rebuilt whenever closeChanged is true or the slot is empty, so
                // it does not keep an older onClose.
                if (closeChanged || dismissDialogBlock == empty) {
                    dismissDialogBlock = new StateResetAction(onClose, selectedItem, 23);
                    composer.h0(dismissDialogBlock);
                }
                z2.a_2 dismissDialog = (z2.a_2) dismissDialogBlock;
                composer.q(false);
                CallScreenKt.showFileDialog(selected, deviceFile, cacheKey, dismissDialog, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        return m2.z_2.a;
    }
}
