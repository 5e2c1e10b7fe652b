package app.model;

public final class ExecuteRequestContinuation extends s2.c_2 {
   public final ClawClient owner;
   public Object result;
   public int label;

   public ExecuteRequestContinuation(ClawClient clawClient, s2.c_2 continuationImpl) {
      super(continuationImpl);
      this.owner = clawClient;
   }

   @Override
   public final Object m(Object obj) {
      // The sign bit of label marks this call as a resume. The result is wrapped unless
      // executeRequest suspends again.
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object object = this.owner.executeRequest(null, this);
      return object == r2.a_2.COROUTINE_SUSPENDED ? object : new m2.m_2(object);
   }
}
