/*
 * Click handler with two kinds that share five untyped slots. Kind 0 toggles one option of a
 * question: it computes the new answer list, stores it under the question id in the answers map
 * state, and for a fresh single-choice pick removes that question's entry from a second map state.
 * Any other kind acts only when flag is true: it opens the card's auth URL, reports the card id to
 * a callback, moves the watcher to Waiting and completes the pending deferred with null.
 */
package app.ui2;

import android.content.Context;

import java.util.List;
import java.util.Map;

import app.model.CredentialCard;
import app.model.QuestionItem;
import app.model.QuestionOption;
import app.chat.ReplyState;
import app.chat.ReplyWatcher;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

public final class GroupUpdateTask implements Function0 {
   public final int kind;
   public final boolean flag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public GroupUpdateTask(boolean flag, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            List selected = (List)this.first;
            QuestionOption option = (QuestionOption)this.second;
            QuestionItem question = (QuestionItem)this.third;
            boolean wasSelected = this.flag;
            String optionId = option.value;
            boolean multiSelect = question.multi;
            // Deselect, add to a multi-select answer, or replace a single answer
            List answer = wasSelected ? CollectionsKt.minus(selected, optionId) : multiSelect ? CollectionsKt.plus(selected, optionId) : CollectionsKt.listOf(optionId);
            MutableState answers = (MutableState)this.fourth;
            Map current = (Map)answers.getValue();
            String questionId = question.id;
            // MapsKt.plus builds a new map with this question's entry replaced, so the state
            // receives a fresh map rather than a mutated one.
            answers.setValue(MapsKt.plus(current, new Pair(questionId, answer)));
            // Only a newly picked single-choice answer clears the question's entry in the fifth
            // state; deselecting or a multi-select pick leaves that entry in place.
            if (!multiSelect && !wasSelected) {
               MutableState other = (MutableState)this.fifth;
               other.setValue(MapsKt.minus((Map)other.getValue(), questionId));
            }

            return Unit.INSTANCE;
         }
         default: {
            CredentialCard card = (CredentialCard)this.first;
            ReplyWatcher watcher = (ReplyWatcher)this.fourth;
            CompletableDeferred pending = (CompletableDeferred)this.fifth;
            // With flag false the branch does nothing, and the deferred stays incomplete.
            if (this.flag) {
               String url = card.authUrl;
               ChatUtilsKt.openUrl((Context)this.third, url);
               String id = card.id;
               ((Function1)this.second).invoke(id);
               ReplyState waiting = ReplyState.Waiting;
               watcher.stateFlow.setValue(waiting);
               // Completion comes after the state change, so anything awaiting the deferred
               // resumes with the watcher already Waiting.
               pending.complete(null);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
