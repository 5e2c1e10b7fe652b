package app.ui2;

/**
 * Frame callback that reports elapsed seconds, throttled to at most one report per interval.
 */
public final class DurationReporter implements z2.Function1 {
    public final A2.u_2 $firstTime;
    public final A2.u_2 $lastTime;
    public final Long $intervalMillis;
    public final double $offset;
    public final O.f0_2 $reporter;

    public DurationReporter(A2.u_2 firstTime, A2.u_2 lastTime, Long intervalMillis, double offset, O.f0_2 reporter) {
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
        A2.u_2 firstTime = this.$firstTime;
        // Long.MIN_VALUE marks unset. The first frame becomes the zero point.
        if(firstTime.d == Long.MIN_VALUE) {
            firstTime.d = nanos;
        }
        long millis = nanos / 1000000;
        A2.u_2 lastTime = this.$lastTime;
        long lastMillis = lastTime.d;
        // intervalMillis is unboxed only after the first report, so it must be non-null from the
        // second report on.
        if(lastMillis == Long.MIN_VALUE || millis - lastMillis >= this.$intervalMillis) {
            lastTime.d = millis;
            // Example: first 1,000,000,000 ns, now 3,500,000,000 ns, offset 0.5 gives 3.0 seconds.
            double seconds = (nanos - firstTime.d) / 1E09 + this.$offset;
            this.$reporter.h(seconds);
        }
        return m2.Unit.a;
    }
}
