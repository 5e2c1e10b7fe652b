package app.ui2;

import app.screens.FetchState;
import app.chat.LoadState;

/**
 * Predicate over an EntryNavigationSnapshot. It yields true only when neither loadState nor
 * fetchState is LOADING, and either one loading gives false.
 */
public final class MessageLoadingCheck extends s2.i_2 implements z2.e_2 {
   public Object snapshot;

   @Override
   public final Object h(Object value, Object continuation) {
      return ((MessageLoadingCheck)this.k((EntryNavigationSnapshot)value, (q2.d_2)continuation)).m(m2.z_2.a);
   }

   @Override
   public final q2.d_2 k(Object value, q2.d_2 continuation) {
      // Each call builds a fresh instance holding its own snapshot. The receiver is left
      // unchanged.
      MessageLoadingCheck check = new MessageLoadingCheck(2, continuation);
      check.snapshot = value;
      return check;
   }

   @Override
   public final Object m(Object result) {
      m2.a_2.e(result);
      EntryNavigationSnapshot snapshot = (EntryNavigationSnapshot)this.snapshot;
      boolean ready;
      if (snapshot.loadState != LoadState.LOADING) {
         FetchState loading = FetchState.LOADING;
         if (snapshot.fetchState != loading) {
            ready = true;
         } else {
            ready = false;
         }
      } else {
         ready = false;
      }

      return ready;
   }

   public MessageLoadingCheck(int arity, q2.d_2 continuation) {
      super(arity, continuation);
   }
}
