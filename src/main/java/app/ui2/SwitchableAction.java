/*
 * Restart lambda shared by seven composables. kind picks the target, and the generic fields hold
 * that target's arguments, with meanings that vary by kind. invoke rebuilds the changed flags from
 * bits with the force bit set, calls the target and returns Unit. Each constructor fixes which
 * argument lands in which field, and the casts in invoke must match that layout or a
 * ClassCastException follows at recomposition.
 */
package app.ui2;

import app.chat.ChatUiState;
import androidx.compose.runtime.Composer;
import app.model.AgentShareEntry;
import app.model.AgentShareList;
import app.model.AgentSummary;
import app.model.ConversationPreview;
import java.util.List;
import java.util.Set;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchableAction implements Function2 {
    /**
     * 0 is the colleague item, 1 the share row, 2 the profile avatar sheet, 3 group invites, 4 the
     * delete-account dialog and 5 the import card. Any other value goes to the voice picker.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * Typed as the base Function because its arity varies: Function0 for kinds 0, 1, 2, 4 and 5,
     * Function2 for kind 3, and Function1 for the voice picker.
     */
    public final Function callback;
    /**
     * The caller's changed mask; only bit 1 is added before use.
     */
    public final int bits;

    // Kind 1: share-contact row.
    public SwitchableAction(AgentShareEntry contact, AgentShareList shareList, boolean selected, Function1 onToggle, Function0 onMessage, int i) {
        this.kind = 1;
        this.first = contact;
        this.second = shareList;
        this.flag = selected;
        this.third = onToggle;
        this.callback = onMessage;
        this.bits = i;
    }

    /**
     * Matches the layout read by kinds 0 and 3 and by the default branch. third is a Modifier for
     * kinds 0 and 3 and a Function1 for the voice picker. second is a preview, a Set or a String
     * respectively.
     */
    public SwitchableAction(Object first, Object second, boolean flag, Function callback, Object third, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.callback = callback;
        this.third = third;
        this.bits = i;
    }

    /**
     * Matches the layout read by kinds 2 and 5. callback and third are Function0, while second
     * holds a Function0 for kind 2 and a Function1 for kind 5.
     */
    public SwitchableAction(Object obj, boolean z, Function0 function0, Function obj2, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.flag = z;
        this.callback = function0;
        this.second = obj2;
        this.third = function02;
        this.bits = i;
    }

    // Kind 4: delete-account dialog.
    public SwitchableAction(boolean isWorking, String phrase, Function0 work, Function1 onPhraseChange, Function0 onDismiss, int i) {
        this.kind = 4;
        this.flag = isWorking;
        this.first = phrase;
        this.callback = work;
        this.second = onPhraseChange;
        this.third = onDismiss;
        this.bits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch follows the same three steps, and the incoming changed int is read and
        // discarded.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                AgentScreens.colleagueItem((AgentSummary) this.first, (ConversationPreview) this.second, this.flag, (Function0) this.callback, (Modifier) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                AgentShareComponents.ShareRow((AgentShareEntry) this.first, (AgentShareList) this.second, this.flag, (Function1) this.third, (Function0) this.callback, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ChatRowKt.ProfileAvatarSheet((AgentSummary) this.first, this.flag, (Function0) this.callback, (Function0) this.second, (Function0) this.third, composer3, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ChatActions.GroupInvites((List) this.first, (Set) this.second, this.flag, (Function2) this.callback, (Modifier) this.third, composer4, updatedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ChatActions.showDeleteAccountDialog(this.flag, (String) this.first, (Function0) this.callback, (Function1) this.second, (Function0) this.third, composer5, updatedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                AgentScreens.showImportCard((ChatUiState) this.first, this.flag, (Function0) this.callback, (Function1) this.second, (Function0) this.third, composer6, updatedFlags6);
                return Unit.INSTANCE;
            // Any kind outside 0 through 5, for example 6, lands here.
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                CallScreenKt.VoicePicker((List) this.first, (String) this.second, this.flag, (Function1) this.callback, (Function1) this.third, composer7, updatedFlags7);
                return Unit.INSTANCE;
        }
    }
}
