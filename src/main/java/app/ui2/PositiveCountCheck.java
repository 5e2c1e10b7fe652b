package app.ui2;

/**
 * Reports whether count is strictly positive.
 */
public final class PositiveCountCheck extends s2.SuspendLambda implements z2.Function2 {
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        q2.Continuation continuation = (q2.Continuation) obj2;
        return ((PositiveCountCheck) create(Integer.valueOf(value), continuation)).invokeSuspend(m2.Unit.a);
    }

    @Override
    public final q2.Continuation create(Object obj, q2.Continuation continuation) {
        PositiveCountCheck positiveCountCheck = new PositiveCountCheck(2, continuation);
        // Each call gets a fresh instance that holds its own count, so calls never share count.
        positiveCountCheck.count = ((Number) obj).intValue();
        return positiveCountCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m2.ResultKt.e(obj);
        // Zero and negative counts give false.
        return count > 0;
    }

    public PositiveCountCheck(int arity, q2.Continuation continuation) {
        super(arity, continuation);
    }
}
