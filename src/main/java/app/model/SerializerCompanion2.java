package app.model;

public final class SerializerCompanion2 {
   /**
    * Always returns the shared CompanionSerializer.INSTANCE.
    */
   public final U2.a_2 serializer() {
      return CompanionSerializer.INSTANCE;
   }
}
