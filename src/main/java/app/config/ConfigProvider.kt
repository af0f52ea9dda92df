package app.config

/**
 * The game screen's play-time stopwatch: its state and the System.nanoTime() readings at which it
 * was started and stopped. GameViewModel moves it between the states; sportsModule builds a new one
 * per lookup.
 */
class ConfigProvider {

    var state: StopwatchState = StopwatchState.UNSTARTED
    var startedAt: Long = 0L
    var stoppedAt: Long = 0L

    /**
     * A stopwatch can start only when unstarted; a running one is active and a suspended one is
     * paused, and both of those can be stopped.
     */
    enum class StopwatchState(val isActive: Boolean, val isPaused: Boolean, val canStart: Boolean) {
        UNSTARTED(isActive = false, isPaused = false, canStart = true),
        RUNNING(isActive = true, isPaused = false, canStart = false),
        SUSPENDED(isActive = false, isPaused = true, canStart = false),
        STOPPED(isActive = false, isPaused = false, canStart = false),
    }
}
