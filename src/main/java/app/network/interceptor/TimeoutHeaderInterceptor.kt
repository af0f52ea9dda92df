/*
 * Lets a single request set its own connect, read and write timeouts, in milliseconds, through the
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers. Each header that is present overrides
 * the chain's value and is removed before sending. Absent headers keep the chain's current
 * timeouts.
 */
package app.network.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Per-request timeout overrides using custom headers:
 * - CONNECT_TIMEOUT
 * - READ_TIMEOUT
 * - WRITE_TIMEOUT
 */
class TimeoutHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var connect = chain.connectTimeoutMillis()
        var read = chain.readTimeoutMillis()
        var write = chain.writeTimeoutMillis()

        val builder = request.newBuilder()

        request.header("CONNECT_TIMEOUT")?.let {
            // A non-integer value throws NumberFormatException and fails the call, while "5000"
            // gives 5000 ms.
            connect = it.toInt()
            builder.removeHeader("CONNECT_TIMEOUT")
        }

        request.header("READ_TIMEOUT")?.let {
            read = it.toInt()
            builder.removeHeader("READ_TIMEOUT")
        }

        request.header("WRITE_TIMEOUT")?.let {
            write = it.toInt()
            builder.removeHeader("WRITE_TIMEOUT")
        }

        return chain
            .withConnectTimeout(connect, TimeUnit.MILLISECONDS)
            .withReadTimeout(read, TimeUnit.MILLISECONDS)
            .withWriteTimeout(write, TimeUnit.MILLISECONDS)
            .proceed(builder.build())
    }
}
