package app.ui2;

import app.chat.ConstantValueSetter;
import app.chat.SettingsContentLambda;
import app.chat.StateUpdater;
import app.chat.UiActionRunnable;
import app.common.ConverterLambda;
import app.model.AgentShareEntry;
import app.model.AgentShareList;
import app.model.AgentSummary;
import app.model.AgentUtils;
import app.model.GroupColleague;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import upload.ClickActionFactory;

/**
 * Composables for agent sharing: the share section, the role badge, the colleague picker and a
 * single member row.
 */
public abstract class AgentShareComponents {
    // Composition local that provides the agent share actions and state.
    public static final O.A_2 LocalShareState;

    static {
        ClickActionFactory defaultFactory = new ClickActionFactory(8);
        O.V_2 policy = O.V_2.i;
        LocalShareState = new O.A_2(policy, defaultFactory);
    }

    /**
     * Shows the sharing card for one agent. It has an origin line for agents shared with the user,
     * the member list with role and remove actions, an add row, the error line and the colleague
     * picker sheet. Nothing is drawn when shareActions.enabled is false.
     */
    public static final void AgentShareSection(AgentSummary agentSummary, a0.q_2 modifier2, O.q_2 composer, int i) {
        composer.Z(-2110683824);
        // Worked bits for the skip check below. A 4 for agentSummary gives (4 | 0x30) & 0x13 =
        // 0x10, which is not 18, so the body runs. A 2 gives 0x32 & 0x13 = 0x12 = 18, and only
        // then may the body be skipped. Bit 0x1 of i must also be clear.
        a0.q_2 modifier;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (((((i & 6) == 0 ? (composer.h(agentSummary) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && composer.C()) {
            composer.R();
            modifier = modifier2;
        } else {
            a0.n_2 modifierCompanion = a0.n_2.a;
            AgentShareActions shareActions = (AgentShareActions) composer.k(LocalShareState);
            // With sharing disabled the section draws nothing. The early return still sets
            // ItemComposableRenderer for this call, with 0 as its last argument instead of the 3
            // used at the normal end.
            if (!shareActions.enabled) {
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ItemComposableRenderer(agentSummary, modifierCompanion, i, 0);
                }
                return;
            }
            EdaPalette edaPalette = (EdaPalette) composer.k(ThemeDefaults.LocalColors);
            Map shareLists = shareActions.shareLists;
            String agentId = agentSummary.id;
            // shareList may be null; the branches below then show a loading or status line instead
            // of entries and hide the add row.
            AgentShareList shareList = (AgentShareList) shareLists.get(agentId);
            boolean loading = A2.k_2.a(shareActions.loadingAgentId, agentId);
            composer.X(1927297466);
            boolean changedId = composer.f(agentId);
            Object rememberedValue = composer.N();
            O.V_2 empty = O.m_2.a;
            O.V_2 policy = O.V_2.i;
            // pickerOpen is recreated when agentId changes, so the picker starts closed for each
            // agent.
            if (changedId || rememberedValue == empty) {
                rememberedValue = O.d_2.R(Boolean.FALSE, policy);
                composer.h0(rememberedValue);
            }
            O.c0_2 pickerOpen = (O.c0_2) rememberedValue;
            composer.q(false);
            composer.X(1927299618);
            boolean changedIdForError = composer.f(agentId);
            Object rememberedValue2 = composer.N();
            // actionError also resets to null on a new agentId, so an error from one agent is not
            // carried over to another.
            if (changedIdForError || rememberedValue2 == empty) {
                rememberedValue2 = O.d_2.R(null, policy);
                composer.h0(rememberedValue2);
            }
            O.c0_2 actionError = (O.c0_2) rememberedValue2;
            composer.q(false);
            // Only the exact role "collaborator" hides the member list and add row; every other
            // role sees them.
            boolean isCollaborator = agentSummary.effectiveRole().equals("collaborator");
            boolean canShare = !isCollaborator;
            boolean online = shareActions.online;
            Boolean onlineKey = online;
            Boolean canShareKey = canShare;
            composer.X(1927306710);
            boolean changed = composer.h(shareActions) | composer.g(canShare) | composer.h(agentSummary);
            Object rememberedValue3 = composer.N();
            // loadEffect is rebuilt when shareActions, canShare or agentSummary change. online and
            // canShare are boxed so they can be passed as separate arguments with agentId and
            // loadEffect.
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new NotifyIfEnabled(shareActions, canShare, agentSummary, null);
                composer.h0(rememberedValue3);
            }
            z2.e_2 loadEffect = (z2.e_2) rememberedValue3;
            composer.q(false);
            O.d_2.h(agentId, onlineKey, canShareKey, loadEffect, composer);
            a0.q_2 sectionModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F),
                    "agent-share-section");
            u.f_2 top = u.l_2.c;
            a0.g_2 start = a0.b_2.p;
            u.y_2 columnPolicy = u.w_2.a(top, start, composer, 0);
            int hash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, sectionModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, localMap, setLocalMap);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), hash)) {
                CommonUtils.setIntAndInvoke(hash, composer, hash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, materialized, setModifier);
            long titleSize = C2.a_2.y(13);
            long titleColor = edaPalette.textSecondary;
            float titleInset = 18;
            float gap = 8;
            K.k2_2.b("\u5171\u4eab", androidx.compose.foundation.layout.a_2.m(modifierCompanion, titleInset, 0.0F, 0.0F, gap, 6), titleColor,
                    titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            a0.q_2 cardWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            float cardRadius = 14;
            a0.q_2 clipped = a.a_2.K(cardWidth, A.e_2.b(cardRadius));
            K1.a_2 rectangleShape = h0.p_2.a;
            a0.q_2 background = androidx.compose.foundation.a_2.b(clipped, edaPalette.surface, rectangleShape);
            A.d_2 cardShape = A.e_2.b(cardRadius);
            a0.q_2 cardModifier = androidx.compose.foundation.layout.a_2.j(g0.b_2.g(1, edaPalette.border, background, cardShape),
                    cardRadius, 10);
            u.y_2 cardPolicy = u.w_2.a(u.l_2.g(6), start, composer, 6);
            int cardHash = composer.P_3;
            O.n0_2 cardLocalMap = composer.m();
            a0.q_2 cardMaterialized = a0.a_2.d(composer, cardModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, cardPolicy, setMeasurePolicy);
            O.d_2.Z(composer, cardLocalMap, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), cardHash)) {
                CommonUtils.setIntAndInvoke(cardHash, composer, cardHash, setHash);
            }
            O.d_2.Z(composer, cardMaterialized, setModifier);
            composer.X(1003177050);
            // The origin and role line is shown only for agents shared with the current user.
            if (agentSummary.isSharedWithMe()) {
                String sharedBy = agentSummary.sharedBy;
                String owner;
                // Prefer the trimmed sharer name, else the share list's owner name.
                ownerLookup: {
                    if (sharedBy != null) {
                        owner = I2.o_2.X0(sharedBy).toString();
                        if (owner != null) {
                            // A sharedBy that trims to empty counts as missing and falls through
                            // to the share list.
                            if (owner.length() <= 0) {
                                owner = null;
                            }
                            if (owner != null) {
                                break ownerLookup;
                            }
                        }
                    }
                    // With no shareList, or when the x0 check on ownerName is true, owner stays
                    // null and the origin part is left out.
                    if (shareList == null || I2.o_2.x0(owner = shareList.ownerName)) {
                        owner = null;
                    }
                }
                String summaryLine = n2.o_2.c0(n2.p_2.E(new String[]{owner != null ? "\u6765\u81ea ".concat(owner) : null,
                        "\u4f60\u662f".concat(AgentUtils.roleHint(agentSummary.effectiveRole()))}), " \u00b7 ", null, null, null, 62);
                long summarySize = C2.a_2.y(14);
                K.k2_2.b(summaryLine, androidx.compose.ui.platform.a_2.a(modifierCompanion, "agent-share-mine"), edaPalette.textPrimary,
                        summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                // This hint depends only on canEdit() being false, not on the role string.
                if (!agentSummary.canEdit()) {
                    long hintSize = C2.a_2.y(12);
                    long hintLineHeight = C2.a_2.y(17);
                    K.k2_2.b("\u4f60\u662f\u534f\u4f5c\u8005\uff1a\u53ef\u4ee5\u548c\u5b83\u804a\u5929\u3001\u6d3e\u6d3b\u3001\u62c9\u8fdb\u7fa4\uff1b\u6539\u540d\u3001\u5934\u50cf\u3001\u6a21\u578b\u3001\u4f8b\u884c\u4efb\u52a1\u548c\u5de5\u4f5c\u7a7a\u95f4\u7531\u4e3b\u4eba\u6216\u7ba1\u7406\u8005\u4fee\u6539\u3002",
                            null, edaPalette.textMuted, hintSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0,
                            null, null, composer, 3078, 6, 130034);
                }
            }
            composer.q(false);
            composer.X(1003200099);
            if (!isCollaborator) {
                a0.h_2 centerVertically = a0.b_2.n;
                // The spinner appears only when no list is available and a load is running. An
                // existing list keeps showing during a reload.
                if (shareList == null && loading) {
                    composer.X(1034449917);
                    u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(gap), centerVertically, composer, 54);
                    int rowHash = composer.P_3;
                    O.n0_2 rowLocalMap = composer.m();
                    a0.q_2 rowMaterialized = a0.a_2.d(composer, modifierCompanion);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                    O.d_2.Z(composer, rowLocalMap, setLocalMap);
                    if (composer.O_3 || !A2.k_2.a(composer.N(), rowHash)) {
                        CommonUtils.setIntAndInvoke(rowHash, composer, rowHash, setHash);
                    }
                    O.d_2.Z(composer, rowMaterialized, setModifier);
                    a0.q_2 spinnerModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, cardRadius);
                    K.c1_2.b(2, 0, 390, 24, edaPalette.textSecondary, 0L, composer, spinnerModifier);
                    long loadingSize = C2.a_2.y(13);
                    K.k2_2.b("\u6b63\u5728\u8bfb\u53d6\u5171\u4eab\u540d\u5355\u2026", null, edaPalette.textSecondary, loadingSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    composer.q(true);
                    composer.q(false);
                } else if (shareList == null) {
                    composer.X(1034790266);
                    // Without a list, the status text depends on online.
                    String status = online ? "\u8fd8\u6ca1\u6709\u8bfb\u5230\u5171\u4eab\u540d\u5355"
                            : "\u79bb\u7ebf\uff0c\u8fde\u4e0a\u540e\u663e\u793a\u5171\u4eab\u540d\u5355";
                    long statusSize = C2.a_2.y(13);
                    K.k2_2.b(status, null, edaPalette.textMuted, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                    composer.q(false);
                } else {
                    Object entries = shareList.entries;
                    // An empty entries list shows one placeholder line instead of rows.
                    if (((List) entries).isEmpty()) {
                        composer.X(1034927503);
                        long emptySize = C2.a_2.y(13);
                        K.k2_2.b("\u8fd8\u6ca1\u6709\u5171\u4eab\u7ed9\u4efb\u4f55\u540c\u4e8b",
                                androidx.compose.ui.platform.a_2.a(modifierCompanion, "agent-share-empty"), edaPalette.textMuted,
                                emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0,
                                131056);
                        composer.q(false);
                    } else {
                        composer.X(1035080922);
                        for (Iterator iterator = ((Iterable) entries).iterator(); iterator.hasNext();) {
                            AgentShareEntry entry = (AgentShareEntry) iterator.next();
                            composer.X(1970359245);
                            // Each entry's handlers are rebuilt when actionError, shareActions,
                            // agentSummary or the entry itself changes, so they always hold the
                            // current entry.
                            boolean changedRole = composer.f(actionError) | composer.h(shareActions) | composer.h(agentSummary)
                                    | composer.h(entry);
                            Object onRoleChange = composer.N();
                            if (changedRole || onRoleChange == empty) {
                                onRoleChange = new ViewModelLambda(shareActions, agentSummary, entry, actionError, 0);
                                composer.h0(onRoleChange);
                            }
                            z2.c_2 roleChange = (z2.c_2) onRoleChange;
                            composer.q(false);
                            composer.X(1970362658);
                            boolean changedRemove = composer.f(actionError) | composer.h(shareActions) | composer.h(agentSummary)
                                    | composer.h(entry);
                            Object onRemove = composer.N();
                            if (changedRemove || onRemove == empty) {
                                ActionDispatcher removeAction = new ActionDispatcher(shareActions, agentSummary, entry, actionError,
                                        0);
                                composer.h0(removeAction);
                                onRemove = removeAction;
                            }
                            z2.a_2 removeClick = (z2.a_2) onRemove;
                            composer.q(false);
                            ShareRow(entry, shareList, shareActions.online, roleChange, removeClick, composer, 0);
                        }
                        composer.q(false);
                    }
                }
                // The add row needs a list and at least one role that myRole can grant.
                if (shareList != null && !AgentUtils.grantableRoles(shareList.myRole).isEmpty()) {
                    // While offline or loading the row stays visible but is not clickable, and its
                    // icon and text turn muted.
                    boolean addEnabled = online && !loading;
                    a0.q_2 addClip = a.a_2.K(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), A.e_2.b(12));
                    composer.X(1003245886);
                    boolean changedAdd = composer.h(shareActions) | composer.h(agentSummary) | composer.f(pickerOpen);
                    Object onAdd = composer.N();
                    if (changedAdd || onAdd == empty) {
                        onAdd = new UiActionRunnable(shareActions, agentSummary, pickerOpen, 4);
                        composer.h0(onAdd);
                    }
                    z2.a_2 addClick = (z2.a_2) onAdd;
                    composer.q(false);
                    a0.q_2 addModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(addClip,
                            addEnabled, null, null, addClick, 6), 0.0F, gap, 1), "agent-share-add");
                    composer.X(1003255255);
                    Object semanticsValue = composer.N();
                    // semanticsValue has no key, so it is created on the first pass and reused
                    // afterwards.
                    if (semanticsValue == empty) {
                        semanticsValue = new ScreenContentLambda2(3);
                        composer.h0(semanticsValue);
                    }
                    z2.c_2 semanticsBlock = (z2.c_2) semanticsValue;
                    composer.q(false);
                    a0.q_2 addSemantics = G0.k_2.a(addModifier, false, semanticsBlock);
                    u.i0_2 addPolicy = u.h0_2.b(u.l_2.g(gap), centerVertically, composer, 54);
                    int addHash = composer.P_3;
                    O.n0_2 addLocalMap = composer.m();
                    a0.q_2 addMaterialized = a0.a_2.d(composer, addSemantics);
                    z0.i_2 addFactory = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(addFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, addPolicy, z0.j_2.f);
                    O.d_2.Z(composer, addLocalMap, z0.j_2.e);
                    z0.h_2 addSetHash = z0.j_2.g;
                    if (composer.O_3 || !A2.k_2.a(composer.N(), addHash)) {
                        CommonUtils.setIntAndInvoke(addHash, composer, addHash, addSetHash);
                    }
                    O.d_2.Z(composer, addMaterialized, z0.j_2.d);
                    n0.f_2 addIcon = k3.d_2.w();
                    long mutedColor = edaPalette.textMuted;
                    long accentColor = edaPalette.accent;
                    long iconTint = addEnabled ? accentColor : mutedColor;
                    K.c0_2.a(addIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, titleInset), iconTint, composer, 432,
                            0);
                    K.k2_2.b("\u6dfb\u52a0\u540c\u4e8b", null, addEnabled ? accentColor : mutedColor, C2.a_2.y(15), null, N0.k_2.g,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    composer.q(true);
                }
            }
            composer.q(false);
            String actionErrorValue = (String) actionError.getValue();
            // A local actionError takes precedence. The per-agent error in shareActions.errors
            // shows only while actionError is null.
            String errorText = actionErrorValue == null ? (String) shareActions.errors.get(agentId) : actionErrorValue;
            composer.X(1003275115);
            if (errorText != null) {
                long errorSize = C2.a_2.y(12);
                K.k2_2.b(errorText, androidx.compose.ui.platform.a_2.a(modifierCompanion, "agent-share-error"), edaPalette.error,
                        errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            // The sheet needs both pickerOpen and a shareList. If shareList turns null while open,
            // the sheet is not drawn but pickerOpen keeps its value.
            if ((Boolean) pickerOpen.getValue() && shareList != null) {
                K.m1_2 sheetState = K.Q0_2.f(6, 2, composer, true);
                composer.X(1927435809);
                boolean changedOpen = composer.f(pickerOpen);
                Object onDismiss = composer.N();
                if (changedOpen || onDismiss == empty) {
                    onDismiss = new ConstantValueSetter(pickerOpen, 15);
                    composer.h0(onDismiss);
                }
                z2.a_2 dismiss = (z2.a_2) onDismiss;
                composer.q(false);
                W.a_2 sheetContent = W.f_2.b(-332908353,
                        new SettingsContentLambda(shareList, shareActions, agentSummary, actionError, pickerOpen), composer);
                K.Q0_2.a(dismiss, null, sheetState, 0.0F, null, edaPalette.sheetBackground, 0L, 0.0F, 0L, null, null, null,
                        sheetContent, composer, 0, 384, 4058);
            }
            modifier = modifierCompanion;
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemComposableRenderer(agentSummary, modifier, i, 3);
        }
    }

    /**
     * Small chip with an agent's shared role, drawn only for the manager and collaborator roles.
     */
    public static final void ShareRoleBadge(AgentSummary agentSummary, a0.q_2 modifier2, O.q_2 composer, int i) {
        composer.Z(1010654597);
        a0.q_2 modifier;
        // Same check as in AgentShareSection: only a 2 for agentSummary, with bit 0x1 of i clear,
        // yields 18 and allows skipping.
        if (((((i & 6) == 0 ? (composer.h(agentSummary) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && composer.C()) {
            composer.R();
            modifier = modifier2;
        } else {
            a0.n_2 modifierCompanion = a0.n_2.a;
            String label = null;
            String shareRole = agentSummary.shareRole;
            String trimmed;
            String normalized;
            // shareRole is trimmed and lower-cased with Locale.ROOT before comparison, so "
            // Manager " counts as "manager".
            if (shareRole != null && (trimmed = I2.o_2.X0(shareRole).toString()) != null) {
                normalized = trimmed.toLowerCase(Locale.ROOT);
            } else {
                normalized = null;
            }
            String role;
            if (A2.k_2.a(normalized, "manager")) {
                role = "manager";
            } else if (A2.k_2.a(normalized, "collaborator")) {
                role = "collaborator";
            } else {
                role = "owner";
            }
            if (role.equals("manager")) {
                label = "\u5171\u4eab\u00b7\u7ba1\u7406\u8005";
            } else if (role.equals("collaborator")) {
                label = "\u5171\u4eab\u00b7\u534f\u4f5c\u8005";
            }
            // Owners get no badge.
            if (label == null) {
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ItemComposableRenderer(agentSummary, modifierCompanion, i, 1);
                }
                return;
            }
            EdaPalette edaPalette = (EdaPalette) composer.k(ThemeDefaults.LocalColors);
            long badgeSize = C2.a_2.y(11);
            long badgeColor = edaPalette.textSecondary;
            a0.q_2 clipped = a.a_2.K(modifierCompanion, A.e_2.b(8));
            K1.a_2 rectangleShape = h0.p_2.a;
            K.k2_2.b(label,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(clipped,
                    edaPalette.chipBackground, rectangleShape), 6, 2), "share-badge-" + agentSummary.id), badgeColor, badgeSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118768);
            modifier = modifierCompanion;
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemComposableRenderer(agentSummary, modifier, i, 2);
        }
    }

    /**
     * Sheet content for adding a colleague: a role choice, a search field, and the colleagues from
     * list who are not yet in agentShareList. Each row's click wraps onPick together with the
     * colleague and selectedRole.
     */
    public static final void SharePicker(AgentShareList agentShareList, List list, boolean loading, String error, boolean enabled,
            z2.a_2 onRetry, z2.e_2 onPick, O.q_2 composer, int i) {
        composer.Z(-629032153);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.h(agentShareList) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(list) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.g(loading) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.f(error) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.h(onRetry) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & i) == 0 ? dirty | (composer.h(onPick) ? 1048576 : 524288) : dirty;
        // The mask 0x92493 takes bit 0 plus the lowest bit of each three-bit slot for the seven
        // parameters. The body is skipped only when bit 0 is clear and every slot took its lower
        // value: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186. A higher value in any slot
        // (4, 32, 256, … 1048576) forces the body to run.
        if ((dirtyAll & 0x92493) != 599186 || !composer.C()) {
            EdaPalette edaPalette = (EdaPalette) composer.k(ThemeDefaults.LocalColors);
            List roles = AgentUtils.grantableRoles(agentShareList.myRole);
            String agentId = agentShareList.agentId;
            composer.X(695005678);
            boolean changedAgent = composer.f(agentId);
            Object rememberedValue = composer.N();
            O.V_2 empty = O.m_2.a;
            O.V_2 policy = O.V_2.i;
            if (changedAgent || rememberedValue == empty) {
                // The default selection is the first grantable role, and an empty role list falls
                // back to "collaborator". It is recreated only when agentId changes, so a
                // refreshed agentShareList for the same agent keeps the user's choice.
                String firstRole = (String) n2.o_2.e0(roles);
                rememberedValue = O.d_2.R(firstRole == null ? "collaborator" : firstRole, policy);
                composer.h0(rememberedValue);
            }
            O.c0_2 selectedRole = (O.c0_2) rememberedValue;
            composer.q(false);
            composer.X(695009213);
            boolean changedAgentQuery = composer.f(agentId);
            Object rememberedValue2 = composer.N();
            // The search text is cleared whenever the picker is shown for a different agentId.
            if (changedAgentQuery || rememberedValue2 == empty) {
                rememberedValue2 = O.d_2.R("", policy);
                composer.h0(rememberedValue2);
            }
            O.c0_2 searchQuery = (O.c0_2) rememberedValue2;
            composer.q(false);
            composer.X(695011242);
            boolean changedList = composer.f(agentShareList);
            Object rememberedValue3 = composer.N();
            if (changedList || rememberedValue3 == empty) {
                // Current members and the owner cannot be picked again.
                Iterable members = agentShareList.allEntries();
                // Recomputed only when agentShareList changes. The result is the userIds from
                // allEntries() plus ownerId when present; repeated ids collapse into one set
                // entry.
                int capacity = n2.q_2.J(members, 10);
                ArrayList memberIds = new ArrayList<>(capacity);
                for (AgentShareEntry entry : (Iterable<AgentShareEntry>) members) {
                    memberIds.add(entry.userId);
                }
                Set memberIdSet = n2.o_2.w0(memberIds);
                String ownerId = agentShareList.ownerId;
                // With a null ownerId, only member ids are excluded.
                rememberedValue3 = n2.D_2.t(memberIdSet, ownerId != null ? g0.c_2.r(ownerId) : n2.w_2.d);
                composer.h0(rememberedValue3);
            }
            Set excludedIds = (Set) rememberedValue3;
            composer.q(false);
            ArrayList available = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                // Excluded colleagues are dropped before the search runs, so matches never offers
                // a current member or the owner.
                if (!excludedIds.contains(((GroupColleague) candidate).userId)) {
                    available.add(candidate);
                }
            }
            ArrayList matches = new ArrayList<>();
            for (Object candidate : available) {
                GroupColleague colleague = (GroupColleague) candidate;
                // The query is trimmed and lower-cased with Locale.ROOT, so the device locale does
                // not change matching. For example, "  AB " becomes "ab". Display name and handle
                // are lower-cased the same way before the check.
                String query = I2.o_2.X0((String) searchQuery.getValue()).toString();
                Locale locale = Locale.ROOT;
                String needle = query.toLowerCase(locale);
                // An empty query after trimming keeps every available colleague.
                if (needle.length() != 0) {
                    String name = colleague.displayName().toLowerCase(locale);
                    // A colleague is kept if either the display name or the handle passes the
                    // check; only when both fail does continue drop it.
                    if (!I2.o_2.l0(name, needle, false)) {
                        String handle = colleague.handle.toLowerCase(locale);
                        if (!I2.o_2.l0(handle, needle, false)) {
                            continue;
                        }
                    }
                }
                matches.add(candidate);
            }
            a0.n_2 modifierCompanion = a0.n_2.a;
            a0.q_2 pickerModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                    1.0F), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7), "agent-share-picker");
            u.f_2 top = u.l_2.c;
            a0.g_2 start = a0.b_2.p;
            u.y_2 columnPolicy = u.w_2.a(top, start, composer, 0);
            int hash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, pickerModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, localMap, setLocalMap);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), hash)) {
                CommonUtils.setIntAndInvoke(hash, composer, hash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, materialized, setModifier);
            long titleSize = C2.a_2.y(17);
            N0.k_2 semiBold = N0.k_2.h;
            K.k2_2.b("\u6dfb\u52a0\u540c\u4e8b", null, edaPalette.textPrimary, titleSize, null, semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131026);
            float spacing = 10;
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing));
            long labelSize = C2.a_2.y(12);
            K.k2_2.b("\u89d2\u8272", null, edaPalette.textMuted, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131058);
            a0.q_2 roleRowPadding = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, 6, 1);
            float rowGap = 8;
            u.i0_2 roleRowPolicy = u.h0_2.b(u.l_2.g(rowGap), a0.b_2.m, composer, 6);
            int roleRowHash = composer.P_3;
            O.n0_2 roleRowLocalMap = composer.m();
            a0.q_2 roleRowMaterialized = a0.a_2.d(composer, roleRowPadding);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, roleRowPolicy, setMeasurePolicy);
            O.d_2.Z(composer, roleRowLocalMap, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), roleRowHash)) {
                CommonUtils.setIntAndInvoke(roleRowHash, composer, roleRowHash, setHash);
            }
            O.d_2.Z(composer, roleRowMaterialized, setModifier);
            composer.X(1793749998);
            Iterator roleIterator = roles.iterator();
            K1.a_2 rectangleShape;
            long textColor;
            while (true) {
                boolean hasNext = roleIterator.hasNext();
                // rectangleShape and textColor are reassigned at the top of every pass, including
                // the last pass that breaks out. So after the loop textColor is always
                // textPrimary, whichever chip was selected, and the same holds when roles is
                // empty. The cursor brush built later from textColor relies on this.
                rectangleShape = h0.p_2.a;
                textColor = edaPalette.textPrimary;
                if (!hasNext) {
                    break;
                }
                String role = (String) roleIterator.next();
                boolean selected = A2.k_2.a(role, (String) selectedRole.getValue());
                String roleLabel = AgentUtils.roleHint(role);
                long roleSize = C2.a_2.y(14);
                if (selected) {
                    textColor = edaPalette.selectedChipText;
                }
                a0.q_2 chipBackground = androidx.compose.foundation.a_2.b(a.a_2.K(modifierCompanion, A.e_2.b(16)),
                        selected ? edaPalette.selectedChip : edaPalette.chipBackground, rectangleShape);
                composer.X(-843324263);
                boolean changedChip = composer.f(selectedRole) | composer.f(role);
                Object onSelect = composer.N();
                if (changedChip || onSelect == empty) {
                    onSelect = new RoleSelectAction(role, selectedRole, 0);
                    composer.h0(onSelect);
                }
                z2.a_2 selectClick = (z2.a_2) onSelect;
                composer.q(false);
                K.k2_2.b(roleLabel,
                        CommonUtils.testTagWithSuffix("agent-share-pick-role-", role,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(chipBackground, false, null,
                        null, selectClick, 7), 14, 7)), textColor, roleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            // Any selected role other than "manager" shows the collaborator description.
            String roleDescription = A2.k_2.a((String) selectedRole.getValue(), "manager")
                    ? "\u7ba1\u7406\u8005\uff1a\u80fd\u804a\u5929\u6d3e\u6d3b\uff0c\u4e5f\u80fd\u6539\u5b83\u7684\u914d\u7f6e\u3001\u628a\u5b83\u5171\u4eab\u7ed9\u534f\u4f5c\u8005\u3002"
                    : "\u534f\u4f5c\u8005\uff1a\u80fd\u804a\u5929\u3001\u6d3e\u6d3b\u3001\u62c9\u8fdb\u7fa4\uff0c\u4e0d\u80fd\u6539\u914d\u7f6e\u3002";
            long descSize = C2.a_2.y(12);
            long descLineHeight = C2.a_2.y(17);
            K.k2_2.b(roleDescription, null, edaPalette.textMuted, descSize, null, null, null, 0L, null, null, descLineHeight, 0,
                    false, 0, 0, null, null, composer, 3072, 6, 130034);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing));
            a0.q_2 fieldWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            float fieldRadius = 12;
            a0.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(a.a_2.K(fieldWidth,
                    A.e_2.b(fieldRadius)), edaPalette.surface, rectangleShape), fieldRadius, spacing);
            x0.H boxPolicy = u.q_2.e(a0.b_2.d, false);
            int boxHash = composer.P_3;
            O.n0_2 boxLocalMap = composer.m();
            a0.q_2 boxMaterialized = a0.a_2.d(composer, fieldModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            O.d_2.Z(composer, boxLocalMap, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), boxHash)) {
                CommonUtils.setIntAndInvoke(boxHash, composer, boxHash, setHash);
            }
            O.d_2.Z(composer, boxMaterialized, setModifier);
            composer.X(1793785077);
            // Placeholder shown while the search field is empty.
            if (((String) searchQuery.getValue()).length() == 0) {
                long placeholderSize = C2.a_2.y(15);
                K.k2_2.b("\u641c\u7d22\u540c\u516c\u53f8\u540c\u4e8b", null, edaPalette.textMuted, placeholderSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.q(false);
            String queryValue = (String) searchQuery.getValue();
            Object defaultStyle = I0.G.d;
            long fieldSize = C2.a_2.y(15);
            long fieldColor = edaPalette.textPrimary;
            I0.G fieldStyle = new I0.G(fieldColor, fieldSize, null, null, 0L, 0, 0L, 16777212);
            h0.Q_2 cursorBrush = new h0.Q_2(textColor);
            a0.q_2 inputModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            composer.X(1793790236);
            boolean changedQuery = composer.f(searchQuery);
            Object onQueryChange = composer.N();
            if (changedQuery || onQueryChange == empty) {
                onQueryChange = new StateUpdater(searchQuery, 6);
                composer.h0(onQueryChange);
            }
            z2.c_2 queryChange = (z2.c_2) onQueryChange;
            composer.q(false);
            B.n_2.a(queryValue, queryChange, inputModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null,
                    cursorBrush, null, composer, 100663680, 0, 48856);
            composer.q(true);
            composer.X(-739396699);
            a0.h_2 centerVertically = a0.b_2.n;
            // The error row and its retry action appear only for a non-null error; retry calls
            // onRetry directly.
            if (error != null) {
                a0.q_2 errorRowPadding = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, rowGap, 0.0F, 0.0F, 13);
                u.i0_2 errorRowPolicy = u.h0_2.b(u.l_2.a, centerVertically, composer, 48);
                int errorRowHash = composer.P_3;
                O.n0_2 errorRowLocalMap = composer.m();
                a0.q_2 errorRowMaterialized = a0.a_2.d(composer, errorRowPadding);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, errorRowPolicy, setMeasurePolicy);
                O.d_2.Z(composer, errorRowLocalMap, setLocalMap);
                if (composer.O_3 || !A2.k_2.a(composer.N(), errorRowHash)) {
                    CommonUtils.setIntAndInvoke(errorRowHash, composer, errorRowHash, setHash);
                }
                O.d_2.Z(composer, errorRowMaterialized, setModifier);
                long errorSize = C2.a_2.y(13);
                K.k2_2.b(error, u.j0_2.a(), edaPalette.error, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131056);
                long retrySize = C2.a_2.y(13);
                K.k2_2.b("\u91cd\u8bd5",
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(modifierCompanion, false, null,
                        null, onRetry, 7), 4), edaPalette.accent, retrySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131056);
                composer.q(true);
            }
            composer.q(false);
            a0.q_2 listModifier = androidx.compose.foundation.layout.a_2.m(g.a_2.B(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                    1.0F), 0.0F, 360, 1), g.a_2.x(composer)), 0.0F, rowGap, 0.0F, 0.0F, 13);
            u.y_2 listPolicy = u.w_2.a(u.l_2.c, start, composer, 0);
            int listHash = composer.P_3;
            O.n0_2 listLocalMap = composer.m();
            a0.q_2 listMaterialized = a0.a_2.d(composer, listModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, listPolicy, setMeasurePolicy);
            O.d_2.Z(composer, listLocalMap, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), listHash)) {
                CommonUtils.setIntAndInvoke(listHash, composer, listHash, setHash);
            }
            O.d_2.Z(composer, listMaterialized, setModifier);
            // The spinner replaces the list only while loading and the list is still empty. Once
            // colleagues arrive they are shown even if loading stays true.
            if (loading && list.isEmpty()) {
                composer.X(-226244064);
                float spinnerSize = 16;
                a0.q_2 loadingPadding = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, spinnerSize, 1);
                u.i0_2 loadingPolicy = u.h0_2.b(u.l_2.g(rowGap), centerVertically, composer, 54);
                int loadingHash = composer.P_3;
                O.n0_2 loadingLocalMap = composer.m();
                a0.q_2 loadingMaterialized = a0.a_2.d(composer, loadingPadding);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, loadingPolicy, setMeasurePolicy);
                O.d_2.Z(composer, loadingLocalMap, setLocalMap);
                if (composer.O_3 || !A2.k_2.a(composer.N(), loadingHash)) {
                    CommonUtils.setIntAndInvoke(loadingHash, composer, loadingHash, setHash);
                }
                O.d_2.Z(composer, loadingMaterialized, setModifier);
                a0.q_2 spinnerModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, spinnerSize);
                K.c1_2.b(2, 0, 390, 24, edaPalette.textSecondary, 0L, composer, spinnerModifier);
                long loadingSize = C2.a_2.y(14);
                K.k2_2.b("\u6b63\u5728\u8bfb\u53d6\u540c\u516c\u53f8\u540c\u4e8b\u540d\u5355\u2026", null, edaPalette.textSecondary,
                        loadingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.q(true);
                composer.q(false);
            } else if (matches.isEmpty()) {
                composer.X(-225875195);
                long emptySize = C2.a_2.y(14);
                K.k2_2.b("\u6ca1\u6709\u53ef\u6dfb\u52a0\u7684\u540c\u4e8b\uff08\u53ea\u5217\u51fa\u540c\u4e00\u5bb6\u516c\u53f8\u7684\u540c\u4e8b\uff09",
                        androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, 16, 1), edaPalette.textSecondary, emptySize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                composer.q(false);
            } else {
                composer.X(-225698619);
                for (GroupColleague colleague : (ArrayList<GroupColleague>) matches) {
                    a0.q_2 rowClip = a.a_2.K(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), A.e_2.b(fieldRadius));
                    composer.X(-843246393);
                    // The onPick slot sits under mask 0x380000 and equals 1048576 only when onPick
                    // took the higher value above. In that case every row's click handler is
                    // rebuilt. When i already filled that slot, the caller's value is used as is.
                    boolean pickChanged = (dirtyAll & 0x380000) == 1048576;
                    boolean changedPick = composer.h(colleague) | pickChanged | composer.f(selectedRole);
                    Object onPickValue = composer.N();
                    if (changedPick || onPickValue == empty) {
                        onPickValue = new UiActionRunnable(onPick, colleague, selectedRole, 3);
                        composer.h0(onPickValue);
                    }
                    z2.a_2 pickClick = (z2.a_2) onPickValue;
                    composer.q(false);
                    // Rows stay visible when enabled is false, but their click is disabled and the
                    // trailing label turns muted.
                    a0.q_2 pickModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(rowClip,
                            enabled, null, null, pickClick, 6), 0.0F, rowGap, 1), "agent-share-pick-".concat(colleague.userId));
                    u.i0_2 pickPolicy = u.h0_2.b(u.l_2.g(fieldRadius), centerVertically, composer, 54);
                    int pickHash = composer.P_3;
                    O.n0_2 pickLocalMap = composer.m();
                    a0.q_2 pickMaterialized = a0.a_2.d(composer, pickModifier);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, pickPolicy, setMeasurePolicy);
                    O.d_2.Z(composer, pickLocalMap, setLocalMap);
                    if (composer.O_3 || !A2.k_2.a(composer.N(), pickHash)) {
                        CommonUtils.setIntAndInvoke(pickHash, composer, pickHash, setHash);
                    }
                    O.d_2.Z(composer, pickMaterialized, setModifier);
                    AvatarUiKt.NamedAvatarRow(colleague.displayName(), colleague.userId, 34, null, composer, 384);
                    a0.q_2 weighted = u.j0_2.a();
                    u.y_2 textColumnPolicy = u.w_2.a(u.l_2.c, start, composer, 0);
                    int textHash = composer.P_3;
                    O.n0_2 textLocalMap = composer.m();
                    a0.q_2 textMaterialized = a0.a_2.d(composer, weighted);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, textColumnPolicy, setMeasurePolicy);
                    O.d_2.Z(composer, textLocalMap, setLocalMap);
                    if (composer.O_3 || !A2.k_2.a(composer.N(), textHash)) {
                        CommonUtils.setIntAndInvoke(textHash, composer, textHash, setHash);
                    }
                    O.d_2.Z(composer, textMaterialized, setModifier);
                    String displayName = colleague.displayName();
                    long nameSize = C2.a_2.y(15);
                    K.k2_2.b(displayName, null, edaPalette.textPrimary, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, null, composer, 3072, 3120, 120818);
                    composer.X(118622560);
                    String handle = colleague.handle;
                    // The handle line is skipped when it is blank or equals the display name, so
                    // the same text is not shown twice.
                    if (!I2.o_2.x0(handle) && !handle.equals(colleague.displayName())) {
                        String handleText = "@".concat(handle);
                        long handleSize = C2.a_2.y(12);
                        K.k2_2.b(handleText, null, edaPalette.textMuted, handleSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.q(false);
                    composer.q(true);
                    String shareAs = "\u5171\u4eab\u4e3a".concat(AgentUtils.roleHint((String) selectedRole.getValue()));
                    long shareAsSize = C2.a_2.y(13);
                    K.k2_2.b(shareAs, null, enabled ? edaPalette.accent : edaPalette.textMuted, shareAsSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.q(true);
                }
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MessageListContent2(agentShareList, list, loading, error, enabled, onRetry, onPick, i);
        }
    }

    /**
     * One member line: avatar, name, a role chip with an optional role menu, and a remove action
     * when myRole may manage this entry's role.
     */
    public static final void ShareRow(AgentShareEntry agentShareEntry, AgentShareList agentShareList, boolean online,
            z2.c_2 onRoleChange, z2.a_2 onRemove, O.q_2 composer, int i) {
        composer.Z(-784207463);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.h(agentShareEntry) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(agentShareList) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.g(online) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.h(onRoleChange) ? 2048 : 1024;
        }
        // Five slots here: the body is skipped only when every parameter took its lower value and
        // bit 0 of i is clear, giving 2 + 16 + 128 + 1024 + 8192 = 9362 under mask 0x2493.
        if ((((i & 0x6000) == 0 ? dirty | (composer.h(onRemove) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.C()) {
            composer.R();
        } else {
            EdaPalette edaPalette = (EdaPalette) composer.k(ThemeDefaults.LocalColors);
            String myRole = agentShareList.myRole;
            // canManage controls both whether the role chip can open its menu and whether the
            // remove action is shown at all.
            boolean canManage = AgentUtils.canAssignRole(myRole, agentShareEntry.role);
            // Only the owner may switch a member between roles.
            List roles = myRole.equals("owner") ? AgentUtils.grantableRoles(myRole) : n2.w_2.d;
            composer.X(-545742648);
            String userId = agentShareEntry.userId;
            boolean changedUser = composer.f(userId);
            Object rememberedValue = composer.N();
            O.V_2 empty = O.m_2.a;
            // menuOpen is keyed on userId, so a row shown for a different member starts with its
            // menu closed.
            if (changedUser || rememberedValue == empty) {
                rememberedValue = O.d_2.R(Boolean.FALSE, O.V_2.i);
                composer.h0(rememberedValue);
            }
            O.c0_2 menuOpen = (O.c0_2) rememberedValue;
            composer.q(false);
            a0.n_2 modifierCompanion = a0.n_2.a;
            a0.q_2 rowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                    1.0F), 40, 0.0F, 2), "agent-share-row-".concat(userId));
            a0.h_2 centerVertically = a0.b_2.n;
            float spacing = 10;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(spacing), centerVertically, composer, 54);
            int hash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, rowModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, localMap, setLocalMap);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), hash)) {
                CommonUtils.setIntAndInvoke(hash, composer, hash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, materialized, setModifier);
            AvatarUiKt.NamedAvatarRow(agentShareEntry.displayName(), userId, 30, null, composer, 384);
            String displayName = agentShareEntry.displayName();
            long nameSize = C2.a_2.y(15);
            long nameColor = edaPalette.textPrimary;
            K.k2_2.b(displayName, u.j0_2.a(), nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 3072, 3120, 120816);
            x0.H boxPolicy = u.q_2.e(a0.b_2.d, false);
            int boxHash = composer.P_3;
            O.n0_2 boxLocalMap = composer.m();
            a0.q_2 boxMaterialized = a0.a_2.d(composer, modifierCompanion);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            O.d_2.Z(composer, boxLocalMap, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), boxHash)) {
                CommonUtils.setIntAndInvoke(boxHash, composer, boxHash, setHash);
            }
            O.d_2.Z(composer, boxMaterialized, setModifier);
            // The arrow suffix depends only on there being a choice (more than one role and
            // canManage), so it shows even offline. The chip is clickable only when online as
            // well.
            String roleText = AgentUtils.roleHint(agentShareEntry.role).concat(roles.size() > 1 && canManage ? " \u25be" : "");
            long roleSize = C2.a_2.y(13);
            a0.q_2 roleClip = a.a_2.K(modifierCompanion, A.e_2.b(spacing));
            K1.a_2 rectangleShape = h0.p_2.a;
            a0.q_2 roleBackground = androidx.compose.foundation.a_2.b(roleClip, edaPalette.chipBackground, rectangleShape);
            boolean roleEnabled = online && canManage && roles.size() > 1;
            composer.X(690405);
            boolean changedMenu = composer.f(menuOpen);
            Object onToggle = composer.N();
            if (changedMenu || onToggle == empty) {
                onToggle = new ConstantValueSetter(menuOpen, 16);
                composer.h0(onToggle);
            }
            z2.a_2 toggleClick = (z2.a_2) onToggle;
            composer.q(false);
            a0.q_2 roleClickable = androidx.compose.foundation.a_2.f(roleBackground, roleEnabled, null, null, toggleClick, 6);
            float verticalPadding = 4;
            K.k2_2.b(roleText,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(roleClickable, 8, verticalPadding),
                    "agent-share-role-".concat(userId)), edaPalette.textSecondary, roleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131056);
            boolean expanded = (Boolean) menuOpen.getValue();
            composer.X(697510);
            boolean changedDismiss = composer.f(menuOpen);
            Object onDismiss = composer.N();
            if (changedDismiss || onDismiss == empty) {
                onDismiss = new ConstantValueSetter(menuOpen, 17);
                composer.h0(onDismiss);
            }
            z2.a_2 dismissMenu = (z2.a_2) onDismiss;
            composer.q(false);
            K.o_2.a(expanded, dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    W.f_2.b(-1271453848, new RoleMenuContent(roles, menuOpen, agentShareEntry, onRoleChange, 0), composer), composer,
                    0, 48, 2044);
            composer.q(true);
            composer.X(-543549125);
            // Without canManage the remove action is not drawn. Offline it stays visible, drawn
            // muted and not clickable.
            if (canManage) {
                long removeSize = C2.a_2.y(13);
                long removeColor = online ? edaPalette.error : edaPalette.textMuted;
                a0.q_2 removeModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(a.a_2.K(modifierCompanion,
                        A.e_2.b(spacing)), online, null, null, onRemove, 6), 6, verticalPadding), "agent-share-remove-".concat(userId));
                composer.X(-543534611);
                boolean changedEntry = composer.h(agentShareEntry);
                Object semanticsValue = composer.N();
                if (changedEntry || semanticsValue == empty) {
                    semanticsValue = new ConverterLambda(13, agentShareEntry);
                    composer.h0(semanticsValue);
                }
                z2.c_2 removeSemantics = (z2.c_2) semanticsValue;
                composer.q(false);
                K.k2_2.b("\u79fb\u9664", G0.k_2.a(removeModifier, false, removeSemantics), removeColor, removeSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchableAction(agentShareEntry, agentShareList, online, onRoleChange, onRemove, i);
        }
    }
}
