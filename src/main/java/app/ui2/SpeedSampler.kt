package app.ui2

import androidx.compose.runtime.MutableState
import app.chat.StoredMessageUpdater
import app.model.ItemLookup
import app.model.PetState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableDoubleState
import kotlinx.coroutines.CoroutineScope

/**
 * Loops until the metrics reach this mode and pass the threshold. In ORBIT, NOTIFY or SLEEP it
 * never returns on its own. completion is the unused slot of the Java call site.
 */
internal class SpeedSampler @JvmOverloads constructor(
    private val enabled: Boolean,
    private val size: Int,
    private val metrics: MetricsCollector,
    private val mode: PetState,
    private val activeState: MutableState<Boolean>,
    private val speedState: MutableDoubleState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
    if (!enabled) {
        activeState.value = false
        return
    }
    // Below a size of 28 samples are taken every 100 ms instead of 50 ms.
    val sampleIntervalMs = if (size < 28) 100L else 50L
    // Created once outside the loop so the last sample time carries across awaits.
    val lastSampleNs = Ref.LongRef().apply { element = Long.MIN_VALUE }
    activeState.value = true
    while (true) {
        val speed = (withFrameNanos(
            StoredMessageUpdater(lastSampleNs, sampleIntervalMs, metrics, speedState) as (Long) -> Any?
        ) as Number).toDouble()
        metrics.transitionTo(mode, speed)
        if (mode != PetState.ORBIT && mode != PetState.NOTIFY && mode != PetState.SLEEP) {
            val snapshot = metrics.state
            // Example: speed 12, timeOffset 4, threshold 8 gives 8, which is not below 8, so
            // sampling stops. The view's opacity is its blend duration (the threshold).
            if (snapshot.state == mode &&
                (snapshot.previousState == null ||
                        !(speed - snapshot.stateStartTime < ItemLookup.findById(snapshot.state).opacity))) {
                activeState.value = false
                return
            } else {
                continue
            }
        }
    }
    }
}
