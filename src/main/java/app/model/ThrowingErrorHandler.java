/*
 * Shared SAX ErrorHandler that stops XML parsing on errors and fatal errors by rethrowing the
 * exception. Warnings are accepted silently.
 */
package app.model;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;
import kotlin.jvm.internal.Intrinsics;

/** Fails on errors and fatal errors, ignores warnings. */
public final class ThrowingErrorHandler implements ErrorHandler
{
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    @Override
    public final void error(SAXParseException exception) throws SAXParseException {
        // The same exception object is rethrown, so the parser's caller gets the original
        // SAXParseException with its location details.
        Intrinsics.checkNotNullParameter(exception, "e");
        throw exception;
    }

    @Override
    public final void fatalError(SAXParseException exception) throws SAXParseException {
        Intrinsics.checkNotNullParameter(exception, "e");
        throw exception;
    }

    @Override
    public final void warning(SAXParseException exception) {
        Intrinsics.checkNotNullParameter(exception, "e");
    }
}
