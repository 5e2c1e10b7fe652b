package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeLocals {

	public static final long zeroBounds = k3.l_2.A(0, 0, 0, 0);

	public static final N1.e_2 defaultDensityProvider = new N1.e_2(N1.g_2.c);

	/**
	 * An M1.i_2 input is returned unchanged. Any other input is built with the current context and
	 * cached.
	 */
	public static final M1.i_2 rememberAsyncPainter(Object input, O.q_2 composer) {
		M1.i_2 result;
		composer.Y(1087186730);
		if (input instanceof M1.i_2) {
			result = (M1.i_2) input;
			composer.q(false);
		} else {
			Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
			composer.Y(-1245195153);
			boolean changed = composer.f(context) | composer.f(input);
			Object value = composer.N();
			// Rebuilt only when context or input changed or when the stored value is O.m_2.a.
			if (changed || value == O.m_2.a) {
				M1.h_2 builder = new M1.h_2(context);
				builder.c = input;
				value = builder.a();
				composer.h0(value);
			}

			result = (M1.i_2) value;
			// Each Y call is matched by one q(false) on its path: two here, one in the first
			// branch.
			composer.q(false);
			composer.q(false);
		}

		return result;
	}
}
