/*
 * OkHttp interceptor that adds a Cookie header to outgoing requests, except those that pass the
 * MethodTagTwo annotation check. The cookie comes from a suspend call on an injected StreamApi.
 * When that call returns null, the request goes out unchanged.
 */
package app.network.interceptor

import app.domain.StreamApi
import app.network.util.MethodTagTwo
import app.network.util.MultipartParts.hasAnnotation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Adds auth cookie header to all requests except those tagged with [MethodTagTwo].
 */
class SessionCookieInterceptor : Interceptor, KoinComponent {

    private val sessionStore: StreamApi by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return if (request.hasAnnotation(MethodTagTwo::class.java)) {
            chain.proceed(request)
        } else {
            // Blocks the network thread until the store answers, because intercept cannot suspend.
            val authCookie = runBlocking(EmptyCoroutineContext) {
                sessionStore.closeStream()
            }

            if (authCookie != null) {
                val authed = request.newBuilder()
                    .addHeader("Cookie", authCookie.keyValue)
                    .build()
                chain.proceed(authed)
            } else {
                chain.proceed(request)
            }
        }
    }
}
