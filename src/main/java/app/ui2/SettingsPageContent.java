/*
 * One Function3 class acts as three Compose bodies with receivers, chosen by kind. Kind 0 takes a
 * ColumnScope and shows CallScreenKt.SaveLocationNotice. Kind 1 takes a RowScope and draws a white
 * text. Any other kind takes a LazyItemScope and adds a padded Spacer. The three shared instances
 * are created when the class loads. Each branch checks its receiver for null first, then skips or
 * draws according to the 0x11 flag test.
 */
package app.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPageContent implements Function3 {
    /**
     * Shared instances for kinds 0, 1 and 2. kind is final, so each one always draws the same
     * content.
     */
    public static final SettingsPageContent settingsSubPage;
    public static final SettingsPageContent textButton;
    public static final SettingsPageContent item;
    public final int kind;

    public SettingsPageContent(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                // Each branch casts the receiver to its own scope type, so passing the scope meant
                // for another kind throws ClassCastException.
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsSubPage");
                // The mask keeps bits 0 and 4. Only 16 can take the skipToGroupEnd() path, and only when getSkipping() is
                // true.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Called with 0 and the composer as its only arguments.
                    CallScreenKt.SaveLocationNotice(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope textButtonScope = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // Same test as kind 0. For example, changed 17 masks to 17, so the text is drawn.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws with color White; 390 is passed unchanged with the composer.
                    ComposeJava.Text("\u5173\u95ed", null, ComposeJava.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The default branch uses the same skip test, so kind 2 can skip as well.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The last of the four padding values is 24 and the other three are 0. The
                    // Spacer itself gets 0 with the composer.
                    SpacerKt.Spacer(ComposeJava.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 24.0F), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    static {
        // These numbers match the case labels in invoke. item uses 2, which reaches the default
        // branch.
        settingsSubPage = new SettingsPageContent(0);
        textButton = new SettingsPageContent(1);
        item = new SettingsPageContent(2);
    }
}
