package app.text;

import L2.G;

import Q2.n_2;

/**
 * Holds the default font, read once when this class is first loaded.
 */
public abstract class TypefaceDefaults {
    public static final M2.f_2 defaultFont;

    static {
        // Reading G.a first runs G's static initializer.
        S2.e_2 preloaded = G.a;
        defaultFont = n_2.a;
    }
}
