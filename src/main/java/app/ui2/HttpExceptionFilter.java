package app.ui2;

import coil.network.HttpException;
import kotlin.jvm.functions.Function1;

/**
 * Predicate for a cause chain: true for a Coil HttpException, which carries the failing response.
 */
public final class HttpExceptionFilter implements Function1 {
    public static final HttpExceptionFilter INSTANCE = new HttpExceptionFilter();

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(value instanceof HttpException);
    }
}
