package app.ui2;

import java.util.List;
import java.util.Set;

/**
 * Content for the row at a given index of colleagues. The index must be within the list's bounds,
 * or get throws.
 */
public final class ColleagueListItem extends A2.l_2 implements z2.Function4 {
    public final List colleagues;
    public final app.chat.ChatUiState state;
    public final z2.Function1 onEvent;
    public final boolean isSelected;
    public final app.ui3.ColorPalette colors;
    public final O.MutableState onLeave;
    public final O.MutableState onDelete;

    public ColleagueListItem(List colleagues, app.chat.ChatUiState state, z2.Function1 onEvent, boolean isSelected, app.ui3.ColorPalette colors, O.MutableState onLeave, O.MutableState onDelete) {
        super(4);
        this.colleagues = colleagues;
        this.state = state;
        this.onEvent = onEvent;
        this.isSelected = isSelected;
        this.colors = colors;
        this.onLeave = onLeave;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        v.c_2 itemScope = (v.c_2) obj;
        int index = ((Number) obj2).intValue();
        O.q_2 composer = (O.q_2) obj3;
        int flags = ((Number) obj4).intValue();
        // When bits 6 of flags are clear, the change bits are filled from composer.f(itemScope): 4
        // when it returns true, 2 otherwise. When those bits are set, flags are kept as passed.
        if ((flags & 6) == 0) {
            changed = (composer.f(itemScope) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        // The same rule applies to the index: 32 or 16 when bits 48 are clear.
        if ((flags & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped only when (changed & 147) == 146 and C() is true. For example, 2 |
        // 16 | 128 = 146 can skip.
        if ((changed & 147) != 146 || !composer.C()) {
            app.model.AgentSummary agentSummary = (app.model.AgentSummary) this.colleagues.get(index);
            composer.X(-192008282);
            a0.q_2 modifier = a0.n_2.a;
            a0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            a0.h_2 verticalAlignment = a0.b_2.n;
            u.i0_2 measurePolicy = u.h0_2.b(u.l_2.g(10), verticalAlignment, composer, 54);
            int compoundKey = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materializedRow = a0.a_2.d(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 nodeSetter = z0.j_2.f;
            O.d_2.Z(composer, measurePolicy, nodeSetter);
            z0.h_2 nodeSetter2 = z0.j_2.e;
            O.d_2.Z(composer, localMap, nodeSetter2);
            z0.h_2 nodeSetter3 = z0.j_2.g;
            // The compound key is written again when O_3 is true or when the cached value differs
            // from compoundKey.
            if (composer.O_3 || !A2.Intrinsics.a(composer.N(), Integer.valueOf(compoundKey))) {
                CommonUtils.setIntAndInvoke(compoundKey, composer, compoundKey, nodeSetter3);
            }
            z0.h_2 nodeSetter4 = z0.j_2.d;
            O.d_2.Z(composer, materializedRow, nodeSetter4);
            app.model.ConversationPreview conversationPreview = (app.model.ConversationPreview) this.state.previews.get(agentSummary.id);
            Set set = this.state.highlightedIds;
            String agentId = agentSummary.id;
            boolean highlighted = set.contains(agentId);
            composer.X(-530413430);
            z2.Function1 onEvent = this.onEvent;
            // Uses | rather than || so that both f and h are always called. The action is rebuilt
            // when either reports a change or when nothing is cached yet.
            boolean clickChanged = composer.f(onEvent) | composer.h(agentSummary);
            Object clickAction = composer.N();
            O.V_2 emptyMarker = O.m_2.a;
            if (clickChanged || clickAction == emptyMarker) {
                clickAction = new AgentEventAction(onEvent, agentSummary, 0);
                composer.h0(clickAction);
            }
            z2.Function0 onClick = (z2.Function0) clickAction;
            composer.q(false);
            AgentScreens.colleagueItem(agentSummary, conversationPreview, highlighted, onClick, u.j0_2.a(), composer, 0);
            // Deleting needs all three conditions: the row is selected, the agent was self-added
            // and the state is not busy. Otherwise the label is drawn in text2 and has no click
            // action.
            boolean canDelete = this.isSelected && agentSummary.selfAdded && !this.state.busy;
            boolean isShared = agentSummary.isShared();
            app.ui3.ColorPalette palette = this.colors;
            long secondaryColor = palette.text2;
            long accentColor = palette.accent;
            // Agents that are not shared, or that this user owns, get the delete column. Shared
            // agents that this user does not own get the leave label.
            if (!isShared || agentSummary.isOwner()) {
                composer.X(738385825);
                a0.g_2 horizontalAlignment = a0.b_2.r;
                a0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 8, 0.0f, 11);
                u.y_2 columnPolicy = u.w_2.a(u.l_2.c, horizontalAlignment, composer, 48);
                int compoundKey2 = composer.P_3;
                O.n0_2 localMap2 = composer.m();
                a0.q_2 materializedColumn = a0.a_2.d(composer, columnModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, columnPolicy, nodeSetter);
                O.d_2.Z(composer, localMap2, nodeSetter2);
                if (composer.O_3 || !A2.Intrinsics.a(composer.N(), Integer.valueOf(compoundKey2))) {
                    CommonUtils.setIntAndInvoke(compoundKey2, composer, compoundKey2, nodeSetter3);
                }
                O.d_2.Z(composer, materializedColumn, nodeSetter4);
                long deleteColor = canDelete ? accentColor : secondaryColor;
                long fontSize = C2.a_2.y(15);
                N0.k_2 fontWeight = N0.k_2.g;
                composer.X(1086613019);
                // The semantics block is rebuilt when canDelete or the agent changes, so it always
                // reflects the current enabled state.
                boolean semanticsChanged = composer.g(canDelete) | composer.h(agentSummary);
                Object semantics = composer.N();
                if (semanticsChanged || semantics == emptyMarker) {
                    semantics = new DeleteButtonSemantics(canDelete, agentSummary);
                    composer.h0(semantics);
                }
                z2.Function1 semanticsBlock = (z2.Function1) semantics;
                composer.q(false);
                // The semantics are built on the base modifier before the click is added. The
                // click is joined later through semanticsModifier.f(modifier).
                a0.q_2 semanticsModifier = G0.k_2.a(modifier, false, semanticsBlock);
                composer.X(1086617779);
                if (canDelete) {
                    composer.X(1086618633);
                    boolean actionChanged = composer.h(agentSummary);
                    Object deleteAction = composer.N();
                    if (actionChanged || deleteAction == emptyMarker) {
                        deleteAction = new AgentStateAction(agentSummary, this.onDelete, 1);
                        composer.h0(deleteAction);
                    }
                    z2.Function0 onDeleteClick = (z2.Function0) deleteAction;
                    composer.q(false);
                    // Only here is modifier reassigned. From this point it carries the click
                    // action, which is added only when canDelete is true.
                    modifier = ClickModifiers.withClickAction(modifier, onDeleteClick);
                }
                composer.q(false);
                K.k2_2.b("\u5220\u9664", androidx.compose.foundation.layout.a_2.m(semanticsModifier.f(modifier), 8, 6, 0.0f, 2, 4), deleteColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                composer.X(1086624632);
                // Agents that were not self-added also get a second, smaller line in text2 at size
                // 11.
                if (!agentSummary.selfAdded) {
                    long smallFontSize = C2.a_2.y(11);
                    K.k2_2.b("\u7ba1\u7406\u5458\u5206\u914d", null, palette.text2, smallFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                A0.Y_2.t(composer, false, true, false);
            } else {
                composer.X(737500155);
                // The leave label's color and its click depend only on isSelected. Unlike delete,
                // busy is not checked here.
                long leaveColor = this.isSelected ? accentColor : secondaryColor;
                long fontSize2 = C2.a_2.y(15);
                N0.k_2 fontWeight2 = N0.k_2.g;
                a0.q_2 endPadding = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 8, 0.0f, 11);
                composer.X(-530383641);
                boolean semanticsChanged2 = composer.h(agentSummary);
                Object semantics2 = composer.N();
                if (semanticsChanged2 || semantics2 == emptyMarker) {
                    semantics2 = new AgentSemantics(0, agentSummary);
                    composer.h0(semantics2);
                }
                z2.Function1 semanticsBlock2 = (z2.Function1) semantics2;
                composer.q(false);
                a0.q_2 semanticsModifier2 = G0.k_2.a(endPadding, false, semanticsBlock2);
                composer.X(-530380528);
                if (this.isSelected) {
                    composer.X(-530379767);
                    boolean actionChanged2 = composer.h(agentSummary);
                    Object leaveAction = composer.N();
                    if (actionChanged2 || leaveAction == emptyMarker) {
                        leaveAction = new AgentStateAction(agentSummary, this.onLeave, 0);
                        composer.h0(leaveAction);
                    }
                    z2.Function0 onLeaveClick = (z2.Function0) leaveAction;
                    composer.q(false);
                    modifier = ClickModifiers.withClickAction(modifier, onLeaveClick);
                }
                composer.q(false);
                // The test tag is built from a fixed prefix and the agent id, so each row has its
                // own tag.
                a0.q_2 taggedModifier = CommonUtils.testTagged("colleague-leave-", agentId, semanticsModifier2.f(modifier));
                K.k2_2.b("\u9000\u51fa\u5171\u4eab", androidx.compose.foundation.layout.a_2.m(taggedModifier, 8, 6, 0.0f, 6, 4), leaveColor, fontSize2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                composer.q(false);
            }
            composer.q(true);
            composer.q(false);
        } else {
            composer.R();
        }
        return m2.Unit.a;
    }
}
