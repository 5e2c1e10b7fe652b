/*
 * Renders two kinds of Compose item bodies behind one Function4, and switching_field picks the
 * kind. In case 0 the index selects an entry from a CollaborationPage, which is drawn as one of
 * three things: a time label, a status line, or a chat message row with an optional avatar box and
 * a weighted column. That column holds an optional name, a Surface bubble and any attachments. In
 * any other case the index selects a ChatAttachment page, which goes to the image viewer with a
 * remembered MatchingValueUpdater built from the pager state and the MutableState in third. Every
 * startReplaceGroup is closed before the method returns or throws, which keeps the composer's
 * group stack balanced.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.model.AgentSummary;
import app.model.ChatAttachment;
import app.model.ChatMessage2;
import app.model.CollaborationPage;
import app.model.DouPreset;
import app.model.Status;
import app.model.SyncMarker;
import app.model.Time;
import app.chat.MainContent;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ChatListContent implements Function4 {
   /**
    * Selects the body in invoke. 0 renders a list item, and every other value, negative ones
    * included, renders a pager page.
    */
   public final int switching_field;
   /**
    * Holds a CollaborationPage in case 0 and an ArrayList of ChatAttachment otherwise. The index
    * argument is used on it directly, so an index out of range throws IndexOutOfBoundsException
    * during composition.
    */
   public final Object first;
   /**
    * Holds an EdaPalette in case 0 and a PagerState otherwise.
    */
   public final Object second;
   /**
    * Holds a List of AgentSummary in case 0, searched for each message's sender, and otherwise a
    * MutableState that is handed to MatchingValueUpdater.
    */
   public final Object third;

   /**
    * The payloads are stored untyped, and only the casts in invoke check them, so a wrong type
    * shows up as a ClassCastException the first time the body composes.
    */
   public ChatListContent(Object first, Object second, Object third, int switchingField) {
      this.switching_field = switchingField;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Case 0 expects first to be a CollaborationThread, second an EdaPalette and third a List of
    * AgentSummary. Otherwise first must be an ArrayList of ChatAttachment, second the pager state
    * and third a MutableState.
    */
   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      switch (this.switching_field) {
         case 0: {
            LazyItemScope itemScope = (LazyItemScope)scope;
            // Unboxes the item index, which also feeds composerImpl.changed when the caller's
            // flags leave its state unknown.
            int itemIndex = ((Number)index).intValue();
            Composer composerImpl = (Composer)composer;
            int dirty = ((Number)changed).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$items");
            // The index is mixed into the changed flags before the 144 comparison. When that match
            // holds and getSkipping() is true, nothing is drawn for this item.
            if ((((dirty & 0x30) == 0 ? dirty | (composerImpl.changed(itemIndex) ? 32 : 16) : dirty) & 0x91) == 144
                  && composerImpl.getSkipping()) {
               // With dirty 0x80 and an unchanged index the flags become 0x90, and 0x90 & 0x91 is
               // 144, so the item is skipped. With dirty 0x81 the result is 0x91 and the item is
               // drawn again.
               composerImpl.skipToGroupEnd();
            } else {
               // The cast to SyncMarker throws if the page holds anything else. The instanceof
               // checks below then choose the branch.
               SyncMarker item = (SyncMarker)((CollaborationPage)this.first).items.get(itemIndex);
               boolean isTimeLabel = item instanceof Time;
               EdaPalette palette = (EdaPalette)this.second;
               Modifier.Companion modifier = Modifier.Companion;
               if (isTimeLabel) {
                  // Each branch uses its own replace-group key, so when an index changes from one
                  // item kind to another, the old subtree is replaced rather than reused.
                  composerImpl.startReplaceGroup(555525416);
                  String text = ((Time)item).text;
                  long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                  Modifier labelModifier = ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifier,
                        1.0F), 0.0F, 8);
                  TextAlign textAlign = ComposeJava.textAlign(3);
                  // Draws the label at 12 sp in palette.text3, using the width-filling modifier
                  // and the alignment computed above.
                  ComposeJava.Text(text, labelModifier, palette.text3, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 3120, 0, 130544);
                  composerImpl.endReplaceGroup();
               } else if (!(item instanceof Status)) {
                  if (!(item instanceof ChatMessage2)) {
                     // Any item that is not a TimeLabel, Status or ChatMessage2 closes its group
                     // and then throws kotlin.NoWhenBranchMatchedException.
                     composerImpl.startReplaceGroup(-674817120);
                     // The group is ended before the throw so the composer is not left with an
                     // open group.
                     composerImpl.endReplaceGroup();
                     throw new NoWhenBranchMatchedException();
                  }
                  composerImpl.startReplaceGroup(556231720);
                  // look up the agent that sent this message
                  Iterator iterator = ((List)this.third).iterator();
                  Object element;
                  do {
                     if (!iterator.hasNext()) {
                        element = null;
                        break;
                     }
                     element = iterator.next();
                  } while (!Intrinsics.areEqual(((AgentSummary)element).id, ((ChatMessage2)item).senderId));
                  // The sender may be null. Every later use checks for null and falls back to
                  // fields of the message itself.
                  AgentSummary sender = (AgentSummary)element;
                  Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                  Alignment.Vertical verticalAlignment = Alignment.Companion.getBottom();
                  // Lays the row out from the start with children aligned to the bottom, so the
                  // avatar lines up with the lower edge of the message column.
                  androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                  int rowKeyHash = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  // Follows the standard node protocol: a new node is created only while
                  // inserting, otherwise the existing node is reused. Measure policy, locals and
                  // modifier are then pushed into it.
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(constructor);
                  } else {
                     composerImpl.useNode();
                  }
                  Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeJava.set(composerImpl, rowPolicy, setMeasurePolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeJava.set(composerImpl, rowLocals, setLocals);
                  Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // The key hash is written only on insert or when it differs from the remembered
                  // value, which avoids redundant updates on recomposition.
                  if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                     CommonUtils.updateAndApply(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                  }
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  ComposeJava.set(composerImpl, rowMaterialized, setModifier);
                  // The avatar box is emitted for every message and only its contents depend on
                  // showAvatar, so a message without an avatar still keeps the same leading slot.
                  Modifier avatarBoxModifier = ComposeJava.width(modifier, 30);
                  MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                  int boxKeyHash = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, avatarBoxModifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(constructor);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposeJava.set(composerImpl, boxPolicy, setMeasurePolicy);
                  ComposeJava.set(composerImpl, boxLocals, setLocals);
                  if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                     CommonUtils.updateAndApply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                  }
                  ComposeJava.set(composerImpl, boxMaterialized, setModifier);
                  // This group wraps only the conditional avatar, so toggling showAvatar does not
                  // shift the slots of the nodes that follow.
                  composerImpl.startReplaceGroup(-675339938);
                  ChatMessage2 message2 = (ChatMessage2)item;
                  boolean showAvatar = message2.showAvatar;
                  String senderName = message2.senderName;
                  if (showAvatar) {
                     String name;
                     // The name prefers the sender's display name. It falls back to the message's
                     // senderName when there is no sender or when the sender's display name is
                     // null.
                     if (sender == null || (name = sender.getDisplayName()) == null) {
                        name = senderName;
                     }
                     List avatarUrls;
                     if (sender != null) {
                        avatarUrls = sender.getAvatarUrls();
                     } else {
                        avatarUrls = null;
                     }
                     // Missing avatar URLs fall back to the shared kotlin.collections.EmptyList.INSTANCE value, so the card
                     // never receives null.
                     List urls = avatarUrls == null ? EmptyList.INSTANCE : avatarUrls;
                     // When no sender matched, both the colour and the preset are passed as null.
                     String avatarColor = sender != null ? sender.resolveAvatarColor() : null;
                     DouPreset avatarPreset = sender != null ? sender.avatarPreset : null;
                     AvatarUiKt.AgentAvatarCard(name, message2.senderId, 22, 8.0F, urls, false, false, avatarColor, avatarPreset,
                           false, false, composerImpl, 3456, 0, 1632);
                  }
                  composerImpl.endReplaceGroup();
                  // Closes the avatar box before the column starts, so the column becomes the
                  // row's second child.
                  composerImpl.endNode();
                  // Float.NaN leaves the minimum width unspecified, while 640 caps the maximum.
                  Modifier columnBase = ComposeJava.widthIn(modifier, Float.NaN, 640);
                  if (!(1.0F > 0.0)) {
                     throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                  }
                  // Weight 1 with fill false lets the column take up to the row's remaining space
                  // without being forced to fill it. Together with the 640 cap, short messages
                  // stay narrow.
                  Modifier columnModifier = columnBase.then(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false));
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                  int columnKeyHash = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(constructor);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposeJava.set(composerImpl, columnPolicy, setMeasurePolicy);
                  ComposeJava.set(composerImpl, columnLocals, setLocals);
                  if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                     CommonUtils.updateAndApply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                  }
                  ComposeJava.set(composerImpl, columnMaterialized, setModifier);
                  composerImpl.startReplaceGroup(-675328429);
                  // The name line uses the same preference as the avatar: display name first, then
                  // the message's own senderName.
                  if (message2.showName) {
                     if (sender != null) {
                        String displayName = sender.getDisplayName();
                        if (displayName != null) {
                           senderName = displayName;
                        }
                     }
                     long nameFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                     ComposeJava.Text(senderName, ComposeJava.padding(modifier, 10, 0.0F, 0.0F, 4), palette.text3,
                           nameFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120,
                           0, 131056);
                  }
                  composerImpl.endReplaceGroup();
                  RoundedCornerShape bubbleShape = ComposeJava.RoundedCornerShape(20);
                  // The tag is built from messageId, for example "collaboration-message-" followed
                  // by that id, so each bubble can be found by its message.
                  Modifier bubbleModifier = TestTagKt.testTag(modifier, "collaboration-message-" + message2.messageId);
                  // rememberComposableLambda keeps one lambda instance under this key across
                  // recompositions, so the Surface is not handed a new function each time.
                  ComposableLambdaImpl bubbleContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1715763501, true, mainContent(new MainContent((ChatMessage2)item, 1, palette)), composerImpl, 0);
                  ComposeJava.Surface(bubbleModifier, bubbleShape, palette.card, 0L, 0.0F, 0.0F, null, (Function2) bubbleContent, composerImpl, 12582912, 120);
                  composerImpl.startReplaceGroup(-675303881);
                  List attachments = message2.attachments;
                  // When the list is empty, no attachment list is composed at all. The attachments
                  // field must not be null, because isEmpty is called on it.
                  if (!attachments.isEmpty()) {
                     AttachmentComposablesKt.AttachmentList(attachments, null, composerImpl, 0, 2);
                  }
                  composerImpl.endReplaceGroup();
                  // Closes the column, then the row, then the message group. This order mirrors
                  // how they were opened.
                  composerImpl.endNode();
                  composerImpl.endNode();
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(555747934);
                  Status status = (Status)item;
                  String text = status.text;
                  long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                  // Tone ordinal 0 uses palette.text3, 1 uses a fixed colour, and 2 uses
                  // palette.err. Any other ordinal throws, so adding a tone constant needs a new
                  // branch here.
                  int ordinal = status.tone.ordinal();
                  long color;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           throw new NoWhenBranchMatchedException();
                        }
                        color = palette.err;
                     } else {
                        color = ColorKt.Color(4290283064L);
                     }
                  } else {
                     color = palette.text3;
                  }
                  // Status text fills the width with 30 of leading padding and is tagged with
                  // relayId, for example "collaboration-status-" followed by that id.
                  ComposeJava.Text(text,
                        TestTagKt.testTag(ComposeJava.padding(SizeKt.fillMaxWidth(modifier,
                        1.0F), 30, 0.0F, 0.0F, 0.0F), "collaboration-status-" + status.relayId), color, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
                  composerImpl.endReplaceGroup();
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope)scope;
            int page = ((Number)index).intValue();
            Composer composerImpl = (Composer)composer;
            int dirty = ((Number)changed).intValue();
            Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
            // The page number indexes the attachment list directly, so the list must have at least
            // as many entries as the pager has pages.
            ChatAttachment attachment = (ChatAttachment)((ArrayList)this.first).get(page);
            androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState)this.second;
            // Only the page equal to pagerState.getCurrentPage() is marked active. Every other page is passed
            // false.
            boolean active = page == pagerState.getCurrentPage();
            composerImpl.startReplaceGroup(855747131);
            // page counts as changed if the flags mark it so, or if they leave it uncertain and
            // changed(page) reports a difference.
            boolean pageChanged = (dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(page) || (dirty & 0x30) == 32;
            // With flag bits 0x00 or 0x40, the XOR exceeds 32 and changed(page) decides. Bits 0x20
            // mark the page changed outright. Bits 0x10 give exactly 32 and fail the first test,
            // and they are not 32 for the second, so the page counts as unchanged.
            boolean invalid = composerImpl.changed(pagerState) | pageChanged;
            // The | operator, not ||, makes changed(pagerState) run on every composition, so the
            // composer's slot for it is always read and updated in the same order.
            Object remembered = composerImpl.rememberedValue();
            // The callback is rebuilt when pagerState or page changes, or when the slot still
            // holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new MatchingValueUpdater(page, pagerState, (MutableState)this.third);
               composerImpl.updateRememberedValue(remembered);
            }
            Function1 callback = (Function1)remembered;
            composerImpl.endReplaceGroup();
            // The viewer receives the attachment, whether its page is current, and the remembered
            // callback built for this page.
            AgentScreens.ImageViewer(attachment, active, callback, composerImpl, 0);
            return Unit.INSTANCE;
         }
      }
   }

   // MainContent is a Kotlin class whose @Composable invoke takes the composer and the change mask.
   static Function2 mainContent(MainContent content) {
      // Casts the change mask to Integer, so any other type throws ClassCastException. On success
      // the adapter returns Unit.
      return (composer, changed) -> {
         content.invoke((Composer) composer, (Integer) changed);
         return Unit.INSTANCE;
      };
   }
}
