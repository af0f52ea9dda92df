package app.network

import app.network.interceptor.ApiResponseAndErrorMappingInterceptor
import app.network.interceptor.SessionCookieInterceptor
import app.network.interceptor.TimeoutHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the app's OkHttpClient (app.di4.AppModule registers it with kind 1) from the four
 * interceptors the same module registers: the session cookie and timeout headers go on first,
 * the error mapping sees each response, and the logging interceptor sits last.
 */
class NetworkFactory(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        OkHttpClient.Builder()
            .addInterceptor(scope.get<SessionCookieInterceptor>())
            .addInterceptor(scope.get<TimeoutHeaderInterceptor>())
            .addInterceptor(scope.get<ApiResponseAndErrorMappingInterceptor>())
            .addInterceptor(scope.get<HttpLoggingInterceptor>())
            .build()
}
