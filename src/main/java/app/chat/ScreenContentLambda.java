package app.chat;

import com.zallanor.edaclaw.android.MainActivity;

/**
 * Adapter that takes the screen, a composer and an int of flag bits, and forwards the activity,
 * flag and all ten captured states to MainContent2.renderScreen.
 */
public final class ScreenContentLambda implements z2.f_2 {
    public final MainActivity activity;
    public final boolean flag;
    public final O.c0_2 firstState;
    public final O.c0_2 secondState;
    public final O.c0_2 thirdState;
    public final O.c0_2 fourthState;
    public final O.c0_2 fifthState;
    public final O.c0_2 sixthState;
    public final O.c0_2 seventhState;
    public final O.c0_2 eighthState;
    public final O.c0_2 ninthState;
    public final O.c0_2 tenthState;

    public ScreenContentLambda(MainActivity activity, boolean flag, O.c0_2 firstState, O.c0_2 secondState, O.c0_2 thirdState, O.c0_2 fourthState, O.c0_2 fifthState, O.c0_2 sixthState, O.c0_2 seventhState, O.c0_2 eighthState, O.c0_2 ninthState, O.c0_2 tenthState) {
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
    public final Object f(Object obj, Object obj2, Object obj3) {
        Screen screen = (Screen) obj;
        O.q_2 composer = (O.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        A2.k_2.e(screen, "screen");
        // Work out whether the screen argument changed when the caller did not say
        if ((intValue & 6) == 0) {
            // Bit 4 marks the screen as changed and bit 2 as unchanged, so the check below can
            // tell the two apart.
            intValue |= composer.f(screen) ? 4 : 2;
        }
        // 19 masks bits 16, 2 and 1, so 18 means bits 16 and 2 are set and bit 1 is clear.
        // Rendering is skipped only when composer.C() also agrees.
        if ((intValue & 19) == 18 && composer.C()) {
            composer.R();
        } else {
            O.c0_2 firstState = this.firstState;
            O.c0_2 secondState = this.secondState;
            O.c0_2 thirdState = this.thirdState;
            O.c0_2 seventhState = this.seventhState;
            O.c0_2 eighthState = this.eighthState;
            O.c0_2 ninthState = this.ninthState;
            O.c0_2 tenthState = this.tenthState;
            MainContent2.renderScreen(this.activity, this.flag, firstState, secondState, thirdState, this.fourthState, this.fifthState, this.sixthState, seventhState, eighthState, ninthState, tenthState, screen, composer);
        }
        return m2.z_2.a;
    }
}
