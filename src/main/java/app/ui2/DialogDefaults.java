package app.ui2;

/**
 * Holds one prebuilt composable lambda wrapper, created at class initialization.
 */
public abstract class DialogDefaults {
   public static final W.a_2 defaultLambda;

   static {
      DialogLambdaBodies first = DialogLambdaBodies.first;
      // The first lambda wrapper is created but not kept
      new W.a_2(2056942033, first, false);
      DialogLambdaBodies second = DialogLambdaBodies.second;
      defaultLambda = new W.a_2(-818748204, second, false);
   }
}
