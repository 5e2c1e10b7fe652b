/*
 * Compose slot lambda whose invoke takes the Composer and the changed-flags Integer. kind is fixed
 * at construction and stays the same on every call. Each button case runs in the same sequence:
 * open a replace group with its own key, fetch or build the click callback from the composer's
 * remembered slot, close the group, then build the content with rememberComposableLambda and call
 * TextButton. The case-specific numbers (group key, callback number, content number, lambda key)
 * must stay paired within each case. The two-argument constructor yields the label case.
 */
package app.ui2;

import androidx.compose.material3.ButtonKt;

import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * kind selects the body. Kinds 0 to 4 and the default pass a cached click callback and a
 * TextButtonContent to ButtonKt.TextButton. Kind 5 passes the String held in stateRef to Text.
 */
public final class ComposableSlotRenderer implements Function2 {
    /**
     * Passed into every TextButtonContent. In kind 5, its text field becomes the third argument of
     * Text.
     */
    public final EdaPalette content;
    /**
     * 0 to 5 select a case explicitly, and any other value falls to the default case.
     */
    public final int kind;
    /**
     * Shared by the click callbacks of the button cases. Kind 5 casts its value to String, so for
     * that kind it must hold a String or null; any other type throws ClassCastException during
     * composition.
     */
    public final MutableState stateRef;

    public ComposableSlotRenderer(int kind, MutableState stateRef,
        EdaPalette content) {
        this.kind = kind;
        this.stateRef = stateRef;
        this.content = content;
    }

    /**
     * Always yields kind 5, the label case, so the stateRef given here must hold a String.
     */
    public ComposableSlotRenderer(EdaPalette edaPalette, MutableState stateRef) {
        this.kind = 5;
        this.content = edaPalette;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The body runs unless the low two bits of the second argument equal 2 and getSkipping()
                // returns true; in that case only skipToGroupEnd() is called. Example: 6 & 3 = 2 can skip,
                // while 7 & 3 = 3 always runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).getSkipping()) {
                    Composer composer = (Composer) obj;
                    // Each case passes its own constant to startReplaceGroup and closes with endReplaceGroup(). The
                    // constants must stay distinct between cases.
                    composer.startReplaceGroup(-1776734542);
                    MutableState state = this.stateRef;
                    // The callback is rebuilt when changed reports stateRef as changed or when the
                    // stored value is Composer.Companion.getEmpty(). It is then saved back with updateRememberedValue, so later passes
                    // reuse it.
                    boolean changed = composer.changed(state);
                    Object next = composer.rememberedValue();
                    if (changed
                        || next == Composer.Companion.getEmpty()) {
                        // Each of kinds 0 to 3 passes its own number to StateUpdater2 (23, 24, 25,
                        // 26). Copying a case without changing this number reuses another case's
                        // callback behaviour.
                        next = new StateUpdater2(state, 23);
                        composer.updateRememberedValue(next);
                    }
                    Function0 onClick = (Function0) next;
                    composer.endReplaceGroup();
                    // onClick goes first and the content lambda tenth, with nulls and false
                    // between them for the unused parameters. The trailing two ints are passed as
                    // given; kinds 0 to 3 use 805306368, and kind 4 and the default use 805306374.
                    ButtonKt.TextButton(
                        onClick, null, false, null, null,
                        null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(647838426, true, new TextButtonContent(this.content, 4), composer, 0),
                        composer, 805306368, 510
                    );
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                break;
            // Follows the same steps as kind 0, with group key -1776700336, callback number 24 and
            // content number 6.
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).getSkipping()) {
                    Composer composer2 = (Composer) obj;
                    composer2.startReplaceGroup(-1776700336);
                    MutableState state2 = this.stateRef;
                    boolean changed2 = composer2.changed(state2);
                    Object next2 = composer2.rememberedValue();
                    if (changed2
                        || next2 == Composer.Companion.getEmpty()) {
                        next2 = new StateUpdater2(state2, 24);
                        composer2.updateRememberedValue(next2);
                    }
                    Function0 onClick2 = (Function0) next2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(
                        onClick2, null, false, null, null,
                        null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1298175528, true, new TextButtonContent(this.content, 6), composer2, 0),
                        composer2, 805306368, 510
                    );
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                break;
            // Follows the same steps as kind 0, with group key -1022782254, callback number 25 and
            // content number 7.
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).getSkipping()) {
                    Composer composer3 = (Composer) obj;
                    composer3.startReplaceGroup(-1022782254);
                    MutableState state2 = this.stateRef;
                    boolean changed2 = composer3.changed(state2);
                    Object next2 = composer3.rememberedValue();
                    if (changed2
                        || next2 == Composer.Companion.getEmpty()) {
                        next2 = new StateUpdater2(state2, 25);
                        composer3.updateRememberedValue(next2);
                    }
                    Function0 onClick2 = (Function0) next2;
                    composer3.endReplaceGroup();
                    ButtonKt.TextButton(
                        onClick2, null, false, null, null,
                        null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(416515117, true, new TextButtonContent(this.content, 7), composer3, 0),
                        composer3, 805306368, 510
                    );
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                break;
            // Follows the same steps as kind 0, with group key -1022757039, callback number 26 and
            // content number 9.
            case 3:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).getSkipping()) {
                    Composer composer4 = (Composer) obj;
                    composer4.startReplaceGroup(-1022757039);
                    MutableState state2 = this.stateRef;
                    boolean changed2 = composer4.changed(state2);
                    Object next2 = composer4.rememberedValue();
                    if (changed2
                        || next2 == Composer.Companion.getEmpty()) {
                        next2 = new StateUpdater2(state2, 26);
                        composer4.updateRememberedValue(next2);
                    }
                    Function0 onClick2 = (Function0) next2;
                    composer4.endReplaceGroup();
                    ButtonKt.TextButton(
                        onClick2, null, false, null, null,
                        null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-2049245842, true, new TextButtonContent(this.content, 9), composer4, 0),
                        composer4, 805306368, 510
                    );
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                break;
            // Builds a StateSetter2 with number 12 instead of a StateUpdater2, and its content
            // uses number 12.
            case 4:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).getSkipping()) {
                    Composer composer5 = (Composer) obj;
                    composer5.startReplaceGroup(116517361);
                    Object next3 = composer5.rememberedValue();
                    // Unlike kinds 0 to 3, this case does not check changed(stateRef). The first
                    // StateSetter2 built stays cached even if a later instance carries a different
                    // stateRef.
                    if (next3 == Composer.Companion.getEmpty()) {
                        next3 = new StateSetter2(
                            this.stateRef, 12
                        );
                        composer5.updateRememberedValue(next3);
                    }
                    Function0 onClick3 = (Function0) next3;
                    composer5.endReplaceGroup();
                    ButtonKt.TextButton(
                        onClick3, null, false, null, null,
                        null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1297019471, true, new TextButtonContent(this.content, 12), composer5, 0),
                        composer5, 805306374, 510
                    );
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                break;
            // Opens no replace group and remembers nothing. The text is read from stateRef on
            // every composition that is not skipped.
            case 5:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).getSkipping()) {
                    ComposeJava.Text(
                        (String) this.stateRef.getValue(),
                        null,
                        this.content.text,
                        0L, null, null, null, 0L, null, null,
                        0L,
                        0, false, 0, 0, null, null,
                        (Composer) obj, 0, 0, 131066
                    );
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                break;
            // Any kind outside 0 to 5 ends here: a StateSetter2 with number 13 and content number
            // 13.
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).getSkipping()) {
                    Composer composer6 = (Composer) obj;
                    composer6.startReplaceGroup(116536849);
                    Object next3 = composer6.rememberedValue();
                    // The same caching rule applies as in kind 4: the callback is built only when
                    // the stored value is Composer.Companion.getEmpty().
                    if (next3 == Composer.Companion.getEmpty()) {
                        next3 = new StateSetter2(
                            this.stateRef, 13
                        );
                        composer6.updateRememberedValue(next3);
                    }
                    Function0 onClick3 = (Function0) next3;
                    composer6.endReplaceGroup();
                    ButtonKt.TextButton(
                        onClick3, null, false, null, null,
                        null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(266077584, true, new TextButtonContent(this.content, 13), composer6, 0),
                        composer6, 805306374, 510
                    );
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                break;
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
