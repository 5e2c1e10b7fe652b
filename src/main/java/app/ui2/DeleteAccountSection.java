/*
 * Renders a delete-account block inside a settings column: a warning paragraph, a password field,
 * an optional error line, and a full-width button built as a Box node with a centred label. Values
 * arrive through the constructor, and passwordState and confirmState are shared MutableState
 * holders. Each callback handed to a child is cached in the composer's slot table inside its own
 * replace group. The groups must open in the same order on every pass, because remembered values
 * are read back from the slot the current group points at.
 */
package app.ui2;

import app.ui3.EdaPalette;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeleteAccountSection implements Function3 {
    public final String errorMessage;
    public final MutableState confirmState;
    public final MutableState passwordState;
    /**
     * Supplies text2 for the warning paragraph and err for both the error text and the button
     * background.
     */
    public final EdaPalette accountInfo;
    /**
     * Sets button opacity, is the second argument to ComposeJava.clickable, and feeds both
     * ChangeHandler and ActionSemantics.
     */
    public final boolean isLoading;
    public final Function0 onDelete;
    /**
     * Picks the button label and is passed to ActionSemantics.
     */
    public final boolean isSubmitting;

    /**
     * Parameter order differs from field order: the palette comes first and confirmState last, so
     * callers must follow this signature.
     */
    public DeleteAccountSection(EdaPalette palette, MutableState passwordState, Function0 onDelete, boolean isLoading, String errorMessage, boolean isSubmitting, MutableState confirmState) {
        this.accountInfo = palette;
        this.passwordState = passwordState;
        this.onDelete = onDelete;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.isSubmitting = isSubmitting;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope SettingsSubPage = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(SettingsSubPage, "$this$SettingsSubPage");
        // The body is skipped only when intValue & 17 equals 16 and composer.getSkipping() is true.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fixed warning paragraph in text2 at 15sp with a 22sp line height, tagged
            // delete-account-body.
            ComposeJava.Text("永久删除这个账号、你自己创建的 Agent、所有对话和设备登录，无法恢复。管理员分配给你的 Agent 只会解除绑定。", TestTagKt.testTag(ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 18), "delete-account-body"), this.accountInfo.text2, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(22), 0, false, 0, 0, null, null, composer, 3126, 6, 130032);
            // The state is read during composition, so a password change causes this body to
            // recompose.
            String it = (String) this.passwordState.getValue();
            // Each composer.startReplaceGroup call is closed by composer.endReplaceGroup() before the next one. Keep these
            // pairs balanced when adding or removing cached values.
            composer.startReplaceGroup(-100903538);
            boolean f = composer.changed(this.passwordState) | composer.changed(this.onDelete);
            Object onPasswordChange = composer.rememberedValue();
            // The marker for a slot that has never been written. It is fetched once and compared
            // in each cache group below.
            Object empty = Composer.Companion.getEmpty();
            // The text callback is rebuilt when either composer.changed check is true or the slot is
            // empty. Otherwise the value from composer.rememberedValue() is reused.
            if (f || onPasswordChange == empty) {
                onPasswordChange = new TextUpdateCallback(this.onDelete, this.passwordState, 2);
                composer.updateRememberedValue(onPasswordChange);
            }
            MutableState mutableState2 = this.confirmState;
            Function1 function1 = (Function1) onPasswordChange;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-100895499);
            // Only isLoading is checked, so the cached keyboard handler is replaced when isLoading
            // changes or the slot is still empty.
            boolean g = composer.changed(this.isLoading);
            Object onDone = composer.rememberedValue();
            if (g || onDone == empty) {
                onDone = new ChangeHandler(this.isLoading, mutableState2, 1);
                composer.updateRememberedValue(onDone);
            }
            composer.endReplaceGroup();
            // The field receives the cached text callback and a KeyboardActions whose onDone is
            // the cached handler, with the other actions left null.
            AgentScreens.LoginTextField(it, function1, "输入当前密码以确认", true, false, "delete-account-password", 7, new androidx.compose.foundation.text.KeyboardActions((Function1) onDone, null, null, null, null, null), null, composer, 1772928, 272);
            // This group opens even when no error is shown, so the slots of the later button
            // caches stay in the same place whether or not the error text is emitted.
            composer.startReplaceGroup(-100893556);
            String it2 = this.errorMessage;
            // Null and whitespace-only messages are both skipped, so "  " shows nothing.
            if (it2 != null && !StringsKt.isBlank(it2)) {
                ComposeJava.Text(it2, TestTagKt.testTag(ComposeJava.padding(Modifier.Companion, 0.0f, 10, 0.0f, 0.0f), "delete-account-error"), this.accountInfo.err, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.endReplaceGroup();
            // Full width, height 50, 22 in the second padding slot, clipped to a rounded shape of
            // 14.
            Modifier l = ClipKt.clip(ComposeJava.height(SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, 0.0f, 22, 0.0f, 0.0f), 1.0f), 50), ComposeJava.RoundedCornerShape(14));
            // With isLoading false the button draws at 0.45 alpha, otherwise fully opaque.
            float f2 = !this.isLoading ? 0.45f : 1.0f;
            Modifier g2 = androidx.compose.ui.draw.AlphaKt.alpha(ComposeJava.background(l, this.accountInfo.err, RectangleShapeKt.getRectangleShape()), f2);
            Role role = ComposeJava.role(0);
            composer.startReplaceGroup(-100876024);
            Object onSubmitClick = composer.rememberedValue();
            // There is no changed check here, so the StateSetter2 over confirmState is built only
            // when the slot is empty and is reused on every later pass.
            if (onSubmitClick == empty) {
                onSubmitClick = new StateSetter2(mutableState2, 17);
                composer.updateRememberedValue(onSubmitClick);
            }
            composer.endReplaceGroup();
            Modifier clickable = ComposeJava.clickable(g2, this.isLoading, null, role, (Function0) onSubmitClick);
            composer.startReplaceGroup(-100874317);
            // The semantics block is rebuilt when isSubmitting or isLoading changes.
            boolean g3 = composer.changed(this.isSubmitting) | composer.changed(this.isLoading);
            Object submitSemantics = composer.rememberedValue();
            if (g3 || submitSemantics == empty) {
                submitSemantics = new ActionSemantics(1, this.isSubmitting, this.isLoading);
                composer.updateRememberedValue(submitSemantics);
            }
            composer.endReplaceGroup();
            Modifier submitModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(clickable, false, (Function1) submitSemantics), "delete-account-submit");
            // A centre-aligned box policy, so the single label sits in the middle of the 50-high
            // button.
            MeasurePolicy i = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier e = ComposedModifierKt.materializeModifier(composer, submitModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On the first composition a new UI node is created from the factory. On recomposition
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // that order before its child label is emitted.
            ComposeJava.set(composer, i, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // i2 is written only when composer.getInserting() is true or the stored value differs from i2.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                CommonUtils.updateAndApply(i2, composer, i2, setter);
            }
            ComposeJava.set(composer, e, ComposeUiNode.Companion.getSetModifier());
            // The in-progress label shows while isSubmitting is true and the other label shows
            // otherwise, in white, 17sp, semibold.
            ComposeJava.Text(this.isSubmitting ? "正在注销…" : "注销账号", null, ComposeJava.getWhite(), androidx.compose.ui.unit.TextUnitKt.getSp(17), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Closes the node opened by composer.startReusableNode() above, so the label is the button's child.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
