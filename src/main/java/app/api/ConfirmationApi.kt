package app.api

public interface ConfirmationApi {
    /**
     * Suspend function; must be called from a coroutine or another suspend function.
     */
    public suspend fun confirm(confirmLocation: Boolean): Any
}
