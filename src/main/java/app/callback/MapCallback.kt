/*
 * Receives one result as a string-keyed map whose values may be null.
 */
package app.callback

public interface MapCallback {
    fun onResult(result: Map<String, Any?>)
}
