/*
 * Wraps a nullable value in a non-null holder; data defaults to null.
 */
package app.model

data class Optional<out T> (val data: T? = null)
