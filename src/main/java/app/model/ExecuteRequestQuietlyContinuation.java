package app.model;

public final class ExecuteRequestQuietlyContinuation extends s2.c_2 {
   public final ClawClient owner;
   public Object result;
   public int label;

   public ExecuteRequestQuietlyContinuation(ClawClient clawClient, s2.c_2 continuationImpl) {
      super(continuationImpl);
      this.owner = clawClient;
   }

   @Override
   public final Object m(Object obj) {
      // The sign bit of label marks this call as a resume. The result is wrapped unless
      // executeRequestQuietly suspends again.
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object object = this.owner.executeRequestQuietly(null, this);
      return object == r2.a_2.COROUTINE_SUSPENDED ? object : new m2.m_2(object);
   }
}
