/*
 * Chains two no-argument callbacks: invoke runs $first and then $second and returns Unit. All
 * seven switch branches hold the same two calls, so $r8$classId does not change behaviour.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SequentialAction implements Function0 {
   public final Function0 $first;
   public final Function0 $second;
   public final int $r8$classId;

   /**
    * Neither callback is checked here; a null $first or $second only fails when invoke runs.
    */
   public SequentialAction(Function0 first, Function0 second, int classId) {
      this.$r8$classId = classId;
      this.$first = first;
      this.$second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.$r8$classId) {
         case 0:
            // The order is fixed, so if $first throws, $second is not reached and the exception
            // propagates to the caller.
            this.$first.invoke();
            this.$second.invoke();
            return Unit.INSTANCE;
         case 1:
            this.$first.invoke();
            this.$second.invoke();
            return Unit.INSTANCE;
         case 2:
            this.$first.invoke();
            this.$second.invoke();
            return Unit.INSTANCE;
         case 3:
            this.$first.invoke();
            this.$second.invoke();
            return Unit.INSTANCE;
         case 4:
            this.$first.invoke();
            this.$second.invoke();
            return Unit.INSTANCE;
         case 5:
            this.$first.invoke();
            this.$second.invoke();
            return Unit.INSTANCE;
         default:
            this.$first.invoke();
            this.$second.invoke();
            return Unit.INSTANCE;
      }
   }
}
