/*
 * Click action whose meaning depends on kind. Kind 0 clears error and calls the sidebar's main
 * callback with text and whether the summary differs from the main bot. Kind 1 resolves a value,
 * from text or by passing the trimmed input through a function, stores it in target and runs
 * action if the stored value is null. Any other kind handles the notification permission: it picks
 * request or settings from the API level and a flag, then runs a callback, launches the permission
 * request or opens settings.
 */
package app.ui2;

import androidx.activity.result.ActivityResultLauncher;
import android.os.Build;
import app.chat.ChatUiState;
import app.model.AgentSummary;
import app.notification.TapAction;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each Object field means something different per kind. The casts in invoke() must match what the
 * caller passed, or they throw ClassCastException.
 */
public final class PermissionRequestAction implements Function0 {
    public final int kind;
    public final Object holder;
    public final Object text;
    public final Object action;
    public final Object target;
    public final MutableState error;

    public PermissionRequestAction(Object holder, Object text, Object action, Object target, MutableState error, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.text = text;
        this.action = action;
        this.target = target;
        this.error = error;
    }

    /**
     * Always kind 1. text may be null, holder is a Function1, and error holds the raw input.
     */
    public PermissionRequestAction(String text, Function1 holder, Function0 action, MutableState error, MutableState target) {
        this.kind = 1;
        this.text = text;
        this.holder = holder;
        this.action = action;
        this.error = error;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.error.setValue(null);
                Function2 main = ((GrokSidebarActions) this.holder).main;
                AgentSummary summary = (AgentSummary) this.action;
                // Throws if action held null rather than an AgentSummary.
                Intrinsics.checkNotNull(summary);
                String mainBotId = ((ChatUiState) this.target).mainBotId;
                // The Boolean is true when summary.id differs from mainBotId, compared
                // case-sensitively since ignoreCase is false.
                main.invoke((String) this.text, Boolean.valueOf(!StringsKt.equals(summary.id, mainBotId, false)));
                break;
            case 1:
                String str = (String) this.text;
                if (str == null) {
                    // The trimmed input goes to holder, whose result may itself be null.
                    str = (String) ((Function1) this.holder).invoke(StringsKt.trim((String) this.error.getValue()).toString());
                }
                MutableState mutableState = (MutableState) this.target;
                mutableState.setValue(str);
                // Reads back from target rather than str; a null there, e.g. text null and holder
                // returning null, runs action.
                if (((String) mutableState.getValue()) == null) {
                    ((Function0) this.action).invoke();
                    break;
                }
                break;
            default:
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.action;
                MutableState mutableState2 = this.error;
                // Any earlier error message is cleared before a new attempt.
                mutableState2.setValue(null);
                TapAction tapAction;
                // From API 33 the notification permission can be requested at runtime, so REQUEST
                // is chosen unless holder is Boolean.TRUE; a null holder also gives REQUEST. Below
                // 33 the choice is always OPEN_SETTINGS.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Intrinsics.areEqual((Boolean) this.holder, Boolean.TRUE)) {
                        tapAction = TapAction.REQUEST;
                    } else {
                        tapAction = TapAction.OPEN_SETTINGS;
                    }
                } else {
                    tapAction = TapAction.OPEN_SETTINGS;
                }
                // This dispatches by ordinal, so the order of TapAction's constants decides which
                // branch each value takes. Any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = tapAction.ordinal();
                if (ordinal == 0) {
                    // A non-null callback in text takes precedence over launching the system
                    // request.
                    Function0 callback = (Function0) this.text;
                    if (callback != null) {
                        callback.invoke();
                    } else {
                        try {
                            launcher.launch("android.permission.POST_NOTIFICATIONS");
                        } catch (RuntimeException unused) {
                            mutableState2.setValue("无法申请通知权限，请稍后重试。");
                        }
                    }
                } else if (ordinal == 1) {
                    ((Function0) this.target).invoke();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
