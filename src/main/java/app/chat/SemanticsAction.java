package app.chat;

import app.model.ConversationGroup;
import app.model.GroupUserState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback shared by many call sites; kind picks the action and enabled is its only captured
 * flag.
 */
public final class SemanticsAction implements Function1 {
    public final int kind;
    public final boolean enabled;

    public SemanticsAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 3 to 5 and 7 to 16 set a fixed description and call t_2.c only when enabled is
        // false; some texts repeat across kinds, such as 3 and 16, 8 and 10, 9 and 12, so each
        // case is edited on its own.
        switch (this.kind) {
            case 0:
                // A missing user state starts from a fresh GroupUserState; enabled goes into its
                // second field.
                ConversationGroup stored = (ConversationGroup) object;
                Intrinsics.checkNotNullParameter(stored, "stored");
                GroupUserState userState = stored.userState;
                return ConversationGroup.copy(stored, null, null, null, 0L, 0L, false, 0, false, null, null, false, GroupUserState.copy(userState != null ? userState : new GroupUserState(), false, this.enabled, 0L, 5), 917503);
            case 1: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Here enabled means in progress: the text reads creating instead of create agent.
                G0.t_2.e(semantics, this.enabled ? "正在创建" : "创建 Agent");
                return z_2.a;
            }
            case 2: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Here enabled means waiting for the server, shown instead of save.
                G0.t_2.e(semantics, this.enabled ? "等待服务器确认" : "保存");
                return z_2.a;
            }
            case 3: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "新对话");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 4: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "退出群聊");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 5: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "安全保存");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 6: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The flag always goes to h; the located-card text is added only when it is true.
                boolean enabled = this.enabled;
                G0.t_2.h(semantics, enabled);
                if (enabled) {
                    G0.t_2.i(semantics, "已定位原卡片");
                }
                return z_2.a;
            }
            case 7: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "不填了，关掉这张卡");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 8: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "提交回答");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 9: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "跳过提问");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 10: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "提交回答");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 11: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "发送回答");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 12: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "跳过提问");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 13: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "重试");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 14: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "群名");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 15: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "保存群名");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 16: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G0.t_2.e(semantics, "新对话");
                if (!this.enabled) {
                    G0.t_2.c(semantics);
                }
                return z_2.a;
            }
            case 17:
                // Integer division truncates toward zero: 10 gives 2 when enabled and -2 when not.
                int intValue = ((Integer) object).intValue();
                if (!this.enabled) {
                    intValue = -intValue;
                }
                return intValue / 4;
            case 18:
                // The sign is the reverse of kind 17: 12 gives -2 when enabled and 2 when not.
                int intValue2 = ((Integer) object).intValue();
                if (this.enabled) {
                    intValue2 = -intValue2;
                }
                return intValue2 / 6;
            case 19: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // h is only called with true; a false flag leaves the node untouched.
                if (this.enabled) {
                    G0.t_2.h(semantics, true);
                }
                return z_2.a;
            }
            case 20: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                if (this.enabled) {
                    G0.t_2.h(semantics, true);
                }
                return z_2.a;
            }
            default: {
                G0.j_2 semantics = (G0.j_2) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Unlike kinds 19 and 20, the flag is passed through even when false.
                G0.t_2.h(semantics, this.enabled);
                return z_2.a;
            }
        }
    }
}
