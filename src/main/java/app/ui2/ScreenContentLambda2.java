package app.ui2;

import android.content.Context;

import app.accessibility.StringBuilderKt;
import app.chat.ChatUiState;
import app.chat.SettingsContent;
import app.chat.SettingsContent2;
import app.chat.UiActionRunnable;
import app.chat.UpdateState;
import app.model.AgentShareEntry;
import app.model.AgentSummary;
import app.model.BotTemplate;
import app.model.CapabilityRow;
import app.model.ChatMessage;
import app.model.ClientEntitlement;
import app.model.CollaborationReceipt;
import app.model.WorkspaceDevice;
import app.ui3.EdaPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content shared by several screens; {@code kind} selects which block runs.
 */
public final class ScreenContentLambda2 implements Function3 {
    /**
     * kind selects the block in invoke. Values 0 to 9 each have their own block, and any other
     * value runs the default block.
     */
    public final int kind;
    /**
     * The constructor decides which field holds which argument. invoke casts the fields according
     * to kind, so pairing a kind with the wrong layout throws a ClassCastException as soon as a
     * cast meets an unexpected type.
     */
    public final Object subject;
    public final Object extra;
    public final Object state;
    public final Object callback;

    /**
     * Cases 4 and 8 read this layout: subject is the ChatUiState, state is the holder, and extra
     * and callback are the remaining two arguments.
     */
    public ScreenContentLambda2(ChatUiState chatUiState, Object obj, O.c0_2 mutableState, Object obj2, int i) {
        this.kind = i;
        this.subject = chatUiState;
        this.extra = obj;
        this.state = mutableState;
        this.callback = obj2;
    }

    /**
     * kind is fixed at 5 here. The message goes into extra and the list into subject, which is the
     * layout case 5 reads.
     */
    public ScreenContentLambda2(ChatMessage chatMessage, List list, O.c0_2 mutableState, Function1 function1) {
        this.kind = 5;
        this.extra = chatMessage;
        this.subject = list;
        this.state = mutableState;
        this.callback = function1;
    }

    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, m2.e_2 function, int i) {
        this.kind = i;
        this.subject = obj;
        this.state = obj2;
        this.extra = obj3;
        this.callback = function;
    }

    public ScreenContentLambda2(Object obj, Function1 function1, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.subject = obj;
        this.callback = function1;
        this.state = obj2;
        this.extra = obj3;
    }

    public ScreenContentLambda2(Function0 function0, Object obj, Object obj2, O.c0_2 mutableState, int i) {
        this.kind = i;
        this.subject = function0;
        this.extra = obj;
        this.callback = obj2;
        this.state = mutableState;
    }

    public ScreenContentLambda2(Function1 function1, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.callback = function1;
        this.subject = obj;
        this.state = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // 17 is binary 10001, so this test holds when bit 4 of the flags is set and bit 0
                // is clear. Only then, and only if C() also returns true, does R() run in place of
                // the body. The other blocks use the same test.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    // There is one menu item per string in subject, in list order. An empty list
                    // gives an empty menu.
                    for (String str : (List<String>) this.subject) {
                        W.a_2 label = W.f_2.b(1597018344, new DialogActionLambda(str, 0), composer);
                        composer.X(-527230576);
                        O.c0_2 mutableState = (O.c0_2) this.state;
                        // The action is keyed on the state holder, the string, the entry and the
                        // callback. A change to any of them builds a new ActionDispatcher.
                        boolean changed = composer.f(mutableState) | composer.f(str);
                        AgentShareEntry entry = (AgentShareEntry) this.extra;
                        boolean changed2 = changed | composer.h(entry);
                        Function1 function1 = (Function1) this.callback;
                        boolean changed3 = changed2 | composer.f(function1);
                        Object rememberedValue = composer.N();
                        // A new action object is made only when a key check returned true or N()
                        // returned O.m_2.a. h0 then stores it. Otherwise the object from the
                        // earlier run is reused.
                        if (changed3 || rememberedValue == O.m_2.a) {
                            rememberedValue = new ActionDispatcher(str, entry, function1, mutableState);
                            composer.h0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.q(false);
                        K.o_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MarketGroup");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    a0.n_2 companion = a0.n_2.a;
                    a0.q_2 modifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                    composer.X(1874934776);
                    Function1 onSelect = (Function1) this.callback;
                    boolean changed = composer.f(onSelect);
                    BotTemplate botTemplate = (BotTemplate) this.subject;
                    boolean changed2 = changed | composer.h(botTemplate);
                    Object rememberedValue = composer.N();
                    if (changed2 || rememberedValue == O.m_2.a) {
                        rememberedValue = new ItemCallbackAction(onSelect, 0, botTemplate);
                        composer.h0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.q(false);
                    a0.q_2 padded = androidx.compose.foundation.layout.a_2.i(AvatarUiKt.withClickAction(modifier, function0), 16);
                    u.y_2 measurePolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P_3;
                    O.n0_2 localMap = composer.m();
                    a0.q_2 materialized = a0.a_2.d(composer, padded);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, measurePolicy, z0.j_2.f);
                    O.d_2.Z(composer, localMap, z0.j_2.e);
                    z0.h_2 nodeSetter = z0.j_2.g;
                    // Integer.valueOf boxes the hash so that areEqual compares by value.
                    // setIntAndInvoke runs on the O_3 path or when the stored value differs from
                    // the hash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compoundKeyHash))) {
                        CommonUtils.setIntAndInvoke(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                    }
                    O.d_2.Z(composer, materialized, z0.j_2.d);
                    String id = botTemplate.id;
                    // Intrinsics.areEqual is null-safe. A null this.state marks a template
                    // selected only when its id is also null.
                    AgentScreens.showImportItem(botTemplate, Intrinsics.areEqual((String) this.state, id), composer, 0);
                    long fontSize = C2.a_2.y(13);
                    long color = ((EdaPalette) this.extra).textSecondary;
                    a0.q_2 topPadding = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 10, 0.0F, 0.0F, 13);
                    K.k2_2.b(botTemplate.description, topPadding, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer,
                            3120, 3120, 120816);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MarketGroup");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    a0.n_2 companion = a0.n_2.a;
                    a0.q_2 modifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                    composer.X(-1049077658);
                    Function1 onOpen = (Function1) this.callback;
                    boolean changed = composer.f(onOpen);
                    CapabilityRow capabilityRow = (CapabilityRow) this.subject;
                    boolean changed2 = changed | composer.h(capabilityRow);
                    Object rememberedValue = composer.N();
                    O.V_2 empty = O.m_2.a;
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = new SettingsSubPageAction(onOpen, capabilityRow, 0);
                        composer.h0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.q(false);
                    a0.q_2 padded = androidx.compose.foundation.layout.a_2.i(AvatarUiKt.withClickAction(modifier, function0), 16);
                    u.y_2 measurePolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P_3;
                    O.n0_2 localMap = composer.m();
                    a0.q_2 materialized = a0.a_2.d(composer, padded);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.Z(composer, measurePolicy, setMeasurePolicy);
                    z0.h_2 setLocalMap = z0.j_2.e;
                    O.d_2.Z(composer, localMap, setLocalMap);
                    z0.h_2 nodeSetter = z0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compoundKeyHash))) {
                        CommonUtils.setIntAndInvoke(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.Z(composer, materialized, setModifier);
                    AgentScreens.capabilityTitle(capabilityRow, true, composer, 48, 0);
                    // spacing sets both the gap above the description and the gap between buttons
                    // in the row below. Changing it moves both.
                    float spacing = 8;
                    AgentScreens.capabilityDescription(capabilityRow, androidx.compose.foundation.layout.a_2.m(companion, 0.0F, spacing, 0.0F, 0.0F, 13), false,
                            composer, 48, 4);
                    a0.q_2 topPadding = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 12, 0.0F, 0.0F, 13);
                    u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(spacing), a0.b_2.m, composer, 6);
                    int compoundKeyHash2 = composer.P_3;
                    O.n0_2 localMap2 = composer.m();
                    a0.q_2 materialized2 = a0.a_2.d(composer, topPadding);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                    O.d_2.Z(composer, localMap2, setLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compoundKeyHash2))) {
                        CommonUtils.setIntAndInvoke(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter);
                    }
                    O.d_2.Z(composer, materialized2, setModifier);
                    composer.X(631866469);
                    // The action button appears only while auth is pending, whatever else is true
                    // of the row.
                    if (capabilityRow.isAuthPending()) {
                        String actionLabel = capabilityRow.actionLabel();
                        composer.X(631868515);
                        Function1 onAction = (Function1) this.state;
                        boolean changed3 = composer.f(onAction) | composer.h(capabilityRow);
                        Object rememberedValue2 = composer.N();
                        if (changed3 || rememberedValue2 == empty) {
                            // This uses the same action class as the card click, but it is built
                            // from this.state rather than this.callback, with a different trailing
                            // int.
                            rememberedValue2 = new SettingsSubPageAction(onAction, capabilityRow, 1);
                            composer.h0(rememberedValue2);
                        }
                        Function0 onClick = (Function0) rememberedValue2;
                        composer.q(false);
                        AgentScreens.actionButton(48, composer, actionLabel, onClick, true);
                    }
                    composer.q(false);
                    composer.X(631869810);
                    // Controls are hidden only for built-in rows that are not yet added. Any row
                    // that is not built in, and any added row, gets them.
                    if (!capabilityRow.builtIn || capabilityRow.added) {
                        AgentScreens.capabilityControls(capabilityRow, (Function1) this.extra, composer, 0);
                    }
                    StringBuilderKt.closeGroups(composer, false, true, true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MarketGroup");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    a0.n_2 companion = a0.n_2.a;
                    a0.q_2 modifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                    composer.X(1076012960);
                    CapabilityRow capabilityRow = (CapabilityRow) this.subject;
                    boolean changed = composer.h(capabilityRow);
                    Function1 onOpen = (Function1) this.callback;
                    boolean changed2 = changed | composer.f(onOpen);
                    Object rememberedValue = composer.N();
                    O.V_2 empty = O.m_2.a;
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = new SelectAction(capabilityRow, onOpen);
                        composer.h0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.q(false);
                    a0.q_2 padded = androidx.compose.foundation.layout.a_2.i(AvatarUiKt.withClickAction(modifier, function0), 16);
                    u.y_2 measurePolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P_3;
                    O.n0_2 localMap = composer.m();
                    a0.q_2 materialized = a0.a_2.d(composer, padded);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.Z(composer, measurePolicy, setMeasurePolicy);
                    z0.h_2 setLocalMap = z0.j_2.e;
                    O.d_2.Z(composer, localMap, setLocalMap);
                    z0.h_2 nodeSetter = z0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compoundKeyHash))) {
                        CommonUtils.setIntAndInvoke(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.Z(composer, materialized, setModifier);
                    a0.h_2 verticalAlignment = a0.b_2.n;
                    u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, verticalAlignment, composer, 48);
                    int compoundKeyHash2 = composer.P_3;
                    O.n0_2 localMap2 = composer.m();
                    a0.q_2 materialized2 = a0.a_2.d(composer, companion);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                    O.d_2.Z(composer, localMap2, setLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compoundKeyHash2))) {
                        CommonUtils.setIntAndInvoke(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter);
                    }
                    O.d_2.Z(composer, materialized2, setModifier);
                    a0.q_2 weighted = u.j0_2.a();
                    x0.H boxPolicy = u.q_2.e(a0.b_2.d, false);
                    int compoundKeyHash3 = composer.P_3;
                    O.n0_2 localMap3 = composer.m();
                    a0.q_2 materialized3 = a0.a_2.d(composer, weighted);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
                    O.d_2.Z(composer, localMap3, setLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compoundKeyHash3))) {
                        CommonUtils.setIntAndInvoke(compoundKeyHash3, composer, compoundKeyHash3, nodeSetter);
                    }
                    O.d_2.Z(composer, materialized3, setModifier);
                    AgentScreens.capabilityTitle(capabilityRow, true, composer, 48, 0);
                    composer.q(true);
                    composer.X(1994388450);
                    // When hasAction() is false, neither the 8 spacer nor any action is emitted,
                    // but the X call above still needs the q(false) that follows this block.
                    if (capabilityRow.hasAction()) {
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(companion, 8));
                        boolean hasAction = capabilityRow.hasAction();
                        Function1 onAction = (Function1) this.state;
                        boolean installable = capabilityRow.installable;
                        boolean added = capabilityRow.added;
                        // The action area has four outcomes, tested in this order. First, an
                        // enabled action button when the row is not installable and is either not
                        // added or waiting on auth. Second, the success label when it is added,
                        // needs no update and is not waiting on auth. Third, a button whose last
                        // flag is false when it is installable and not yet added. Otherwise
                        // nothing shows. Example: a row that is added, has needsUpdate() true, is
                        // not installable and is not pending fails every test and shows nothing.
                        if (hasAction && (!added || capabilityRow.isAuthPending()) && !installable) {
                            composer.X(1994392634);
                            String actionLabel = capabilityRow.actionLabel();
                            composer.X(1994394091);
                            boolean changed3 = composer.f(onAction) | composer.h(capabilityRow);
                            Object rememberedValue2 = composer.N();
                            if (changed3 || rememberedValue2 == empty) {
                                rememberedValue2 = new SelectAction(onAction, capabilityRow, 2);
                                composer.h0(rememberedValue2);
                            }
                            Function0 onClick = (Function0) rememberedValue2;
                            composer.q(false);
                            AgentScreens.actionButton(48, composer, actionLabel, onClick, true);
                            composer.q(false);
                        } else if (added && !capabilityRow.needsUpdate() && !capabilityRow.isAuthPending()) {
                            composer.X(1696740120);
                            long fontSize = C2.a_2.y(13);
                            K.k2_2.b("✓ 已添加", null, ((EdaPalette) this.extra).success, fontSize, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.q(false);
                        } else if (installable && !added) {
                            composer.X(1994399291);
                            String actionLabel = capabilityRow.actionLabel();
                            composer.X(1994400779);
                            boolean changed3 = composer.f(onAction) | composer.h(capabilityRow);
                            Object rememberedValue2 = composer.N();
                            if (changed3 || rememberedValue2 == empty) {
                                rememberedValue2 = new SelectAction(onAction, capabilityRow, 3);
                                composer.h0(rememberedValue2);
                            }
                            Function0 onClick = (Function0) rememberedValue2;
                            composer.q(false);
                            AgentScreens.actionButton(48, composer, actionLabel, onClick, false);
                            composer.q(false);
                        } else {
                            // This branch shows nothing, yet it still pairs its X call with
                            // q(false) like the other three. Keep that pairing when adding or
                            // reordering branches.
                            composer.X(1696917285);
                            composer.q(false);
                        }
                    }
                    composer.q(false);
                    composer.q(true);
                    AgentScreens.capabilityDescription(capabilityRow, androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 10, 0.0F, 0.0F, 13), false,
                            composer, 48, 4);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                n.r_2 animatedScope = (n.r_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                ChatUiState chatUiState = (ChatUiState) this.subject;
                String agentId = chatUiState.agentId;
                // A null agentId falls back to "eda". That value is what the remembered query
                // captures and is keyed on.
                if (agentId == null) {
                    agentId = "eda";
                }
                n2.w_2 initialResults = n2.w_2.d;
                composer.X(1173572204);
                boolean changed = composer.h(chatUiState) | composer.f(agentId);
                String conversationKey = (String) this.extra;
                boolean changed2 = changed | composer.f(conversationKey);
                Object rememberedValue = composer.N();
                O.V_2 empty = O.m_2.a;
                if (changed2 || rememberedValue == empty) {
                    rememberedValue = new RemoteQuerySuspend(chatUiState, agentId, conversationKey, null);
                    composer.h0(rememberedValue);
                }
                Function2 search = (Function2) rememberedValue;
                // This handler is keyed on nothing. It is built only when the slot returns O.m_2.a
                // and is reused on every later run.
                Object rememberedValue2 = StringBuilderKt.nextGroupValue(1173577601, composer, false);
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ConversationActionHandler(12);
                    composer.h0(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                composer.q(false);
                composer.X(1173578667);
                O.c0_2 mutableState = (O.c0_2) this.state;
                boolean changed3 = composer.f(mutableState);
                O.c0_2 mutableState2 = (O.c0_2) this.callback;
                boolean changed4 = changed3 | composer.f(mutableState2);
                Object rememberedValue3 = composer.N();
                if (changed4 || rememberedValue3 == empty) {
                    // onPick is rebuilt whenever either holder changes. onDismiss below depends
                    // only on mutableState.
                    rememberedValue3 = new CallbackLambda(mutableState, mutableState2, 1);
                    composer.h0(rememberedValue3);
                }
                Function1 onPick = (Function1) rememberedValue3;
                composer.q(false);
                composer.X(1173580948);
                boolean changed5 = composer.f(mutableState);
                Object rememberedValue4 = composer.N();
                if (changed5 || rememberedValue4 == empty) {
                    rememberedValue4 = new StateUpdater2(mutableState, 19);
                    composer.h0(rememberedValue4);
                }
                Function0 onDismiss = (Function0) rememberedValue4;
                composer.q(false);
                AgentScreens.searchPanel("在这条会话里找",
                        "找这条会话里说过的话。点一条就停在那儿，不用一路往上翻。",
                        initialResults, false, search, function1, onPick, onDismiss, null, null, composer, 200118, 768);
                return Unit.INSTANCE;
            }
            case 5: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    ChatMessage chatMessage = (ChatMessage) this.extra;
                    Iterator it = chatMessage.collaboratorIds.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        Object match = null;
                        // index only goes negative after int overflow on a very long collaborator
                        // list. At that point n2.p_2.I() runs, and if it returns, throw null
                        // raises a NullPointerException.
                        if (index < 0) {
                            n2.p_2.I();
                            throw null;
                        }
                        String peerId = (String) next;
                        // The first AgentSummary whose id equals peerId wins, and later entries
                        // with the same id are ignored. This scan runs once per collaborator, so
                        // the cost grows with both list sizes.
                        Iterator it2 = ((List) this.subject).iterator();
                        while (it2.hasNext()) {
                            Object candidate = it2.next();
                            if (Intrinsics.areEqual(((AgentSummary) candidate).id, peerId)) {
                                match = candidate;
                                break;
                            }
                        }
                        AgentSummary agentSummary = (AgentSummary) match;
                        String name;
                        // The label falls back in this order: the matched summary's displayName(),
                        // then what n2.o_2.Z gives for the same index in collaboratorNames, then
                        // peerId itself. Positions in collaboratorIds and collaboratorNames are
                        // paired by index.
                        if (agentSummary == null || (name = agentSummary.displayName()) == null) {
                            name = (String) n2.o_2.Z(index, chatMessage.collaboratorNames);
                            if (name == null) {
                                name = peerId;
                            }
                        }
                        W.a_2 label = W.f_2.b(-150028630, new DialogActionLambda(name, 3), composer);
                        composer.X(-981606327);
                        O.c0_2 mutableState = (O.c0_2) this.state;
                        boolean changed = composer.f(mutableState);
                        Function1 onPick = (Function1) this.callback;
                        // The click action is keyed on peerId as well as the state holder and the
                        // callback. Each row therefore keeps an action bound to its own id, even
                        // when rows shift.
                        boolean changed2 = changed | composer.f(onPick) | composer.f(peerId);
                        Object rememberedValue = composer.N();
                        if (changed2 || rememberedValue == O.m_2.a) {
                            rememberedValue = new UiActionRunnable(onPick, peerId, mutableState, 11);
                            composer.h0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.q(false);
                        // The string passed with the modifier embeds peerId, so duplicate ids in
                        // collaboratorIds yield duplicate strings here.
                        K.o_2.b(label, onClick, androidx.compose.ui.platform.a_2.a(a0.n_2.a, "collaboration-peer-" + peerId),
                                null, null, false, null, null, null, composer, 6, 504);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                v.c_2 itemScope = (v.c_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    CollaborationReceipt collaborationReceipt = (CollaborationReceipt) this.subject;
                    // expanded is true only when the set holds this receipt's id. note is null
                    // when the map has no entry for that id, and it is passed on as null.
                    boolean expanded = ((Set) this.state).contains(collaborationReceipt.id);
                    String note = (String) ((Map) this.extra).get(collaborationReceipt.id);
                    AgentScreens.collaborationReceiptItem(collaborationReceipt, (Function1) this.callback, expanded, note, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsSubPage");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    O.c0_2 mutableState = (O.c0_2) this.state;
                    Context context = (Context) this.extra;
                    Function0 function0 = (Function0) this.callback;
                    SettingsComponents.settingsCard(W.f_2.b(1935177723, new SettingsContent2(context, function0, mutableState), composer), composer, 6);
                    Function0 optionalAction = (Function0) this.subject;
                    // Without the optional action, neither the 24 spacer nor the second card is
                    // emitted.
                    if (optionalAction != null) {
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(a0.n_2.a, 24));
                        SettingsComponents.settingsCard(W.f_2.b(-1802615168, new ContentLambda4(optionalAction, 2), composer), composer, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    PaymentMethod bellIcon = PaymentMethod.BELL;
                    composer.X(411660501);
                    Object rememberedValue = composer.N();
                    O.V_2 empty = O.m_2.a;
                    O.c0_2 mutableState = (O.c0_2) this.state;
                    // This action is keyed on nothing and is built only when N() returns O.m_2.a.
                    // The instance made on the first run keeps the holder it captured, even if
                    // this.state later refers to another one.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateUpdateAction(mutableState, 22);
                        composer.h0(rememberedValue);
                    }
                    Function0 onNotifications = (Function0) rememberedValue;
                    composer.q(false);
                    SettingsComponents.showTitledScreen("通知", null, bellIcon, null, onNotifications, false, null, composer, 24966, 106);
                    SettingsComponents.rowDivider(0, composer);
                    Iterable devices = ((ChatUiState) this.subject).devices;
                    Intrinsics.checkNotNullParameter(devices, "devices");
                    ArrayList computers = new ArrayList();
                    for (Object device : devices) {
                        if (!((WorkspaceDevice) device).isMobile()) {
                            computers.add(device);
                        }
                    }
                    String summary;
                    // Mobile devices are filtered out first. An account with only phones therefore
                    // gets "没有电脑登录着", the same text as an account with no devices at all.
                    if (computers.isEmpty()) {
                        summary = "没有电脑登录着";
                    } else {
                        int online;
                        if (computers.isEmpty()) {
                            online = 0;
                        } else {
                            online = 0;
                            for (Object item : computers) {
                                // The counter only goes negative after int overflow. At that point
                                // n2.p_2.H() runs, and if it returns, throw null raises a
                                // NullPointerException.
                                if (((WorkspaceDevice) item).online && ++online < 0) {
                                    n2.p_2.H();
                                    throw null;
                                }
                            }
                        }
                        // When no computer is online, "全部离线" is shown whatever the authorized
                        // count would be. Authorization is not counted in that case.
                        if (online == 0) {
                            summary = "全部离线";
                        } else {
                            int authorized;
                            if (computers.isEmpty()) {
                                authorized = 0;
                            } else {
                                authorized = 0;
                                for (Object item : computers) {
                                    // Authorized is counted over all computers, online or not. So
                                    // the authorized count can exceed the online count. Example:
                                    // three authorized computers, two of them online, gives "2 台在线
                                    // · 3 台可使唤".
                                    if (((WorkspaceDevice) item).isAuthorized() && ++authorized < 0) {
                                        n2.p_2.H();
                                        throw null;
                                    }
                                }
                            }
                            // Example: one phone and three computers, two online and one
                            // authorized. The phone is dropped, online is 2, authorized is 1, and
                            // the summary is "2 台在线 · 1 台可使唤".
                            if (authorized > 0) {
                                summary = "" + online + " 台在线 · " + authorized + " 台可使唤";
                            } else {
                                summary = "" + online + " 台在线 · 都还没授权";
                            }
                        }
                    }
                    PaymentMethod devicesIcon = PaymentMethod.DEVICES;
                    composer.X(411670703);
                    Object rememberedValue2 = composer.N();
                    // Same rule as the notifications action: built once, with no key, around the
                    // holder present on the first run.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateUpdateAction(mutableState, 23);
                        composer.h0(rememberedValue2);
                    }
                    Function0 onDevices = (Function0) rememberedValue2;
                    composer.q(false);
                    SettingsComponents.showTitledScreen("已登录的设备", summary, devicesIcon, null, onDevices, false, null, composer, 24966, 104);
                    SettingsComponents.rowDivider(0, composer);
                    PaymentMethod downloadIcon = PaymentMethod.DOWNLOAD;
                    UpdateState updateState = (UpdateState) this.callback;
                    W.a_2 trailing = W.f_2.b(1284238039, new ShareStatusBanner(updateState, 0), composer);
                    // The subtitle is the fixed literal "v0.4.42". It is not read from updateState
                    // or from anything else here.
                    SettingsComponents.showTitledScreen("检查更新", "v0.4.42", downloadIcon, null, (Function0) this.extra, false, trailing, composer, 1573254, 40);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsSubPage");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    ClientEntitlement clientEntitlement = (ClientEntitlement) this.extra;
                    SettingsComponents.settingsCard(W.f_2.b(-1440586747, new SettingsCardContent2(clientEntitlement, 2), composer), composer, 6);
                    a0.n_2 companion = a0.n_2.a;
                    // sectionGap sets both the space below the entitlement card and the space
                    // above the clearing card.
                    float sectionGap = 24;
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, sectionGap));
                    long titleSize = C2.a_2.y(17);
                    N0.k_2 fontWeight = N0.k_2.h;
                    EdaPalette palette = (EdaPalette) this.subject;
                    K.k2_2.b("本地缓存", null, palette.textPrimary, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199686, 0, 131026);
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, 8));
                    long bodySize = C2.a_2.y(15);
                    long lineHeight = C2.a_2.y(22);
                    // The 400 in this text is a literal. Nothing here limits how many messages are
                    // stored.
                    K.k2_2.b("聊天记录加密存在手机上，每个助手最多 400 条",
                            null, palette.textSecondary, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                            3078, 6, 130034);
                    Integer count = (Integer) this.state;
                    // A null count hides both the spacer and the clearing card. A count of zero
                    // still shows them.
                    if (count != null) {
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, sectionGap));
                        Function0 onClear = (Function0) this.callback;
                        SettingsComponents.settingsCard(W.f_2.b(-597543584, new SettingsContent(count, 12, onClear), composer), composer, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    ChatUiState chatUiState = (ChatUiState) this.callback;
                    // Both labels read the ChatUiState held in callback, not in subject.
                    W.a_2 firstLabel = W.f_2.b(85564838, new HiddenFilesToggleContent(chatUiState, 0), composer);
                    composer.X(1603828224);
                    Function0 firstAction = (Function0) this.subject;
                    boolean changed = composer.f(firstAction);
                    Object rememberedValue = composer.N();
                    O.V_2 empty = O.m_2.a;
                    O.c0_2 mutableState = (O.c0_2) this.state;
                    // Both items close over the holder in this.state. The first action is keyed
                    // only on firstAction, so a new holder is not picked up while firstAction
                    // stays the same.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateResetAction(firstAction, mutableState, 24);
                        composer.h0(rememberedValue);
                    }
                    Function0 onFirstClick = (Function0) rememberedValue;
                    composer.q(false);
                    K.o_2.b(firstLabel, onFirstClick, null, null, null, false, null, null, null, composer, 6, 508);
                    W.a_2 secondLabel = W.f_2.b(1911337743, new HiddenFilesToggleContent(chatUiState, 1), composer);
                    composer.X(1603836222);
                    Function0 secondAction = (Function0) this.extra;
                    boolean changed2 = composer.f(secondAction);
                    Object rememberedValue2 = composer.N();
                    // Same rule as the first item: keyed on secondAction alone, even though the
                    // action also captures the holder in this.state.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new StateResetAction(secondAction, mutableState, 25);
                        composer.h0(rememberedValue2);
                    }
                    Function0 onSecondClick = (Function0) rememberedValue2;
                    composer.q(false);
                    K.o_2.b(secondLabel, onSecondClick, null, null, null, false, null, null, null, composer, 6, 508);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
