package app.network.util

/** Marks an API call whose response is passed on as it comes, outside the usual envelope. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PlainResponse

/** Marks an API call whose failed envelope does not end the session on a 401. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoMapToApiErrorResponse

/** Marks an API call that receives the whole envelope instead of its data alone. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoMapToApiResponse
