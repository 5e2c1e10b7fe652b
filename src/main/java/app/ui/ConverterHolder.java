package app.ui;

import O.a1_2;
import upload.ClickActionFactory;

/**
 * Holds one shared a1_2, created once when the class initializes.
 */
public abstract class ConverterHolder {

	public static final a1_2 defaultConverter;

	static {
		ClickActionFactory upload = new ClickActionFactory(1);
		defaultConverter = new a1_2(upload);
	}
	
}
