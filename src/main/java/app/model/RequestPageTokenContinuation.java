package app.model;

import java.io.Serializable;

public final class RequestPageTokenContinuation extends s2.c_2 {
   public final ClawClient owner;
   public ClawClient worker;
   public Object result;
   public int label;

   public RequestPageTokenContinuation(ClawClient clawClient, s2.c_2 continuationImpl) {
      super(continuationImpl);
      this.owner = clawClient;
   }

   @Override
   public final Object m(Object obj) {
      this.result = obj;
      // The sign bit of label marks this call as a resume. A non-suspended result is wrapped in
      // m2.m_2.
      this.label |= Integer.MIN_VALUE;
      Serializable object = this.owner.requestPageToken(null, null, this);
      return object == r2.a_2.COROUTINE_SUSPENDED ? object : new m2.m_2(object);
   }
}
