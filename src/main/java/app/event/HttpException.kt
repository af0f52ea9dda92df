/*
 * Detects Retrofit HTTP failures whose response status code is 401 Unauthorized.
 */
package app.event

import retrofit2.HttpException

fun Throwable.isUnauthorizedException() =
    this is HttpException && this.code() == 401
