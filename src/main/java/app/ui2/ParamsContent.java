/*
 * Calls one composable function again with the arguments captured at construction. invoke takes
 * the Composer and an Integer, checks the Integer is not null, derives change flags from the
 * stored flags, casts the three generic fields back and calls the composable that kind selects.
 * Four constructors fill the same three Object fields from differently typed parameters, so which
 * field holds which argument depends on the kind. The Integer's value is discarded after the null
 * check; the flags always come from the field.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.model.BotTemplate;
import app.model.ChatMessage;
import app.model.ClientEntitlement;
import app.model.ConversationGroup;
import app.model.Row;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart lambdas: each kind calls one composable again with its captured arguments and updated change flags.
 */
public final class ParamsContent implements Function2 {
    /**
     * Values 0 to 8 each pick a composable, and any other value falls through to
     * conversationGroupListView. The first constructor always sets 5.
     */
    public final int kind;
    public final Object first;
    /**
     * The change bits stored at construction; every case builds its flags from this field, not
     * from the Integer argument.
     */
    public final int flags;
    public final Object second;
    public final Object text;

    /**
     * Sets kind 5 and stores the message in first, the style in second and the String in text,
     * matching the casts in case 5.
     */
    public ParamsContent(ChatMessage message, BubbleStyle style, String me, int flags) {
        this.kind = 5;
        this.first = message;
        this.second = style;
        this.text = me;
        this.flags = flags;
    }

    /**
     * second accepts any kotlin Function; invoke later casts it to Function0, Function1 or
     * Function2 depending on kind.
     */
    public ParamsContent(Object text, Object first, Function second, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Stores a String in text and a Function1 in second, the shape read by cases such as 1, 2 and
     * 3.
     */
    public ParamsContent(Object first, String text, Function1 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.text = text;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fills the same three fields with second typed as a Function0.
     */
    public ParamsContent(Object text, Function0 second, Object first, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer $composer = (Composer) p0;
        Integer changed = (Integer) p1;
        switch (kind) {
            case 0: {
                // intValue() unboxes the Integer only so that a null throws NullPointerException;
                // the result is discarded.
                changed.intValue();
                // Bit 0 is forced on before updateChangedFlags in every branch. For example, flags 6 goes in as 7,
                // and flags 7 stays 7.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String extension = (String) this.text;
                MentionRender tools = (MentionRender) this.first;
                Function0 onTap = (Function0) this.second;
                // The updated flags go as the last argument, where the composable expects its
                // change bits.
                AttachmentComposablesKt.attachmentsView(extension, tools, onTap, $composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Here first holds the list and text the preselected String, while case 2 puts the
                // text in text and the hint in first.
                List species = (List) this.first;
                String preselected = (String) this.text;
                Function1 onChange = (Function1) this.second;
                CharacterPickerKt.animalAvatarField(species, preselected, onChange, $composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String text = (String) this.text;
                String hint = (String) this.first;
                Function1 completion = (Function1) this.second;
                ChatActions.completionsView(text, hint, completion, $composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                // getClass() performs the same null check as intValue() does in other cases.
                changed.getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BotTemplate template = (BotTemplate) this.first;
                String extension2 = (String) this.text;
                Function1 onPick = (Function1) this.second;
                ChatActions.showCreationUX(template, extension2, onPick, $composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // text holds the ChatUiState, first the send callback and second the sign-in
                // callback.
                ChatUiState state = (ChatUiState) this.text;
                Function1 send = (Function1) this.first;
                Function1 signIn = (Function1) this.second;
                ChatComponents.incidentView(state, send, signIn, $composer, updated);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BubbleStyle right = (BubbleStyle) this.second;
                String me = (String) this.text;
                // The message comes from first, the style from second and the String from text, as
                // the kind 5 constructor stores them.
                ChatComponents.bodyView((ChatMessage) this.first, right, me, $composer, updated);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String title = (String) this.text;
                Function0 onSearch = (Function0) this.second;
                // The Modifier is read from first and passed just before the composer.
                Modifier modifier = (Modifier) this.first;
                ChatActions.header(title, onSearch, modifier, $composer, updated);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // text holds a Row and first a List; second must be a Function2 for this cast to
                // succeed.
                Row fact = (Row) this.text;
                List context = (List) this.first;
                Function2 onSelected = (Function2) this.second;
                ChatActions.bestAnswer(fact, context, onSelected, $composer, updated);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 storageGrid = (Function0) this.second;
                Function0 onRefresh = (Function0) this.first;
                // The entitlement is cast directly from text; second and first supply the two
                // Function0 arguments in that order.
                ChatActions.entitlementView((ClientEntitlement) this.text, storageGrid, onRefresh, $composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Covers any kind outside 0 to 8; text must hold a ConversationGroup and first a
                // List.
                ConversationGroup group = (ConversationGroup) this.text;
                List filter = (List) this.first;
                Function0 stories = (Function0) this.second;
                ChatActions.conversationGroupListView(group, filter, stories, $composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
