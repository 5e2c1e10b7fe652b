/*
 * Resume state for ClawClient.requestPageToken. On resume it keeps the incoming value, marks the
 * resume and re-enters requestPageToken with itself. A suspended marker is returned unchanged;
 * otherwise the value is boxed.
 */
package app.model;

import app.ui2.ComposeJava;
import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPageTokenContinuation extends ContinuationImpl {
   public final ClawClient owner;
   public ClawClient worker;
   public Object result;
   public int label;

   public RequestPageTokenContinuation(ClawClient clawClient, ContinuationImpl continuationImpl) {
      super(continuationImpl);
      this.owner = clawClient;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit of label marks this call as a resume. A non-suspended result is wrapped in
      // Result.
      this.label |= Integer.MIN_VALUE;
      // The value is cast to Serializable before the suspended check, and boxResult is given a
      // null exception argument here, unlike the executeRequest continuations.
      Serializable object = (Serializable) this.owner.requestPageToken(null, null, this);
      return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : ComposeJava.boxResult(object, null);
   }
}
