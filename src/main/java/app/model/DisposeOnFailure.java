package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.connection.RealCall;

public final class DisposeOnFailure implements Function1 {
    public final int tag;
    public final RealCall handle;

    public DisposeOnFailure(RealCall handle, int tag) {
        this.tag = tag;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every tag behaves the same way. The argument is cast to Throwable and not used further,
        // then handle.cancel() runs. A non-Throwable argument throws ClassCastException before cancel() is
        // reached; null passes the cast. The result is always Unit.
        switch (this.tag) {
            case 0: {
                Throwable cause = (Throwable) obj;
                this.handle.cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) obj;
                this.handle.cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable cause = (Throwable) obj;
                this.handle.cancel();
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable cause = (Throwable) obj;
                this.handle.cancel();
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable cause = (Throwable) obj;
                this.handle.cancel();
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable cause = (Throwable) obj;
                this.handle.cancel();
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable cause = (Throwable) obj;
                this.handle.cancel();
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                this.handle.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
