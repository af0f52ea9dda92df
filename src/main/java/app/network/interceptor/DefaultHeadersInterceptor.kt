/*
 * Adds the app's standard headers to every outgoing request before passing it on, taking the
 * language and app version from the injected HeaderProvider.
 */
package app.network.interceptor

import app.network.util.MethodTagOne as PlainRequestTag
import app.network.util.MultipartParts.hasAnnotation
import auth.tokens.HeaderProvider
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object DefaultHeadersInterceptor : Interceptor, KoinComponent {

    private val headerProvider: HeaderProvider by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isLanguageHeaderSet = request.headers["content-language"] != null
        val isSimple = request.hasAnnotation(PlainRequestTag::class.java)
        val headersBuilder = request.newBuilder()

        // Requests tagged with PlainRequestTag keep their own content type, and a content-language
        // already on the request is left as it is. addHeader appends, so any existing headers with
        // these names are sent alongside.
        if (!isSimple) headersBuilder.addHeader("Content-Type", "application/json")
        if (!isLanguageHeaderSet) headersBuilder.addHeader("content-language", headerProvider.getContentLanguage())

        headersBuilder
            .addHeader("Accept", "*/*")
            .addHeader("x-app-platform", "android")
            .addHeader("x-app-version", headerProvider.getAppVersion())

        return chain.proceed(headersBuilder.build())
    }
}
