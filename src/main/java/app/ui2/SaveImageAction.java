package app.ui2;

import androidx.compose.runtime.MutableState;
import app.model.ChatAttachment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Two callbacks share one type. kind 0 is the save handler; kind 1 (a copy of a Compose-internal
 * reference) is left out of the build.
 */
public final class SaveImageAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final Object target;
    public final Object input;
    public final Object state;

    // Left out of the build: a copy of a Compose-internal reference (BringIntoViewResponderNode.localRect), whose classes Java can't reach; no app code builds kind 1.
    // public SaveImageAction(y.h_2 node, z0.a0_2 coordinates, Function0 function0) {
    //     super(0, A2.j_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
    //     this.kind = 1;
    //     this.target = node;
    //     this.input = coordinates;
    //     this.state = (Lambda) function0;
    // }

    public SaveImageAction(Function1 function1, ChatAttachment chatAttachment, MutableState mutableState) {
        super(0, ImageViewerContent.class, "onSave", "ImageViewer$onSave(Lkotlin/jvm/functions/Function1;Lcom/zallanor/edaclaw/core/ChatAttachment;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 0;
        this.target = function1;
        this.input = chatAttachment;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.state;
                // This runs at most once while the flag stays true. The flag is set before the
                // callback, so repeat taps and re-entrant calls do nothing. Nothing here resets
                // it.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    List list = CollectionsKt.listOf((ChatAttachment) this.input);
                    ((Function1) this.target).invoke(list);
                }
                return Unit.INSTANCE;
            default:
                // Left out of the build: kind 1 copied a Compose-internal reference (see the constructor above).
                // Lambda lambda = (Lambda) this.state;
                // z0.a0_2 coordinates = (z0.a0_2) this.input;
                // return y.h_2.M0((y.h_2) this.target, coordinates, (Function0) lambda);
                return Unit.INSTANCE;
        }
    }
}
