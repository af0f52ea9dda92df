/*
 * Fetches channel settings from a URL carried inside a Base64-encoded JSON channel key, returning
 * an ApiResult instead of throwing. Each fetchSettings call decodes the key, builds a new OkHttp
 * client with a header interceptor and disk cache, wraps it in Retrofit with a Moshi converter,
 * and runs the request on the IO dispatcher. A separate plain Moshi instance decodes the key
 * itself.
 */
package settings.fetch

import android.content.Context
import android.util.Base64
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import converters.JsonConverterFactory
import errors.SettingsFetcherException
import interceptors.HeaderInterceptor
import jsonadapters.AdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messaging2.ApiResult
import messaging2.ChannelCredentials
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import zendesk.android.internal.ChannelKeyFields
import zendesk.android.settings.internal.model.SettingsDto
import java.io.File

internal object SettingsFetcher {

    /**
     * Fetches settings from the settings url and returns the settings response
     * @param credentials containing the channel key with the settings url
     * */
    suspend fun fetchSettings(
        context: Context,
        credentials: ChannelCredentials
    ): ApiResult<SettingsDto> {
        // A key that is not valid Base64, not parseable JSON, or parses to null yields
        // InvalidChannelKey before any client is built.
        val fields = credentials.decodeChannelKey() ?: return ApiResult.Failure(
            SettingsFetcherException.InvalidChannelKey
        )

        // A null RELEASE leaves an empty OS segment in the User-Agent, as "Android/ Variant/".
        val osVersion = android.os.Build.VERSION.RELEASE ?: ""
        val cacheDir = File(context.cacheDir, "zendesk.android")

        val settingsUrl = fields.url

        val clientInfo = ClientInfo(osVersion)

        // Header values are resolved lazily for every request
        val headers = setOf(
            "Accept" to suspend { "application/json" },
            "Content-Type" to suspend { "application/json" },
            "Accept-Language" to suspend { clientInfo.language },
            "User-Agent" to suspend { clientInfo.userAgent },
            "X-Zendesk-Client" to suspend { "mobile/android/sdk/messaging" },
            "X-Zendesk-Client-Version" to suspend { clientInfo.version }
        )
        val interceptors = setOf<Interceptor>(HeaderInterceptor(headers))

        // These are application interceptors, so the headers are added before OkHttp's cache and
        // network layers see the request.
        val okHttpClientBuilder = OkHttpClient.Builder()
        for (interceptor in interceptors) {
            okHttpClientBuilder.addInterceptor(interceptor)
        }
        // The disk cache is capped at 20 × 1024 × 1024 = 20,971,520 bytes.
        val okHttpClient = okHttpClientBuilder
            .cache(Cache(cacheDir, 20L * 1024 * 1024))
            .build()

        val moshi = Moshi.Builder().add(AdapterFactory()).build()

        val retrofit = Retrofit.Builder().addConverterFactory(JsonConverterFactory(moshi))
            .baseUrl(settingsUrl.removeSuffix("/") + "/") // Ensure base URL ends with a single trailing slash
            .client(okHttpClient)
            .build()

        val settingsApi = retrofit.create(SettingsApi::class.java)

        val request = SettingsRequest(settingsApi, settingsUrl)

        // Malformed JSON and other throwables both become OtherError; only an HttpException with
        // code 404 maps to SettingsEmpty, so a 500 or a timeout is reported as OtherError.
        return try {
            val settings = withContext(Dispatchers.IO) { request.fetch() }
            ApiResult.Success(settings)
        } catch (throwable: JsonDataException) {
            ApiResult.Failure(SettingsFetcherException.OtherError(throwable))
        } catch (throwable: Throwable) {
            if (throwable is HttpException && throwable.code() == 404) {
                ApiResult.Failure(SettingsFetcherException.SettingsEmpty)
            } else {
                ApiResult.Failure(SettingsFetcherException.OtherError(throwable))
            }
        }
    }

    private val moshi = Moshi.Builder().build()

    /**
     * Decodes the key with Base64.DEFAULT into UTF-8 JSON and parses it into ChannelKeyFields;
     * runCatching turns any exception into null.
     */
    private fun ChannelCredentials.decodeChannelKey(): ChannelKeyFields? {
        return runCatching {
            val decodedJson = Base64.decode(channelKey, Base64.DEFAULT).toString(Charsets.UTF_8)
            moshi.adapter(ChannelKeyFields::class.java).fromJson(decodedJson)
        }.getOrNull()
    }
}
