/*
 * Bundles five one-argument callbacks behind $r8$classId: a role change for a share entry, two
 * LazyColumn builders, a DisposableEffect that listens for clock changes, and a handler for a save
 * result. The four Object fields keep their names, but each case casts them to the types it needs,
 * so their meaning changes per case. The four-state constructor always selects the save-result
 * case. A field of the wrong type for the chosen id fails with ClassCastException when invoke
 * runs.
 */
package app.ui2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.accessibility.ItemKeyLambda;
import app.attachment.SaveResult;
import app.model.AgentSummary;
import app.model.AgentShareEntry;
import app.ui3.EdaPalette;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;

public final class ViewModelLambda implements Function1 {
   public final Object $this_AgentShareDialog;
   public final Object $this_StorageUsedRow;
   public final Object $this_chatInfoLabel;
   public final Object $this_withContext;
   public final int $r8$classId;

   /**
    * Always id 4, handled by the SaveResult branch: the saving flag, message, duration and counter
    * go into $this_chatInfoLabel, $this_AgentShareDialog, $this_withContext and
    * $this_StorageUsedRow.
    */
   public ViewModelLambda(MutableState savingState, MutableState messageState, MutableState durationState, MutableIntState counterState) {
      this.$r8$classId = 4;
      this.$this_chatInfoLabel = savingState;
      this.$this_AgentShareDialog = messageState;
      this.$this_withContext = durationState;
      this.$this_StorageUsedRow = counterState;
   }

   /**
    * first, second, third and fourth are stored in $this_AgentShareDialog, $this_withContext,
    * $this_StorageUsedRow and $this_chatInfoLabel, an order unlike the four-state constructor's.
    */
   public ViewModelLambda(Object first, Object second, Object third, Object fourth, int classId) {
      this.$r8$classId = classId;
      this.$this_AgentShareDialog = first;
      this.$this_withContext = second;
      this.$this_StorageUsedRow = third;
      this.$this_chatInfoLabel = fourth;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$r8$classId) {
         case 0:
            return this.invoke((String)arg);
         case 1:
            return this.invokeWithPalette((LazyListScope)arg);
         case 2:
            return this.invokeWithCallbacks((LazyListScope)arg);
         case 3:
            return this.invoke((DisposableEffectScope)arg);
         default:
            return this.invoke((SaveResult)arg);
      }
   }

   /**
    * Calls the actions' set function with the agent's id, the entry's user id and the new role,
    * then stores the returned text in the label state.
    */
   private Unit invoke(String role) {
      Intrinsics.checkNotNullParameter(role, "role");
      String label = (String)((AgentShareActions)this.$this_AgentShareDialog).set.invoke(((AgentSummary)this.$this_withContext).id, ((AgentShareEntry)this.$this_StorageUsedRow).userId, role);
      ((MutableState)this.$this_chatInfoLabel).setValue(label);
      return Unit.INSTANCE;
   }

   /**
    * Emits a header item, one item per list element and a footer item; the element count is read
    * from the list once, when this builder runs.
    */
   private Unit invokeWithPalette(LazyListScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.lambda4);
      StringLabelLambda keyLabel = new StringLabelLambda(14);
      List items = (List)this.$this_AgentShareDialog;
      int count = items.size();
      ItemKeyLambda key = new ItemKeyLambda(keyLabel, 24, items);
      MessageKindLabeler contentType = new MessageKindLabeler(1, items);
      // Mode 0 passes a Function1, a String and a palette to ListItemContent; case 2 passes three
      // Function1 values with mode 1 under the same key.
      ComposableLambdaImpl content = new ComposableLambdaImpl(-632812321, true, new ListItemContent(items, (Function1)this.$this_withContext, (String)this.$this_StorageUsedRow, (EdaPalette)this.$this_chatInfoLabel, 0));
      scope.items(count, key, contentType, (kotlin.jvm.functions.Function4) content);
      scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.lambda5);
      return Unit.INSTANCE;
   }

   private Unit invokeWithCallbacks(LazyListScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.lambda2);
      StringLabelLambda keyLabel = new StringLabelLambda(15);
      List items = (List)this.$this_AgentShareDialog;
      int count = items.size();
      ItemKeyLambda key = new ItemKeyLambda(keyLabel, 25, items);
      MessageKindLabeler contentType = new MessageKindLabeler(2, items);
      ComposableLambdaImpl content = new ComposableLambdaImpl(-632812321, true, new ListItemContent(items, (Function1)this.$this_withContext, (Function1)this.$this_StorageUsedRow, (Function1)this.$this_chatInfoLabel, 1));
      scope.items(count, key, contentType, (kotlin.jvm.functions.Function4) content);
      scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.lambda3);
      return Unit.INSTANCE;
   }

   /**
    * Registers a broadcast receiver for clock, time-zone and date changes, plus a lifecycle
    * observer, both over the same defaults and state. It returns the context, receiver, owner and
    * observer in a SettingsReceiverCleanup, which serves as the effect's dispose step.
    */
   private SettingsReceiverCleanup invoke(DisposableEffectScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
      ChatDefaults defaults = (ChatDefaults)this.$this_StorageUsedRow;
      MutableState state = (MutableState)this.$this_chatInfoLabel;
      RefreshReceiver receiver = new RefreshReceiver(defaults, state);
      // refresh when the system clock, time zone or date changes
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.TIME_SET");
      filter.addAction("android.intent.action.TIMEZONE_CHANGED");
      filter.addAction("android.intent.action.DATE_CHANGED");
      int sdkInt = Build.VERSION.SDK_INT;
      Context context = (Context)this.$this_AgentShareDialog;
      if (sdkInt >= 33) {
         // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, which stops other apps from sending to
         // this receiver; the system time broadcasts still arrive.
         ContextCompat.registerReceiver(context, receiver, filter, (String)null, (Handler)null, 4);
      } else {
         ContextCompat.registerReceiver(context, receiver, filter, (String)null, (Handler)null, 4);
      }

      LifecycleObserverAdapter observer = new LifecycleObserverAdapter(defaults, state);
      LifecycleOwner owner = (LifecycleOwner)this.$this_withContext;
      owner.getLifecycle().addObserver(observer);
      return new SettingsReceiverCleanup(context, receiver, owner, observer);
   }

   /**
    * Clears the saving flag and shows the result's label with duration 1800 for SAVED or 3200 for
    * any other result, then bumps the counter.
    */
   private Unit invoke(SaveResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      Boolean saving = Boolean.FALSE;
      ((MutableState)this.$this_chatInfoLabel).setValue(saving);
      Long duration;
      if (result == SaveResult.SAVED) {
         duration = 1800L;
      } else {
         duration = 3200L;
      }

      ((MutableState)this.$this_AgentShareDialog).setValue(result.label);
      ((MutableState)this.$this_withContext).setValue(duration);
      // Two SAVED results in a row write the same label and 1800, but the counter still moves, for
      // example from 1 to 2, so its state changes on every call. At Integer.MAX_VALUE the counter
      // wraps to Integer.MIN_VALUE.
      MutableIntState counter = (MutableIntState)this.$this_StorageUsedRow;
      counter.setIntValue(counter.getIntValue() + 1);
      return Unit.INSTANCE;
   }
}
