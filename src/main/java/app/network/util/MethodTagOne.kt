package app.network.util

/**
 * Marker annotation for service methods.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class MethodTagOne
