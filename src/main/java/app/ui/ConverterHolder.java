package app.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import upload.ClickActionFactory;

/**
 * Holds one shared StaticProvidableCompositionLocal, created once when the class initializes.
 */
public abstract class ConverterHolder {

	public static final StaticProvidableCompositionLocal defaultConverter;

	static {
		ClickActionFactory upload = new ClickActionFactory(1);
		defaultConverter = new StaticProvidableCompositionLocal(upload);
	}
	
}
