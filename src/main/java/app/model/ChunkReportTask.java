/*
 * Wraps one upload-progress report as a no-argument Kotlin function. The constructor captures a
 * reporter callback, a chunk set, the init request and the chunk plan. invoke passes all four to
 * AppGateway.reportUploadProgress and returns Unit.
 */
package app.model;

import app.core.AppGateway;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChunkReportTask extends FunctionReferenceImpl implements Function0 {
    public final int variant;
    public final Set chunkSet;
    public final ChunkedInitRequest initRequest;
    public final Function1 reporter;
    public final ChunkPlan plan;

    public ChunkReportTask(Function1 function1, Set set, ChunkedInitRequest chunkedInitRequest, ChunkPlan chunkPlan, int variant) {
        // The FunctionReferenceImpl super call records arity 0 and the name and JVM signature of
        // the referenced function, which Kotlin uses for reflection on and equality of function
        // references.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "report", "attempt$report(Lkotlin/jvm/functions/Function1;Ljava/util/Set;Lcom/zallanor/edaclaw/core/ChunkedInitRequest;Lcom/zallanor/edaclaw/core/ChunkPlan;)V", 0);
        this.variant = variant;
        this.reporter = function1;
        this.chunkSet = set;
        this.initRequest = chunkedInitRequest;
        this.plan = chunkPlan;
    }

    @Override
    public final Object invoke() {
        // Both variants report in the same way.
        switch (this.variant) {
            case 0:
                AppGateway.reportUploadProgress(this.reporter, this.chunkSet, this.initRequest, this.plan);
                return Unit.INSTANCE;
            default:
                AppGateway.reportUploadProgress(this.reporter, this.chunkSet, this.initRequest, this.plan);
                return Unit.INSTANCE;
        }
    }
}
