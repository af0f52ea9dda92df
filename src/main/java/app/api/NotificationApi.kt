package app.api

public interface NotificationApi {
    /**
     * Suspends; one call both enables and disables, chosen by the flag.
     */
    public suspend fun setNotificationsEnabled(enabled: Boolean): Any
}
