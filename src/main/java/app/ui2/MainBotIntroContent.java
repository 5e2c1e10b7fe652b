package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.model.AgentSummary;
import app.ui3.EdaPalette;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Main Bot intro panel: a header with a title and button, then either the agent list (expanded) or
 * the intro text with actions (collapsed). The status and syncing lines come last in both states.
 */
public final class MainBotIntroContent implements Function2 {
    public final ChatUiState state;
    public final EdaPalette colors;
    public final MutableState expandedState;
    public final boolean enabled;
    public final Function0 onAddClick;
    public final Function0 onBotClick;
    public final Function1 onEntryClick;

    public MainBotIntroContent(ChatUiState state, EdaPalette colors, MutableState expandedState, boolean enabled, Function0 onAddClick, Function0 onBotClick, Function1 onEntryClick) {
        this.state = state;
        this.colors = colors;
        this.expandedState = expandedState;
        this.enabled = enabled;
        this.onAddClick = onAddClick;
        this.onBotClick = onBotClick;
        this.onEntryClick = onEntryClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        O.q_2 composer = (O.q_2) p0;
        // The low two bits equal 2 only when no input is flagged, e.g. flags 2. Only then, and
        // only if composer.C() holds, is the panel not emitted.
        if ((((Number) p1).intValue() & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 modifierCompanion = a0.n_2.a;
            // The root column carries the tag "main-bot-introduction" and padding 28. Its 20
            // spacing is reused below as the gap before the action buttons.
            a0.q_2 rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.i(g.a_2.B(u.e_2.j(u.e_2.k(androidx.compose.foundation.layout.c_2.c)), g.a_2.x(composer)), 28), "main-bot-introduction");
            float spacing = 20;
            u.y_2 columnPolicy = u.w_2.a(u.l_2.g(spacing), a0.b_2.p, composer, 6);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocalMap = composer.m();
            a0.q_2 columnMaterialized = a0.a_2.d(composer, rootModifier);
            z0.k_2.c.getClass();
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
            O.d_2.Z(composer, columnLocalMap, setLocalMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(columnKeyHash))) {
                ComposerInserter.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, columnMaterialized, setModifier);
            a0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 headerPolicy = u.h0_2.b(u.l_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.P_3;
            O.n0_2 headerLocalMap = composer.m();
            a0.q_2 headerMaterialized = a0.a_2.d(composer, headerModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, headerPolicy, setMeasurePolicy);
            O.d_2.Z(composer, headerLocalMap, setLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(headerKeyHash))) {
                ComposerInserter.updateCompositeKey(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            O.d_2.Z(composer, headerMaterialized, setModifier);
            MutableState mutableState = this.expandedState;
            String title = AgentScreens.isExpanded(mutableState) ? "选择主 Bot" : "认识主 Bot";
            EdaPalette edaPalette = this.colors;
            long titleSize = C2.a_2.y(25);
            N0.k_2 titleWeight = N0.k_2.h;
            K.k2_2.b(title, u.j0_2.a(), edaPalette.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            composer.X(114166135);
            boolean expandedChanged = composer.f(mutableState);
            Function0 botClick = this.onBotClick;
            boolean zChanged = expandedChanged | composer.f(botClick);
            Object headerRemembered = composer.N();
            O.V_2 emptyValue = O.m_2.a;
            if (zChanged || headerRemembered == emptyValue) {
                // Captures both onBotClick and expandedState, so a change to either rebuilds it.
                headerRemembered = new StateBoundAction(botClick, mutableState, 21);
                composer.h0(headerRemembered);
            }
            Function0 function0 = (Function0) headerRemembered;
            composer.q(false);
            W.a_2 headerLabel = W.f_2.b(-1795728727, new StateLabelContent(mutableState, 2), composer);
            boolean enabled = this.enabled;
            K.n0_2.i(function0, null, enabled, null, null, null, null, null, headerLabel, composer, 805306368, 506);
            composer.q(true);
            // expandedState must hold a Boolean, or this cast fails. The title above and the body
            // below both depend on it.
            boolean isExpanded = ((Boolean) mutableState.getValue()).booleanValue();
            ChatUiState chatState = this.state;
            if (isExpanded) {
                composer.X(-140335269);
                // One row per agent, in list order. With no agents, the expanded body is empty and
                // only the header and status lines remain.
                for (AgentSummary agent : (List<AgentSummary>) chatState.agents) {
                    a0.q_2 modifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                    composer.X(114176010);
                    // enabled is captured by AgentSelectAction, so it joins the change check. A
                    // stored callback would otherwise keep the old value after enabled flips.
                    boolean enabledChanged = composer.g(enabled);
                    Function1 entryClick = this.onEntryClick;
                    boolean zChanged2 = enabledChanged | composer.f(entryClick) | composer.h(agent);
                    Object agentRemembered = composer.N();
                    if (zChanged2 || agentRemembered == emptyValue) {
                        agentRemembered = new AgentSelectAction(3, entryClick, agent, enabled);
                        composer.h0(agentRemembered);
                    }
                    Function0 function02 = (Function0) agentRemembered;
                    composer.q(false);
                    a0.q_2 modifier2 = androidx.compose.foundation.layout.a_2.k(AvatarUiKt.withClickAction(modifier, function02), 0.0f, 10, 1);
                    u.i0_2 agentRowPolicy = u.h0_2.b(u.l_2.g(12), centerVertically, composer, 54);
                    int agentKeyHash = composer.P_3;
                    O.n0_2 agentLocalMap = composer.m();
                    a0.q_2 agentMaterialized = a0.a_2.d(composer, modifier2);
                    z0.k_2.c.getClass();
                    z0.i_2 agentNodeFactory = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(agentNodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, agentRowPolicy, z0.j_2.f);
                    O.d_2.Z(composer, agentLocalMap, z0.j_2.e);
                    z0.h_2 agentKeyHashSetter = z0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(agentKeyHash))) {
                        ComposerInserter.updateCompositeKey(agentKeyHash, composer, agentKeyHash, agentKeyHashSetter);
                    }
                    O.d_2.Z(composer, agentMaterialized, z0.j_2.d);
                    String displayName = agent.getDisplayName();
                    List avatarUrls = agent.getAvatarUrls();
                    String avatarColor = agent.resolveAvatarColor();
                    AvatarUiKt.AgentAvatarCard(displayName, agent.id, 44, 0.0f, avatarUrls, agent.avatarPending, false, avatarColor, agent.avatarPreset, false, false, composer, 384, 0, 1608);
                    K.k2_2.b(agent.getDisplayName(), u.j0_2.a(), edaPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                    composer.q(true);
                }
                composer.q(false);
            } else {
                composer.X(-139630267);
                AgentScreens.StarIconBox(null, 48, composer, 48, 1);
                long bodySize = C2.a_2.y(17);
                K.k2_2.b("\u628a日常工作交给主 Bot。它能自己处理，也会找合适的 Bot 协作，收到结果后为你汇总。", null, edaPalette.textSecondary, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                long hintSize = C2.a_2.y(14);
                K.k2_2.b("需要你确认的事会集中提醒；每日进度汇报可在主 Bot 设置中调整。", null, edaPalette.textMuted, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing));
                composer.X(-835778536);
                // The choose button appears only when agents exist. Its callback is built from
                // expandedState alone.
                if (!chatState.agents.isEmpty()) {
                    a0.q_2 chooseModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                    composer.X(-835777125);
                    boolean changed = composer.f(mutableState);
                    Object chooseRemembered = composer.N();
                    if (changed || chooseRemembered == emptyValue) {
                        chooseRemembered = new StateToggleAction(mutableState, 11);
                        composer.h0(chooseRemembered);
                    }
                    Function0 onChoose = (Function0) chooseRemembered;
                    composer.q(false);
                    K.n0_2.b(onChoose, chooseModifier, enabled, null, null, null, null, null, MainBotIntroSingletons.showAgentsContent, composer, 805306416, 504);
                }
                composer.q(false);
                a0.q_2 modifier3 = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                W.a_2 addContent = MainBotIntroSingletons.addActionContent;
                // The add button is always shown in the collapsed view, even when there are no
                // agents.
                K.n0_2.b(this.onAddClick, modifier3, enabled, null, null, null, null, null, addContent, composer, 805306416, 504);
                // This button takes onBotClick directly, not the header's StateBoundAction, which
                // also captures expandedState. It is shown only when agents exist.
                if (!chatState.agents.isEmpty()) {
                    K.n0_2.i(botClick, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), enabled, null, null, null, null, null, MainBotIntroSingletons.botActionContent, composer, 805306416, 504);
                }
                composer.q(false);
            }
            // A null statusMessage adds nothing; both lines below are independent of the expanded
            // state.
            String str = chatState.statusMessage;
            composer.X(-835763257);
            if (str != null) {
                K.k2_2.b(str, null, edaPalette.statusText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.X(-835761689);
            if (chatState.syncing) {
                K.k2_2.b("正在同步设置…", null, edaPalette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            }
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
