/*
 * Shared stateless predicate that returns true only when its argument is a MediaError; null and
 * every other value give false.
 */
package app.ui2;

import app.media.MediaError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaErrorPredicate extends Lambda implements Function1 {
    public static final MediaErrorPredicate INSTANCE = new MediaErrorPredicate(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof MediaError);
    }

    public MediaErrorPredicate(int i) {
        super(i);
    }
}
