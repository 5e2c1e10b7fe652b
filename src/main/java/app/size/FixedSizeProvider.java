/*
 * Answers every size request with the Size it was built with, returning at once without
 * suspending. Equality and hash code follow that size.
 */
package app.size;

import coil.size.Size;
import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * SizeProvider that returns the size given to the constructor.
 */
public final class FixedSizeProvider implements SizeResolver {
    public final Size size;

    public FixedSizeProvider(Size size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FixedSizeProvider)) return false;
        FixedSizeProvider that = (FixedSizeProvider) o;
        return Intrinsics.areEqual(size, that.size);
    }

    @Override
    public int hashCode() {
        // The size must be non-null, or hashCode throws.
        return size.hashCode();
    }

    @Override
    public Object size(Continuation continuation) {
        return size;
    }
}
