/*
 * Bundles many small callbacks into one Function1. kind, fixed at construction, picks the branch
 * of invoke, and source, state and callback are the three captured values that each branch casts
 * to its own types. The branches cover image-load listeners, adding an invited member to a group,
 * a lookup, form field edits, accessibility text, a pressed highlight, search-hit navigation,
 * folder and agent picks, a permission result, a zoom toggle and a device switch. If kind and the
 * captured objects do not match, the cast throws ClassCastException. Kinds 1 and 2 return a group
 * copy and a string; the others return Unit.
 */
package app.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import app.chat.ChatController;


import app.model.ConversationGroup;
import app.model.GroupHumanMember;
import app.model.AgentSummary;
import app.model.ChatSearchHit;
import app.model.CredentialField;
import app.model.GroupInvited;
import app.model.WorkspaceDevice;
import app.model.UserProfile;

import app.ui3.EdaPalette;
import app.ui2.ComposeJava;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ActionHandler implements Function1 {

	/**
	 * Kinds 0 to 10 each have their own branch; every other value falls to the default branch.
	 */
	public final int kind;
	public final Object source;
	public final Object state;
	public final Object callback;

	public ActionHandler(Object obj, Object obj1, Object obj2, int kind) {
		this.kind = kind;
		source = obj;
		state = obj1;
		callback = obj2;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				// Loading, success and error states go to source, state and callback respectively,
				// and a null listener is skipped. EmptyState calls nothing, and any other subtype
				// throws NoWhenBranchMatchedException.
				ImageState loadState = (ImageState) obj;
				Function1 listener;
				if (loadState instanceof LoadingState) {
					listener = (Function1) source;
					if (listener != null) {
						listener.invoke(loadState);
					}
				} else if (loadState instanceof SuccessState) {
					listener = (Function1) state;
					if (listener != null) {
						listener.invoke(loadState);
					}
				} else if (loadState instanceof ErrorState) {
					listener = (Function1) callback;
					if (listener != null) {
						listener.invoke(loadState);
					}
				} else if (!(loadState instanceof EmptyState)) {
					throw new NoWhenBranchMatchedException();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				ConversationGroup group = (ConversationGroup) obj;
				Intrinsics.checkNotNullParameter(group, "stored");
				GroupInvited invite = (GroupInvited) source;
				String memberId = invite.userId;
				String label = invite.state;
				// The status falls back to "invited" when StringsKt.isBlank holds for the label.
				String status = StringsKt.isBlank(label) ? "invited" : label;
				ChatController viewModel = (ChatController) state;
				UserProfile user = viewModel.uiState.getValue().user;
				// inviterId is null when the controller's ui state has no user. joinedAt comes
				// from the controller's clock function.
				String inviterId = user != null ? user.id : null;
				long joinedAt = ((Number) viewModel.clock.invoke()).longValue();
				GroupHumanMember member = new GroupHumanMember(memberId, "member", status, inviterId, joinedAt);
				// Any existing human with the same userId is dropped before the new member is
				// appended at the end. Inviting someone twice therefore replaces the entry instead
				// of duplicating it: humans [a, b] with an invite for b gives [a, b'].
				ArrayList others = new ArrayList<>();
				Iterator iterator = group.humans.iterator();
				while (iterator.hasNext()) {
					Object item = iterator.next();
					if (!Intrinsics.areEqual(((GroupHumanMember) item).userId, memberId)) {
						others.add(item);
					}
				}

				ArrayList members = (ArrayList) CollectionsKt.plus(others, member);
				// A non-null alias adds or replaces the memberId entry in humanNames; a null alias
				// keeps the map as it is.
				String alias = (String) callback;
				Map aliases = group.humanNames;
				return ConversationGroup.copy$default(group, null, null, null, 0L, 0L, false, 0, false, members,
						alias != null ? MapsKt.plus(aliases, new Pair(memberId, alias)) : aliases, false, null, 1023999);
			}
			case 2: {
				String targetId = (String) obj;
				Intrinsics.checkNotNullParameter(targetId, "targetId");
				// The lookup result is always returned. Only a null result also clears the value
				// held in state and sets callback to false.
				String result = (String) ((Function1) source).invoke(targetId);
				if (result == null) {
					((MutableState) state).setValue(null);
					((MutableState) callback).setValue(Boolean.FALSE);
				}
				return result;
			}
			case 3: {
				String text = (String) obj;
				Intrinsics.checkNotNullParameter(text, "it");
				MutableState values = (MutableState) state;
				Map current = (Map) values.getValue();
				CredentialField field = (CredentialField) source;
				String key = field.name;
				// The text is stored under the field name before the error check, so an existing
				// value for that key is replaced and a missing key is added.
				values.setValue(MapsKt.plus(current, new Pair(key, text)));
				// Errors are touched only for a required field, and only when StringsKt.isBlank(text) is
				// false.
				if (field.required && !StringsKt.isBlank(text)) {
					MutableState errors = (MutableState) callback;
					errors.setValue(MapsKt.minus((Map) errors.getValue(), key));
				}
				return Unit.INSTANCE;
			}
			case 4: {
				Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
				Collection labels = (Collection) callback;
				String suffix;
				// Example: source "A", state "B" and labels [x, y] give "A B · xy", because
				// joinToString gets an empty separator, prefix and postfix, no limit (-1) and
				// "..." as truncation text. Empty labels give "A B".
				if (labels.isEmpty()) {
					suffix = "";
				} else {
					suffix = " \u00b7 ".concat(CollectionsKt.joinToString(labels, "", "", "", -1, "...", null));
				}

				SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, (String) source + " " + (String) state + suffix);
				return Unit.INSTANCE;
			}
			case 5: {
				ContentDrawScope scope = (ContentDrawScope) obj;
				Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
				// scope.drawContent() runs first, so the highlight is drawn after it. At alpha 0 nothing
				// more is drawn.
				scope.drawContent();
				State alphaState = (State) callback;
				// alphaState is read again for each use, so the alpha drawn is the value read at
				// that moment.
				if (((Number) alphaState.getValue()).floatValue() > 0.0F) {
					Dp shape = (Dp) source;
					EdaPalette colors = (EdaPalette) state;
					// Without a corner radius the plain rect is drawn. With one, the radius is
					// turned into pixels for both corner values.
					if (shape == null) {
						ComposeJava.drawRect(scope, colors.press, ((Number) alphaState.getValue()).floatValue());
					} else {
						long color = colors.press;
						float alpha = ((Number) alphaState.getValue()).floatValue();
						float radius = shape.getValue();
						ComposeJava.drawRoundRect(scope, color, 0L, ComposeJava.getSize(scope), CornerRadiusKt.CornerRadius(ComposeJava.toPx(scope, radius), ComposeJava.toPx(scope, radius)), Fill.INSTANCE, alpha, null, ComposeJava.getDefaultBlendMode());
					}
				}

				return Unit.INSTANCE;
			}
			case 6: {
				Intrinsics.checkNotNullParameter((ChatSearchHit) obj, "hit");
				// The state is hidden first. groupId, when present, takes precedence over the
				// conversation and message pair.
				((MutableState) callback).setValue(Boolean.FALSE);
				String targetId = ((ChatSearchHit) obj).groupId;
				if (targetId != null) {
					((Function1) source).invoke(targetId);
				} else {
					((Function2) state).invoke(((ChatSearchHit) obj).agentId, ((ChatSearchHit) obj).messageId);
				}
				return Unit.INSTANCE;
			}
			case 7: {
				// callback is cleared to null before source is called with the string held in
				// state and the chosen folder.
				Intrinsics.checkNotNullParameter((String) obj, "folder");
				((MutableState) callback).setValue(null);
				((Function2) source).invoke((String) state, (String) obj);
				return Unit.INSTANCE;
			}
			case 8: {
				// callback is cleared to null first. Then source receives the id of the
				// AgentSummary in state and the chosen list.
				Intrinsics.checkNotNullParameter((List) obj, "chosen");
				((MutableState) callback).setValue(null);
				((Function2) source).invoke(((AgentSummary) state).id, (List) obj);
				return Unit.INSTANCE;
			}
			case 9: {
				boolean granted = (Boolean) obj;
				// The counter rises by one on every result, granted or not, so two equal results
				// in a row still change it.
				MutableIntState counter = (MutableIntState) callback;
				counter.setIntValue(counter.getIntValue() + 1);
				if (!granted) {
					Context context = (Context) source;
					Intrinsics.checkNotNullParameter(context, "context");
					boolean showRationale = false;
					// Below API 33 showRationale stays false, so every denial calls state. On API
					// 33 and later the rationale answer decides.
					if (Build.VERSION.SDK_INT >= 33) {
						// Walk the context wrappers to find the hosting activity
						Activity activity;
						while (true) {
							// Activity is itself a ContextWrapper, so the wrapper check runs first
							// and the Activity check second. Unwrapping through getBaseContext
							// ends with null once a base that is not a wrapper is reached.
							if (!(context instanceof ContextWrapper)) {
								activity = null;
								break;
							}

							if (context instanceof Activity) {
								activity = (Activity) context;
								break;
							}

							context = ((ContextWrapper) context).getBaseContext();
						}

						if (activity != null) {
							int sdk = Build.VERSION.SDK_INT;
							if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS",
									"android.permission.POST_NOTIFICATIONS")) {
								// showRationale takes ActivityCompat's answer for
								// POST_NOTIFICATIONS on this activity. When no activity was found,
								// it stays false.
								showRationale = sdk >= 32 ? ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")
										: sdk == 31 ? ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")
										: ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS");
							}
						}
					}

					// state is invoked only for a denial where no rationale is to be shown.
					if (!showRationale) {
						((Function0) state).invoke();
					}
				}
				return Unit.INSTANCE;
			}
			// source is set to false, then the float toggles: above 1.0 it becomes 1.0, otherwise
			// 2.5. For example, 2.5 gives 1.0 plus the offset reset below, while 1.0 gives 2.5 and
			// keeps the offset.
			case 10: {
				((MutableState) source).setValue(Boolean.FALSE);
				((MutableFloatState) state).setFloatValue(((MutableFloatState) state).getFloatValue() > 1.0F ? 1.0F : 2.5F);
				// The offset is reset to Offset 0L only when the value ends at 1.0 or below.
				if (((MutableFloatState) state).getFloatValue() <= 1.0F) {
					Offset offset = (Offset) ComposeJava.offsetBox(0L);
					((MutableState) callback).setValue(offset);
				}
				return Unit.INSTANCE;
			}
			default: {
				// Forwards the device id from state, the agent id from callback and the boolean to
				// the Function3 in source.
				boolean enabled = ((Boolean) obj).booleanValue();
				((Function3) source).invoke(((WorkspaceDevice) state).deviceId, ((AgentSummary) callback).id, enabled);
				return Unit.INSTANCE;
			}
		}
	}
}
