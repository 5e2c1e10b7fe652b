package app.ui2

import app.model.DouLook
import app.model.OrbitSimulator
import app.model.PetState

/**
 * The animation of one mascot (DouLook) as the pet views draw it: the look's behaviour simulator,
 * moved from state to state on the frame clock. Callers also name it ModeTransitionController.
 */
class MetricsCollector(@JvmField val look: DouLook, initial: PetState) {
    /** The simulator whose frames are drawn. */
    @JvmField val animation: OrbitSimulator = look.createPersona(initial)

    /** The first frame's time in nanoseconds (Long.MIN_VALUE until a frame came); time zero of the animation. */
    @JvmField var lastTimestamp = Long.MIN_VALUE

    /** The simulator's state: the current and previous state and when the current one began. */
    val state: OrbitSimulator get() = animation

    /**
     * Moves to [mode] at [time] (seconds): the outgoing state blends out from its own local time,
     * and the eyes dip once. The same state again changes nothing.
     */
    fun transitionTo(mode: PetState, time: Double) {
        val simulator = animation
        if (simulator.state == mode) return
        simulator.previousState = simulator.state
        simulator.previousTimeOffset = simulator.stateStartTime
        simulator.cachedFrame = null
        simulator.state = mode
        simulator.stateStartTime = time
        simulator.fadeStart = time
    }

    /** The state the view shows now, at [time]. */
    fun update(mode: PetState, time: Double) = transitionTo(mode, time)
}
