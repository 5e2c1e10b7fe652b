package app.ui2;

import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the body. Kinds 0 to 4 and the default pass a cached click callback and a
 * TextButtonContent to K.n0_2.i. Kind 5 passes the String held in stateRef to K.k2_2.b.
 */
public final class ComposableSlotRenderer implements Function2 {
    public final EdaPalette content;
    public final int kind;
    public final O.c0_2 stateRef;

    public ComposableSlotRenderer(int kind, O.c0_2 stateRef,
        EdaPalette content) {
        this.kind = kind;
        this.stateRef = stateRef;
        this.content = content;
    }

    /**
     * This constructor always sets kind 5, so stateRef must hold a String or the cast at render
     * time throws.
     */
    public ComposableSlotRenderer(EdaPalette edaPalette, O.c0_2 stateRef) {
        this.kind = 5;
        this.content = edaPalette;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The body runs unless the low two bits of the second argument equal 2 and C()
                // returns true; in that case only R() is called. Example: 6 & 3 = 2 can skip,
                // while 7 & 3 = 3 always runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !((O.q_2) obj).C()) {
                    O.q_2 composer = (O.q_2) obj;
                    // Each case passes its own constant to X and closes with q(false). The
                    // constants must stay distinct between cases.
                    composer.X(-1776734542);
                    O.c0_2 state = this.stateRef;
                    // The callback is rebuilt when f reports stateRef as changed or when the
                    // stored value is O.m_2.a. It is then saved back with h0, so later passes
                    // reuse it.
                    boolean changed = composer.f(state);
                    Object next = composer.N();
                    if (changed
                        || next == O.m_2.a) {
                        // Each case pairs its own StateUpdater2 tag (23 to 26) with its own
                        // TextButtonContent tag. Keep each pair with its kind when editing.
                        next = new StateUpdater2(state, 23);
                        composer.h0(next);
                    }
                    Function0 onClick = (Function0) next;
                    composer.q(false);
                    K.n0_2.i(
                        onClick, null, false, null, null,
                        null, null, null,
                        W.f_2.b(
                            647838426,
                            new TextButtonContent(this.content, 4),
                            composer
                        ),
                        composer, 805306368, 510
                    );
                } else {
                    ((O.q_2) obj).R();
                }
                break;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !((O.q_2) obj).C()) {
                    O.q_2 composer2 = (O.q_2) obj;
                    composer2.X(-1776700336);
                    O.c0_2 state2 = this.stateRef;
                    boolean changed2 = composer2.f(state2);
                    Object next2 = composer2.N();
                    if (changed2
                        || next2 == O.m_2.a) {
                        next2 = new StateUpdater2(state2, 24);
                        composer2.h0(next2);
                    }
                    Function0 onClick2 = (Function0) next2;
                    composer2.q(false);
                    K.n0_2.i(
                        onClick2, null, false, null, null,
                        null, null, null,
                        W.f_2.b(
                            -1298175528,
                            new TextButtonContent(this.content, 6),
                            composer2
                        ),
                        composer2, 805306368, 510
                    );
                } else {
                    ((O.q_2) obj).R();
                }
                break;
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !((O.q_2) obj).C()) {
                    O.q_2 composer3 = (O.q_2) obj;
                    composer3.X(-1022782254);
                    O.c0_2 state2 = this.stateRef;
                    boolean changed2 = composer3.f(state2);
                    Object next2 = composer3.N();
                    if (changed2
                        || next2 == O.m_2.a) {
                        next2 = new StateUpdater2(state2, 25);
                        composer3.h0(next2);
                    }
                    Function0 onClick2 = (Function0) next2;
                    composer3.q(false);
                    K.n0_2.i(
                        onClick2, null, false, null, null,
                        null, null, null,
                        W.f_2.b(
                            416515117,
                            new TextButtonContent(this.content, 7),
                            composer3
                        ),
                        composer3, 805306368, 510
                    );
                } else {
                    ((O.q_2) obj).R();
                }
                break;
            case 3:
                if ((((Number) obj2).intValue() & 3) != 2 || !((O.q_2) obj).C()) {
                    O.q_2 composer4 = (O.q_2) obj;
                    composer4.X(-1022757039);
                    O.c0_2 state2 = this.stateRef;
                    boolean changed2 = composer4.f(state2);
                    Object next2 = composer4.N();
                    if (changed2
                        || next2 == O.m_2.a) {
                        next2 = new StateUpdater2(state2, 26);
                        composer4.h0(next2);
                    }
                    Function0 onClick2 = (Function0) next2;
                    composer4.q(false);
                    K.n0_2.i(
                        onClick2, null, false, null, null,
                        null, null, null,
                        W.f_2.b(
                            -2049245842,
                            new TextButtonContent(this.content, 9),
                            composer4
                        ),
                        composer4, 805306368, 510
                    );
                } else {
                    ((O.q_2) obj).R();
                }
                break;
            case 4:
                if ((((Number) obj2).intValue() & 3) != 2 || !((O.q_2) obj).C()) {
                    O.q_2 composer5 = (O.q_2) obj;
                    composer5.X(116517361);
                    Object next3 = composer5.N();
                    // Unlike kinds 0 to 3, this case does not check f(stateRef). The first
                    // StateSetter2 built stays cached even if a later instance carries a different
                    // stateRef.
                    if (next3 == O.m_2.a) {
                        next3 = new StateSetter2(
                            this.stateRef, 12
                        );
                        composer5.h0(next3);
                    }
                    Function0 onClick3 = (Function0) next3;
                    composer5.q(false);
                    K.n0_2.i(
                        onClick3, null, false, null, null,
                        null, null, null,
                        W.f_2.b(
                            -1297019471,
                            new TextButtonContent(this.content, 12),
                            composer5
                        ),
                        composer5, 805306374, 510
                    );
                } else {
                    ((O.q_2) obj).R();
                }
                break;
            case 5:
                if ((((Number) obj2).intValue() & 3) != 2 || !((O.q_2) obj).C()) {
                    // stateRef is read on every pass, and its value must be a String.
                    K.k2_2.b(
                        (String) this.stateRef.getValue(),
                        null,
                        this.content.text,
                        0L, null, null, null, 0L, null, null,
                        0L,
                        0, false, 0, 0, null, null,
                        (O.q_2) obj, 0, 0, 131066
                    );
                } else {
                    ((O.q_2) obj).R();
                }
                break;
            // Any kind other than 0 to 5, including negative values, lands here.
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((O.q_2) obj).C()) {
                    O.q_2 composer6 = (O.q_2) obj;
                    composer6.X(116536849);
                    Object next3 = composer6.N();
                    // The same caching rule applies as in kind 4: the callback is built only when
                    // the stored value is O.m_2.a.
                    if (next3 == O.m_2.a) {
                        next3 = new StateSetter2(
                            this.stateRef, 13
                        );
                        composer6.h0(next3);
                    }
                    Function0 onClick3 = (Function0) next3;
                    composer6.q(false);
                    K.n0_2.i(
                        onClick3, null, false, null, null,
                        null, null, null,
                        W.f_2.b(
                            266077584,
                            new TextButtonContent(this.content, 13),
                            composer6
                        ),
                        composer6, 805306374, 510
                    );
                } else {
                    ((O.q_2) obj).R();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
