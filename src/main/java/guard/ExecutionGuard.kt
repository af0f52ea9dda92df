package guard

/**
 * A switch that makes guarded code fall back to the platform's plain behaviour while it is on.
 * Nothing in the app turns it on, so guarded code runs its own logic.
 */
object ExecutionGuard {
    @Volatile
    private var active = false

    @JvmStatic
    fun isActive(): Boolean = active
}
