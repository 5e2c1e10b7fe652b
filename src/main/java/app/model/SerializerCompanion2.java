/*
 * Gives access to the shared CompanionSerializer.INSTANCE through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
   public final KSerializer serializer() {
      return CompanionSerializer.INSTANCE;
   }
}
