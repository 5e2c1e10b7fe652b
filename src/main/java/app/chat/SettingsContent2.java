/*
 * Builds several Compose pieces from one Function3 class whose kind field picks the branch that
 * invoke runs. Kind 0 shows a content panel, kind 1 turns a Modifier into a pressable one with an
 * animated press draw, kind 2 draws the system-notification rows, and any other kind draws the
 * help, feedback and about rows. The three Object fields are cast to different types per branch,
 * so callers must pass values that match the kind they choose. Remembered values are read and
 * stored inside balanced replace groups.
 */
package app.chat;

import app.ui.ActionHandler;
import app.ui2.AgentScreens;
import app.ui2.CallScreenKt;
import app.ui2.PaymentMethod;
import app.ui2.StateUpdateAction;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;

import android.content.Context;

import com.zallanor.edaclaw.android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.unit.Dp;
import app.ui2.ComposeJava;

/**
 * Arguments follow Function3 order: the Modifier for kind 1, then the Composer, then the change
 * flags, which kinds 0 and 1 read but ignore.
 */
public final class SettingsContent2 implements Function3 {
    /**
     * 0, 1 and 2 have their own branches; every other value, including 3 from the three-argument
     * constructor, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Always kind 3: context becomes first, the optional feedback action becomes third, and the
     * state used by the about row becomes second.
     */
    public SettingsContent2(Context context, Function0 function0, MutableState mutableState) {
        this.kind = 3;
        this.first = context;
        this.third = function0;
        this.second = mutableState;
    }

    /**
     * The argument order is first, second, third, kind, which differs from the order the fields
     * are declared in.
     */
    public SettingsContent2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // first, second and third go to ComposeLambda as a MainActivity and two
                // MutableStates; the lambda is remembered under a fixed key, so recomposition
                // reuses it.
                AgentScreens.ContentPanel(0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-903220820, true, new ComposeLambda((MainActivity) this.first, (MutableState) this.second, (MutableState) this.third, 0), composer, 0), composer, 48, 1);
                return Unit.INSTANCE;
            case 1:
                Modifier composed = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer2.startReplaceGroup(-1909274306);
                // Colours come from the ThemeDefaults.LocalColors composition local and feed the
                // draw lambda below.
                EdaPalette edaPalette = (EdaPalette) composer2.consume(ThemeDefaults.LocalColors);
                composer2.startReplaceGroup(1376965350);
                Object sourceSlot = composer2.rememberedValue();
                Object composerEmpty = Composer.Companion.getEmpty();
                if (sourceSlot == composerEmpty) {
                    // A new interaction source is created only when the slot read equals the empty marker.
                    // Otherwise the stored one is reused.
                    sourceSlot = InteractionSourceKt.MutableInteractionSource();
                    composer2.updateRememberedValue(sourceSlot);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) sourceSlot;
                composer2.endReplaceGroup();
                State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer2, 0);
                // Animates press progress toward 1 in 80 ms while pressed and back toward 0 in 180
                // ms after release. Example: a tap drives the value up quickly, and letting go
                // fades it out more than twice as slowly.
                State pressProgress = AnimateAsStateKt.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.0f, AnimationSpecKt.tween(((Boolean) pressed.getValue()).booleanValue() ? 80 : 180, 0, EasingKt.getFastOutSlowInEasing()), 0.01f, "pressablePress", null, composer2, 3072, 20);
                composer2.startReplaceGroup(1376975815);
                // The draw lambda is rebuilt when the progress state, the Dp in first or the
                // palette changes; otherwise the stored one is reused.
                boolean changed = composer2.changed(pressProgress) | composer2.changed((Dp) this.first) | composer2.changed(edaPalette);
                Object drawSlot = composer2.rememberedValue();
                if (changed || drawSlot == composerEmpty) {
                    drawSlot = new ActionHandler((Dp) this.first, edaPalette, pressProgress, 5);
                    composer2.updateRememberedValue(drawSlot);
                }
                Function1 function1 = (Function1) drawSlot;
                composer2.endReplaceGroup();
                // The draw layer sits behind the content, and the same interaction source goes to
                // the click handling, so presses drive the animation; second and third are passed
                // as the two Function0 actions.
                Modifier pressableModifier = ComposeJava.combinedClickable(DrawModifierKt.drawBehind(composed, function1), interactionSource, null, true, null, null, null, (Function0) this.second, null, (Function0) this.third);
                composer2.endReplaceGroup();
                return pressableModifier;
            case 2:
                Composer composer3 = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // When the change flags pass this mask test and the composer allows skipping, the
                // rows are not redrawn.
                if ((changedFlags & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Boolean bool = Boolean.TRUE;
                    // first is a nullable Boolean: TRUE selects the allowed label, FALSE the
                    // notifications-off label and null the unknown label.
                    Boolean bool2 = (Boolean) this.first;
                    String status;
                    if (Intrinsics.areEqual(bool2, bool)) {
                        status = "已允许";
                    } else if (Intrinsics.areEqual(bool2, Boolean.FALSE)) {
                        status = "系统通知已关闭";
                    } else {
                        if (bool2 != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        status = "未知";
                    }
                    // second handles taps on the status row, and third handles taps on the
                    // test-notification row.
                    CallScreenKt.SettingItem("系统通知", status, null, null, (Function0) this.second, false, null, composer3, 6, 108);
                    CallScreenKt.SettingsDivider(0, composer3);
                    CallScreenKt.SettingItem("发送测试通知", null, null, null, (Function0) this.third, false, null, composer3, 6, 110);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                if ((changedFlags2 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    PaymentMethod paymentMethod = PaymentMethod.HELP;
                    composer4.startReplaceGroup(335280294);
                    Context context = (Context) this.first;
                    // The help action is rebuilt when the context instance changes, and reused
                    // otherwise.
                    boolean contextChanged = composer4.changedInstance(context);
                    Object helpSlot = composer4.rememberedValue();
                    Object composerEmpty2 = Composer.Companion.getEmpty();
                    if (contextChanged || helpSlot == composerEmpty2) {
                        helpSlot = new MenuAction(context, 4);
                        composer4.updateRememberedValue(helpSlot);
                    }
                    Function0 function0 = (Function0) helpSlot;
                    composer4.endReplaceGroup();
                    CallScreenKt.SettingItem("帮助中心", null, paymentMethod, null, function0, false, null, composer4, 196998, 74);
                    CallScreenKt.SettingsDivider(0, composer4);
                    PaymentMethod paymentMethod2 = PaymentMethod.ENVELOPE;
                    composer4.startReplaceGroup(335286773);
                    // A null third falls back to a MenuAction(context, 5) stored in its own
                    // slot.
                    Function0 function02 = (Function0) this.third;
                    // The nested group opens only on the fallback path and is closed before the
                    // outer one, so groups stay paired either way.
                    if (function02 == null) {
                        composer4.startReplaceGroup(335287331);
                        boolean contextChanged2 = composer4.changedInstance(context);
                        Object feedbackSlot = composer4.rememberedValue();
                        if (contextChanged2 || feedbackSlot == composerEmpty2) {
                            feedbackSlot = new MenuAction(context, 5);
                            composer4.updateRememberedValue(feedbackSlot);
                        }
                        function02 = (Function0) feedbackSlot;
                        composer4.endReplaceGroup();
                    }
                    composer4.endReplaceGroup();
                    // A non-null third reaches this row unchanged; otherwise the remembered
                    // fallback is used.
                    CallScreenKt.SettingItem("发送反馈", null, paymentMethod2, null, function02, false, null, composer4, 196998, 74);
                    CallScreenKt.SettingsDivider(0, composer4);
                    PaymentMethod paymentMethod3 = PaymentMethod.INFO;
                    composer4.startReplaceGroup(335292399);
                    Object aboutSlot = composer4.rememberedValue();
                    // The about action depends only on second and is built once, when the slot
                    // read equals Composer.Empty.
                    if (aboutSlot == composerEmpty2) {
                        aboutSlot = new StateUpdateAction((MutableState) this.second, 10);
                        composer4.updateRememberedValue(aboutSlot);
                    }
                    Function0 function03 = (Function0) aboutSlot;
                    composer4.endReplaceGroup();
                    CallScreenKt.SettingItem("关于", null, paymentMethod3, null, function03, false, null, composer4, 24966, 106);
                }
                return Unit.INSTANCE;
        }
    }
}
