package app.ui2;

import app.chat.LoadState;

/**
 * Predicate that stays false until a LOADING snapshot has been seen. Before that, a snapshot that
 * differs from previous still yields true.
 */
public final class ReloadStateCheck extends s2.i_2 implements z2.e_2 {
   public Object snapshot;
   public final A2.r_2 seenLoading;
   public final EntryNavigationSnapshot previous;

   public ReloadStateCheck(A2.r_2 seenLoading, EntryNavigationSnapshot previous, q2.d_2 continuation) {
      this.seenLoading = seenLoading;
      this.previous = previous;
      super(2, continuation);
   }

   @Override
   public final Object h(Object value, Object continuation) {
      return ((ReloadStateCheck)this.k((EntryNavigationSnapshot)value, (q2.d_2)continuation)).m(m2.z_2.a);
   }

   @Override
   public final q2.d_2 k(Object value, q2.d_2 continuation) {
      // Every copy shares the same seenLoading object, so LOADING seen by one copy is visible to
      // all of them.
      ReloadStateCheck check = new ReloadStateCheck(this.seenLoading, this.previous, continuation);
      check.snapshot = value;
      return check;
   }

   @Override
   public final Object m(Object result) {
      m2.a_2.e(result);
      EntryNavigationSnapshot snapshot = (EntryNavigationSnapshot)this.snapshot;
      LoadState state = snapshot.loadState;
      LoadState loading = LoadState.LOADING;
      boolean changed = true;
      A2.r_2 seenLoading = this.seenLoading;
      if (state == loading) {
         // The flag is set before the test below. The LOADING snapshot itself returns false, and
         // every later non-LOADING one returns true.
         seenLoading.d = true;
      }

      // Unchanged only when loading was never seen and the snapshot matches the previous one
      if (state != loading) {
         if (!seenLoading.d) {
            EntryNavigationSnapshot previous = this.previous;
            if (!snapshot.hasPrecedingId(previous)) {
               LoadState previousState = previous.loadState;
               if (snapshot.loadState == previousState) {
                  changed = false;
               }
            }
         }
      } else {
         changed = false;
      }

      return changed;
   }
}
