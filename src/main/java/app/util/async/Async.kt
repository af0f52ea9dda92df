package app.util.async

/** A value that is still loading or has arrived. */
sealed class Async<out T> {
    data object Loading : Async<Nothing>()

    data class Success<out T>(val value: T) : Async<T>()
}
