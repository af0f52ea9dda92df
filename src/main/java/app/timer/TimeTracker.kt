package app.timer

import Oc.a0_2
import Oc.f_2

/**
 * Both setters take null, and state and elapsedFlow carry nullable Long values.
 */
interface TimeTracker {

    val state : a0_2<Long?>

    fun setElapsed(elapsed : Long?)
    fun setLimit(limit : Long?)

    val elapsedFlow : f_2<Long?>
}
