/*
 * Packs five Compose lambda bodies into one three-argument function: kind picks the body, and
 * content is the click action each body wires up. Kind 0 draws a text button enabled by the
 * boolean argument. Kind 1 is a composed modifier that animates a press progress and draws a
 * palette-coloured layer behind a clickable element. Kinds 2 and 3 emit one settings row, and any
 * other kind is a translucent black tappable box. The second argument is always the Composer, and
 * only kinds 0, 2 and 3 read the flag bitmask to skip work.
 */
package app.ui2;

import app.ui3.EdaPalette;

import androidx.compose.material3.ButtonKt;

import app.ui3.ThemeDefaults;
import ui.dispatch.DispatchLambda;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda4 implements Function3 {
    /**
     * 0 is the button, 1 the modifier, 2 and 3 the settings rows; any other value, negatives
     * included, reaches the scrim branch.
     */
    public final int kind;
    public final Function0 content;

    public ContentLambda4(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                boolean checked = (Boolean) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                if ((changedFlags & 6) == 0) {
                    // Bits 6 hold this argument's state. When the caller left them at zero, the
                    // composer compares the boolean with its last value and records 4 for changed
                    // or 2 for the same.
                    changedFlags |= composer.changed(checked) ? 4 : 2;
                }
                // With incoming flags 16 and an unchanged value, the flags become 18 and the body
                // is skipped. With a changed value they become 20, and 20 & 19 is 16, so it
                // redraws.
                if ((changedFlags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 onClick = this.content;
                    if (onClick != null) {
                        // The boolean goes in as the enabled argument, and its flag bits move six
                        // places into that parameter's slot: 4 becomes 256, inside mask 896. The
                        // button is left out while content is null.
                        ButtonKt.TextButton(onClick, null, checked, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda6, composer, ((changedFlags << 6) & 896) | 805306368, 506);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) obj;
                Composer modifierComposer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                modifierComposer.startReplaceGroup(885698384);
                EdaPalette palette = (EdaPalette) modifierComposer.consume(ThemeDefaults.LocalColors);
                modifierComposer.startReplaceGroup(-235506708);
                Object empty = Composer.Companion.getEmpty();
                Object remembered = modifierComposer.rememberedValue();
                // Created only on this slot's first composition, so press tracking and clickable
                // keep sharing one source across recompositions.
                if (remembered == empty) {
                    remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                    modifierComposer.updateRememberedValue(remembered);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                modifierComposer.endReplaceGroup();
                State pressed = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, modifierComposer, 0);
                // Targets 1 while pressed and 0 otherwise, rising over 80 ms and falling over 180
                // ms. The animation counts as settled within 0.01 of its target.
                State pressProgress = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.0f, androidx.compose.animation.core.AnimationSpecKt.tween(((Boolean) pressed.getValue()).booleanValue() ? 80 : 180, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01f, "tapPress", null, modifierComposer, 3072, 20);
                modifierComposer.startReplaceGroup(-235496733);
                // Bitwise | runs both changed calls on every pass, keeping the composer's slot
                // reads in the same order; || would skip the palette check whenever progress
                // changed.
                boolean changed = modifierComposer.changed(pressProgress) | modifierComposer.changed(palette);
                Object drawBlock = modifierComposer.rememberedValue();
                if (changed || drawBlock == empty) {
                    drawBlock = new DispatchLambda(palette, 9, pressProgress);
                    modifierComposer.updateRememberedValue(drawBlock);
                }
                Function1 onDraw = (Function1) drawBlock;
                modifierComposer.endReplaceGroup();
                // The layer is drawn behind the element. Clickable gets the same interaction
                // source, so its presses feed the pressed state above.
                Modifier result = ComposeJava.clickable(androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw), interactionSource, null, true, null, null, this.content);
                modifierComposer.endReplaceGroup();
                return result;
            case 2:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer communityComposer = (Composer) obj2;
                int communityFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                // Runs the body unless bit 16 alone is set among mask 17 and skipping is allowed:
                // flags 16 skip, while flags 0 or 17 redraw.
                if ((communityFlags & 17) != 16 || !communityComposer.getSkipping()) {
                    CallScreenKt.SettingItem("社区", null, PaymentMethod.COMMUNITY, null, this.content, false, null, communityComposer, 196998, 74);
                    break;
                } else {
                    communityComposer.skipToGroupEnd();
                    break;
                }
            case 3:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer userCenterComposer = (Composer) obj2;
                int userCenterFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$SettingsCard");
                if ((userCenterFlags & 17) != 16 || !userCenterComposer.getSkipping()) {
                    // Differs from the kind 2 row only in its label, the GLOBE value and the flag
                    // constants.
                    CallScreenKt.SettingItem("用户中心", null, PaymentMethod.GLOBE, null, this.content, false, null, userCenterComposer, 390, 106);
                    break;
                } else {
                    userCenterComposer.skipToGroupEnd();
                    break;
                }
            default:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer scrimComposer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // Covers the whole visibility scope with black at 55% alpha on a rectangle, so a
                // tap anywhere on it calls content.
                BoxKt.Box(AvatarUiKt.tapClickable(ComposeJava.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ComposeJava.copyAlpha(ComposeJava.getBlack(), 0.55f), RectangleShapeKt.getRectangleShape()), this.content), scrimComposer, 0);
                break;
        }
        // Kinds 2, 3 and the default branch return here; kind 1 returns its Modifier instead of
        // Unit.
        return Unit.INSTANCE;
    }
}
