package app.ui2;

import java.util.List;

public final class StateSupplier implements z2.a_2 {
    public final int kind;
    public final v.u_2 viewModel;

    public StateSupplier(v.u_2 listState, int kind) {
        this.kind = kind;
        this.viewModel = listState;
    }

    @Override
    public final Object a() {
        // Kinds 0 and 1 return the same value, h().m. Kind 2 builds a ViewportProbe. Any other
        // kind returns the size, the k..l range and lastItemValue.
        switch (this.kind) {
            case 0:
                return this.viewModel.h().m;
            case 1:
                return this.viewModel.h().m;
            case 2:
                {
                    v.u_2 listState = this.viewModel;
                    J.D_2 position = listState.d;
                    return new ViewportProbe(((O.h0_2) position.b).f(), ((O.h0_2) position.c).f(), !listState.b(), listState.h.e());
                }
            default:
                {
                    v.m_2 layoutInfo = this.viewModel.h();
                    x0.I coordinates = layoutInfo.q;
                    U0.j_2 size = new U0.j_2(r0.c_2.b(coordinates.f(), coordinates.h()));
                    m2.j_2 range = new m2.j_2(layoutInfo.k, layoutInfo.l);
                    // lastItemValue stays null unless j's last entry has a equal to m − 1. With m
                    // = 10, only an entry whose a is 9 counts.
                    Integer lastItemValue = null;
                    v.n_2 lastItem = (v.n_2) n2.o_2.e0((List) layoutInfo.j);
                    if (lastItem != null) {
                        if (lastItem.a != layoutInfo.m - 1) {
                            lastItem = null;
                        }
                        if (lastItem != null) {
                            lastItemValue = lastItem.l;
                        }
                    }
                    return new m2.p_2(size, range, lastItemValue);
                }
        }
    }
}
