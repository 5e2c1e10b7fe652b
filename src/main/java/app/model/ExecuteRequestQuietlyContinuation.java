/*
 * Resume state for ClawClient.executeRequestQuietly. invokeSuspend records the resumed value,
 * marks label's sign bit and re-enters executeRequestQuietly with this object. COROUTINE_SUSPENDED
 * passes straight through; other values are boxed by ComposeJava.boxResult, with the exception
 * taken from a Result.Failure.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteRequestQuietlyContinuation extends ContinuationImpl {
   public final ClawClient owner;
   public Object result;
   public int label;

   public ExecuteRequestQuietlyContinuation(ClawClient clawClient, ContinuationImpl continuationImpl) {
      super(continuationImpl);
      this.owner = clawClient;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object object = this.owner.executeRequestQuietly(null, this);
      return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : ComposeJava.boxResult(object, object instanceof Result.Failure ? ((Result.Failure) object).exception : null);
   }
}
