package app.ui2;

import app.chat.ChatUiState;
import app.chat.DescriptionSemantics;
import app.model.AgentExchange;
import app.model.AgentSummary;
import app.model.DateTimeUtil;
import app.ui3.EdaPalette;
import app.util.LayoutPadding;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

/**
 * One incident row for the exchange at the given index: a column with a header row (unread dot,
 * avatar, name, time), the summary and, for the selected row only, the request text and error.
 */
public final class IncidentItem implements z2.g_2 {
    public final List items;
    public final ChatUiState store;
    public final EdaPalette theme;
    public final z2.c_2 onClick;
    public final O.c0_2 valueState;

    public IncidentItem(List items, ChatUiState store, EdaPalette theme, z2.c_2 onClick, O.c0_2 valueState) {
        this.items = items;
        this.store = store;
        this.theme = theme;
        this.onClick = onClick;
        this.valueState = valueState;
    }

    /**
     * Arguments are, in order, the item scope, the row index, the composer and the flag bits; the
     * result is always m2.z_2.a.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 items = (v.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        O.q_2 composer = (O.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        A2.k_2.e(items, "$this$items");
        // If neither bit 16 nor bit 32 is set, one is filled in from composer.d(intValue): 32 when
        // it returns true, 16 otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // The row is built unless the flags masked by 145 equal 144 (bits 16 and 128 set, bit 1
        // clear) and composer.C() is true; only then does composer.R() run instead.
        if ((intValue2 & 145) != 144 || !composer.C()) {
            AgentExchange agentExchange = (AgentExchange) this.items.get(intValue);
            O.c0_2 mutableState = this.valueState;
            // The row counts as selected when valueState holds this exchange's id, and only a
            // selected row shows the details further down.
            boolean zAreEqual = A2.k_2.a((String) mutableState.getValue(), agentExchange.id);
            // Ids missing from readIncidentIds get the unread dot in the header.
            boolean zContains = this.store.readIncidentIds.contains(agentExchange.id);
            Object obj5;
            // The first agent whose id equals targetAgentId wins; obj5 ends up null when none
            // matches.
            Iterator it = this.store.agents.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj5 = it.next();
                    if (A2.k_2.a(((AgentSummary) obj5).id, agentExchange.targetAgentId)) {
                        break;
                    }
                } else {
                    obj5 = null;
                    break;
                }
            }
            AgentSummary agentSummary = (AgentSummary) obj5;
            String strH;
            // With no matching agent, or a null display name, the exchange's own targetName() is
            // shown.
            if (agentSummary == null || (strH = agentSummary.displayName()) == null) {
                strH = agentExchange.targetName();
            }
            Object obj6;
            Iterator it2 = this.store.agents.iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj6 = it2.next();
                    // Same first-match lookup, this time for the requester; its name only labels
                    // the request text.
                    if (A2.k_2.a(((AgentSummary) obj6).id, agentExchange.requesterId)) {
                        break;
                    }
                } else {
                    obj6 = null;
                    break;
                }
            }
            AgentSummary agentSummary2 = (AgentSummary) obj6;
            String strH2;
            if (agentSummary2 == null || (strH2 = agentSummary2.displayName()) == null) {
                strH2 = agentExchange.requesterName();
            }
            String str = agentExchange.summary;
            String strX0;
            String strK;
            // The text from I2.o_2.X0 is used only when it is non-empty; a null or empty summary
            // falls back to a fixed text around the target name.
            if (str != null && (strX0 = I2.o_2.X0(str).toString()) != null) {
                if (strX0.length() <= 0) {
                    strX0 = null;
                }
                // The fallback text uses targetName(), not the display name resolved above.
                strK = strX0 == null ? A0.Y_2.k("\u8054\u7cfb ", agentExchange.targetName(), " \u6ca1\u6709\u5b8c\u6210") : strX0;
            } else {
                strK = A0.Y_2.k("\u8054\u7cfb ", agentExchange.targetName(), " \u6ca1\u6709\u5b8c\u6210");
            }
            composer.X(622816748);
            long m = agentExchange.createdAt;
            boolean zChanged = composer.e(m);
            Object objRememberedValue = composer.N();
            O.V_2 empty = O.m_2.a;
            // The time text is formatted again only when createdAt changes or nothing is stored
            // yet.
            if (zChanged || objRememberedValue == empty) {
                DateTimeFormatter dateTimeFormatter = DateTimeUtil.timeFormatter;
                objRememberedValue = DateTimeUtil.formatTimestamp(m, 0L, 6);
                composer.h0(objRememberedValue);
            }
            String str2 = (String) objRememberedValue;
            composer.q(false);
            a0.n_2 companion = a0.n_2.a;
            a0.q_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
            float f1 = 14;
            a0.q_2 modifierK = LayoutPadding.clip(modifierFillMaxWidth, A.e_2.b(f1));
            EdaPalette edaPalette = this.theme;
            K1.a_2 rectangleShape = h0.p_2.a;
            a0.q_2 modifierB = androidx.compose.foundation.a_2.b(modifierK, edaPalette.cardBackground, rectangleShape);
            composer.X(622825903);
            z2.c_2 onClick = this.onClick;
            // The click action is rebuilt whenever the selection, the exchange or onClick changes,
            // so it never acts on a stale selection value.
            boolean zChanged2 = composer.g(zAreEqual) | composer.h(agentExchange) | composer.f(onClick);
            Object objRememberedValue2 = composer.N();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ClickAction(zAreEqual, agentExchange, onClick, mutableState, 1);
                composer.h0(objRememberedValue2);
            }
            z2.a_2 function0 = (z2.a_2) objRememberedValue2;
            composer.q(false);
            // The row carries the test tag "incident-" plus the exchange id.
            a0.q_2 modifierA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(modifierB, false, null, null, function0, 7), f1, 12), "incident-" + agentExchange.id);
            composer.X(622835069);
            // The semantics object is keyed on the name, summary and time text only.
            boolean zChanged3 = composer.f(strH) | composer.f(strK) | composer.f(str2);
            Object objRememberedValue3 = composer.N();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new DescriptionSemantics(1, strH, strK, str2);
                composer.h0(objRememberedValue3);
            }
            z2.c_2 semantics = (z2.c_2) objRememberedValue3;
            composer.q(false);
            a0.q_2 modifierA2 = G0.k_2.a(modifierA, false, semantics);
            // Column holding the header row and the texts below it
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int iHashCode = composer.P_3;
            O.n0_2 currentCompositionLocalMap = composer.m();
            a0.q_2 modifierA3 = a0.a_2.d(composer, modifierA2);
            z0.k_2.c.getClass();
            z0.i_2 nodeConstructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, currentCompositionLocalMap, setLocalMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), iHashCode)) {
                CommonUtils.applyCompositeKeyHash(iHashCode, composer, iHashCode, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, modifierA3, setModifier);
            // Header row: unread marker, avatar, name and time
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(8), centerVertically, composer, 54);
            int iHashCode2 = composer.P_3;
            O.n0_2 currentCompositionLocalMap2 = composer.m();
            a0.q_2 modifierA4 = a0.a_2.d(composer, companion);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            O.d_2.Z(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), iHashCode2)) {
                CommonUtils.applyCompositeKeyHash(iHashCode2, composer, iHashCode2, setKeyHash);
            }
            O.d_2.Z(composer, modifierA4, setModifier);
            composer.X(817603305);
            // The dot has a 7 size, is clipped by A.e_2.a and is tagged "incident-unread-" plus
            // the id.
            if (!zContains) {
                u.q_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(LayoutPadding.clip(androidx.compose.foundation.layout.c_2.m(companion, 7), A.e_2.a), edaPalette.unreadDot, rectangleShape), "incident-unread-" + agentExchange.id), composer, 0);
            }
            composer.q(false);
            String str3 = agentSummary != null ? agentSummary.id : null;
            // Without a matching agent, the avatar is keyed by targetAgentId.
            String str4 = str3 == null ? agentExchange.targetAgentId : str3;
            List listC = agentSummary != null ? agentSummary.avatarParts() : null;
            // n2.w_2.d stands in when there is no agent or it has no avatar parts.
            if (listC == null) {
                listC = n2.w_2.d;
            }
            AgentAvatar.render(strH, str4, 22, 9.0f, listC, false, false, agentSummary != null ? agentSummary.avatarImage() : null, agentSummary != null ? agentSummary.avatarBadge : null, false, false, composer, 3456, 0, 1632);
            N0.k_2 fontWeight = N0.k_2.h;
            K.k2_2.b(strH, u.j0_2.a(), edaPalette.textPrimary, C2.a_2.y(14), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            K.k2_2.b(str2, null, edaPalette.textSecondary, C2.a_2.y(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.q(true);
            // The summary follows the header row inside the column, 6 below it.
            K.k2_2.b(strK, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 6, 0.0f, 0.0f, 13), edaPalette.textBody, C2.a_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.X(492240769);
            // The details below are added only to the selected row.
            if (zAreEqual) {
                String strX02 = I2.o_2.X0(agentExchange.requestText).toString();
                // An empty request text shows a fixed placeholder instead.
                String strK2 = strX02.length() != 0 ? strX02 : "\uff08\u6ca1\u6709\u6b63\u6587\uff09";
                String str5 = agentExchange.error;
                String strX03;
                // A null or empty error falls back to one fixed text, so the error line is never
                // blank.
                if (str5 != null && (strX03 = I2.o_2.X0(str5).toString()) != null) {
                    if (strX03.length() == 0) {
                        strX03 = null;
                    }
                    if (strX03 == null) {
                        strX03 = "\u534f\u4f5c\u6ca1\u6709\u5b8c\u6210";
                    }
                } else {
                    strX03 = "\u534f\u4f5c\u6ca1\u6709\u5b8c\u6210";
                }
                // The label uses the requester name resolved above, falling back to
                // requesterName().
                String strN = CommonUtils.concat(strH2, " \u53d1\u51fa\u7684\u539f\u6587");
                long jY = C2.a_2.y(12);
                String str6 = agentExchange.id;
                TextOut:
                {
                    K.k2_2.b(strN, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 10, 0.0f, 0.0f, 13), edaPalette.textSecondary, jY, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                K.k2_2.b(strK2, CommonUtils.withTestTag("incident-request-", str6, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 2, 0.0f, 0.0f, 13)), edaPalette.textPrimary, C2.a_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                K.k2_2.b("\u9519\u8bef\u8be6\u60c5", androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 10, 0.0f, 0.0f, 13), edaPalette.textSecondary, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                K.k2_2.b(strX03, CommonUtils.withTestTag("incident-error-", str6, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 2, 0.0f, 0.0f, 13)), edaPalette.textBody, C2.a_2.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        return m2.z_2.a;
    }
}
