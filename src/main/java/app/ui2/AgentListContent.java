package app.ui2;

import androidx.compose.foundation.layout.RowScopeInstance;

import app.chat.ChatUiState;
import app.chat.ComputerTabUi;
import app.chat.LoadState;
import app.chat.SettingsContent2;
import app.chat.StateUpdater;
import app.model.AgentAssetRepo;
import app.model.AgentAssetSite;
import app.model.AgentAssets;
import app.model.AgentSummary;
import app.model.ConversationGroup;
import app.model.ChatMessage;
import app.model.CollaborationStatus;
import app.model.ConversationPreview;
import app.model.SidebarSection;
import app.model.SidebarSections;
import app.ui3.EdaPalette;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Multiplexes several unrelated composable bodies behind one three-argument invoke; kind selects the
 * body, and each constructor stores its arguments in a kind-specific order. Read the constructor
 * for a kind before touching the fields its case casts, because the same field holds different
 * types for different kinds.
 */
public final class AgentListContent implements Function3 {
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
    public AgentListContent(MutableState showHiddenState, SidebarSections sidebarSections, EdaPalette edaPalette, LinkedHashMap agentsById, LinkedHashMap entriesById, ChatUiState chatUiState) {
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
    public AgentListContent(ChatUiState chatUiState, EdaPalette edaPalette, LazyListState listState, MutableState mutableState, MutableState mutableState2, Function0 function0) {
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
    public AgentListContent(ChatUiState chatUiState, Function2 onOpenChat, Function1 onQuery, Function1 onSelect, Function2 onOpenMessage, MutableState queryState) {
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
    public AgentListContent(EdaPalette edaPalette, Boolean enabled, Function0 onToggle, Function0 onTest, MutableState statusState, MutableState resultState) {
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
     * Every branch returns Unit.INSTANCE. The casts on p0, p1 and p2 fail with ClassCastException if
     * the caller passes arguments for a different kind.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // Left out of the build: the agent's assets checklist; its caller AgentActionContent is on the exclusion list, and it needs AgentScreens.drawChecklist, which no file holds.
                // ColumnScope columnScope = (ColumnScope) p0;
                // Composer composer = (Composer) p1;
                // int iIntValue = ((Number) p2).intValue();
                // Intrinsics.checkNotNullParameter(columnScope, "$this$ManagementGroup");
                // // 0x11 is 17, which masks bits 0 and 4. The result equals 16 only when bit 4 is
                // // set and bit 0 is clear. The body is replaced by skipToGroupEnd() only in that case and only
                // // when getSkipping() also holds.
                // if ((iIntValue & 0x11) == 16 && composer.getSkipping()) {
                //     composer.skipToGroupEnd();
                // } else {
                //     Modifier.Companion companion = Modifier.Companion;
                //     Modifier modifierD = ComposeJava.paddingAll(SizeKt.fillMaxWidth(companion, 1.0F), 16);
                //     androidx.compose.ui.layout.MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                //     int compositeKeyHash = composer.getCompoundKeyHash();
                //     CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                //     Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierD);
                //     ComposeUiNode.Companion.getClass();
                //     Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                //     composer.startReusableNode();
                //     if (composer.getInserting()) {
                //         composer.createNode(nodeFactory);
                //     } else {
                //         composer.useNode();
                //     }
                //     Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                //     ComposeJava.set(composer, measurePolicyA, measurePolicySetter);
                //     Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                //     ComposeJava.set(composer, currentCompositionLocalMap, localMapSetter);
                //     Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                //     // The key-hash update always runs while getInserting() holds, and otherwise only when the
                //     // value from rememberedValue() differs from the current key hash.
                //     if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                //         CommonUtils.updateAndApply(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                //     }
                //     Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                //     ComposeJava.set(composer, modifierMaterialize, modifierSetter);
                //     FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                //     long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                //     EdaPalette edaPalette = (EdaPalette) this.first;
                //     ComposeJava.Text("这个 Agent 留下的东西", null, edaPalette.text, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                //     AgentAssets agentAssets = (AgentAssets) this.second;
                //     String str = (String) this.third;
                //     // Three states are told apart by the two nullable values. Both null means
                //     // still loading. Only the assets null means the error text in third is shown.
                //     // When assets are present, third is ignored even if it is set.
                //     if (agentAssets == null && str == null) {
                //         composer.startReplaceGroup(1800655993);
                //         Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
                //         androidx.compose.ui.layout.MeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(8), verticalCenter, composer, 54);
                //         int compositeKeyHashRow = composer.getCompoundKeyHash();
                //         CompositionLocalMap currentCompositionLocalMapRow = composer.getCurrentCompositionLocalMap();
                //         Modifier modifierMaterializeRow = ComposedModifierKt.materializeModifier(composer, companion);
                //         composer.startReusableNode();
                //         if (composer.getInserting()) {
                //             composer.createNode(nodeFactory);
                //         } else {
                //             composer.useNode();
                //         }
                //         ComposeJava.set(composer, measurePolicyRow, measurePolicySetter);
                //         ComposeJava.set(composer, currentCompositionLocalMapRow, localMapSetter);
                //         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashRow)) {
                //             CommonUtils.updateAndApply(compositeKeyHashRow, composer, compositeKeyHashRow, nodeSetter);
                //         }
                //         ComposeJava.set(composer, modifierMaterializeRow, modifierSetter);
                //         Modifier spinnerSize = ComposeJava.size(companion, 14);
                //         ComposeJava.CircularProgressIndicator(spinnerSize, edaPalette.text3, 2, 0L, 0, composer, 390, 24);
                //         long loadingSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                //         long loadingColor = edaPalette.text2;
                //         ComposeJava.Text("正在清点…", null, loadingColor, loadingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                //         composer.endNode();
                //         composer.endReplaceGroup();
                //     } else if (agentAssets == null) {
                //         composer.startReplaceGroup(-80450246);
                //         // If str contains text, it is concatenated raw into the message. The
                //         // message always says that deletion is still possible and that everything
                //         // is kept.
                //         String failure = "清单读取失败:" + str + "。仍可删除 Agent,成果全部保留。";
                //         long failureSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                //         ComposeJava.Text(failure, null, edaPalette.accent, failureSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                //         composer.endReplaceGroup();
                //     } else {
                //         List repos = agentAssets.repos;
                //         List sites = agentAssets.sites;
                //         int sharedFiles = agentAssets.sharedFiles;
                //         int workspaceFiles = agentAssets.workspaceFiles;
                //         // The empty message appears only when all four sources are empty. A single
                //         // workspace file or site is enough to show the full checklist and the
                //         // closing note.
                //         if (workspaceFiles == 0 && sites.isEmpty() && repos.isEmpty() && sharedFiles == 0) {
                //             composer.startReplaceGroup(-80446257);
                //             long emptySize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                //             long emptyColor = edaPalette.text2;
                //             ComposeJava.Text("没有发布过站点、没有建过仓库、共享空间里也没有它的文件。", null, emptyColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                //             composer.endReplaceGroup();
                //         } else {
                //             // Two groups are opened here. One is closed after the workspace block
                //             // and the other near the end of this branch, so every startReplaceGroup keeps a
                //             // matching endReplaceGroup().
                //             composer.startReplaceGroup(1801268057);
                //             composer.startReplaceGroup(-80441801);
                //             // The workspace line has no checkbox and no state. It is shown only
                //             // for a positive file count, and the byte size alone never triggers
                //             // it.
                //             if (workspaceFiles > 0) {
                //                 long workspaceBytes = agentAssets.workspaceBytes;
                //                 // The thresholds are 1024^3 and 1024^2 bytes. For example,
                //                 // 1,572,864 bytes gives "1.5 MB" and 3,221,225,472 gives "3.0 GB".
                //                 // Anything under 512 bytes rounds to "0 KB", including a size of 0
                //                 // with files present. String.format uses the default locale, so
                //                 // the decimal separator can be a comma.
                //                 String workspaceText = "工作目录 " + workspaceFiles + " 个文件(" + (workspaceBytes >= 1073741824L
                //                         ? String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(workspaceBytes / 1.073741824E09)}, 1))
                //                         : workspaceBytes >= 1048576L
                //                         ? String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(workspaceBytes / 1.048576E06)}, 1))
                //                         : String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(workspaceBytes / 1024.0)}, 1)))
                //                         + ")— 随 Agent 一起归档 90 天";
                //                 long workspaceSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                //                 long workspaceColor = edaPalette.text2;
                //                 ComposeJava.Text(workspaceText, null, workspaceColor, workspaceSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                //             }
                //             // This endReplaceGroup() closes the workspace group on both paths, whether or
                //             // not the if body ran. Moving it inside the if would leave the group
                //             // open when workspaceFiles is 0.
                //             composer.endReplaceGroup();
                //             composer.startReplaceGroup(-80433254);
                //             boolean noSites = sites.isEmpty();
                //             Object empty = Composer.Companion.getEmpty();
                //             if (!noSites) {
                //                 // The count in the title comes from sites.size() on the whole
                //                 // list, not from the rows built from n0, so the number can be
                //                 // larger than the rows shown.
                //                 String sitesTitle = CommonUtils.builderWithInt(sites.size(), "发布的网站 / 系统 ", " 个 — 下线并归档").toString();
                //                 Iterable shownSites = CollectionsKt.take((Iterable) sites, 3);
                //                 ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownSites, 10));
                //                 for (AgentAssetSite site : (Iterable<AgentAssetSite>) shownSites) {
                //                     arrayList.add(site.url);
                //                 }
                //                 MutableState mutableState = (MutableState) this.fourth;
                //                 boolean zBooleanValue = (Boolean) mutableState.getValue();
                //                 composer.startReplaceGroup(-80428138);
                //                 // The toggle is rebuilt only when the state object itself changes.
                //                 // The integers 3, 4 and 5 passed to StateUpdater tell the three
                //                 // checklists apart, so each one must keep its own value.
                //                 boolean zChanged = composer.changed(mutableState);
                //                 Object objRememberedValue = composer.rememberedValue();
                //                 if (zChanged || objRememberedValue == empty) {
                //                     objRememberedValue = new StateUpdater(mutableState, 3);
                //                     composer.updateRememberedValue(objRememberedValue);
                //                 }
                //                 Function1 onToggle = (Function1) objRememberedValue;
                //                 composer.endReplaceGroup();
                //                 AgentScreens.drawChecklist(sitesTitle, arrayList, zBooleanValue, onToggle, composer, 0);
                //             }
                //             composer.endReplaceGroup();
                //             composer.startReplaceGroup(-80425602);
                //             if (!repos.isEmpty()) {
                //                 String reposTitle = CommonUtils.builderWithInt(repos.size(), "Git 仓库 ", " 个 — 置为归档(只读,可恢复)").toString();
                //                 Iterable shownRepos = CollectionsKt.take((Iterable) repos, 3);
                //                 ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownRepos, 10));
                //                 for (AgentAssetRepo repo : (Iterable<AgentAssetRepo>) shownRepos) {
                //                     arrayList2.add(repo.path);
                //                 }
                //                 MutableState mutableState2 = (MutableState) this.fifth;
                //                 boolean zBooleanValue2 = (Boolean) mutableState2.getValue();
                //                 composer.startReplaceGroup(-80420362);
                //                 boolean zChanged2 = composer.changed(mutableState2);
                //                 Object objRememberedValue2 = composer.rememberedValue();
                //                 if (zChanged2 || objRememberedValue2 == empty) {
                //                     objRememberedValue2 = new StateUpdater(mutableState2, 4);
                //                     composer.updateRememberedValue(objRememberedValue2);
                //                 }
                //                 Function1 onToggle2 = (Function1) objRememberedValue2;
                //                 composer.endReplaceGroup();
                //                 AgentScreens.drawChecklist(reposTitle, arrayList2, zBooleanValue2, onToggle2, composer, 0);
                //             }
                //             composer.endReplaceGroup();
                //             composer.startReplaceGroup(-80417854);
                //             // Shared files show a count title but no path rows. The checkbox still
                //             // toggles the state held in sixth.
                //             if (sharedFiles > 0) {
                //                 String sharedTitle = CommonUtils.builderWithInt(sharedFiles, "共享空间里它写的文件 ", " 个 — 移入归档区").toString();
                //                 EmptyList noItems = EmptyList.INSTANCE;
                //                 MutableState mutableState3 = (MutableState) this.sixth;
                //                 boolean zBooleanValue3 = (Boolean) mutableState3.getValue();
                //                 composer.startReplaceGroup(-80413513);
                //                 boolean zChanged3 = composer.changed(mutableState3);
                //                 Object objRememberedValue3 = composer.rememberedValue();
                //                 if (zChanged3 || objRememberedValue3 == empty) {
                //                     objRememberedValue3 = new StateUpdater(mutableState3, 5);
                //                     composer.updateRememberedValue(objRememberedValue3);
                //                 }
                //                 Function1 onToggle3 = (Function1) objRememberedValue3;
                //                 composer.endReplaceGroup();
                //                 AgentScreens.drawChecklist(sharedTitle, noItems, zBooleanValue3, onToggle3, composer, 48);
                //             }
                //             composer.endReplaceGroup();
                //             long noteSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                //             // This note is shown whenever at least one category exists, even if
                //             // none of the checklists rendered, for example when only workspace
                //             // files are present.
                //             ComposeJava.Text("默认全部保留。勾选的也不会立刻删除，而是下线/归档 90 天，管理员可恢复。", null, edaPalette.text2, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                //             composer.endReplaceGroup();
                //         }
                //     }
                //     // Closes the column opened at the top of this case. It matches the startReusableNode() call
                //     // made with the getInserting() / useNode() choice.
                //     composer.endNode();
                // }
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) p0;
                Composer composer2 = (Composer) p1;
                int iIntValue2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((iIntValue2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // One flag drives three things: whether the indicator is drawn, which label is
                    // shown and whether the text is clickable. While loading, a tap does nothing.
                    boolean z = ((ChatUiState) this.second).older == LoadState.LOADING;
                    Modifier.Companion companion4 = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion4, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer2, 54);
                    int compositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer2, fullWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeJava.set(composer2, measurePolicyA2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash2)) {
                        CommonUtils.updateAndApply(compositeKeyHash2, composer2, compositeKeyHash2, nodeSetter2);
                    }
                    ComposeJava.set(composer2, modifierMaterialize2, ComposeUiNode.Companion.getSetModifier());
                    // This group wraps only the conditional indicator. It is closed
                    // unconditionally afterwards so the group stays balanced whether or not the
                    // indicator was drawn.
                    composer2.startReplaceGroup(718605044);
                    EdaPalette edaPalette2 = (EdaPalette) this.first;
                    if (z) {
                        Modifier spinnerSize = ComposeJava.size(companion4, 14);
                        ComposeJava.CircularProgressIndicator(spinnerSize, edaPalette2.text3, (float) 1.5, 0L, 0, composer2, 390, 24);
                    }
                    composer2.endReplaceGroup();
                    String label = z ? "同步历史…" : "加载更早的消息";
                    TextStyle textStyle = composer2.consume(TypographyKt.getLocalTypography()).getLabelMedium();
                    Modifier modifierClipped = ClipKt.clip(companion4, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    boolean clickEnabled = !z;
                    composer2.startReplaceGroup(718627679);
                    LazyListState listState = (LazyListState) this.third;
                    boolean zChanged4 = composer2.changed(listState);
                    MutableState mutableState4 = (MutableState) this.fourth;
                    // The bitwise | is needed instead of ||. With ||, the later f() calls would be
                    // skipped once an earlier one returned true, and that would change which calls
                    // run from one composition to the next.
                    boolean zChanged5 = zChanged4 | composer2.changed(mutableState4);
                    MutableState mutableState5 = (MutableState) this.fifth;
                    boolean zChanged6 = zChanged5 | composer2.changed(mutableState5);
                    Function0 function0 = (Function0) this.sixth;
                    boolean zChanged7 = zChanged6 | composer2.changed(function0);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    // The handler is rebuilt when any of the four captured values changes, so a
                    // click never uses a stale list state or action.
                    if (zChanged7 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new ActionDispatcher(function0, listState, mutableState4, mutableState5, 6);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 onClick = (Function0) objRememberedValue4;
                    composer2.endReplaceGroup();
                    ComposeJava.Text(label,
                            ComposeJava.paddingHV(ComposeJava.clickable(modifierClipped, clickEnabled, null, null, onClick), 14, 7), edaPalette2.text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer2, 0, 0, 65528);
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Left out of the build: the computer tab row; nothing that compiles constructs kind 2, and it needs AgentScreens.computerTabRow, which no file holds.
                // boolean zBooleanValue4 = (Boolean) p0;
                // Composer composer3 = (Composer) p1;
                // int iIntValue3 = ((Number) p2).intValue();
                // // If p2 has neither of bits 1 and 2 set, a bit is derived from composer.changed on the boolean: 4
                // // when it returns true, 2 otherwise. The skip test below then masks 0x13, which is
                // // bits 0, 1 and 4, and compares with 18, meaning bits 1 and 4 set.
                // if ((iIntValue3 & 6) == 0) {
                //     iIntValue3 |= composer3.changed(zBooleanValue4) ? 4 : 2;
                // }
                // if ((iIntValue3 & 0x13) == 18 && composer3.getSkipping()) {
                //     composer3.skipToGroupEnd();
                // } else {
                //     String name = ((AgentSummary) this.first).name;
                //     Function0 onFifth = (Function0) this.fifth;
                //     Function0 onSixth = (Function0) this.sixth;
                //     // Bits 1 to 3 of the flags are moved to bits 7 to 9. For example, 4 << 6 is
                //     // 256, or 0x100, and the 0x380 mask keeps only that three-bit field for the
                //     // boolean argument.
                //     AgentScreens.computerTabRow(name, (ComputerTabUi) this.second, zBooleanValue4, (Function0) this.third, (Function0) this.fourth, onFifth, onSixth, composer3,
                //             iIntValue3 << 6 & 0x380);
                // }
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                // Left out of the build: the collaboration peers line; nothing that compiles constructs kind 3, and it needs AgentScreens.peerAvatars and collaborationSuffix, which no file holds.
                // FlowRowScope flowRowScope = (FlowRowScope) p0;
                // Composer composer4 = (Composer) p1;
                // int iIntValue4 = ((Number) p2).intValue();
                // Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // if ((iIntValue4 & 0x11) == 16 && composer4.getSkipping()) {
                //     composer4.skipToGroupEnd();
                // } else {
                //     Alignment.Vertical verticalCenter2 = Alignment.Companion.getCenterVertically();
                //     Arrangement.HorizontalOrVertical horizontalArrangementSpacedBy = ComposeJava.spacedBy(5);
                //     Modifier.Companion companion5 = Modifier.Companion;
                //     androidx.compose.ui.layout.MeasurePolicy measurePolicyA3 = RowKt.rowMeasurePolicy(horizontalArrangementSpacedBy, verticalCenter2, composer4, 54);
                //     int compositeKeyHash3 = composer4.getCompoundKeyHash();
                //     CompositionLocalMap currentCompositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
                //     Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer4, companion5);
                //     ComposeUiNode.Companion.getClass();
                //     Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                //     composer4.startReusableNode();
                //     if (composer4.getInserting()) {
                //         composer4.createNode(nodeFactory3);
                //     } else {
                //         composer4.useNode();
                //     }
                //     ComposeJava.set(composer4, measurePolicyA3, ComposeUiNode.Companion.getSetMeasurePolicy());
                //     ComposeJava.set(composer4, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                //     Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                //     if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash3)) {
                //         CommonUtils.updateAndApply(compositeKeyHash3, composer4, compositeKeyHash3, nodeSetter3);
                //     }
                //     ComposeJava.set(composer4, modifierMaterialize3, ComposeUiNode.Companion.getSetModifier());
                //     long prefixSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                //     EdaPalette edaPalette3 = (EdaPalette) this.first;
                //     long prefixColor = edaPalette3.text3;
                //     ComposeJava.Text((String) this.third, null, prefixColor, prefixSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                //             null, composer4, 3072, 0, 131058);
                //     ChatMessage chatMessage = (ChatMessage) this.fourth;
                //     // The peer ids pass through CollectionsKt.take with 3, while the full peer list and the full
                //     // name list go through unchanged.
                //     AgentScreens.peerAvatars(CollectionsKt.take(chatMessage.relayPeerIds, 3), (List) this.fifth, chatMessage.relayPeerNames, 20, composer4, 3072, 0);
                //     long suffixSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                //     ComposeJava.Text((String) this.sixth, null, edaPalette3.text3, suffixSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                //             null, composer4, 3072, 0, 131058);
                //     composer4.endNode();
                //     // The collaboration suffix is emitted after the row is closed by endNode(), so
                //     // it sits beside the row in the surrounding flow layout rather than inside it.
                //     CollaborationStatus collaborationStatus = (CollaborationStatus) this.second;
                //     if (!collaborationStatus.tail.isEmpty()) {
                //         // The tag includes the message id, so each message gets its own tag.
                //         AgentScreens.collaborationSuffix(collaborationStatus, TestTagKt.testTag(companion5, "collaboration-suffix-" + chatMessage.id), composer4, 0);
                //     }
                // }
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                // Left out of the build: the search page body (AgentScreens.ChatScreen draws searchPanel itself); nothing that compiles constructs kind 4, and it needs QueryHandler, AccountGroupsContent and AlienSlotIcon, which no file holds.
                // AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) p0;
                // Composer composer5 = (Composer) p1;
                // ((Number) p2).intValue();
                // // p2 is read but not used, and this case has no skipToGroupEnd() skip path. The search panel is
                // // recomposed on every call.
                // Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                // ChatUiState chatUiState = (ChatUiState) this.first;
                // List agents = chatUiState.agents;
                // composer5.startReplaceGroup(788659645);
                // Function1 function1 = (Function1) this.third;
                // boolean zChanged9 = composer5.changed(function1);
                // Object objRememberedValue5 = composer5.rememberedValue();
                // Object empty = Composer.Companion.getEmpty();
                // MutableState mutableState4 = (MutableState) this.fourth;
                // // This handler is keyed only on third. If a different state object is passed in
                // // fourth later, the remembered handler keeps the one it first captured. The same
                // // holds for the AccountGroupsContent handler below, which is keyed on fifth and
                // // sixth.
                // if (zChanged9 || objRememberedValue5 == empty) {
                //     objRememberedValue5 = new QueryHandler(function1, mutableState4, 3);
                //     composer5.updateRememberedValue(objRememberedValue5);
                // }
                // Function1 function12 = (Function1) objRememberedValue5;
                // composer5.endReplaceGroup();
                // composer5.startReplaceGroup(788661835);
                // Function1 onSelect = (Function1) this.fifth;
                // boolean zChanged10 = composer5.changed(onSelect);
                // Function2 function2 = (Function2) this.sixth;
                // boolean zChanged11 = zChanged10 | composer5.changed(function2);
                // Object objRememberedValue6 = composer5.rememberedValue();
                // if (zChanged11 || objRememberedValue6 == empty) {
                //     objRememberedValue6 = new AccountGroupsContent(onSelect, function2, mutableState4, 6);
                //     composer5.updateRememberedValue(objRememberedValue6);
                // }
                // Function1 function13 = (Function1) objRememberedValue6;
                // // This handler is stored with no key, so the value remembered the first time is
                // // reused, together with the state it captured, for as long as the slot exists.
                // Object objRememberedValue7 = CommonUtils.nextGroupValue(788669169, composer5, false);
                // if (objRememberedValue7 == empty) {
                //     objRememberedValue7 = new AlienSlotIcon(mutableState4, 15);
                //     composer5.updateRememberedValue(objRememberedValue7);
                // }
                // Function0 function0 = (Function0) objRememberedValue7;
                // composer5.endReplaceGroup();
                // composer5.startReplaceGroup(788672130);
                // // onSelect feeds two handlers that are remembered separately: AccountGroupsContent
                // // with kind 6 and QueryHandler with kind 4. Each has its own key check, so both
                // // rebuild when onSelect changes.
                // boolean zChanged12 = composer5.changed(onSelect);
                // Object objRememberedValue8 = composer5.rememberedValue();
                // if (zChanged12 || objRememberedValue8 == empty) {
                //     objRememberedValue8 = new QueryHandler(onSelect, mutableState4, 4);
                //     composer5.updateRememberedValue(objRememberedValue8);
                // }
                // Function1 function14 = (Function1) objRememberedValue8;
                // composer5.endReplaceGroup();
                // AgentScreens.searchPanel("搜索 Agent、群聊或消息", "搜智能体的名字，或者你们聊过的话。点名字开始说话，点内容停在那条消息上。", agents, true, (Function2) this.second, function12, function13, function0, chatUiState.searchEnabled, function14, composer5, 12586038, 0);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope itemScope2 = (LazyItemScope) p0;
                Composer composer6 = (Composer) p1;
                int iIntValue5 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                // This is the inverted form of the skip test in the other cases. The body runs
                // unless the masked bits equal 16 and getSkipping() holds, and skipToGroupEnd() is in the else branch.
                if ((iIntValue5 & 0x11) != 16 || !composer6.getSkipping()) {
                    Modifier entryPadding = ComposeJava.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 20);
                    composer6.startReplaceGroup(-2009975383);
                    // This action is created only while the slot is empty and captures the state
                    // held in fourth at that time.
                    Object objRememberedValue9 = composer6.rememberedValue();
                    if (objRememberedValue9 == Composer.Companion.getEmpty()) {
                        objRememberedValue9 = new StateUpdateAction((MutableState) this.fourth, 3);
                        composer6.updateRememberedValue(objRememberedValue9);
                    }
                    Function0 onOpenHidden = (Function0) objRememberedValue9;
                    composer6.endReplaceGroup();
                    Modifier entryModifier = TestTagKt.testTag(ComposeJava.paddingHV(ListHelpers.onTap(entryPadding, onOpenHidden), 0.0F, 12), "hidden-bots-entry");
                    Alignment.Vertical verticalCenter3 = Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyA4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter3, composer6, 48);
                    int compositeKeyHash4 = composer6.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap4 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(composer6, entryModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    ComposeJava.set(composer6, measurePolicyA4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer6, currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), compositeKeyHash4)) {
                        CommonUtils.updateAndApply(compositeKeyHash4, composer6, compositeKeyHash4, nodeSetter4);
                    }
                    ComposeJava.set(composer6, modifierMaterialize4, ComposeUiNode.Companion.getSetModifier());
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
                        title = CommonUtils.builderWithInt(hidden.size(), "已隐藏的 Bot（", "）").toString();
                    } else {
                        title = "显示已隐藏的 Bot";
                    }
                    ComposeJava.Text(title, null, ((EdaPalette) this.first).text2, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer6, 3072, 0, 131058);
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer6, 0);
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
                                previewUnread = conversationPreview.getBadgeCount();
                            }
                        }
                        int count;
                        // A preview that exists takes precedence even if its count is 0. BotEntry
                        // is used only when there is no preview, and a missing entry counts as 0.
                        if (previewUnread != null) {
                            count = previewUnread;
                        } else {
                            ConversationGroup botEntry = (ConversationGroup) entriesById.get(id);
                            count = botEntry != null ? botEntry.unreadBadgeCount() : 0;
                        }
                        unread += count;
                    }
                    AgentScreens.unreadBadge(unread, null, "hidden-unread", composer6, 48, 0);
                    composer6.startReplaceGroup(-888689208);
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
                                    previewNew = conversationPreview2.unread;
                                }
                            }
                            boolean isNew;
                            // The same precedence applies as for unread: a preview's hasNew, even
                            // if false, wins over the BotEntry. A missing entry counts as not new.
                            if (previewNew != null) {
                                isNew = previewNew;
                            } else {
                                ConversationGroup botEntry2 = (ConversationGroup) entriesById.get(id);
                                isNew = botEntry2 != null ? botEntry2.unread : false;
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
                    // The first endReplaceGroup() closes the dot group opened by startReplaceGroup, whether or not the dot was
                    // drawn. The endNode() closes the row opened above.
                    composer6.endReplaceGroup();
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs for kind 6 and for any kind value that has no case. The casts below assume the
            // field layout of the kind 6 constructor.
            default: {
                // Left out of the build: the notification page body; nothing that compiles constructs kind 6, and it needs SpacersKt.sectionCard, which no file holds.
                // ColumnScope columnScope4 = (ColumnScope) p0;
                // Composer composer7 = (Composer) p1;
                // int iIntValue6 = ((Number) p2).intValue();
                // Intrinsics.checkNotNullParameter(columnScope4, "$this$SettingsSubPage");
                // if ((iIntValue6 & 0x11) == 16 && composer7.getSkipping()) {
                //     composer7.skipToGroupEnd();
                // } else {
                //     // Of the two actions, third and sixth are handed to the card. The second and
                //     // fourth arguments of the kind 6 constructor end up together here as enabled
                //     // and onTest.
                //     SpacersKt.sectionCard(ComposableLambdaKt.rememberComposableLambda(535667218, true, new SettingsContent2((Boolean) this.second, (Function0) this.third, (Function0) this.sixth, 2), composer7, 0), composer7, 6);
                //     Modifier.Companion companion7 = Modifier.Companion;
                //     SpacerKt.Spacer(ComposeJava.height(companion7, 12), composer7, 0);
                //     long headlineSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                //     EdaPalette edaPalette7 = (EdaPalette) this.first;
                //     ComposeJava.Text("App 被系统挂起后暂时收不到推送",
                //             null, edaPalette7.text2, headlineSize, null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(22), 0, false, 0, 0, null,
                //             null, composer7, 3078, 6, 130034);
                //     // A null status hides both the spacer and the text. The startReplaceGroup group around it is
                //     // closed unconditionally so it stays balanced either way.
                //     String str2 = (String) ((MutableState) this.fourth).getValue();
                //     composer7.startReplaceGroup(-1299218739);
                //     if (str2 != null) {
                //         SpacerKt.Spacer(ComposeJava.height(companion7, 8), composer7, 0);
                //         long statusSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                //         long statusLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                //         ComposeJava.Text(str2, null, edaPalette7.warn, statusSize, null, null, null, 0L, null, null, statusLineHeight, 0, false, 0, 0, null,
                //                 null, composer7, 3072, 6, 130034);
                //     }
                //     composer7.endReplaceGroup();
                //     String str3 = (String) ((MutableState) this.fifth).getValue();
                //     // The result text is optional in the same way. When shown, it carries a fixed
                //     // tag, so only one result line is expected per page.
                //     if (str3 != null) {
                //         SpacerKt.Spacer(ComposeJava.height(companion7, 8), composer7, 0);
                //         long resultSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                //         long resultLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                //         ComposeJava.Text(str3, TestTagKt.testTag(companion7, "notification-test-result"), edaPalette7.text2,
                //                 resultSize, null, null, null, 0L, null, null, resultLineHeight, 0, false, 0, 0, null, null, composer7, 3120, 6,
                //                 130032);
                //     }
                // }
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
