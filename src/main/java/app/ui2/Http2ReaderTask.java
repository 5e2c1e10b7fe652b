package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A group row's confirm action (closing the session): hands the group (and no second argument, as ManageList does) to
 * onConfirm.
 */
public final class Http2ReaderTask implements Function0 {
    public final Function2 onConfirm;
    public final int kind;
    public final MemberItem item;

    public Http2ReaderTask(Function2 onConfirm, int kind, MemberItem item) {
        this.onConfirm = onConfirm;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onConfirm.invoke(this.item.group, null);
        return Unit.INSTANCE;
    }
}
