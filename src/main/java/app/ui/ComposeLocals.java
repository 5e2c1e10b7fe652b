package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;

public abstract class ComposeLocals {

	public static final long zeroBounds = k3.l_2.A(0, 0, 0, 0);

	public static final N1.e_2 defaultDensityProvider = new N1.e_2(N1.g_2.c);

	/**
	 * An M1.i_2 input is returned unchanged. Any other input is built with the current context and
	 * cached.
	 */
	public static final M1.i_2 rememberAsyncPainter(Object input, Composer composer) {
		M1.i_2 result;
		composer.Y(1087186730);
		if (input instanceof M1.i_2) {
			result = (M1.i_2) input;
			composer.endReplaceGroup();
		} else {
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
			composer.Y(-1245195153);
			boolean changed = composer.changed(context) | composer.changed(input);
			Object value = composer.rememberedValue();
			// Rebuilt only when context or input changed or when the stored value is Composer.Companion.getEmpty().
			if (changed || value == Composer.Companion.getEmpty()) {
				M1.h_2 builder = new M1.h_2(context);
				builder.c = input;
				value = builder.a();
				composer.updateRememberedValue(value);
			}

			result = (M1.i_2) value;
			// Each Y call is matched by one endReplaceGroup() on its path: two here, one in the first
			// branch.
			composer.endReplaceGroup();
			composer.endReplaceGroup();
		}

		return result;
	}
}
