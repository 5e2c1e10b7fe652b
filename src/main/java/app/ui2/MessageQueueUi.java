/*
 * Shows queued client notices one at a time in a dialog. ShowQueue takes the head of the queue and
 * passes it to ShowMessage. ShowMessage keeps two remembered Animatables per notice id, starts
 * LaunchedPulseTask on them and renders NoticeDialogContent inside a Dialog. Both functions fold
 * their arguments into a dirty mask, skip when nothing changed, and register a restart lambda at
 * the end.
 */
package app.ui2;

import app.model.ClientNotice;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public abstract class MessageQueueUi {
    /**
     * ShowMessage uses errorColor when the palette's dark flag is set and successColor otherwise.
     */
    public static final long successColor = ColorKt.Color(4278221567L);
    public static final long errorColor = ColorKt.Color(4278879487L);
    /**
     * Built from EmptyAction(16) on first access and cached after that.
     */
    public static final Lazy lazyProvider = LazyKt.lazy(new EmptyAction(16));

    public static final void ShowMessage(ClientNotice entry, Function1 onAcknowledge, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onAcknowledge, "onAcknowledge");
        $composer.startRestartGroup(1576867547);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(entry) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 19 covers bit 0 and each parameter's same bit. A result of 18 means entry and
        // onAcknowledge are both unchanged (2|16) and the call is not forced; only then may the
        // body be skipped.
        if ((((($changed & 48) == 0) ? $dirty | ($composer.changedInstance(onAcknowledge) ? 32 : 16) : $dirty) & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            EdaPalette colors = (EdaPalette) $composer.consume(ThemeDefaults.LocalColors);
            long accentColor = colors.dark ? errorColor : successColor;
            // A movable group keyed by entry.id ties the remembered Animatables to that notice, so
            // a notice with another id starts fresh at alpha 0 and scale 0.96.
            $composer.startMovableGroup(517802511, entry.id);
            $composer.startReplaceGroup(517799875);
            Object cached = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // Alpha starts at 0 and scale at 0.96, each with 0.01 as its visibility threshold.
                cached = AnimatableKt.Animatable(0.0f, 0.01f);
                $composer.updateRememberedValue(cached);
            }
            Animatable alpha = (Animatable) cached;
            Object cached2 = CommonUtils.nextGroupValue(517801414, $composer, false);
            if (cached2 == empty) {
                cached2 = AnimatableKt.Animatable(0.96f, 0.01f);
                $composer.updateRememberedValue(cached2);
            }
            Animatable scale = (Animatable) cached2;
            $composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(517804274);
            // The task object is rebuilt only when an Animatable instance changes; LaunchedEffect
            // is keyed on Unit, so recompositions alone do not restart it.
            boolean invalid = $composer.changedInstance(alpha) | $composer.changedInstance(scale);
            Object cachedTask = $composer.rememberedValue();
            if (invalid || cachedTask == empty) {
                cachedTask = new LaunchedPulseTask(scale, alpha, null);
                $composer.updateRememberedValue(cachedTask);
            }
            Function2 launchedPulseTask = (Function2) cachedTask;
            $composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, launchedPulseTask, $composer, 0);
            $composer.startReplaceGroup(517811082);
            Object cached3 = $composer.rememberedValue();
            if (cached3 == empty) {
                cached3 = new EmptyAction(17);
                $composer.updateRememberedValue(cached3);
            }
            Function0 function0 = (Function0) cached3;
            $composer.endReplaceGroup();
            // The first two DialogProperties flags turn off dismissal by back press and by outside
            // click; onDismissRequest is a remembered EmptyAction(17).
            AndroidDialog_androidKt.Dialog(function0, new DialogProperties(false, false, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-856485161, true, new NoticeDialogContent(alpha, scale, colors, accentColor, entry, onAcknowledge), $composer, 0), $composer, 438, 0);
            $composer.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda, built from the same arguments and the original mask, that
            // replays ShowMessage when this scope is invalidated.
            endRestartGroup.updateScope(new DispatchLambda2($changed, 5, entry, onAcknowledge));
        }
    }

    /**
     * Shows at most one notice. Nothing is shown while animateOut is true, or when firstOrNull
     * returns null for the queue.
     */
    public static final void ShowQueue(List queue, boolean animateOut, Function1 onAcknowledge, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        Intrinsics.checkNotNullParameter(onAcknowledge, "onAcknowledge");
        $composer.startRestartGroup(541846066);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(queue) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(animateOut) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onAcknowledge) ? 256 : 128;
        }
        // Skipping needs 146: queue same (2), animateOut same (16), onAcknowledge same (128), and
        // bit 0 clear.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            ClientNotice clientNotice;
            if (animateOut) {
                clientNotice = null;
            } else {
                clientNotice = (ClientNotice) CollectionsKt.firstOrNull(queue);
            }
            if (clientNotice != null) {
                // Shifting right by 3 moves onAcknowledge's bits (128 to 256) into ShowMessage's
                // second slot (16 to 32). Masking with 112 drops the rest, so entry's slot is 0
                // and gets rechecked. For example, 256 becomes 32.
                ShowMessage(clientNotice, onAcknowledge, $composer, ($dirty >> 3) & 112);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NoticeQueueRestart(queue, animateOut, onAcknowledge, $changed));
        }
    }
}
