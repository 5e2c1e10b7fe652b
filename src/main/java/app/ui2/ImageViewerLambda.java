/*
 * Stores a composable's arguments and replays the call later with a Composer and refreshed change
 * flags, reaching one of seven composables depending on kind. The two fixed constructors set kind
 * 5 (the update settings card) and kind 3 (the upgrade banner). The general constructor accepts
 * any kind, and values outside 0 to 5 fall to titledMessage. invoke only casts the four slots and
 * forwards them, so the slot layout each kind uses must match how its constructor filled them.
 */
package app.ui2;

import java.util.List;

import app.chat.ComputerTabUi;
import app.chat.ChatUiState;
import app.chat.UpdateSettings;
import app.chat.UpdateState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * A deferred call to one of several composables, chosen by kind. Each kind expects specific types
 * in first to fourth, and a mismatch fails with a ClassCastException only when invoke runs.
 */
public final class ImageViewerLambda implements Function2 {
    /**
     * Values 0 to 5 pick a specific composable; every other value, negative ones included, runs
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final int flags;

    /**
     * Kind 5 constructor: onChange goes into fourth and modifier into third, matching the casts in
     * case 5.
     */
    public ImageViewerLambda(UpdateState updateState, UpdateSettings updateSettings, Function1 onChange,
            Modifier modifier, int flags) {
        this.kind = 5;
        this.first = updateState;
        this.second = updateSettings;
        this.fourth = onChange;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * General constructor: the caller chooses kind and must order the four values as that kind's
     * branch casts them, since nothing is checked here.
     */
    public ImageViewerLambda(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 3 constructor: onDismiss is stored in second and onConfirm in third.
     */
    public ImageViewerLambda(String str, Function0 onConfirm, Function0 onDismiss, Modifier modifier, int flags) {
        this.kind = 3;
        this.first = str;
        this.third = onConfirm;
        this.second = onDismiss;
        this.fourth = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Every branch sets the lowest bit before updateChangedFlags, so flags 0 becomes 1. obj2 is
                    // not used, but a non-Integer value still throws a ClassCastException.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    Function0 third = (Function0) this.third;
                    Function1 fourth = (Function1) this.fourth;
                    // Kind 0 expects a ChatUiState, a Function5, a Function0 and a Function1 in
                    // first to fourth.
                    AgentScreens.OverlayPanel((ChatUiState) this.first, (Function5) this.second, third, fourth,
                            composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Kind 1: first, second and fourth are Strings, and third is a List.
                    ChatComponents.TypingIndicator((String) this.first, (String) this.second, (List) this.third,
                            (String) this.fourth, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Kind 2: first is a String, second a ComputerTabUi, and third and fourth are
                    // Function0 callbacks.
                    AgentScreens.ComputerTabCard((String) this.first, (ComputerTabUi) this.second,
                            (Function0) this.third, (Function0) this.fourth, composer3, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    String first = (String) this.first;
                    Function0 second = (Function0) this.second;
                    Modifier fourth = (Modifier) this.fourth;
                    // third (onConfirm) is passed ahead of second (onDismiss), so UpgradeBanner
                    // receives the text, onConfirm, onDismiss and the modifier in that order.
                    AgentScreens.UpgradeBanner(first, (Function0) this.third, second, fourth, composer4, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer5 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Kind 4: two Strings, then a List in third and a Modifier in fourth.
                    AgentScreens.renderLabelRow((String) this.first, (String) this.second, (List) this.third,
                            (Modifier) this.fourth, composer5, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer6 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    Function1 fourth = (Function1) this.fourth;
                    Modifier third = (Modifier) this.third;
                    // Kind 5 reads fourth as the Function1 and third as the Modifier, the slots
                    // its constructor filled.
                    CallScreenKt.UpdateSettingsCard((UpdateState) this.first, (UpdateSettings) this.second, fourth,
                            third, composer6, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer7 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Any unmatched kind: three Strings and a Modifier. A general-constructor call
                    // with an unlisted kind lands here and throws if its values are not of these
                    // types.
                    UpdateScreens.titledMessage((String) this.first, (String) this.second, (String) this.third,
                            (Modifier) this.fourth, composer7, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
