package app.model;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
   public final AuthApi owner;
   public Object result;
   public int label;

   public LoginContinuation(AuthApi authApi, ContinuationImpl continuationImpl) {
      super(continuationImpl);
      this.owner = authApi;
   }

   @Override
   public final Object m(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      // The sign bit of label marks this call as a resume. The result is wrapped unless login
      // suspends again.
      Object object = this.owner.login(null, null, this);
      return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : new Result(object);
   }
}
