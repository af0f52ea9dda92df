/*
 * Implements VelveTecGateway over one lazily built VelveTecClient. fetchGeolocation switches to
 * the session store dispatcher and hands off to a new GeolocationFetcher, which reads client and
 * toAppError from this class. observeIpChanges turns the client's IP service callbacks into a cold
 * Flow. Collecting it starts the service with a listener that forwards into the flow, and
 * cancelling it stops the service and clears the listener.
 */
package velvetec

import android.content.Context
import app.session.SessionComponent
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientIpChangeListener
import com.pelvevan.domain.models.AppError
import lanvelin.VelveTecLocation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class VelveTecServiceImpl constructor(
    val context: Context,
    private val dispatcherProvider: SessionComponent,
) : VelveTecGateway {

    /**
     * IpChanged keeps the IP exactly as the SDK reports it, null included.
     */
    sealed class VelveTecResult {
        data class IpChanged(val ip: String?) : VelveTecResult()

        data class Error(val error: AppError.VelveTecError) : VelveTecResult()
    }

    fun toAppError(
        error: Error
    ): AppError.VelveTecError {
        // For example, LICENSE_EXPIRED becomes InvalidLicense. Any code not listed, such as
        // UNEXPECTED, becomes Generic carrying the SDK's code and message.
        return when (error) {
            Error.LICENSE_EXPIRED,
            Error.INVALID_LICENSE_FORMAT,
            Error.CLIENT_LICENSE_UNAUTHORIZED -> AppError.VelveTecError.InvalidLicense
            Error.PERMISSIONS_NOT_GRANTED -> AppError.VelveTecError.MissingLocationPermissions
            else -> AppError.VelveTecError.Generic(error.code, error.message)
        }
    }

    /**
     * The first access, from here or from GeolocationFetcher, builds the client and blocks that
     * thread inside runBlocking.
     */
    val client: VelveTecClient by lazy { runBlocking { VelveTecClient(context) } }

    override fun isIpServiceRunning(): Boolean = client.isMyIpServiceRunning

    override suspend fun fetchGeolocation(
        license: String,
        userId: String,
        ipDetectEnabled: Boolean
    ): VelveTecLocation = withContext(dispatcherProvider.sessionStore) {
        GeolocationFetcher(
            service = this@VelveTecServiceImpl,
            license = license,
            userId = userId,
            ipDetectEnabled = ipDetectEnabled
        ).fetch()
    }

    override fun observeIpChanges(
        license: String,
        userId: String
    ): Flow<VelveTecResult> = callbackFlow {
        val listener = IpChangeListener(this)
        runCatching {
            client.setLicense(license)
            client.startMyIpService(listener)
        }.onFailure {
            // A failed start is emitted as a value instead of closing the flow, so collection
            // continues until the collector cancels.
            trySend(VelveTecResult.Error(AppError.VelveTecError.Unknown))
        }
        // awaitClose suspends until the collector cancels. Cleanup therefore runs on every
        // cancellation, including after a failed start.
        awaitClose {
            client.stopMyIpService()
            client.setMyIpListener(null)
        }
    }.flowOn(dispatcherProvider.authUseCase)

    override fun acknowledgeIpSuccess() {
        client.ackMyIpSuccess()
    }

    private class IpChangeListener(
        private val producer: ProducerScope<VelveTecResult>
    ) : VelveTecClientIpChangeListener {

        override fun onMyIpSuccess(ip: String?) {
            // trySend returns at once inside the SDK callback. If the send fails, for example
            // after the flow closed, the value is dropped.
            producer.trySend(VelveTecResult.IpChanged(ip))
        }

        override fun onMyIpFailure(
            code: Int,
            message: String?,
            timestamp: Long
        ) {
            // The timestamp is discarded. A failure is emitted as a value and does not end the
            // flow.
            producer.trySend(VelveTecResult.Error(AppError.VelveTecError.Generic(code, message)))
        }
    }
}
