/*
 * Callbacks that store a UI event's value into one Compose MutableState, with the variant picked
 * by an integer fixed at construction. Most variants store the value as given. Others first remove
 * line breaks, clamp a percentage, limit the length or take a token, and one turns a percentage
 * into a progress label. Every call returns Unit, so the state write is the only effect, and case
 * 19 may skip even that.
 */
package app.chat;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import app.model.ConversationGroup;
import app.ui2.AgentScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import relayResendErrors.Duration;

// Writes the (optionally transformed) callback value into a state holder; classId selects the variant.
public final class StateUpdater implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 reaches the progress-label default.
     */
    public final int classId;
    /**
     * The single state that every branch writes. Its value type must suit what the chosen branch
     * stores: Boolean, String, Integer, text, group or Duration.
     */
    public final MutableState mutableState;

    public StateUpdater(MutableState mutableState, int classId) {
        this.classId = classId;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        final MutableState mutableState = this.mutableState;
        // Shared index for the line-break-stripping loops in cases 22, 25 and 26; each call starts
        // it at zero.
        int i = 0;
        switch (this.classId) {
            case 0:
                // The Boolean variants unbox the argument, so a null argument throws
                // NullPointerException instead of writing null.
                final Boolean isSinglePane = (Boolean) obj;
                mutableState.setValue(Boolean.valueOf(isSinglePane.booleanValue()));
                return Unit.INSTANCE;
            case 1:
                final String title = (String) obj;
                Intrinsics.checkNotNullParameter(title, "it");
                // Removes only \n, so a \r in the title stays. Example: Line1\nLine2 becomes
                // Line1Line2.
                mutableState.setValue(StringsKt.replace(title, "\n", "", false));
                return Unit.INSTANCE;
            case 2:
                final String token = (String) obj;
                Intrinsics.checkNotNullParameter(token, "it");
                mutableState.setValue(token);
                return Unit.INSTANCE;
            case 3:
                final Boolean hasAttachments = (Boolean) obj;
                mutableState.setValue(Boolean.valueOf(hasAttachments.booleanValue()));
                return Unit.INSTANCE;
            case 4:
                final Boolean open = (Boolean) obj;
                mutableState.setValue(Boolean.valueOf(open.booleanValue()));
                return Unit.INSTANCE;
            case 5:
                final Boolean open2 = (Boolean) obj;
                mutableState.setValue(Boolean.valueOf(open2.booleanValue()));
                return Unit.INSTANCE;
            case 6:
                final String title2 = (String) obj;
                Intrinsics.checkNotNullParameter(title2, "it");
                mutableState.setValue(title2);
                return Unit.INSTANCE;
            case 7:
                // The value is clamped to 0..100 before storing: 150 stores 100 and -5 stores 0.
                final int percent = RangesKt.coerceIn(((Integer) obj).intValue(), 0, 100);
                mutableState.setValue(Integer.valueOf(percent));
                return Unit.INSTANCE;
            case 8:
                final String service = (String) obj;
                Intrinsics.checkNotNullParameter(service, "it");
                mutableState.setValue(service);
                return Unit.INSTANCE;
            case 9:
                final String token2 = (String) obj;
                Intrinsics.checkNotNullParameter(token2, "it");
                mutableState.setValue(token2);
                return Unit.INSTANCE;
            case 10:
                final String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                mutableState.setValue(value);
                return Unit.INSTANCE;
            case 11:
                final String token3 = (String) obj;
                Intrinsics.checkNotNullParameter(token3, "it");
                mutableState.setValue(token3);
                return Unit.INSTANCE;
            case 12:
                final TextFieldState state = (TextFieldState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Stores the field's text rather than the TextFieldState object itself.
                mutableState.setValue(state.getText());
                return Unit.INSTANCE;
            case 13:
                final Boolean hasAttachments2 = (Boolean) obj;
                mutableState.setValue(Boolean.valueOf(hasAttachments2.booleanValue()));
                return Unit.INSTANCE;
            case 14:
                final Boolean hasAttachments3 = (Boolean) obj;
                mutableState.setValue(Boolean.valueOf(hasAttachments3.booleanValue()));
                return Unit.INSTANCE;
            case 15:
                final Boolean hasAttachments4 = (Boolean) obj;
                mutableState.setValue(Boolean.valueOf(hasAttachments4.booleanValue()));
                return Unit.INSTANCE;
            case 16:
                final ConversationGroup group = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(group, "it");
                // Cases 16 and 17 store the received group object as is.
                mutableState.setValue(group);
                return Unit.INSTANCE;
            case 17:
                final ConversationGroup group2 = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(group2, "it");
                mutableState.setValue(group2);
                return Unit.INSTANCE;
            case 18:
                final Boolean show = (Boolean) obj;
                mutableState.setValue(Boolean.valueOf(show.booleanValue()));
                return Unit.INSTANCE;
            case 19:
                final String title3 = (String) obj;
                Intrinsics.checkNotNullParameter(title3, "it");
                // Titles longer than 60 characters are ignored and the state keeps its previous
                // value; exactly 60 is accepted.
                if (title3.length() <= 60) {
                    mutableState.setValue(title3);
                }
                return Unit.INSTANCE;
            case 20:
                final long millis = ((Duration) obj).millis;
                // Writes a new Duration built from the same millis rather than the received
                // object.
                mutableState.setValue(new Duration(millis));
                return Unit.INSTANCE;
            case 21:
                final String value2 = (String) obj;
                Intrinsics.checkNotNullParameter(value2, "it");
                // Stores what AgentScreens.firstNonBlankToken returns for the raw text; cases 23
                // and 27 do the same.
                mutableState.setValue(AgentScreens.firstNonBlankToken(value2));
                return Unit.INSTANCE;
            case 22:
                final String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                final StringBuilder sb = new StringBuilder();
                // Drops every \r and \n, so a\r\nb becomes ab; cases 25 and 26 repeat this loop.
                while (i < text.length()) {
                    final char charAt = text.charAt(i);
                    if (charAt != '\r' && charAt != '\n') {
                        sb.append(charAt);
                    }
                    i++;
                }
                final String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                mutableState.setValue(string);
                return Unit.INSTANCE;
            case 23:
                final String value3 = (String) obj;
                Intrinsics.checkNotNullParameter(value3, "it");
                mutableState.setValue(AgentScreens.firstNonBlankToken(value3));
                return Unit.INSTANCE;
            case 24:
                final String value4 = (String) obj;
                Intrinsics.checkNotNullParameter(value4, "it");
                mutableState.setValue(value4);
                return Unit.INSTANCE;
            case 25:
                final String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "it");
                final StringBuilder sb2 = new StringBuilder();
                while (i < text2.length()) {
                    final char charAt2 = text2.charAt(i);
                    if (charAt2 != '\r' && charAt2 != '\n') {
                        sb2.append(charAt2);
                    }
                    i++;
                }
                final String string2 = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                mutableState.setValue(string2);
                return Unit.INSTANCE;
            case 26:
                final String text3 = (String) obj;
                Intrinsics.checkNotNullParameter(text3, "it");
                final StringBuilder sb3 = new StringBuilder();
                while (i < text3.length()) {
                    final char charAt3 = text3.charAt(i);
                    if (charAt3 != '\r' && charAt3 != '\n') {
                        sb3.append(charAt3);
                    }
                    i++;
                }
                final String string3 = sb3.toString();
                Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
                mutableState.setValue(string3);
                return Unit.INSTANCE;
            case 27:
                final String value5 = (String) obj;
                Intrinsics.checkNotNullParameter(value5, "it");
                mutableState.setValue(AgentScreens.firstNonBlankToken(value5));
                return Unit.INSTANCE;
            case 28:
                final String token4 = (String) obj;
                Intrinsics.checkNotNullParameter(token4, "it");
                mutableState.setValue(token4);
                return Unit.INSTANCE;
            default:
                // The percent is clamped to 0..100 and placed between a fixed prefix and a % sign,
                // so 120 shows 100. Any classId without its own case lands here and expects an
                // Integer argument.
                mutableState.setValue("正在下载原件 " + RangesKt.coerceIn(((Integer) obj).intValue(), 0, 100) + "%");
                return Unit.INSTANCE;
        }
    }
}
