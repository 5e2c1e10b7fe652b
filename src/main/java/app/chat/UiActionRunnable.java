package app.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.model.AgentSummary;
import app.ui2.AgentShareActions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A click action over three captured values, picked by kind. 3 hands a colleague and the chosen
 * role to onPick; 4 asks for the agent's colleagues and opens the picker; 11 closes the menu and
 * hands the peer id to onPick; 20 copies a message's text and 21 saves its images, both then
 * dismissing the menu; 22 ends a drag on the video slider by seeking to the dragged position.
 */
public final class UiActionRunnable implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public UiActionRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                ((Function2) this.first).invoke(this.second, ((MutableState) this.third).getValue());
                return Unit.INSTANCE;
            case 4:
                ((AgentShareActions) this.first).requestColleagues.invoke(((AgentSummary) this.second).id);
                ((MutableState) this.third).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 20: {
                ClipboardManager clipboard = (ClipboardManager) ((Context) this.first).getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, (String) this.second));
                }
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            }
            case 21:
                ((Function1) this.first).invoke(this.second);
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            default: {
                PlaybackController controller = (PlaybackController) this.first;
                // The slider runs over milliseconds, from 0 to the duration.
                try {
                    controller.engine.view.seekTo((int) ((MutableFloatState) this.second).getFloatValue());
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
