/*
 * Serves as the resumption frame for BufferedChannel.receiveImpl. invokeSuspend stores the resumed
 * value, sets the top bit of resumeState and calls receiveImpl again with this frame. It passes
 * the suspension marker through unchanged and wraps any other answer in a ResultWrapper.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending receive of a buffered channel.
 */
public final class ReceiveContinuation extends ContinuationImpl {
  public Object result;
  public int resumeState;
  public final BufferedChannel channel;

  public ReceiveContinuation(BufferedChannel channel, ContinuationImpl completion) {
    super(completion);
    this.channel = channel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= 0x80000000;
    Object received = BufferedChannel.receiveImpl(channel, this);
    if (received == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return received;
    }
    return new ResultWrapper(received);
  }
}
