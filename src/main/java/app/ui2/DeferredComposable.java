/*
 * Holds the saved arguments of one composable call and replays that call when Compose invokes it
 * as a restart lambda with a Composer. classId picks the target: 0 AttachmentPager, 1
 * CollaborationPeers, 3 RoutinesContent, 4 showStorageSpaceScreen and the default videoPlayer.
 * Each case casts the five untyped slots back to the target's parameter types, so which slot an
 * argument lands in depends on the constructor that stored it.
 */
package app.ui2;

import app.chat.VideoPlayback;
import app.model.ChatMessage;
import app.model.ClientEntitlement;
import app.model.RoutinesState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class DeferredComposable implements Function2 {
    public final int classId;
    /**
     * arg1 to arg4 and onClick are untyped slots whose meaning changes with classId; onClick holds
     * whatever fifth argument the target takes, a Color in case 0.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Holds the caller's original change mask, not a count of arguments.
     */
    public final int argCount;
    public final Object onClick;

    /**
     * Case 4 and the default read the slots as arg2, arg4, arg1, arg3, onClick, which is exactly
     * this parameter order; the int before the last is the change mask and the last is classId.
     */
    public DeferredComposable(Object obj, Function0 function0, Function0 function02, Object obj2, Function function, int i, int i2) {
        this.classId = i2;
        this.arg2 = obj;
        this.arg4 = function0;
        this.arg1 = function02;
        this.arg3 = obj2;
        this.onClick = function;
        this.argCount = i;
    }

    /**
     * Fixes classId 3; case 3 reads arg4, arg2, arg1, arg3, onClick, matching this parameter
     * order.
     */
    public DeferredComposable(String str, RoutinesState routinesState, Function0 function0, Function0 function02, Function3 function3, int i) {
        this.classId = 3;
        this.arg4 = str;
        this.arg2 = routinesState;
        this.arg1 = function0;
        this.arg3 = function02;
        this.onClick = function3;
        this.argCount = i;
    }

    /**
     * Fixes classId 0; case 0 reads arg2, arg4, arg3, arg1, onClick, matching this parameter
     * order, with the Color kept boxed in onClick.
     */
    public DeferredComposable(List list, String str, Modifier modifier, String str2, Color style, int i) {
        this.classId = 0;
        this.arg2 = list;
        this.arg4 = str;
        this.arg3 = modifier;
        this.arg1 = str2;
        this.onClick = style;
        this.argCount = i;
    }

    /**
     * Fixes classId 1, the one layout that fills arg1 to arg4 in plain order.
     */
    public DeferredComposable(ChatMessage chatMessage, List list, List list2, String str, Function1 function1, int i) {
        this.classId = 1;
        this.arg1 = chatMessage;
        this.arg2 = list;
        this.arg3 = list2;
        this.arg4 = str;
        this.onClick = function1;
        this.argCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is unboxed but its value is not used. Only argCount, with its
                // lowest bit forced on (6 becomes 7), goes through updateChangedFlags.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.argCount | 1);
                // A classId that does not match the stored objects shows up here as a
                // ClassCastException.
                AttachmentComposablesKt.AttachmentPager((List) this.arg2, (String) this.arg4, (Modifier) this.arg3, (String) this.arg1, (Color) this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.argCount | 1);
                AgentScreens.CollaborationPeers((ChatMessage) this.arg1, (List) this.arg2, (List) this.arg3, (String) this.arg4, (Function1) this.onClick, composer2, changedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.argCount | 1);
                // Left out of the build: AgentScreens.NotificationContent is not in the tree and nothing
                // composes it, so this restart of it is never scheduled.
                // AgentScreens.NotificationContent((Function0) this.arg2, (Function0) this.arg4, (Function0) this.arg1, (Function0) this.arg3, (Function0) this.onClick, composer3, changedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.argCount | 1);
                AgentScreens.RoutinesContent((String) this.arg4, (RoutinesState) this.arg2, (Function0) this.arg1, (Function0) this.arg3, (Function3) this.onClick, composer4, changedFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.argCount | 1);
                // arg3 is cast to Integer here, while the default case expects the same slot to
                // hold a Function2.
                CallScreenKt.showStorageSpaceScreen((ClientEntitlement) this.arg2, (Function0) this.arg4, (Function0) this.arg1, (Integer) this.arg3, (Function0) this.onClick, composer5, changedFlags);
                return Unit.INSTANCE;
            // Covers classId 5 and any other value not listed, including negatives.
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.argCount | 1);
                CallScreenKt.videoPlayer((VideoPlayback) this.arg2, (Function0) this.arg4, (Function0) this.arg1, (Function2) this.arg3, (Function1) this.onClick, composer6, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
