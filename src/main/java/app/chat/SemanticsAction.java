/*
 * Single-argument function whose kind selects a small action driven by one flag. Kind 0 copies a
 * conversation group with the flag written into its user state. Kinds 1 and 2 choose between two
 * accessibility descriptions. Most other kinds set a fixed Chinese description and mark the node
 * disabled when the flag is false. Kinds 17 and 18 scale an integer with a sign chosen by the
 * flag, and the rest set the node's selected state. Every semantics kind returns Unit, while kinds
 * 0, 17 and 18 return values.
 */
package app.chat;

import app.model.ConversationGroup;
import app.model.GroupUserState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsAction implements Function1 {
    public final int kind;
    public final boolean enabled;

    public SemanticsAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 3 to 5 and 7 to 16 set a fixed description and call disabled only when enabled is
        // false; some texts repeat across kinds, such as 3 and 16, 8 and 10, 9 and 12, so each
        // case is edited on its own.
        switch (this.kind) {
            case 0:
                // Unlike the other kinds, this one receives a stored group, not a semantics
                // receiver. A missing user state starts from a new GroupUserState, and the flag
                // goes into that copy through copy$default with mask 5, as written.
                ConversationGroup stored = (ConversationGroup) object;
                Intrinsics.checkNotNullParameter(stored, "stored");
                GroupUserState userState = stored.userState;
                return ConversationGroup.copy$default(stored, null, null, null, 0L, 0L, false, 0, false, null, null, false, GroupUserState.copy$default(userState != null ? userState : new GroupUserState(), false, this.enabled, 0L, 5), 917503);
            case 1: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The node is never disabled here. True gives the in-progress text "正在创建"
                // (creating), and false gives the idle "创建 Agent" (create Agent) label.
                SemanticsPropertiesKt.setContentDescription(semantics, this.enabled ? "正在创建" : "创建 Agent");
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // True reads as waiting for the server to confirm, and false as the plain save
                // label; neither value disables the node.
                SemanticsPropertiesKt.setContentDescription(semantics, this.enabled ? "等待服务器确认" : "保存");
                return Unit.INSTANCE;
            }
            case 3: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // New-conversation label, the same text that kind 16 sets.
                SemanticsPropertiesKt.setContentDescription(semantics, "新对话");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Leave-group-chat label; when the flag is false the node is also disabled.
                SemanticsPropertiesKt.setContentDescription(semantics, "退出群聊");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Safe-save label.
                SemanticsPropertiesKt.setContentDescription(semantics, "安全保存");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The flag always goes to setSelected; the located-card text is added only when it is true.
                boolean enabled = this.enabled;
                // The selected state is always written, so a false flag actively clears selection
                // rather than leaving it unset.
                SemanticsPropertiesKt.setSelected(semantics, enabled);
                if (enabled) {
                    SemanticsPropertiesKt.setStateDescription(semantics, "已定位原卡片");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Label for closing the card without filling it in.
                SemanticsPropertiesKt.setContentDescription(semantics, "不填了，关掉这张卡");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Submit-answer label, the same text as kind 10.
                SemanticsPropertiesKt.setContentDescription(semantics, "提交回答");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Skip-question label, repeated by kind 12.
                SemanticsPropertiesKt.setContentDescription(semantics, "跳过提问");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Same text as kind 8; changing one leaves the other as it is.
                SemanticsPropertiesKt.setContentDescription(semantics, "提交回答");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Send-answer label, a different text from the submit label of kinds 8 and 10.
                SemanticsPropertiesKt.setContentDescription(semantics, "发送回答");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Same text as kind 9.
                SemanticsPropertiesKt.setContentDescription(semantics, "跳过提问");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Retry label.
                SemanticsPropertiesKt.setContentDescription(semantics, "重试");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Group-name label; it is disabled the same way as the buttons when the flag is
                // false.
                SemanticsPropertiesKt.setContentDescription(semantics, "群名");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Save-group-name label.
                SemanticsPropertiesKt.setContentDescription(semantics, "保存群名");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Same new-conversation text as kind 3.
                SemanticsPropertiesKt.setContentDescription(semantics, "新对话");
                if (!this.enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            }
            case 17:
                // True keeps the sign and false negates it; integer division by 4 then truncates
                // toward zero. For example, 10 gives 2 with true and -2 with false, and 3 gives 0
                // either way.
                int intValue = ((Integer) object).intValue();
                if (!this.enabled) {
                    intValue = -intValue;
                }
                return intValue / 4;
            case 18:
                // The reverse of kind 17: true negates. For example, 13 gives -2 with true (-13 /
                // 6) and 2 with false.
                int intValue2 = ((Integer) object).intValue();
                if (this.enabled) {
                    intValue2 = -intValue2;
                }
                return intValue2 / 6;
            case 19: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // setSelected is only called with true; a false flag leaves the node untouched.
                if (this.enabled) {
                    SemanticsPropertiesKt.setSelected(semantics, true);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Same behaviour as kind 19: only a true flag writes selected.
                if (this.enabled) {
                    SemanticsPropertiesKt.setSelected(semantics, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Negative kinds and kinds 21 and above write the flag as is, so false clears
                // selection, unlike kinds 19 and 20.
                SemanticsPropertiesKt.setSelected(semantics, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
