/*
 * Builds, from a segment id and the previous ChannelSegment, the next segment of the same channel
 * linked after it. INSTANCE is the shared instance used as a two-argument function.
 */
package app.coroutine;

import app.function.FunctionRef;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the segment that follows a given one.
 */
public final class SegmentFactory extends FunctionRef implements Function2 {
  public static final SegmentFactory INSTANCE = new SegmentFactory(2, ChannelConstants.class, "createSegment",
          "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
          1);

  @Override
  public final Object invoke(Object id, Object prev) {
    // The id arrives boxed as a Number; previous must be non-null and carry a channel, or the
    // dereference or checkNotNull throws.
    long segmentId = ((Number) id).longValue();
    ChannelSegment previous = (ChannelSegment) prev;
    ChannelSegment nullSegment = ChannelConstants.NULL_SEGMENT;
    BufferedChannel channel = previous.channel;
    Intrinsics.checkNotNull(channel);
    // The new segment gets the id, a back link to previous, the previous segment's channel and 0.
    return new ChannelSegment(segmentId, previous, channel, 0);
  }

  public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
