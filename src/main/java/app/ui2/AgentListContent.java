package app.ui2;

import app.account.AccountGroupsContent;
import app.chat.ChatUiState;
import app.chat.ComputerTabUi;
import app.chat.LoadState;
import app.chat.SettingsContent2;
import app.chat.StateUpdater;
import app.model.AgentAssetRepo;
import app.model.AgentAssetSite;
import app.model.AgentAssets;
import app.model.AgentSummary;
import app.model.BotEntry;
import app.model.ChatMessage;
import app.model.CollaborationStatus;
import app.model.ConversationPreview;
import app.model.SidebarSection;
import app.model.SidebarSections;
import app.outline.Outlined;
import app.ui3.EdaPalette;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Multiplexes several unrelated composable bodies behind one three-argument f; kind selects the
 * body, and each constructor stores its arguments in a kind-specific order. Read the constructor
 * for a kind before touching the fields its case casts, because the same field holds different
 * types for different kinds.
 */
public final class AgentListContent implements z2.f_2 {
    public final int kind;
    public final Object fourth;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 5: fourth is the state captured by the hidden-entry tap, second the sections used for
     * the title, first the palette, third and fifth the two id-keyed maps used for unread lookup,
     * and sixth the state whose previews are consulted first.
     */
    public AgentListContent(O.c0_2 showHiddenState, SidebarSections sidebarSections, EdaPalette edaPalette, LinkedHashMap agentsById, LinkedHashMap entriesById, ChatUiState chatUiState) {
        this.kind = 5;
        this.fourth = showHiddenState;
        this.second = sidebarSections;
        this.first = edaPalette;
        this.third = agentsById;
        this.fifth = entriesById;
        this.sixth = chatUiState;
    }

    /**
     * Kind 1: second supplies loadState, first the palette, and third, fourth, fifth and sixth are
     * the four values the remembered click handler is keyed on and built from.
     */
    public AgentListContent(ChatUiState chatUiState, EdaPalette edaPalette, v.u_2 listState, O.c0_2 mutableState, O.c0_2 mutableState2, z2.a_2 function0) {
        this.kind = 1;
        this.second = chatUiState;
        this.first = edaPalette;
        this.third = listState;
        this.fourth = mutableState;
        this.fifth = mutableState2;
        this.sixth = function0;
    }

    /**
     * Kind 4: first supplies the agent list and searchEnabled, second is passed straight through,
     * and third, fifth and sixth are wrapped in remembered handlers that all share fourth as their
     * state.
     */
    public AgentListContent(ChatUiState chatUiState, z2.e_2 onOpenChat, z2.c_2 onQuery, z2.c_2 onSelect, z2.e_2 onOpenMessage, O.c0_2 queryState) {
        this.kind = 4;
        this.first = chatUiState;
        this.second = onOpenChat;
        this.third = onQuery;
        this.fifth = onSelect;
        this.sixth = onOpenMessage;
        this.fourth = queryState;
    }

    /**
     * Kind 6 has no case of its own and runs the default branch: first is the palette, second the
     * enabled flag, third and sixth the two actions, and fourth and fifth nullable string states.
     */
    public AgentListContent(EdaPalette edaPalette, Boolean enabled, z2.a_2 onToggle, z2.a_2 onTest, O.c0_2 statusState, O.c0_2 resultState) {
        this.kind = 6;
        this.first = edaPalette;
        this.second = enabled;
        this.third = onToggle;
        this.sixth = onTest;
        this.fourth = statusState;
        this.fifth = resultState;
    }

    /**
     * Kind 3: fourth must be a ChatMessage, because its relay peer ids, names and id are all read.
     * fifth is the peer list and third and sixth are the texts placed before and after the
     * avatars.
     */
    public AgentListContent(CollaborationStatus collaborationStatus, ChatMessage chatMessage, EdaPalette edaPalette, String prefix, List peers, String suffix) {
        this.kind = 3;
        this.second = collaborationStatus;
        this.fourth = chatMessage;
        this.first = edaPalette;
        this.third = prefix;
        this.fifth = peers;
        this.sixth = suffix;
    }

    /**
     * Explicit-kind constructor, the only one that can create kinds 0 and 2. Kind 0 needs first as
     * the palette, second as nullable AgentAssets, third as a nullable error string and fourth to
     * sixth as boolean states. Kind 2 needs first as an AgentSummary, second as a ComputerTabUi
     * and third to sixth as actions. Any kind not handled by a case falls into default and is cast
     * as kind 6.
     */
    public AgentListContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Every branch returns m2.z_2.a. The casts on p0, p1 and p2 fail with ClassCastException if
     * the caller passes arguments for a different kind.
     */
    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                u.z_2 columnScope = (u.z_2) p0;
                O.q_2 composer = (O.q_2) p1;
                int iIntValue = ((Number) p2).intValue();
                A2.k_2.e(columnScope, "$this$ManagementGroup");
                // 0x11 is 17, which masks bits 0 and 4. The result equals 16 only when bit 4 is
                // set and bit 0 is clear. The body is replaced by R() only in that case and only
                // when C() also holds.
                if ((iIntValue & 0x11) == 16 && composer.C()) {
                    composer.R();
                } else {
                    a0.n_2 companion = a0.n_2.a;
                    a0.q_2 modifierD = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), 16);
                    u.y_2 measurePolicyA = u.w_2.a(u.l_2.g(12), a0.b_2.p, composer, 6);
                    int compositeKeyHash = composer.P_3;
                    O.n0_2 currentCompositionLocalMap = composer.m();
                    a0.q_2 modifierMaterialize = a0.a_2.d(composer, modifierD);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    z0.h_2 measurePolicySetter = z0.j_2.f;
                    O.d_2.Z(composer, measurePolicyA, measurePolicySetter);
                    z0.h_2 localMapSetter = z0.j_2.e;
                    O.d_2.Z(composer, currentCompositionLocalMap, localMapSetter);
                    z0.h_2 nodeSetter = z0.j_2.g;
                    // The key-hash update always runs while O_3 holds, and otherwise only when the
                    // value from N() differs from the current key hash.
                    if (composer.O_3 || !A2.k_2.a(composer.N(), compositeKeyHash)) {
                        KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                    }
                    z0.h_2 modifierSetter = z0.j_2.d;
                    O.d_2.Z(composer, modifierMaterialize, modifierSetter);
                    N0.k_2 fontWeight = N0.k_2.h;
                    long titleSize = C2.a_2.y(15);
                    EdaPalette edaPalette = (EdaPalette) this.first;
                    K.k2_2.b("这个 Agent 留下的东西", null, edaPalette.text, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    AgentAssets agentAssets = (AgentAssets) this.second;
                    String str = (String) this.third;
                    // Three states are told apart by the two nullable values. Both null means
                    // still loading. Only the assets null means the error text in third is shown.
                    // When assets are present, third is ignored even if it is set.
                    if (agentAssets == null && str == null) {
                        composer.X(1800655993);
                        a0.h_2 verticalCenter = a0.b_2.n;
                        u.i0_2 measurePolicyRow = u.h0_2.b(u.l_2.g(8), verticalCenter, composer, 54);
                        int compositeKeyHashRow = composer.P_3;
                        O.n0_2 currentCompositionLocalMapRow = composer.m();
                        a0.q_2 modifierMaterializeRow = a0.a_2.d(composer, companion);
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        O.d_2.Z(composer, measurePolicyRow, measurePolicySetter);
                        O.d_2.Z(composer, currentCompositionLocalMapRow, localMapSetter);
                        if (composer.O_3 || !A2.k_2.a(composer.N(), compositeKeyHashRow)) {
                            KeyHashUpdater.update(compositeKeyHashRow, composer, compositeKeyHashRow, nodeSetter);
                        }
                        O.d_2.Z(composer, modifierMaterializeRow, modifierSetter);
                        a0.q_2 modifierM = androidx.compose.foundation.layout.c_2.m(companion, 14);
                        K.c1_2.b(2, 0, 390, 24, edaPalette.text3, 0L, composer, modifierM);
                        long loadingSize = C2.a_2.y(13);
                        long loadingColor = edaPalette.text2;
                        K.k2_2.b("正在清点…", null, loadingColor, loadingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        composer.q(true);
                        composer.q(false);
                    } else if (agentAssets == null) {
                        composer.X(-80450246);
                        // If str contains text, it is concatenated raw into the message. The
                        // message always says that deletion is still possible and that everything
                        // is kept.
                        String failure = "清单读取失败:" + str + "。仍可删除 Agent,成果全部保留。";
                        long failureSize = C2.a_2.y(13);
                        K.k2_2.b(failure, null, edaPalette.accent, failureSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.q(false);
                    } else {
                        List repos = agentAssets.repos;
                        List sites = agentAssets.sites;
                        int sharedFiles = agentAssets.sharedFiles;
                        int workspaceFiles = agentAssets.workspaceFiles;
                        // The empty message appears only when all four sources are empty. A single
                        // workspace file or site is enough to show the full checklist and the
                        // closing note.
                        if (workspaceFiles == 0 && sites.isEmpty() && repos.isEmpty() && sharedFiles == 0) {
                            composer.X(-80446257);
                            long emptySize = C2.a_2.y(13);
                            long emptyColor = edaPalette.text2;
                            K.k2_2.b("没有发布过站点、没有建过仓库、共享空间里也没有它的文件。", null, emptyColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.q(false);
                        } else {
                            // Two groups are opened here. One is closed after the workspace block
                            // and the other near the end of this branch, so every X keeps a
                            // matching q(false).
                            composer.X(1801268057);
                            composer.X(-80441801);
                            // The workspace line has no checkbox and no state. It is shown only
                            // for a positive file count, and the byte size alone never triggers
                            // it.
                            if (workspaceFiles > 0) {
                                long workspaceBytes = agentAssets.workspaceBytes;
                                // The thresholds are 1024^3 and 1024^2 bytes. For example,
                                // 1,572,864 bytes gives "1.5 MB" and 3,221,225,472 gives "3.0 GB".
                                // Anything under 512 bytes rounds to "0 KB", including a size of 0
                                // with files present. String.format uses the default locale, so
                                // the decimal separator can be a comma.
                                String workspaceText = "工作目录 " + workspaceFiles + " 个文件(" + (workspaceBytes >= 1073741824L
                                        ? String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(workspaceBytes / 1.073741824E09)}, 1))
                                        : workspaceBytes >= 1048576L
                                        ? String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(workspaceBytes / 1.048576E06)}, 1))
                                        : String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(workspaceBytes / 1024.0)}, 1)))
                                        + ")— 随 Agent 一起归档 90 天";
                                long workspaceSize = C2.a_2.y(13);
                                long workspaceColor = edaPalette.text2;
                                K.k2_2.b(workspaceText, null, workspaceColor, workspaceSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            }
                            // This q(false) closes the workspace group on both paths, whether or
                            // not the if body ran. Moving it inside the if would leave the group
                            // open when workspaceFiles is 0.
                            composer.q(false);
                            composer.X(-80433254);
                            boolean noSites = sites.isEmpty();
                            O.V_2 empty = O.m_2.a;
                            if (!noSites) {
                                // The count in the title comes from sites.size() on the whole
                                // list, not from the rows built from n0, so the number can be
                                // larger than the rows shown.
                                String sitesTitle = Outlined.countLabel(sites.size(), "发布的网站 / 系统 ", " 个 — 下线并归档");
                                Iterable shownSites = n2.o_2.n0((Iterable) sites, 3);
                                ArrayList arrayList = new ArrayList<>(n2.q_2.J(shownSites, 10));
                                for (AgentAssetSite site : (Iterable<AgentAssetSite>) shownSites) {
                                    arrayList.add(site.url);
                                }
                                O.c0_2 mutableState = (O.c0_2) this.fourth;
                                boolean zBooleanValue = (Boolean) mutableState.getValue();
                                composer.X(-80428138);
                                // The toggle is rebuilt only when the state object itself changes.
                                // The integers 3, 4 and 5 passed to StateUpdater tell the three
                                // checklists apart, so each one must keep its own value.
                                boolean zChanged = composer.f(mutableState);
                                Object objRememberedValue = composer.N();
                                if (zChanged || objRememberedValue == empty) {
                                    objRememberedValue = new StateUpdater(mutableState, 3);
                                    composer.h0(objRememberedValue);
                                }
                                z2.c_2 onToggle = (z2.c_2) objRememberedValue;
                                composer.q(false);
                                AgentScreens.drawChecklist(sitesTitle, arrayList, zBooleanValue, onToggle, composer, 0);
                            }
                            composer.q(false);
                            composer.X(-80425602);
                            if (!repos.isEmpty()) {
                                String reposTitle = Outlined.countLabel(repos.size(), "Git 仓库 ", " 个 — 置为归档(只读,可恢复)");
                                Iterable shownRepos = n2.o_2.n0((Iterable) repos, 3);
                                ArrayList arrayList2 = new ArrayList<>(n2.q_2.J(shownRepos, 10));
                                for (AgentAssetRepo repo : (Iterable<AgentAssetRepo>) shownRepos) {
                                    arrayList2.add(repo.path);
                                }
                                O.c0_2 mutableState2 = (O.c0_2) this.fifth;
                                boolean zBooleanValue2 = (Boolean) mutableState2.getValue();
                                composer.X(-80420362);
                                boolean zChanged2 = composer.f(mutableState2);
                                Object objRememberedValue2 = composer.N();
                                if (zChanged2 || objRememberedValue2 == empty) {
                                    objRememberedValue2 = new StateUpdater(mutableState2, 4);
                                    composer.h0(objRememberedValue2);
                                }
                                z2.c_2 onToggle2 = (z2.c_2) objRememberedValue2;
                                composer.q(false);
                                AgentScreens.drawChecklist(reposTitle, arrayList2, zBooleanValue2, onToggle2, composer, 0);
                            }
                            composer.q(false);
                            composer.X(-80417854);
                            // Shared files show a count title but no path rows. The checkbox still
                            // toggles the state held in sixth.
                            if (sharedFiles > 0) {
                                String sharedTitle = Outlined.countLabel(sharedFiles, "共享空间里它写的文件 ", " 个 — 移入归档区");
                                n2.w_2 noItems = n2.w_2.d;
                                O.c0_2 mutableState3 = (O.c0_2) this.sixth;
                                boolean zBooleanValue3 = (Boolean) mutableState3.getValue();
                                composer.X(-80413513);
                                boolean zChanged3 = composer.f(mutableState3);
                                Object objRememberedValue3 = composer.N();
                                if (zChanged3 || objRememberedValue3 == empty) {
                                    objRememberedValue3 = new StateUpdater(mutableState3, 5);
                                    composer.h0(objRememberedValue3);
                                }
                                z2.c_2 onToggle3 = (z2.c_2) objRememberedValue3;
                                composer.q(false);
                                AgentScreens.drawChecklist(sharedTitle, noItems, zBooleanValue3, onToggle3, composer, 48);
                            }
                            composer.q(false);
                            long noteSize = C2.a_2.y(11);
                            // This note is shown whenever at least one category exists, even if
                            // none of the checklists rendered, for example when only workspace
                            // files are present.
                            K.k2_2.b("默认全部保留。勾选的也不会立刻删除，而是下线/归档 90 天，管理员可恢复。", null, edaPalette.text2, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.q(false);
                        }
                    }
                    // Closes the column opened at the top of this case. It matches the b0 call
                    // made with the O_3 / k0 choice.
                    composer.q(true);
                }
                return m2.z_2.a;
            }
            case 1: {
                v.c_2 itemScope = (v.c_2) p0;
                O.q_2 composer2 = (O.q_2) p1;
                int iIntValue2 = ((Number) p2).intValue();
                A2.k_2.e(itemScope, "$this$item");
                if ((iIntValue2 & 0x11) == 16 && composer2.C()) {
                    composer2.R();
                } else {
                    // One flag drives three things: whether the indicator is drawn, which label is
                    // shown and whether the text is clickable. While loading, a tap does nothing.
                    boolean z = ((ChatUiState) this.second).loadState == LoadState.LOADING;
                    a0.n_2 companion4 = a0.n_2.a;
                    a0.q_2 modifierE = androidx.compose.foundation.layout.c_2.e(companion4, 1.0F);
                    u.i0_2 measurePolicyA2 = u.h0_2.b(u.l_2.e, a0.b_2.n, composer2, 54);
                    int compositeKeyHash2 = composer2.P_3;
                    O.n0_2 currentCompositionLocalMap2 = composer2.m();
                    a0.q_2 modifierMaterialize2 = a0.a_2.d(composer2, modifierE);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory2 = z0.j_2.b;
                    composer2.b0();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.k0();
                    }
                    O.d_2.Z(composer2, measurePolicyA2, z0.j_2.f);
                    O.d_2.Z(composer2, currentCompositionLocalMap2, z0.j_2.e);
                    z0.h_2 nodeSetter2 = z0.j_2.g;
                    if (composer2.O_3 || !A2.k_2.a(composer2.N(), compositeKeyHash2)) {
                        KeyHashUpdater.update(compositeKeyHash2, composer2, compositeKeyHash2, nodeSetter2);
                    }
                    O.d_2.Z(composer2, modifierMaterialize2, z0.j_2.d);
                    // This group wraps only the conditional indicator. It is closed
                    // unconditionally afterwards so the group stays balanced whether or not the
                    // indicator was drawn.
                    composer2.X(718605044);
                    EdaPalette edaPalette2 = (EdaPalette) this.first;
                    if (z) {
                        a0.q_2 modifierM = androidx.compose.foundation.layout.c_2.m(companion4, 14);
                        K.c1_2.b((float) 1.5, 0, 390, 24, edaPalette2.text3, 0L, composer2, modifierM);
                    }
                    composer2.q(false);
                    String label = z ? "同步历史…" : "加载更早的消息";
                    I0.G textStyle = ((K.p2_2) composer2.k(K.q2_2.a)).n;
                    a0.q_2 modifierClipped = a.a_2.K(companion4, A.e_2.a());
                    boolean clickEnabled = !z;
                    composer2.X(718627679);
                    v.u_2 listState = (v.u_2) this.third;
                    boolean zChanged4 = composer2.f(listState);
                    O.c0_2 mutableState4 = (O.c0_2) this.fourth;
                    // The bitwise | is needed instead of ||. With ||, the later f() calls would be
                    // skipped once an earlier one returned true, and that would change which calls
                    // run from one composition to the next.
                    boolean zChanged5 = zChanged4 | composer2.f(mutableState4);
                    O.c0_2 mutableState5 = (O.c0_2) this.fifth;
                    boolean zChanged6 = zChanged5 | composer2.f(mutableState5);
                    z2.a_2 function0 = (z2.a_2) this.sixth;
                    boolean zChanged7 = zChanged6 | composer2.f(function0);
                    Object objRememberedValue4 = composer2.N();
                    // The handler is rebuilt when any of the four captured values changes, so a
                    // click never uses a stale list state or action.
                    if (zChanged7 || objRememberedValue4 == O.m_2.a) {
                        objRememberedValue4 = new ActionDispatcher(function0, listState, mutableState4, mutableState5, 6);
                        composer2.h0(objRememberedValue4);
                    }
                    z2.a_2 onClick = (z2.a_2) objRememberedValue4;
                    composer2.q(false);
                    K.k2_2.b(label,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(modifierClipped, clickEnabled,
                            null, null, onClick, 6), 14, 7), edaPalette2.text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer2, 0, 0, 65528);
                    composer2.q(true);
                }
                return m2.z_2.a;
            }
            case 2: {
                boolean zBooleanValue4 = (Boolean) p0;
                O.q_2 composer3 = (O.q_2) p1;
                int iIntValue3 = ((Number) p2).intValue();
                // If p2 has neither of bits 1 and 2 set, a bit is derived from g on the boolean: 4
                // when it returns true, 2 otherwise. The skip test below then masks 0x13, which is
                // bits 0, 1 and 4, and compares with 18, meaning bits 1 and 4 set.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer3.g(zBooleanValue4) ? 4 : 2;
                }
                if ((iIntValue3 & 0x13) == 18 && composer3.C()) {
                    composer3.R();
                } else {
                    String name = ((AgentSummary) this.first).name;
                    z2.a_2 onFifth = (z2.a_2) this.fifth;
                    z2.a_2 onSixth = (z2.a_2) this.sixth;
                    // Bits 1 to 3 of the flags are moved to bits 7 to 9. For example, 4 << 6 is
                    // 256, or 0x100, and the 0x380 mask keeps only that three-bit field for the
                    // boolean argument.
                    AgentScreens.computerTabRow(name, (ComputerTabUi) this.second, zBooleanValue4, (z2.a_2) this.third, (z2.a_2) this.fourth, onFifth, onSixth, composer3,
                            iIntValue3 << 6 & 0x380);
                }
                return m2.z_2.a;
            }
            case 3: {
                u.Q_2 flowRowScope = (u.Q_2) p0;
                O.q_2 composer4 = (O.q_2) p1;
                int iIntValue4 = ((Number) p2).intValue();
                A2.k_2.e(flowRowScope, "$this$FlowRow");
                if ((iIntValue4 & 0x11) == 16 && composer4.C()) {
                    composer4.R();
                } else {
                    a0.h_2 verticalCenter2 = a0.b_2.n;
                    u.i_2 horizontalArrangementSpacedBy = u.l_2.g(5);
                    a0.n_2 companion5 = a0.n_2.a;
                    u.i0_2 measurePolicyA3 = u.h0_2.b(horizontalArrangementSpacedBy, verticalCenter2, composer4, 54);
                    int compositeKeyHash3 = composer4.P_3;
                    O.n0_2 currentCompositionLocalMap3 = composer4.m();
                    a0.q_2 modifierMaterialize3 = a0.a_2.d(composer4, companion5);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory3 = z0.j_2.b;
                    composer4.b0();
                    if (composer4.O_3) {
                        composer4.l(nodeFactory3);
                    } else {
                        composer4.k0();
                    }
                    O.d_2.Z(composer4, measurePolicyA3, z0.j_2.f);
                    O.d_2.Z(composer4, currentCompositionLocalMap3, z0.j_2.e);
                    z0.h_2 nodeSetter3 = z0.j_2.g;
                    if (composer4.O_3 || !A2.k_2.a(composer4.N(), compositeKeyHash3)) {
                        KeyHashUpdater.update(compositeKeyHash3, composer4, compositeKeyHash3, nodeSetter3);
                    }
                    O.d_2.Z(composer4, modifierMaterialize3, z0.j_2.d);
                    long prefixSize = C2.a_2.y(12);
                    EdaPalette edaPalette3 = (EdaPalette) this.first;
                    long prefixColor = edaPalette3.text3;
                    K.k2_2.b((String) this.third, null, prefixColor, prefixSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer4, 3072, 0, 131058);
                    ChatMessage chatMessage = (ChatMessage) this.fourth;
                    // The peer ids pass through n0 with 3, while the full peer list and the full
                    // name list go through unchanged.
                    AgentScreens.peerAvatars(n2.o_2.n0(chatMessage.relayPeerIds, 3), (List) this.fifth, chatMessage.relayPeerNames, 20, composer4, 3072, 0);
                    long suffixSize = C2.a_2.y(12);
                    K.k2_2.b((String) this.sixth, null, edaPalette3.text3, suffixSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer4, 3072, 0, 131058);
                    composer4.q(true);
                    // The collaboration suffix is emitted after the row is closed by q(true), so
                    // it sits beside the row in the surrounding flow layout rather than inside it.
                    CollaborationStatus collaborationStatus = (CollaborationStatus) this.second;
                    if (!collaborationStatus.tail.isEmpty()) {
                        // The tag includes the message id, so each message gets its own tag.
                        AgentScreens.collaborationSuffix(collaborationStatus, androidx.compose.ui.platform.a_2.a(companion5, "collaboration-suffix-" + chatMessage.id), composer4, 0);
                    }
                }
                return m2.z_2.a;
            }
            case 4: {
                n.r_2 animatedScope = (n.r_2) p0;
                O.q_2 composer5 = (O.q_2) p1;
                ((Number) p2).intValue();
                // p2 is read but not used, and this case has no R() skip path. The search panel is
                // recomposed on every call.
                A2.k_2.e(animatedScope, "$this$AnimatedVisibility");
                ChatUiState chatUiState = (ChatUiState) this.first;
                List agents = chatUiState.agents;
                composer5.X(788659645);
                z2.c_2 function1 = (z2.c_2) this.third;
                boolean zChanged9 = composer5.f(function1);
                Object objRememberedValue5 = composer5.N();
                O.V_2 empty = O.m_2.a;
                O.c0_2 mutableState4 = (O.c0_2) this.fourth;
                // This handler is keyed only on third. If a different state object is passed in
                // fourth later, the remembered handler keeps the one it first captured. The same
                // holds for the AccountGroupsContent handler below, which is keyed on fifth and
                // sixth.
                if (zChanged9 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new QueryHandler(function1, mutableState4, 3);
                    composer5.h0(objRememberedValue5);
                }
                z2.c_2 function12 = (z2.c_2) objRememberedValue5;
                composer5.q(false);
                composer5.X(788661835);
                z2.c_2 onSelect = (z2.c_2) this.fifth;
                boolean zChanged10 = composer5.f(onSelect);
                z2.e_2 function2 = (z2.e_2) this.sixth;
                boolean zChanged11 = zChanged10 | composer5.f(function2);
                Object objRememberedValue6 = composer5.N();
                if (zChanged11 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new AccountGroupsContent(onSelect, function2, mutableState4, 6);
                    composer5.h0(objRememberedValue6);
                }
                z2.c_2 function13 = (z2.c_2) objRememberedValue6;
                // This handler is stored with no key, so the value remembered the first time is
                // reused, together with the state it captured, for as long as the slot exists.
                Object objRememberedValue7 = Outlined.rememberedInGroup(788669169, composer5, false);
                if (objRememberedValue7 == empty) {
                    objRememberedValue7 = new AlienSlotIcon(mutableState4, 15);
                    composer5.h0(objRememberedValue7);
                }
                z2.a_2 function0 = (z2.a_2) objRememberedValue7;
                composer5.q(false);
                composer5.X(788672130);
                // onSelect feeds two handlers that are remembered separately: AccountGroupsContent
                // with kind 6 and QueryHandler with kind 4. Each has its own key check, so both
                // rebuild when onSelect changes.
                boolean zChanged12 = composer5.f(onSelect);
                Object objRememberedValue8 = composer5.N();
                if (zChanged12 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new QueryHandler(onSelect, mutableState4, 4);
                    composer5.h0(objRememberedValue8);
                }
                z2.c_2 function14 = (z2.c_2) objRememberedValue8;
                composer5.q(false);
                AgentScreens.searchPanel("搜索 Agent、群聊或消息", "搜智能体的名字，或者你们聊过的话。点名字开始说话，点内容停在那条消息上。", agents, true, (z2.e_2) this.second, function12, function13, function0, chatUiState.searchEnabled, function14, composer5, 12586038, 0);
                return m2.z_2.a;
            }
            case 5: {
                v.c_2 itemScope2 = (v.c_2) p0;
                O.q_2 composer6 = (O.q_2) p1;
                int iIntValue5 = ((Number) p2).intValue();
                A2.k_2.e(itemScope2, "$this$item");
                // This is the inverted form of the skip test in the other cases. The body runs
                // unless the masked bits equal 16 and C() holds, and R() is in the else branch.
                if ((iIntValue5 & 0x11) != 16 || !composer6.C()) {
                    a0.q_2 modifierE2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0F), 20);
                    composer6.X(-2009975383);
                    // This action is created only while the slot is empty and captures the state
                    // held in fourth at that time.
                    Object objRememberedValue9 = composer6.N();
                    if (objRememberedValue9 == O.m_2.a) {
                        objRememberedValue9 = new StateUpdateAction((O.c0_2) this.fourth, 3);
                        composer6.h0(objRememberedValue9);
                    }
                    z2.a_2 onOpenHidden = (z2.a_2) objRememberedValue9;
                    composer6.q(false);
                    a0.q_2 modifierA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.k(ListHelpers.onTap(modifierE2, onOpenHidden), 0.0F, 12, 1), "hidden-bots-entry");
                    a0.h_2 verticalCenter3 = a0.b_2.n;
                    u.i0_2 measurePolicyA4 = u.h0_2.b(u.l_2.a, verticalCenter3, composer6, 48);
                    int compositeKeyHash4 = composer6.P_3;
                    O.n0_2 currentCompositionLocalMap4 = composer6.m();
                    a0.q_2 modifierMaterialize4 = a0.a_2.d(composer6, modifierA);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory4 = z0.j_2.b;
                    composer6.b0();
                    if (composer6.O_3) {
                        composer6.l(nodeFactory4);
                    } else {
                        composer6.k0();
                    }
                    O.d_2.Z(composer6, measurePolicyA4, z0.j_2.f);
                    O.d_2.Z(composer6, currentCompositionLocalMap4, z0.j_2.e);
                    z0.h_2 nodeSetter4 = z0.j_2.g;
                    if (composer6.O_3 || !A2.k_2.a(composer6.N(), compositeKeyHash4)) {
                        KeyHashUpdater.update(compositeKeyHash4, composer6, compositeKeyHash4, nodeSetter4);
                    }
                    O.d_2.Z(composer6, modifierMaterialize4, z0.j_2.d);
                    SidebarSections sidebarSections2 = (SidebarSections) this.second;
                    // The groups are scanned only when the grid is empty, because a non-empty grid
                    // already decides that the count title is used.
                    boolean gridEmpty = sidebarSections2.grid.isEmpty();
                    ArrayList hidden = sidebarSections2.hidden;
                    // The count is shown unless the grid, every group's keys and the list are all empty.
                    boolean anyGroupKeys = false;
                    if (gridEmpty) {
                        for (Object group : sidebarSections2.groups) {
                            if (!((SidebarSection) group).keys.isEmpty()) {
                                anyGroupKeys = true;
                                break;
                            }
                        }
                    }
                    String title;
                    if (!gridEmpty || anyGroupKeys || !sidebarSections2.list.isEmpty()) {
                        title = Outlined.countLabel(hidden.size(), "已隐藏的 Bot（", "）");
                    } else {
                        title = "显示已隐藏的 Bot";
                    }
                    K.k2_2.b(title, null, ((EdaPalette) this.first).text2, C2.a_2.y(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer6, 3072, 0, 131058);
                    u.e_2.b(composer6, u.j0_2.a());
                    LinkedHashMap agentsById = (LinkedHashMap) this.third;
                    LinkedHashMap entriesById = (LinkedHashMap) this.fifth;
                    ChatUiState chatUiState2 = (ChatUiState) this.sixth;
                    int unread = 0;
                    // Each hidden id is summed once per occurrence in hidden. If an id appears
                    // twice, its unread count is added twice.
                    for (Object hiddenId : hidden) {
                        String id = (String) hiddenId;
                        AgentSummary agentSummary = (AgentSummary) agentsById.get(id);
                        Integer previewUnread = null;
                        // The previews map is looked up by agentSummary.id rather than by the
                        // hidden id string. An id with no AgentSummary skips previews and uses the
                        // BotEntry value.
                        if (agentSummary != null) {
                            ConversationPreview conversationPreview = (ConversationPreview) chatUiState2.previews.get(agentSummary.id);
                            if (conversationPreview != null) {
                                previewUnread = conversationPreview.unreadCount();
                            }
                        }
                        int count;
                        // A preview that exists takes precedence even if its count is 0. BotEntry
                        // is used only when there is no preview, and a missing entry counts as 0.
                        if (previewUnread != null) {
                            count = previewUnread;
                        } else {
                            BotEntry botEntry = (BotEntry) entriesById.get(id);
                            count = botEntry != null ? botEntry.unreadCount() : 0;
                        }
                        unread += count;
                    }
                    AgentScreens.unreadBadge(unread, 48, 4, composer6, null, "hidden-unread");
                    composer6.X(-888689208);
                    // The new-message dot is only considered when the unread total is 0, so a
                    // badge and a dot are never shown together. The scan stops at the first new
                    // item.
                    if (unread == 0) {
                        boolean anyNew = false;
                        for (Object hiddenId : hidden) {
                            String id = (String) hiddenId;
                            AgentSummary agentSummary2 = (AgentSummary) agentsById.get(id);
                            Boolean previewNew = null;
                            if (agentSummary2 != null) {
                                ConversationPreview conversationPreview2 = (ConversationPreview) chatUiState2.previews.get(agentSummary2.id);
                                if (conversationPreview2 != null) {
                                    previewNew = conversationPreview2.hasNew;
                                }
                            }
                            boolean isNew;
                            // The same precedence applies as for unread: a preview's hasNew, even
                            // if false, wins over the BotEntry. A missing entry counts as not new.
                            if (previewNew != null) {
                                isNew = previewNew;
                            } else {
                                BotEntry botEntry2 = (BotEntry) entriesById.get(id);
                                isNew = botEntry2 != null ? botEntry2.hasNew : false;
                            }
                            if (isNew) {
                                anyNew = true;
                                break;
                            }
                        }
                        if (anyNew) {
                            SpacersKt.indicatorDot(8, composer6, 6, 0);
                        }
                    }
                    // The first q closes the dot group opened by X, whether or not the dot was
                    // drawn. The second q closes the row opened above.
                    composer6.q(false);
                    composer6.q(true);
                } else {
                    composer6.R();
                }
                return m2.z_2.a;
            }
            // Runs for kind 6 and for any kind value that has no case. The casts below assume the
            // field layout of the kind 6 constructor.
            default: {
                u.z_2 columnScope4 = (u.z_2) p0;
                O.q_2 composer7 = (O.q_2) p1;
                int iIntValue6 = ((Number) p2).intValue();
                A2.k_2.e(columnScope4, "$this$SettingsSubPage");
                if ((iIntValue6 & 0x11) == 16 && composer7.C()) {
                    composer7.R();
                } else {
                    // Of the two actions, third and sixth are handed to the card. The second and
                    // fourth arguments of the kind 6 constructor end up together here as enabled
                    // and onTest.
                    SpacersKt.sectionCard(W.f_2.b(535667218, new SettingsContent2((Boolean) this.second, (z2.a_2) this.third, (z2.a_2) this.sixth, 2), composer7), composer7, 6);
                    a0.n_2 companion7 = a0.n_2.a;
                    u.e_2.b(composer7, androidx.compose.foundation.layout.c_2.g(companion7, 12));
                    long headlineSize = C2.a_2.y(15);
                    EdaPalette edaPalette7 = (EdaPalette) this.first;
                    K.k2_2.b("App 被系统挂起后暂时收不到推送",
                            null, edaPalette7.text2, headlineSize, null, null, null, 0L, null, null, C2.a_2.y(22), 0, false, 0, 0, null,
                            null, composer7, 3078, 6, 130034);
                    // A null status hides both the spacer and the text. The X group around it is
                    // closed unconditionally so it stays balanced either way.
                    String str2 = (String) ((O.c0_2) this.fourth).getValue();
                    composer7.X(-1299218739);
                    if (str2 != null) {
                        u.e_2.b(composer7, androidx.compose.foundation.layout.c_2.g(companion7, 8));
                        long statusSize = C2.a_2.y(14);
                        long statusLineHeight = C2.a_2.y(20);
                        K.k2_2.b(str2, null, edaPalette7.warn, statusSize, null, null, null, 0L, null, null, statusLineHeight, 0, false, 0, 0, null,
                                null, composer7, 3072, 6, 130034);
                    }
                    composer7.q(false);
                    String str3 = (String) ((O.c0_2) this.fifth).getValue();
                    // The result text is optional in the same way. When shown, it carries a fixed
                    // tag, so only one result line is expected per page.
                    if (str3 != null) {
                        u.e_2.b(composer7, androidx.compose.foundation.layout.c_2.g(companion7, 8));
                        long resultSize = C2.a_2.y(14);
                        long resultLineHeight = C2.a_2.y(20);
                        K.k2_2.b(str3, androidx.compose.ui.platform.a_2.a(companion7, "notification-test-result"), edaPalette7.text2,
                                resultSize, null, null, null, 0L, null, null, resultLineHeight, 0, false, 0, 0, null, null, composer7, 3120, 6,
                                130032);
                    }
                }
                return m2.z_2.a;
            }
        }
    }
}
