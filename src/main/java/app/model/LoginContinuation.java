/*
 * Resume state for ApiClient.login. It stores the resumed value, sets label's sign bit and calls
 * login again with itself. A suspended marker passes through; any other value is boxed by
 * ComposeJava.boxResult with a null exception argument.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
   public final ApiClient owner;
   public Object result;
   public int label;

   public LoginContinuation(ApiClient authApi, ContinuationImpl continuationImpl) {
      super(continuationImpl);
      this.owner = authApi;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object object = this.owner.login(null, null, this);
      return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : ComposeJava.boxResult(object, null);
   }
}
