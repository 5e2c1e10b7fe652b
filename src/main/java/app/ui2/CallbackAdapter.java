package app.ui2;

/**
 * Every kind just invokes callback, except kind 1. That kind skips a null callback, while any
 * other kind throws NullPointerException on null.
 */
public final class CallbackAdapter implements z2.a_2 {
    public final int kind;
    public final z2.a_2 callback;

    public CallbackAdapter(z2.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.a();
                break;
            case 1:
                // This is the only case that allows a null callback.
                z2.a_2 optionalCallback = this.callback;
                if (optionalCallback != null) {
                    optionalCallback.a();
                    break;
                }
                break;
            case 2:
                this.callback.a();
                break;
            case 3:
                this.callback.a();
                break;
            case 4:
                this.callback.a();
                break;
            case 5:
                this.callback.a();
                break;
            case 6:
                this.callback.a();
                break;
            case 7:
                this.callback.a();
                break;
            case 8:
                this.callback.a();
                break;
            case 9:
                this.callback.a();
                break;
            case 10:
                this.callback.a();
                break;
            case 11:
                this.callback.a();
                break;
            case 12:
                this.callback.a();
                break;
            case 13:
                this.callback.a();
                break;
            default:
                this.callback.a();
                break;
        }
        return m2.z_2.a;
    }
}
