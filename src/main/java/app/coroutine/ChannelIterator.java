/*
 * Runs suspending iteration over a BufferedChannel. hasNext claims the next receive slot and
 * stores the outcome in receiveResult: an element, or the CLOSED marker. When no element is ready,
 * hasNext suspends the caller with this iterator registered as the cell's waiter. next hands out
 * the stored element and resets receiveResult to UNSET, so calls must alternate with hasNext
 * first. The continuation field holds the suspended caller only while a receive is pending, and
 * onCancel forwards a cell's cancellation to it.
 */
package app.coroutine;

import kotlinx.coroutines.CancellableContinuationImpl;
import app.async.CoroutineBuilders;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Symbol;
import app.async.internal.ExceptionRecovery;
import kotlinx.coroutines.internal.Segment;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationKt;

/**
 * Iterator over a buffered channel; hasNext() suspends until an element arrives or the channel closes.
 */
public final class ChannelIterator implements Waiter {
    /**
     * Set just before this iterator is offered to a cell as its waiter, and cleared once an
     * element is taken or the channel is found closed; null means no receive is pending.
     */
    public CancellableContinuationImpl continuation;
    public final BufferedChannel channel;
    /**
     * UNSET before the first hasNext and after each next, CLOSED once closure was seen, otherwise
     * the element taken by the last hasNext.
     */
    public Object receiveResult;

    public ChannelIterator(BufferedChannel channel) {
        this.channel = channel;
        receiveResult = ChannelConstants.UNSET;
    }

    /**
     * With no pending continuation there is nothing to cancel, so the call does nothing.
     */
    @Override
    public final void onCancel(Segment segment, int index) {
        CancellableContinuationImpl continuation = this.continuation;
        if (continuation != null) {
            continuation.onCancelSegment(segment, index);
        }
    }

    /**
     * Returns a Boolean directly when the answer is known at once; otherwise it returns
     * cont.getResult(), which may be the suspension marker. A second hasNext before next returns
     * true without touching the channel, because a stored element is neither UNSET nor CLOSED.
     */
    public final Object hasNext(ContinuationImpl completion) {
        try {
            boolean z = false;
            Object result = this.receiveResult;
            if (result == ChannelConstants.UNSET || result == ChannelConstants.CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = BufferedChannel.receiveSegment;
                BufferedChannel channel = this.channel;
                ChannelSegment segment = (ChannelSegment) segmentUpdater.get(channel);
                long counter;
                Object cellResult;
                Symbol suspend;
                Symbol failed;
                ChannelSegment current;
                int index;
                // Each pass reserves one receive slot; a FAILED cell is skipped and the next slot
                // tried, so one call can use up several counter values.
                while (true) {
                    if (channel.isClosedForReceive()) {
                        this.receiveResult = ChannelConstants.CLOSED;
                        Throwable cause = channel.getCloseCause();
                        if (cause != null) {
                            int recovery = ExceptionRecovery.level;
                            throw cause;
                        }
                        return z;
                    }
                    // The counter is split into a segment id and an index within it; for example,
                    // were the segment size 32, counter 70 would map to segment 2, index 6.
                    counter = BufferedChannel.receivers.getAndIncrement(channel);
                    long segmentSize = ChannelConstants.SEGMENT_SIZE;
                    long segmentId = counter / segmentSize;
                    index = (int) (counter % segmentSize);
                    if (segment.id != segmentId) {
                        // A null segment restarts the loop, which checks closure again and takes a
                        // new counter.
                        current = channel.findSegmentReceive(segmentId, segment);
                        if (current == null) {
                            continue;
                        }
                    } else {
                        current = segment;
                    }
                    // This first attempt passes no waiter, so the cell can only hand over an
                    // element, fail, or report SUSPEND_NO_WAITER; SUSPEND is treated as impossible
                    // here.
                    cellResult = channel.updateCellReceive(current, index, counter, null);
                    suspend = ChannelConstants.SUSPEND;
                    if (cellResult == suspend) {
                        throw new IllegalStateException("unreachable");
                    }
                    failed = ChannelConstants.FAILED;
                    if (cellResult != failed) {
                        break;
                    }
                    // cleanPrev runs here only when the senders counter is already past this slot.
                    if (counter < channel.getSendersCounter()) {
                        current.cleanPrev();
                    }
                    segment = current;
                }
                if (cellResult == ChannelConstants.SUSPEND_NO_WAITER) {
                    // Nothing to take yet: suspend with this iterator as the waiter
                    BufferedChannel channel1 = this.channel;
                    // The continuation is created and stored before the retry, so the cell can
                    // hold this iterator as its waiter and onCancel can reach the caller.
                    CancellableContinuationImpl cont = CancellableContinuationKt.getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(completion));
                    suspendBlock: {
                        Object cellResult1;
                        Throwable e;
                        try {
                            this.continuation = cont;
                            // Same cell again, now passing this iterator as the waiter.
                            cellResult1 = channel1.updateCellReceive(current, index, counter, this);
                            // SUSPEND means the iterator now sits in the cell; onCancel links the
                            // cell to the continuation, and the caller then suspends through
                            // getResult.
                            if (cellResult1 == suspend) {
                                onCancel(current, index);
                                break suspendBlock;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            // The continuation is released before the error propagates.
                            cont.release();
                            throw e;
                        }
                        StateActionHandler onCancellation = null;
                        // If the channel has an undelivered-element callback, the taken element is
                        // wrapped in a case-0 StateActionHandler and passed to resume, so an
                        // element whose resume is cancelled still reaches that callback.
                        Function1 onUndeliveredElement = channel1.onUndeliveredElement;
                        try {
                            Boolean hasElement;
                            // The cell failed even with a waiter, so the loop below repeats the
                            // slot search with fresh counters, always passing this iterator.
                            if (cellResult1 == failed) {
                                if (counter < channel1.getSendersCounter()) {
                                    current.cleanPrev();
                                }
                                ChannelSegment segment1 = (ChannelSegment) BufferedChannel.receiveSegment.get(channel1);
                                ChannelSegment current1;
                                Object cellResult2;
                                while (true) {
                                    // Closure found while waiting resumes the caller with false,
                                    // or with the close cause as a failure, after clearing
                                    // continuation and storing CLOSED.
                                    if (channel1.isClosedForReceive()) {
                                        CancellableContinuationImpl waiting = this.continuation;
                                        Intrinsics.checkNotNull(waiting);
                                        this.continuation = null;
                                        this.receiveResult = ChannelConstants.CLOSED;
                                        Throwable cause = channel.getCloseCause();
                                        if (cause == null) {
                                            waiting.resumeWith(Boolean.FALSE);
                                            break suspendBlock;
                                        }
                                        waiting.resumeWith(ResultKt.createFailure(cause));
                                        break suspendBlock;
                                    }
                                    long counter1 = BufferedChannel.receivers.getAndIncrement(channel1);
                                    long segmentSize = ChannelConstants.SEGMENT_SIZE;
                                    long segmentId = counter1 / segmentSize;
                                    int index1 = (int) (counter1 % segmentSize);
                                    if (segment1.id != segmentId) {
                                        current1 = channel1.findSegmentReceive(segmentId, segment1);
                                        if (current1 == null) {
                                            continue;
                                        }
                                    } else {
                                        current1 = segment1;
                                    }
                                    cellResult2 = channel1.updateCellReceive(current1, index1, counter1, this);
                                    if (cellResult2 == ChannelConstants.SUSPEND) {
                                        onCancel(current1, index1);
                                        break suspendBlock;
                                    }
                                    if (cellResult2 != ChannelConstants.FAILED) {
                                        break;
                                    }
                                    if (counter1 < channel1.getSendersCounter()) {
                                        current1.cleanPrev();
                                    }
                                    segment1 = current1;
                                }
                                // A waiter was passed, so SUSPEND_NO_WAITER is not an acceptable
                                // answer here.
                                if (cellResult2 == ChannelConstants.SUSPEND_NO_WAITER) {
                                    throw new IllegalStateException("unexpected");
                                }
                                current1.cleanPrev();
                                this.receiveResult = cellResult2;
                                this.continuation = null;
                                hasElement = Boolean.TRUE;
                                if (onUndeliveredElement != null) {
                                    onCancellation = new StateActionHandler(onUndeliveredElement, 0, cellResult2);
                                }
                            } else {
                                current.cleanPrev();
                                this.receiveResult = cellResult1;
                                this.continuation = null;
                                hasElement = Boolean.TRUE;
                                if (onUndeliveredElement != null) {
                                    onCancellation = new StateActionHandler(onUndeliveredElement, 0, cellResult1);
                                }
                            }
                            // The continuation is resumed before getResult is read, so the caller
                            // receives true without having to wait.
                            cont.resume(hasElement, onCancellation);
                            break suspendBlock;
                        } catch (Throwable e2) {
                            e = e2;
                        }
                        // Errors from the retry path release the continuation before they
                        // propagate.
                        cont.release();
                        throw e;
                    }
                    return cont.getResult();
                }
                // An element was taken without waiting, so it is stored and true is returned
                // below.
                current.cleanPrev();
                this.receiveResult = cellResult;
            }
            z = true;
            return z;
        } catch (Throwable thrown) {
            // rethrow lets a checked close cause leave a method that declares no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the element stored by hasNext and resets the field, so the following hasNext
     * receives again. After hasNext returned false it throws the channel's receive exception. A
     * second next in a row sees UNSET and throws IllegalStateException.
     */
    public final Object next() {
        try {
            Object result = this.receiveResult;
            Symbol unset = ChannelConstants.UNSET;
            if (result == unset) {
                throw new IllegalStateException("`hasNext()` has not been invoked");
            }
            // The reset happens before the CLOSED check, so the closed case also leaves UNSET
            // behind.
            this.receiveResult = unset;
            if (result == ChannelConstants.CLOSED) {
                Throwable e = channel.getReceiveException();
                int recovery = ExceptionRecovery.level;
                throw e;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat T as unchecked at each call site, so any
        // Throwable is thrown undeclared; the method never returns normally.
        throw (T) thrown;
    }
}
