/*
 * Composable content lambda for a password-change form. It draws a lead text, two settings text
 * fields bound to the newPassword and confirmPassword states, a hint, an optional error line and a
 * full-width submit box. Each callback passed down is cached in its own replace group with
 * composer.rememberedValue and rebuilt only when a captured input reports changed or the slot is
 * still empty. The submit box fades and stops taking clicks when allowSubmit is false, and its
 * label and semantics follow saving.
 */
package app.ui2;

import app.ui3.EdaPalette;

import androidx.compose.ui.Alignment;

import app.chat.CapturedAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.StringsKt;

public final class ChangePasswordPage implements Function3 {
    public final String errorMessage;
    public final Function2 validator;
    public final boolean allowSubmit;
    public final MutableState confirmPassword;
    public final Function0 onSubmit;
    public final MutableState newPassword;
    public final boolean saving;
    public final EdaPalette palette;

    public ChangePasswordPage(EdaPalette palette, MutableState newPassword, Function0 onSubmit, MutableState confirmPassword, boolean allowSubmit, Function2 validator, String errorMessage, boolean saving) {
        this.palette = palette;
        this.newPassword = newPassword;
        this.onSubmit = onSubmit;
        this.confirmPassword = confirmPassword;
        this.allowSubmit = allowSubmit;
        this.validator = validator;
        this.errorMessage = errorMessage;
        this.saving = saving;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the change flags masked with 0x11 equal 16 (0x10 set, 0x01
        // clear) and composer.getSkipping() also holds.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Lead text is drawn at 15sp with a 22sp line height in palette.text, with 18 of
            // bottom padding and a test tag.
            long leadFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            long leadLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            EdaPalette palette = this.palette;
            long leadColor = palette.text;
            Modifier.Companion modifier = Modifier.Companion;
            ComposeJava.Text("\u6539\u5b8c\u5bc6\u7801\u540e\uff0c\u5176\u4ed6\u8bbe\u5907\u9700\u8981\u7528\u65b0\u5bc6\u7801\u91cd\u65b0\u767b\u5f55\uff0c\u8fd9\u53f0\u624b\u673a\u4e0d\u7528\u91cd\u65b0\u767b\u5f55\u3002",
                    TestTagKt.testTag(ComposeJava.padding(modifier, 0.0F, 0.0F, 0.0F,
                    18), "change-password-lead"), leadColor, leadFontSize, null, null, null, 0L, null, null, leadLineHeight, 0, false, 0, 0, null,
                    null, composer, 3126, 6, 130032);
            MutableState newPassword = this.newPassword;
            String newPasswordValue = (String) newPassword.getValue();
            // Each startReplaceGroup below is closed by endReplaceGroup before the next one opens,
            // which keeps the composer's group structure balanced across recompositions.
            composer.startReplaceGroup(-648326899);
            boolean changedNewPassword = composer.changed(newPassword);
            Function0 onSubmit = this.onSubmit;
            boolean invalidNewPassword = changedNewPassword | composer.changed(onSubmit);
            Object newPasswordRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt when newPassword or onSubmit changed, or when the slot holds
            // Composer.Companion.getEmpty on first composition; otherwise the stored instance is
            // reused, so the text field keeps a stable callback.
            if (invalidNewPassword || newPasswordRemembered == empty) {
                // The confirm field uses the same handler class; the last constructor argument
                // tells the two apart (0 here, 1 there).
                newPasswordRemembered = new PasswordInputHandler(onSubmit, newPassword, 0);
                composer.updateRememberedValue(newPasswordRemembered);
            }
            Function1 onNewPasswordChange = (Function1) newPasswordRemembered;
            composer.endReplaceGroup();
            AgentScreens.SettingsTextField(newPasswordValue, onNewPasswordChange, "\u65b0\u5bc6\u7801", true, false, "change-password-next", 6, null, null, composer, 1772928, 400);
            MutableState confirmPassword = this.confirmPassword;
            String confirmValue = (String) confirmPassword.getValue();
            composer.startReplaceGroup(-648318448);
            // Keyed the same way as the new-password handler, but on confirmPassword instead of
            // newPassword.
            boolean invalidConfirm = composer.changed(confirmPassword) | composer.changed(onSubmit);
            Object confirmRemembered = composer.rememberedValue();
            if (invalidConfirm || confirmRemembered == empty) {
                confirmRemembered = new PasswordInputHandler(onSubmit, confirmPassword, 1);
                composer.updateRememberedValue(confirmRemembered);
            }
            Function1 onConfirmChange = (Function1) confirmRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-648310530);
            boolean allowSubmit = this.allowSubmit;
            boolean changedAllowSubmit = composer.changed(allowSubmit);
            Function2 validator = this.validator;
            // The done handler depends on four inputs, and a change in any of allowSubmit,
            // validator, newPassword or confirmPassword replaces it.
            boolean invalidDone = changedAllowSubmit | composer.changed(validator) | composer.changed(newPassword) | composer.changed(confirmPassword);
            Object doneRemembered = composer.rememberedValue();
            if (invalidDone || doneRemembered == empty) {
                doneRemembered = new PasswordDoneHandler(allowSubmit, validator, newPassword, confirmPassword, 0);
                composer.updateRememberedValue(doneRemembered);
            }
            Function1 onDone = (Function1) doneRemembered;
            composer.endReplaceGroup();
            // Only the confirm field gets KeyboardActions, with onDone as the first handler, and
            // it sits 12 below the first field.
            AgentScreens.SettingsTextField(confirmValue, onConfirmChange, "\u786e\u8ba4\u65b0\u5bc6\u7801", true, false, "change-password-confirm", 7,
                    new androidx.compose.foundation.text.KeyboardActions(onDone, null, null, null, null, null),
                    ComposeJava.padding(modifier, 0.0F, 12, 0.0F, 0.0F), composer, 102436224, 16);
            long hintFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            long hintLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            // Hint text is drawn at 13sp with an 18sp line height in palette.text2, 8 below the
            // confirm field.
            ComposeJava.Text("\u81f3\u5c11 10 \u4e2a\u5b57\u7b26\uff0c\u9700\u5305\u542b\u5b57\u6bcd\u3001\u6570\u5b57\u3001\u7b26\u53f7\u4e2d\u7684\u81f3\u5c11\u4e24\u7c7b",
                    ComposeJava.padding(modifier, 0.0F, 8, 0.0F, 0.0F), palette.text2, hintFontSize, null, null, null,
                    0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3126, 6, 130032);
            composer.startReplaceGroup(-648301392);
            String errorMessage = this.errorMessage;
            // The error line is emitted only when errorMessage is non-null and StringsKt.isBlank returns
            // false for it.
            if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                // The error is drawn at 14sp in palette.err, 10 below the hint, and carries a test
                // tag.
                long errorFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                Modifier errorModifier = TestTagKt.testTag(ComposeJava.padding(modifier, 0.0F, 10,
                        0.0F, 0.0F), "change-password-error");
                ComposeJava.Text(this.errorMessage, errorModifier, palette.err, errorFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131056);
            }
            // The group closes whether or not the error was emitted, so the error slot has the
            // same group structure in both cases.
            composer.endReplaceGroup();
            // The button is 22 below the content above, fills the width, is 50 high and is clipped
            // to RoundedCornerShape(14) before the background is drawn, so the rectangle fill
            // follows the rounded clip.
            Modifier buttonModifier = ClipKt.clip(ComposeJava.height(SizeKt.fillMaxWidth(ComposeJava.padding(modifier,
                    0.0F, 22, 0.0F, 0.0F), 1.0F), 50), ComposeJava.RoundedCornerShape(14));
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            // The fill is palette.accent; alpha is 0.45 when allowSubmit is false and 1.0
            // otherwise, so a disabled button stays visible but faded.
            Modifier backgroundModifier = androidx.compose.ui.draw.AlphaKt.alpha(ComposeJava.background(buttonModifier, palette.accent, backgroundShape), !allowSubmit ? 0.45F : 1.0F);
            Role role = ComposeJava.role(0);
            composer.startReplaceGroup(-648283791);
            // allowSubmit is not a key for this action, because enabling is handled separately by
            // the enabled argument of clickable.
            boolean invalidClick = composer.changed(validator) | composer.changed(newPassword) | composer.changed(confirmPassword);
            Object clickRemembered = composer.rememberedValue();
            if (invalidClick || clickRemembered == empty) {
                clickRemembered = new CapturedAction((Object) validator, (Object) newPassword, (Object) confirmPassword, 7);
                composer.updateRememberedValue(clickRemembered);
            }
            Function0 onClick = (Function0) clickRemembered;
            composer.endReplaceGroup();
            // this.allowSubmit is passed as the enabled flag, so the remembered onClick cannot
            // fire while submission is off.
            Modifier clickableModifier = ComposeJava.clickable(backgroundModifier, this.allowSubmit, null, role, onClick);
            composer.startReplaceGroup(-648281893);
            boolean saving = this.saving;
            boolean invalidSemantics = composer.changed(saving) | composer.changed(allowSubmit);
            Object semanticsRemembered = composer.rememberedValue();
            if (invalidSemantics || semanticsRemembered == empty) {
                // The semantics block is rebuilt when saving or allowSubmit changes, so
                // accessibility state tracks both flags.
                semanticsRemembered = new SubmitSemantics(0, saving, allowSubmit);
                composer.updateRememberedValue(semanticsRemembered);
            }
            Function1 semanticsBlock = (Function1) semanticsRemembered;
            composer.endReplaceGroup();
            // Semantics wrap the clickable chain and the test tag wraps everything, so the tag
            // finds the whole button.
            Modifier submitModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(clickableModifier, false, semanticsBlock), "change-password-submit");
            // Submit button box with its centered label
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, submitModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first insertion a node is created with the ComposeUiNode constructor; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when the stored value differs
            // from the current one, which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                CommonUtils.updateAndApply(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposeJava.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The label switches to its in-progress text while saving is true.
            String buttonLabel = saving ? "\u4fdd\u5b58\u4e2d..." : "\u4fdd\u5b58\u65b0\u5bc6\u7801";
            long buttonFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // Must stay between the node setup above and composer.endNode() below so the label lands
            // inside the button box.
            ComposeJava.Text(buttonLabel, null, palette.sendFg, buttonFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            // Closes the node opened by startReusableNode; it must pair with that call.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
