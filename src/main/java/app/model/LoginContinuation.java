package app.model;

public final class LoginContinuation extends s2.c_2 {
   public final AuthApi owner;
   public Object result;
   public int label;

   public LoginContinuation(AuthApi authApi, s2.c_2 continuationImpl) {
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
      return object == r2.a_2.COROUTINE_SUSPENDED ? object : new m2.m_2(object);
   }
}
