/*
 * Sealed result: Success holds a value, and Failure holds a Throwable.
 */
package messaging2

sealed class ApiResult<out T, out E> {
  data class Success<T>(val value: T) : ApiResult<T, Nothing>()
  data class Failure<E>(val error: Throwable) : ApiResult<Nothing, E>()
}
