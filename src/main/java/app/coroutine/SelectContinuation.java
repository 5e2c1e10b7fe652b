/*
 * Serves as the resumption frame for BufferedChannel.receiveInternal. invokeSuspend stores the
 * resumed value, sets the top bit of resumeState and calls receiveInternal again with null, 0 and
 * 0L. It passes the suspension marker through and wraps any other answer in a ResultWrapper.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending internal receive of a buffered channel.
 */
public final class SelectContinuation extends ContinuationImpl {
  public Object result;
  public int resumeState;
  public final BufferedChannel channel;

  public SelectContinuation(BufferedChannel channel, ContinuationImpl completion) {
    super(completion);
    this.channel = channel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= 0x80000000;
    Object received = channel.receiveInternal(null, 0, 0L, this);
    if (received == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return received;
    }
    return new ResultWrapper(received);
  }
}
