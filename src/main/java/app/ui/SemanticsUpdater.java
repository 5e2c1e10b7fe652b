/*
 * Turns one string into either an update of a ConversationGroup or accessibility text for a
 * Compose semantics node. kind and value are both final, so an instance performs the same action
 * every time it is invoked. The group kinds build new message or member lists and return the
 * result of ConversationGroup.copy$default with them. The semantics kinds differ only in which
 * property they set, whether fixed Chinese text is added and whether setRole follows. Any kind not
 * listed in the switch takes the default branch, which sets value as the content description.
 */
package app.ui;

import app.model.ChatMessage;
import app.model.ConversationGroup;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.CollectionsKt;

/**
 * kind picks the action and value is its string. Kinds 1 to 4 take a ConversationGroup and return
 * a new copy. All others take a SemanticsPropertyReceiver and return Unit.
 */
public final class SemanticsUpdater implements Function1 {

	/**
	 * Passing a receiver of the wrong type for the kind throws ClassCastException at the cast.
	 */
	public final int kind;
	public final String value;

	public SemanticsUpdater(String value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				// Besides the text, kinds 0, 10, 22 and 25 also call setRole: with 5 for kind 0
				// and with 0 for the others.
				app.ui2.ComposeJava.setRole((SemanticsPropertyReceiver) obj, 5);
				return Unit.INSTANCE;
			}
			case 1: {
				final ConversationGroup group = (ConversationGroup) obj;
				Intrinsics.checkNotNullParameter(group, "stored");
				Iterable messages = group.messages;
				// updated is pre-sized from the message count, or 10 when the size is unknown. It
				// keeps the original order and length.
				ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
				for (ChatMessage message : (Iterable<ChatMessage>) messages) {
					// Every message whose id equals value is replaced by a copy that passes true
					// in one slot; the rest go in unchanged. If no id matches, the new list holds
					// the same messages.
					if (Intrinsics.areEqual(message.id, this.value)) {
						message = ChatMessage.copy$default(message, null, null, null, 0L, null, false, null, null, null, null, true, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -134221825, 63);
					}
					updated.add(message);
				}
				// The rebuilt list goes in the messages position of copy$default; the other
				// arguments are nulls, zeros and false.
				return ConversationGroup.copy$default(group, null, null, updated, 0L, 0L, false, 0, false, null, null, false, null, 1048567);
			}
			case 2: {
				ConversationGroup group = (ConversationGroup) obj;
				Intrinsics.checkNotNullParameter(group, "it");
				// value goes into the first argument slot of copy$default; the remaining slots
				// carry nulls, zeros or false.
				return ConversationGroup.copy$default(group, this.value, null, null, 0L, 0L, false, 0, false, null, null, false, null, 1048573);
			}
			case 3: {
				ConversationGroup group = (ConversationGroup) obj;
				Intrinsics.checkNotNullParameter(group, "it");
				// CollectionsKt.minus removes only the first occurrence of value, so a duplicated
				// id leaves one copy behind. The result is wrapped in a new ArrayList.
				return ConversationGroup.copy$default(group, null, new ArrayList(CollectionsKt.minus(group.memberAgentIds, this.value)), null, 0L, 0L, false, 0, false, null, null, false, null, 1048571);
			}
			case 4: {
				ConversationGroup group = (ConversationGroup) obj;
				// Unlike kind 1, this removes every message whose id equals value, so the list can
				// shrink by more than one. If none match, the copy gets a list with the same
				// messages.
				Iterable messages = group.messages;
				ArrayList remaining = new ArrayList<>();
				for (Object item : messages) {
					if (!Intrinsics.areEqual(((ChatMessage) item).id, this.value)) {
						remaining.add(item);
					}
				}
				return ConversationGroup.copy$default(group, null, null, remaining, 0L, 0L, false, 0, false, null, null, false, null, 1048567);
			}
			case 5: {
				// Kinds 5 to 9, 11, 12, 14, 20, 21, 23 and 26 to 28 all pass value alone as the
				// content description, with no role; they differ only in their kind number.
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 6: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 7: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 8: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 9: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 10: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				app.ui2.ComposeJava.setRole((SemanticsPropertyReceiver) obj, 0);
				return Unit.INSTANCE;
			}
			case 11: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 12: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 13: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				// Kinds 13, 16, 19 and 24 add fixed text before or after value. The other setContentDescription
				// calls pass value alone.
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value + " 正在工作");
				return Unit.INSTANCE;
			}
			case 14: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 15: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				// Kinds 15, 17 and 18 use setStateDescription rather than setContentDescription.
				SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 16: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				// Here the fixed text comes first, followed by one space and value, so "A" gives
				// "已选择 A".
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "已选择 " + this.value);
				return Unit.INSTANCE;
			}
			case 17: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 18: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 19: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				// The prefix ends in a full-width colon with no space after it, so "A" gives
				// "当前模型：A".
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "当前模型：" + this.value);
				return Unit.INSTANCE;
			}
			case 20: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 21: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 22: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				app.ui2.ComposeJava.setRole((SemanticsPropertyReceiver) obj, 0);
				return Unit.INSTANCE;
			}
			case 23: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 24: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				// The suffix follows one space, so "A" gives "A 的头像".
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value + " 的头像");
				return Unit.INSTANCE;
			}
			case 25: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				app.ui2.ComposeJava.setRole((SemanticsPropertyReceiver) obj, 0);
				return Unit.INSTANCE;
			}
			case 26: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 27: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			case 28: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
			default: {
				// Kinds above 28, and negative kinds, land here and behave like kind 5.
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
				return Unit.INSTANCE;
			}
		}
	}
}
