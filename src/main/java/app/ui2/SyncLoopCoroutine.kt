/*
 * Coroutine body that repeats one step without end. It runs only when the timestamp is null and
 * the counter is present. It reads the source's double once and passes each SyncStep two long
 * cells shared across iterations.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableDoubleState

class SyncLoopCoroutine(
    val timestampRef: Double?,
    val counterRef: Long?,
    val source: MutableDoubleState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Any other mix of the two inputs returns at once without touching the source.
        if (timestampRef != null || counterRef == null) return
        val timestampRefLocal = Ref.LongRef()
        // Both cells start at Long.MIN_VALUE and persist between steps, so each SyncStep sees what
        // the previous one left.
        timestampRefLocal.element = Long.MIN_VALUE
        val ratio = source.doubleValue
        val counterRefLocal = Ref.LongRef()
        counterRefLocal.element = Long.MIN_VALUE
        while (true) {
            // The loop has no exit of its own; it ends only if this call throws.
            o.d_2.s(SyncStep(timestampRefLocal, counterRefLocal, counterRef, ratio, source))
        }
    }
}
