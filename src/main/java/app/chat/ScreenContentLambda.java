/*
 * A composable content lambda called with a Screen, the Composer and an int of change bits. It
 * either skips its group or forwards the activity, the flag, the ten MutableState holders and the
 * screen to MainContent2.renderScreen. The states are captured once at construction and passed
 * through unchanged, in constructor order.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function3 {
    public final MainActivity activity;
    public final boolean flag;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;

    public ScreenContentLambda(MainActivity activity, boolean flag, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState) {
        this.activity = activity;
        this.flag = flag;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Screen screen = (Screen) obj;
        Composer composer = (Composer) obj2;
        // obj3 carries the caller's change bits for the screen argument.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Work out whether the screen argument changed when the caller did not say
        if ((intValue & 6) == 0) {
            // Runs only when bits 4 and 2 are both clear. It then sets 4 if changed(screen)
            // reports a change, and 2 if not.
            intValue |= composer.changed(screen) ? 4 : 2;
        }
        // 19 masks bits 16, 2 and 1, so 18 means bits 16 and 2 are set and bit 1 is clear.
        // Rendering is skipped only when composer.getSkipping() also agrees.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState firstState = this.firstState;
            MutableState secondState = this.secondState;
            MutableState thirdState = this.thirdState;
            MutableState seventhState = this.seventhState;
            MutableState eighthState = this.eighthState;
            MutableState ninthState = this.ninthState;
            MutableState tenthState = this.tenthState;
            // The locals are the same references as the fields, so renderScreen gets every state
            // in constructor order.
            MainContent2.renderScreen(this.activity, this.flag, firstState, secondState, thirdState, this.fourthState, this.fifthState, this.sixthState, seventhState, eighthState, ninthState, tenthState, screen, composer);
        }
        return Unit.INSTANCE;
    }
}
