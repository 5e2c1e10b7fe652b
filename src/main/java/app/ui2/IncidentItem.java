/*
 * Renders one row of a lazy list of failed agent exchanges as a rounded card. The row index picks
 * an AgentExchange from items. Its target and source agents are then looked up in the store's
 * agent list, with the exchange's own labels as fallback, and a summary and relative time text are
 * derived. The card shows an unread dot, avatar, name, time and summary. When valueState holds
 * this exchange's id, it also shows the original request text and error details. Tapping runs a
 * remembered StateActionCallback built from the expanded flag, the exchange, onClick and
 * valueState. The relative time and semantics are cached in composer slots keyed on their inputs.
 */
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IncidentItem implements Function4 {
    /**
     * Indexed directly by the row index. It must have at least index + 1 entries, or get() throws
     * IndexOutOfBoundsException.
     */
    public final List items;
    public final ChatUiState store;
    public final EdaPalette theme;
    public final Function1 onClick;
    /**
     * Holds the id of the exchange that is shown expanded. A null value or any other id collapses
     * this row.
     */
    public final MutableState valueState;

    public IncidentItem(List items, ChatUiState store, EdaPalette theme, Function1 onClick, MutableState valueState) {
        this.items = items;
        this.store = store;
        this.theme = theme;
        this.onClick = onClick;
        this.valueState = valueState;
    }

    /**
     * Arguments are, in order, the item scope, the row index, the composer and the flag bits; the
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // If neither bit 16 nor bit 32 is set, one is filled in from composer.changed(intValue): 32 when
        // it returns true, 16 otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The row is built unless the flags masked by 145 equal 144 (bits 16 and 128 set, bit 1
        // clear) and composer.getSkipping() is true; only then does composer.skipToGroupEnd() run instead.
        if ((intValue2 & 145) != 144 || !composer.getSkipping()) {
            AgentExchange agentExchange = (AgentExchange) this.items.get(intValue);
            MutableState mutableState = this.valueState;
            // For example, a valueState of "x1" expands only the row whose exchange id is "x1".
            boolean zAreEqual = Intrinsics.areEqual((String) mutableState.getValue(), agentExchange.id);
            // An id missing from readIncidentIds counts as unread and gets the dot below.
            boolean zContains = this.store.readIncidentIds.contains(agentExchange.id);
            Object obj5;
            // Linear search for the first agent whose id equals the target id. The result is null
            // when the list has no match, including when it is empty.
            Iterator it = this.store.agents.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj5 = it.next();
                    if (Intrinsics.areEqual(((AgentSummary) obj5).id, agentExchange.targetAgentId)) {
                        break;
                    }
                } else {
                    obj5 = null;
                    break;
                }
            }
            AgentSummary agentSummary = (AgentSummary) obj5;
            String targetDisplayName;
            // The exchange's targetLabel() is used both when no agent matches and when the matched
            // agent's display name is null.
            if (agentSummary == null || (targetDisplayName = agentSummary.getDisplayName()) == null) {
                targetDisplayName = agentExchange.targetLabel();
            }
            Object obj6;
            Iterator it2 = this.store.agents.iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj6 = it2.next();
                    if (Intrinsics.areEqual(((AgentSummary) obj6).id, agentExchange.sourceAgentId)) {
                        break;
                    }
                } else {
                    obj6 = null;
                    break;
                }
            }
            AgentSummary agentSummary2 = (AgentSummary) obj6;
            String requesterDisplayName;
            // Same lookup and fallback for the requesting agent, which names the request block
            // shown when the row is expanded.
            if (agentSummary2 == null || (requesterDisplayName = agentSummary2.getDisplayName()) == null) {
                requesterDisplayName = agentExchange.sourceLabel();
            }
            String str = agentExchange.incidentSummary;
            String trimmedSummary;
            String summaryText;
            // The text from StringsKt.trim is used only when it is non-empty; a null or empty summary
            // falls back to a fixed text around the target name.
            if (str != null && (trimmedSummary = StringsKt.trim(str).toString()) != null) {
                if (trimmedSummary.length() <= 0) {
                    trimmedSummary = null;
                }
                // The fallback summary is built from the exchange's targetLabel(), not from the
                // resolved display name. A known agent with its own display name still gets the
                // raw label here.
                summaryText = trimmedSummary == null ? CommonUtils.concatThree("\u8054\u7cfb ", agentExchange.targetLabel(), " \u6ca1\u6709\u5b8c\u6210") : trimmedSummary;
            } else {
                summaryText = CommonUtils.concatThree("\u8054\u7cfb ", agentExchange.targetLabel(), " \u6ca1\u6709\u5b8c\u6210");
            }
            composer.startReplaceGroup(622816748);
            long m = agentExchange.createdAt;
            // The relative time is computed only when createdAt changes or the slot is new. While
            // the timestamp stays the same, the text keeps its first computed value across
            // recompositions.
            boolean zChanged = composer.changed(m);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == empty) {
                DateTimeFormatter dateTimeFormatter = DateTimeUtil.timeFormatter;
                objRememberedValue = DateTimeUtil.formatRelativeTimeNow(m, 0L, 6);
                composer.updateRememberedValue(objRememberedValue);
            }
            String str2 = (String) objRememberedValue;
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float f1 = 14;
            // The clip comes before the background, so the rectangle background is cut to the 14
            // rounded corners.
            Modifier clippedCard = androidx.compose.ui.draw.ClipKt.clip(modifierFillMaxWidth, ComposeJava.RoundedCornerShape(f1));
            EdaPalette edaPalette = this.theme;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier cardBackground = ComposeJava.background(clippedCard, edaPalette.card, rectangleShape);
            composer.startReplaceGroup(622825903);
            Function1 onClick = this.onClick;
            // valueState is not among the keys, because the same state object is passed to every
            // row.
            boolean zChanged2 = composer.changed(zAreEqual) | composer.changedInstance(agentExchange) | composer.changed(onClick);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new StateActionCallback(zAreEqual, agentExchange, onClick, mutableState, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            composer.endReplaceGroup();
            // Clickable sits outside the 14 by 12 padding, so the whole card including its padding
            // responds to taps. Tests find the card by "incident-" plus the exchange id.
            Modifier cardModifier = TestTagKt.testTag(ComposeJava.paddingHV(ComposeJava.clickable(cardBackground, true, null, null, function0), f1, 12), "incident-" + agentExchange.id);
            composer.startReplaceGroup(622835069);
            boolean zChanged3 = composer.changed(targetDisplayName) | composer.changed(summaryText) | composer.changed(str2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                // The semantics description is rebuilt only when the name, summary or time text
                // changes.
                objRememberedValue3 = new DescriptionSemantics(1, targetDisplayName, summaryText, str2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 semantics = (Function1) objRememberedValue3;
            composer.endReplaceGroup();
            Modifier cardSemantics = SemanticsModifierKt.semantics(cardModifier, false, semantics);
            // Column holding the header row and the texts below it
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedCard = ComposedModifierKt.materializeModifier(composer, cardSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, currentCompositionLocalMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                CommonUtils.updateAndApply(iHashCode, composer, iHashCode, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materializedCard, setModifier);
            // Header row: unread marker, avatar, name and time
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Items in the header row are spaced 8 apart and centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(8), centerVertically, composer, 54);
            int iHashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode2)) {
                CommonUtils.updateAndApply(iHashCode2, composer, iHashCode2, setKeyHash);
            }
            ComposeJava.set(composer, materializedRow, setModifier);
            composer.startReplaceGroup(817603305);
            // The dot has a 7 size, is clipped by CircleShape and is tagged "incident-unread-" plus
            // the id.
            if (!zContains) {
                BoxKt.Box(TestTagKt.testTag(ComposeJava.background(androidx.compose.ui.draw.ClipKt.clip(ComposeJava.size(companion, 7), RoundedCornerShapeKt.getCircleShape()), edaPalette.accent, rectangleShape), "incident-unread-" + agentExchange.id), composer, 0);
            }
            composer.endReplaceGroup();
            String str3 = agentSummary != null ? agentSummary.id : null;
            // The avatar key falls back to the exchange's target id when no agent matched.
            String str4 = str3 == null ? agentExchange.targetAgentId : str3;
            List avatarUrls = agentSummary != null ? agentSummary.getAvatarUrls() : null;
            // EmptyList.INSTANCE stands in when there is no agent or it has no avatar parts.
            if (avatarUrls == null) {
                avatarUrls = EmptyList.INSTANCE;
            }
            // The avatar color and preset are passed as null when no agent matched, so only the
            // name and id are available to the card.
            AvatarUiKt.AgentAvatarCard(targetDisplayName, str4, 22, 9.0f, avatarUrls, false, false, agentSummary != null ? agentSummary.resolveAvatarColor() : null, agentSummary != null ? agentSummary.avatarPreset : null, false, false, composer, 3456, 0, 1632);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The name takes weight 1, which pushes the time text to the row's end.
            ComposeJava.Text(targetDisplayName, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), edaPalette.text, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            ComposeJava.Text(str2, null, edaPalette.text2, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Ends the header row. The summary and any details below are added to the card column.
            composer.endNode();
            ComposeJava.Text(summaryText, ComposeJava.padding(companion, 0.0f, 6, 0.0f, 0.0f), edaPalette.text, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.startReplaceGroup(492240769);
            if (zAreEqual) {
                String trimmedRequest = StringsKt.trim(agentExchange.requestText).toString();
                // An empty or whitespace-only request shows a fixed placeholder instead of a blank
                // line.
                String requestLine = trimmedRequest.length() != 0 ? trimmedRequest : "\uff08\u6ca1\u6709\u6b63\u6587\uff09";
                String str5 = agentExchange.errorText;
                String errorLine;
                // The error text uses the same trim-then-empty check as the summary, with its own
                // fixed fallback for null or blank input.
                if (str5 != null && (errorLine = StringsKt.trim(str5).toString()) != null) {
                    if (errorLine.length() == 0) {
                        errorLine = null;
                    }
                    if (errorLine == null) {
                        errorLine = "\u534f\u4f5c\u6ca1\u6709\u5b8c\u6210";
                    }
                } else {
                    errorLine = "\u534f\u4f5c\u6ca1\u6709\u5b8c\u6210";
                }
                // The label joins the requester's resolved display name with a fixed suffix.
                String requesterLabel = CommonUtils.concat(requesterDisplayName, " \u53d1\u51fa\u7684\u539f\u6587");
                long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                String str6 = agentExchange.id;
                TextOut:
                {
                    ComposeJava.Text(requesterLabel, ComposeJava.padding(companion, 0.0f, 10, 0.0f, 0.0f), edaPalette.text2, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                // CommonUtils.testTagModifier receives the "incident-request-" prefix and the
                // exchange id, so the request and error lines can be found per exchange.
                ComposeJava.Text(requestLine, CommonUtils.testTagModifier("incident-request-", str6, ComposeJava.padding(companion, 0.0f, 2, 0.0f, 0.0f)), edaPalette.text, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                ComposeJava.Text("\u9519\u8bef\u8be6\u60c5", ComposeJava.padding(companion, 0.0f, 10, 0.0f, 0.0f), edaPalette.text2, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                ComposeJava.Text(errorLine, CommonUtils.testTagModifier("incident-error-", str6, ComposeJava.padding(companion, 0.0f, 2, 0.0f, 0.0f)), edaPalette.text, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
            composer.endReplaceGroup();
            // Ends the card column opened at the top. This pairs with the first startReusableNode
            // after the header row's own endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
