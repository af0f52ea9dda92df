package app.testing

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit against a backend answered in-process: [answer] gives each request's JSON body, with status 200. */
internal fun inProcessRetrofit(gson: Gson, answer: (Request) -> String): Retrofit = Retrofit.Builder()
    .baseUrl("http://backend.test/")
    .client(OkHttpClient.Builder().addInterceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer(chain.request()).toResponseBody("application/json".toMediaType())).build()
    }.build())
    .addConverterFactory(GsonConverterFactory.create(gson))
    .build()

/** The request's body as text ("" without one). */
internal fun Request.bodyText(): String = Buffer().also { body?.writeTo(it) }.readUtf8()
