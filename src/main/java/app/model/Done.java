/*
 * Outcome variant wrapping a non-null JSON object body; two Done values are equal exactly when
 * their bodies are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class Done extends Outcome {
   public final JsonObject body;

   public Done(JsonObject body) {
      super();
      // Rejecting null at construction keeps the body dereference in hashCode and toString from
      // failing later.
      Intrinsics.checkNotNullParameter(body, "body");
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
         if (!Intrinsics.areEqual(this.body, done.body)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.body.hashCode();
   }

   @Override
   public String toString() {
      return "Done(body=" + this.body + ")";
   }
}
