package app.ui;

import app.model.BlobCache;

import com.zallanor.edaclaw.android.EdaClawApp;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy value, chosen by kind. Kind 2 builds the application's attachment cache:
 * a BlobCache in the "attachment-opens" directory under the app's cache directory, the same place
 * the image loader falls back to when the application has none.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new BlobCache(new File(((EdaClawApp) this.owner).getCacheDir(), "attachment-opens"));
            default:
                throw new IllegalStateException("no lazy value of kind " + this.kind);
        }
    }
}
