package app.ui2;

import android.os.Build;
import app.chat.ChatUiState;
import app.model.AgentSummary;
import app.notification.TapAction;

/**
 * Each Object field means something different per kind. The casts in a() must match what the
 * caller passed, or they throw ClassCastException.
 */
public final class PermissionRequestAction implements z2.a_2 {
    public final int kind;
    public final Object holder;
    public final Object text;
    public final Object action;
    public final Object target;
    public final O.c0_2 error;

    public PermissionRequestAction(Object holder, Object text, Object action, Object target, O.c0_2 error, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.text = text;
        this.action = action;
        this.target = target;
        this.error = error;
    }

    /**
     * Always kind 1. text may be null, holder is a z2.c_2, and error holds the raw input.
     */
    public PermissionRequestAction(String text, z2.c_2 holder, z2.a_2 action, O.c0_2 error, O.c0_2 target) {
        this.kind = 1;
        this.text = text;
        this.holder = holder;
        this.action = action;
        this.error = error;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.error.setValue(null);
                z2.e_2 main = ((GrokSidebarActions) this.holder).main;
                AgentSummary summary = (AgentSummary) this.action;
                A2.k_2.b(summary);
                String mainBotId = ((ChatUiState) this.target).mainBotId;
                main.h((String) this.text, Boolean.valueOf(!I2.v_2.Y(summary.id, mainBotId)));
                break;
            case 1:
                String str = (String) this.text;
                // When text is null, holder computes it from the error state's value. If holder
                // returns null, the state is set to null and action runs.
                if (str == null) {
                    str = (String) ((z2.c_2) this.holder).i(I2.o_2.X0((String) this.error.getValue()).toString());
                }
                O.c0_2 mutableState = (O.c0_2) this.target;
                mutableState.setValue(str);
                if (((String) mutableState.getValue()) == null) {
                    ((z2.a_2) this.action).a();
                    break;
                }
                break;
            default:
                d.i_2 launcher = (d.i_2) this.action;
                O.c0_2 mutableState2 = this.error;
                mutableState2.setValue(null);
                TapAction tapAction;
                // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older
                // versions always open settings. From 33, a holder that is not Boolean.TRUE,
                // including null, requests the permission.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!A2.k_2.a((Boolean) this.holder, Boolean.TRUE)) {
                        tapAction = TapAction.REQUEST;
                    } else {
                        tapAction = TapAction.OPEN_SETTINGS;
                    }
                } else {
                    tapAction = TapAction.OPEN_SETTINGS;
                }
                // This dispatches by ordinal, so the order of TapAction's constants decides which
                // branch each value takes. Any other ordinal throws E0.e_2.
                int ordinal = tapAction.ordinal();
                if (ordinal == 0) {
                    // A non-null callback in text replaces the launcher request.
                    z2.a_2 callback = (z2.a_2) this.text;
                    if (callback != null) {
                        callback.a();
                    } else {
                        try {
                            launcher.n1("android.permission.POST_NOTIFICATIONS");
                        } catch (RuntimeException unused) {
                            mutableState2.setValue("无法申请通知权限，请稍后重试。");
                        }
                    }
                } else if (ordinal == 1) {
                    ((z2.a_2) this.target).a();
                } else {
                    throw new E0.e_2(0);
                }
                break;
        }
        return m2.z_2.a;
    }
}
