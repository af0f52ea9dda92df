/*
 * Turns each HTTP exchange into either a thrown AppError or a response whose body has been taken
 * out of the API's success/data envelope. It forwards the request, maps transport failures, opens
 * a stream when a session cookie arrives, then tries to parse the body as BaseApiResponseDto. A
 * parsed envelope with success false becomes a NetworkError, and one with success true has its
 * data become the body; an unparsed body falls back to the HTTP status. Request annotations turn
 * off the 401 session-end signal and the unwrapping.
 */
package app.network.interceptor

import api.dto.BaseApiResponseDto
import app.domain.StreamApi
import app.network.util.NoMapToApiErrorResponse
import app.network.util.NoMapToApiResponse
import app.network.util.PlainResponse
import app.network.util.MultipartParts.hasAnnotation
import app.session.SessionEvent
import app.session.UnauthorizedNotifier
import auth.AuthKeyWithToken
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelvevan.domain.models.AppError
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

@Suppress("CyclomaticComplexMethod")
class ApiResponseAndErrorMappingInterceptor : Interceptor, KoinComponent {
    private val gson: Gson by inject()
    private val sessionEvents: UnauthorizedNotifier by inject()
    private val sessionRepository: StreamApi by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val isPlain = chain.request().hasAnnotation(PlainResponse::class.java)
        val noMapToApiErrorResponse = chain.request().hasAnnotation(NoMapToApiErrorResponse::class.java)
        val noMapToApiResponseResponse = chain.request().hasAnnotation(NoMapToApiResponse::class.java)
        val call = runCatching { chain.proceed(chain.request()) }

        // DNS failures map to NoInternetConnectionError and any other failure of the call to
        // UnknownNetworkError; the exception is thrown here, so getOrThrow below only runs on
        // success.
        call.onFailure {
            throw when (it) {
                is UnknownHostException -> AppError.NoInternetConnectionError
                else -> AppError.UnknownNetworkError
            }
        }

        val response = call.getOrThrow()

        // The body can be read only once, so every returned response gets a new body built from
        // this text.
        val bodyString = response.body?.string()

        val cookie = response.headers["set-cookie"]
        // Only the part before the first ';' is used, and it must split into exactly two pieces:
        // "session=abc; Path=/" gives name "session" and token "abc", while "session=a=b" is
        // skipped. runBlocking holds this network thread until openStream returns.
        if (cookie?.isNotEmpty() == true && cookie.contains("session")) {
            val cookieParts = cookie.split(";")[0].split("=")
            if (cookieParts.size == 2) {
                val identity = AuthKeyWithToken(cookieParts[0], cookieParts[1])
                runBlocking { sessionRepository.openStream(identity) }
            }
        }

        // Bodies that do not parse or carry no data are treated as raw responses
        val parsedBodyBaseApiResponseDto = if (bodyString != null) {
            runCatching {
                gson.fromJson(bodyString, BaseApiResponseDto::class.java)?.takeIf { it.data != null }
            }.getOrElse {
                Timber.w("[ApiResponseAndErrorMappingInterceptor][toBaseApiResponseDto] cannot parse response body to BaseApiResponseDto")
                null
            }
        } else {
            null
        }

        if (parsedBodyBaseApiResponseDto != null) {
            if (!parsedBodyBaseApiResponseDto.success) {
                val errorDto = parsedBodyBaseApiResponseDto.data
                var dtoErrorCode = 0
                // "Code" takes precedence over "error"; a missing key, data that is not an object,
                // or a value that is not an int leaves dataCode at 0.
                if (errorDto is JsonObject) {
                    when {
                        errorDto.has("Code") -> {
                            dtoErrorCode = runCatching { errorDto["Code"].asInt }.getOrDefault(0)
                        }
                        errorDto.has("error") -> {
                            dtoErrorCode = runCatching { errorDto["error"].asInt }.getOrDefault(0)
                        }
                    }
                }
                // This 401 is the code inside the envelope, not the HTTP status, and the
                // session-end event is not sent for requests marked plain or marked not to map
                // errors.
                if (!noMapToApiErrorResponse && !isPlain && 401 == parsedBodyBaseApiResponseDto.code) {
                    sessionEvents.send(SessionEvent.SESSION_ENDED)
                }
                throw AppError.NetworkError(
                    message = parsedBodyBaseApiResponseDto.message,
                    code = parsedBodyBaseApiResponseDto.code,
                    dataCode = dtoErrorCode
                )
            } else {
                val newResponse = response.newBuilder()
                val mediaType = response.body!!.contentType()

                // With NoMapToApiResponse the whole envelope is serialized again; otherwise only
                // the text of data is sent on, keeping the original content type.
                newResponse.body(
                    if (noMapToApiResponseResponse)
                        gson.toJson(parsedBodyBaseApiResponseDto).toResponseBody(mediaType)
                    else
                        parsedBodyBaseApiResponseDto.data.toString().toResponseBody(mediaType)
                )
                return newResponse.build()
            }
        } else if (!response.isSuccessful) {
            // Without a usable envelope, the HTTP status code and reason phrase describe the
            // error, and dataCode is always 0.
            val code = response.code
            if (!noMapToApiErrorResponse && !isPlain && 401 == code) {
                sessionEvents.send(SessionEvent.SESSION_ENDED)
            }
            val message = response.message
            throw AppError.NetworkError(code = code, message = message, dataCode = 0)
        } else {
            // A successful response without an envelope is passed on with its raw body text
            // restored.
            val newResponse = response.newBuilder()
            val mediaType = response.body!!.contentType()
            newResponse.body(bodyString?.toResponseBody(mediaType))
            return newResponse.build()
        }
    }
}
