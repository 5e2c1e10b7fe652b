/*
 * Describes one input that a credential form asks for: its key, title and description, whether it
 * must be filled, whether its value is secret, and an optional help link. Instances are immutable
 * values, and equals, hashCode and toString cover all six fields in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class CredentialField {
   public final String name;
   public final String title;
   public final String description;
   public final boolean required;
   public final boolean secret;
   /**
    * May be null; equals and hashCode treat null as an ordinary value.
    */
   public final String helpUrl;

   public CredentialField(String name, String title, String description, boolean required, boolean secret, String helpUrl) {
      this.name = name;
      this.title = title;
      this.description = description;
      this.required = required;
      this.secret = secret;
      this.helpUrl = helpUrl;
   }

   public final String getHelpUrl() {
      return this.helpUrl;
   }

   public final boolean getRequired() {
      return this.required;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CredentialField)) {
         return false;
      } else {
         CredentialField field = (CredentialField) other;
         // Fields are compared in declaration order: null-safe equality for the strings and == for
         // the two flags.
         if (!Intrinsics.areEqual(this.name, field.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, field.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, field.description)) {
            return false;
         } else if (this.required != field.required) {
            return false;
         } else if (this.secret != field.secret) {
            return false;
         } else {
            return Intrinsics.areEqual(this.helpUrl, field.helpUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds name, title, description, required and secret with multiplier 31, then adds the hash
      // of helpUrl, or 0 when it is null.
      int result = CommonUtils.hashBoolean(
            CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashObject(this.name.hashCode() * 31, 31, this.title), 31, this.description), 31, this.required),
            31,
            this.secret
      );
      String helpUrl = this.helpUrl;
      return result + (helpUrl == null ? 0 : helpUrl.hashCode());
   }

   @Override
   public String toString() {
      // Lists all six fields in declaration order; the class holds only field metadata, not an
      // entered value.
      StringBuilder builder = new StringBuilder("CredentialField(name=");
      builder.append(this.name);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", required=");
      builder.append(this.required);
      builder.append(", secret=");
      builder.append(this.secret);
      builder.append(", helpUrl=");
      builder.append(this.helpUrl);
      builder.append(')');
      return builder.toString();
   }
}
