/*
 * Frame callback that publishes elapsed seconds into a MutableDoubleState at most once per
 * interval. The first frame time seen becomes the origin, and the last reported time in
 * milliseconds throttles later reports. The offset is added to each published value. Both refs are
 * shared with the caller and use Long.MIN_VALUE to mean unset.
 */
package app.ui2;

import androidx.compose.runtime.MutableDoubleState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DurationReporter implements Function1 {
    public final Ref.LongRef $firstTime;
    public final Ref.LongRef $lastTime;
    public final Long $intervalMillis;
    public final double $offset;
    public final MutableDoubleState $reporter;

    public DurationReporter(Ref.LongRef firstTime, Ref.LongRef lastTime, Long intervalMillis, double offset, MutableDoubleState reporter) {
        this.$firstTime = firstTime;
        this.$lastTime = lastTime;
        this.$intervalMillis = intervalMillis;
        this.$offset = offset;
        this.$reporter = reporter;
    }

    @Override
    public final Object invoke(Object frameTime) {
        // Frame time is in nanoseconds; reports are throttled by an interval in milliseconds
        long nanos = (Long) frameTime;
        Ref.LongRef firstTime = this.$firstTime;
        if(firstTime.element == Long.MIN_VALUE) {
            firstTime.element = nanos;
        }
        long millis = nanos / 1000000;
        Ref.LongRef lastTime = this.$lastTime;
        long lastMillis = lastTime.element;
        // Example with intervalMillis 500 and frames at 1.0s, 1.2s and 1.6s: the first reports
        // 0.0, the second is skipped because 1200 minus 1000 is only 200, and the third reports
        // 0.6. Each reported value has the offset added.
        if(lastMillis == Long.MIN_VALUE || millis - lastMillis >= this.$intervalMillis) {
            lastTime.element = millis;
            // The elapsed value is measured in nanoseconds from the origin, so it keeps
            // sub-millisecond precision, while throttling compares whole milliseconds.
            double seconds = (nanos - firstTime.element) / 1E09 + this.$offset;
            this.$reporter.setDoubleValue(seconds);
        }
        return Unit.INSTANCE;
    }
}
