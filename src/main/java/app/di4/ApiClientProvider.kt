/*
 * Builds the Retrofit client for Koin from a base URL, the scope's OkHttpClient and a converter
 * made from the scope's Gson, calling build() only once all three are set.
 */
package app.di4

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects

class ApiClientProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Retrofit throws IllegalArgumentException when the URL's path does not end in a slash, so
        // any override needs that trailing slash too.
        val builder = Retrofit.Builder()
        // The system property app.api.baseUrl points the API at another server, such as a local one.
        builder.baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: "https://fe-api.example/")
        val kClass = OkHttpClient::class
        // The nullable casts let a null result reach the checks below, which throw
        // NullPointerException with a message naming the absent dependency.
        val moshiComponent = scope.get<Any?>(kClass, null, null) as OkHttpClient?
        Objects.requireNonNull(moshiComponent, "client == null")
        builder.client(moshiComponent!!)
        val kClass2 = Gson::class
        val moshiComponent2 = scope.get<Any?>(kClass2, null, null) as Gson?
        if (moshiComponent2 == null) {
            throw NullPointerException("gson == null")
        }
        val factory = GsonConverterFactory.create(moshiComponent2)
        builder.addConverterFactory(factory)
        return builder.build()
    }

    companion object {
        /** System property that overrides the API base URL. */
        const val BASE_URL_PROPERTY = "app.api.baseUrl"
    }
}
