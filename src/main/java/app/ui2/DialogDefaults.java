/*
 * Exposes defaultLambda, one ComposableLambdaImpl over DialogLambdaBodies.second, built once in
 * the static initializer so that every reader shares it.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogDefaults {
   public static final ComposableLambdaImpl defaultLambda;

   static {
      DialogLambdaBodies first = DialogLambdaBodies.first;
      // The first lambda wrapper is created but not kept
      new ComposableLambdaImpl(2056942033, false, first);
      DialogLambdaBodies second = DialogLambdaBodies.second;
      defaultLambda = new ComposableLambdaImpl(-818748204, false, second);
   }
}
