package app.model;

public final class Done extends Outcome {
   public final Z2.w_2 body;

   /**
    * body must be non-null. equals compares the whole body, while hashCode uses only its d field.
    */
   public Done(Z2.w_2 body) {
      super();
      A2.k_2.e(body, "body");
      this.body = body;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Done)) {
         return false;
      } else {
         Done done = (Done)obj;
         if (!A2.k_2.a(this.body, done.body)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.body.d.hashCode();
   }

   @Override
   public String toString() {
      return "Done(body=" + this.body + ")";
   }
}
