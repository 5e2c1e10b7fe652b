/*
 * Holds the arguments needed to draw one member item and forwards them to
 * ChatActions.renderMemberItem when Compose invokes it with a composer and change bits. The
 * constructor only stores values, and invoke decides whether to skip or to render. Both values of
 * variant lead to the same call with the same arguments, so the variant number changes nothing in
 * the output.
 */
package app.ui2;

import app.chat.ChatUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;

public final class FormLambda implements Function2 {
    /**
     * Picks the branch in invoke. Only 0 is matched, and any other value falls to the default
     * branch.
     */
    public final int variant;
    public final String text;
    public final LinkedHashMap firstMap;
    public final LinkedHashMap secondMap;
    public final LinkedHashMap thirdMap;
    public final ChatUiState chatUiState;
    public final Function1 callback;
    public final String selectedText;
    public final boolean enabled;
    public final ChatDetail chatDetail;
    public final Function2 content;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * The variant comes last among the parameters but is stored first. The other arguments follow
     * the order of the fields.
     */
    public FormLambda(String text, LinkedHashMap firstMap, LinkedHashMap secondMap, LinkedHashMap thirdMap, ChatUiState chatUiState, Function1 callback, String selectedText, boolean enabled, ChatDetail chatDetail, Function2 content, Function1 secondCallback, Function1 thirdCallback, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, int variant) {
        this.variant = variant;
        this.text = text;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
        this.chatUiState = chatUiState;
        this.callback = callback;
        this.selectedText = selectedText;
        this.enabled = enabled;
        this.chatDetail = chatDetail;
        this.content = content;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Skips only when the low two change bits equal 2 and the composer allows
                // skipping. For example, changed 2 or 6 gives 2 and may skip, while 0, 1 or 3
                // forces a render. skipToGroupEnd keeps the composer's slots aligned with what was
                // emitted before.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The caption text is passed after the callbacks and states rather than in its
                    // constructor position, and the composer goes last.
                    ChatActions.renderMemberItem(this.firstMap, this.secondMap, this.thirdMap, this.chatUiState, this.callback, this.selectedText, this.enabled, this.chatDetail, this.content, this.secondCallback, this.thirdCallback, this.firstState, this.secondState, this.thirdState, this.fourthState, this.text, composer);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Copies fields into locals before the call. The arguments and their order are
                    // the same as in case 0.
                    LinkedHashMap linkedHashMap = this.firstMap;
                    LinkedHashMap linkedHashMap2 = this.secondMap;
                    LinkedHashMap linkedHashMap3 = this.thirdMap;
                    MutableState secondState = this.secondState;
                    ChatActions.renderMemberItem(linkedHashMap, linkedHashMap2, linkedHashMap3, this.chatUiState, this.callback, this.selectedText, this.enabled, this.chatDetail, this.content, this.secondCallback, this.thirdCallback, this.firstState, secondState, this.thirdState, this.fourthState, this.text, composer2);
                }
                return Unit.INSTANCE;
        }
    }
}
