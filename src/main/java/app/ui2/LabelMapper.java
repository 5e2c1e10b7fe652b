/*
 * Maps one argument to a result by the kind fixed at construction, so one class serves as many
 * separate one-argument callbacks. Some kinds build text or keys: string ids for list items, a
 * table row flattened to text, or a float parsed from a regex match. Others act on the argument in
 * place, setting a content description on a semantics receiver or configuring a Paint, and return
 * Unit. Kinds 0, 1 and 2 nest: kind 2 formats each cell with a new kind-0 mapper, which formats
 * each span with a new kind-1 mapper.
 */
package app.ui2;

import android.graphics.BlurMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.ChatSearchHit;
import app.model.AgentSummary;
import app.model.ConversationGroup;
import app.model.MdSpan;
import app.model.RoutineRowState;
import app.model.Voice;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.text.MatchResult;

public final class LabelMapper implements Function1 {
    /**
     * Picks the branch of invoke; it is final, so a mapper keeps one behaviour for its whole life.
     * Any value without a case, such as 29 or a negative number, takes the default branch.
     */
    public final int kind;

    public LabelMapper(int i2) {
        this.kind = i2;
    }

    /**
     * Each branch casts the argument to the type its kind expects, so an argument of the wrong
     * type throws ClassCastException. A null argument fails the Intrinsics check, which names the
     * parameter, and in kinds 13 and 17 the unboxing throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that only have side effects.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Joins the spans with no separator, prefix or postfix. A limit of -1 means no
                // truncation, so the ellipsis is never appended. Spans "he" and "llo" give
                // "hello", and an empty list gives an empty string.
                return CollectionsKt.joinToString(list, "", "", "", -1, "...", new LabelMapper(1));
            case 1:
                MdSpan item = (MdSpan) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.text;
            case 2:
                List row2 = (List) obj;
                Intrinsics.checkNotNullParameter(row2, "row");
                // Each cell is itself a list of spans, turned into text by a kind-0 mapper, and
                // the cells are joined with " | ". A row [["a","b"],["c"]] gives "ab | c".
                return CollectionsKt.joinToString(row2, " | ", "", "", -1, "...", new LabelMapper(0));
            case 3:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Sets a fixed content description on the receiver in place for accessibility
                // services, then returns Unit; the other semantics kinds follow the same pattern
                // with their own text.
                SemanticsPropertiesKt.setContentDescription(semantics, "\u590d\u5236\u4ee3\u7801");
                return unit;
            case 4:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics2, "\u4e0d\u5f15\u7528\u4e86");
                return unit;
            case 5:
                RoutineRowState state = (RoutineRowState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Returns the id of the routine inside the row state, not an id of the state
                // object itself.
                return state.routine.id;
            case 6:
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(path, "it");
                return unit;
            case 7:
                ChatSearchHit operation = (ChatSearchHit) obj;
                Intrinsics.checkNotNullParameter(operation, "it");
                // Combines both ids, so equal message ids under different agents give different
                // strings: agent "a1" and message "m9" give "a1/m9".
                return operation.agentId + "/" + operation.messageId;
            case 8:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics3, "\u641c\u7d22\u6846");
                return unit;
            case 9:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics4, "\u6e05\u7a7a\u641c\u7d22");
                return unit;
            case 10:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics5, "\u641c\u7d22\u7ed3\u679c");
                return unit;
            case 11:
                AgentSummary agent = (AgentSummary) obj;
                Intrinsics.checkNotNullParameter(agent, "it");
                // The prefix makes an agent and a group with the same id give different strings:
                // id 5 yields "agent-5" here and "group-5" in kind 12.
                return "agent-" + agent.id;
            case 12:
                ConversationGroup group = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(group, "it");
                return "group-" + group.id;
            case 13:
                ((Boolean) obj).booleanValue();
                return unit;
            case 14:
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                return unit;
            case 15:
                List result = (List) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                return unit;
            case 16:
                SemanticsPropertyReceiver semantics6 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics6, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics6, "\u6709\u65b0\u7248\u672c\u65f6\u81ea\u52a8\u63d0\u793a\u6211");
                return unit;
            case 17:
                ((Float) obj).floatValue();
                return unit;
            case 18:
                MatchResult match = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                String group2 = match.getValue();
                Intrinsics.checkNotNullExpressionValue(group2, "group(...)");
                // The whole matched text must parse as a float, so "1.5" gives 1.5, while text
                // that Float.parseFloat rejects throws NumberFormatException.
                return Float.parseFloat(group2);
            case 19:
                Paint stroke = (Paint) obj;
                Intrinsics.checkNotNullParameter(stroke, "$this$stroke");
                // The colour comes from LoadingIndicator.argb with these arguments; the blur mask
                // then softens the edges of whatever this paint draws, with a radius of 3.5
                // pixels.
                stroke.setColor(LoadingIndicator.argb(0.75d, 10, 10, 14));
                stroke.setMaskFilter(new BlurMaskFilter(3.5f, BlurMaskFilter.Blur.NORMAL));
                return unit;
            case 20:
                Paint stroke2 = (Paint) obj;
                Intrinsics.checkNotNullParameter(stroke2, "$this$stroke");
                // The stop array must match the length of LoadingIndicator.colors, or the LinearGradient
                // constructor throws IllegalArgumentException.
                float[] fArr = {0.0f, 0.65f, 1.0f};
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                int[] iArr = LoadingIndicator.colors;
                // The gradient runs straight down from y 500 to y 620 with x fixed at 0, so the
                // colour changes only vertically. The middle stop sits at 500 + 0.65 × 120 = 578,
                // and CLAMP repeats the end colours above 500 and below 620.
                stroke2.setShader(new LinearGradient(0.0f, 500.0f, 0.0f, 620.0f, iArr, fArr, tileMode));
                return unit;
            case 21:
                SemanticsPropertyReceiver semantics7 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics7, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics7, "\u64ad\u653e\u8fdb\u5ea6");
                return unit;
            case 22:
                SemanticsPropertyReceiver semantics8 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics8, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics8, "\u97f3\u91cf");
                return unit;
            case 23:
                Voice voice = (Voice) obj;
                Intrinsics.checkNotNullParameter(voice, "it");
                return voice.id;
            case 24:
                SemanticsPropertyReceiver semantics9 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics9, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics9, "\u5df2\u767b\u5f55\u7684\u8bbe\u5907");
                return unit;
            case 25:
                SemanticsPropertyReceiver semantics10 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics10, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics10, "\u5173\u95ed\u6587\u4ef6\u8be6\u60c5");
                return unit;
            case 26:
                SemanticsPropertyReceiver semantics11 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics11, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics11, "\u6587\u4ef6\u9884\u89c8");
                return unit;
            case 27:
                SemanticsPropertyReceiver semantics12 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics12, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics12, "\u6587\u4ef6\u52a0\u8f7d\u4e2d");
                return unit;
            case 28:
                SemanticsPropertyReceiver semantics13 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics13, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics13, "\u7535\u8111\u56fe\u6807");
                return unit;
            default:
                SemanticsPropertyReceiver semantics14 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics14, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics14, "\u62d6\u52a8\u5de5\u4f5c\u7a7a\u95f4");
                return unit;
        }
    }
}
