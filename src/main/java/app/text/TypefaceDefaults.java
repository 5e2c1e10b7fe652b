/*
 * Holds one HandlerContext, read from n_2.a when the class is first loaded.
 */
package app.text;

import kotlinx.coroutines.Dispatchers;

import Q2.n_2;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class TypefaceDefaults {
    public static final HandlerContext defaultFont;

    static {
        // Reading G.a first runs G's static initializer.
        DefaultScheduler preloaded = Dispatchers.getDefault();
        // The default dispatcher is fetched just before this read, so it is initialised first; its
        // value is not kept.
        defaultFont = n_2.a;
    }
}
