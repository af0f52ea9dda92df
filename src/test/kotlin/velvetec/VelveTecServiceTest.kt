/*
 * Checks VelveTecServiceImpl, which fetches a geolocation through the location SDK and maps the
 * SDK's Error values to AppError.VelveTecError. Under Robolectric the fetch is expected to fail
 * with InvalidLicense. The mapping test covers both licence errors, missing permissions and the
 * generic fallback carrying the SDK's code and message.
 */
package velvetec

import android.os.Looper
import com.pelvevan.domain.models.AppError
import com.velvetec.client.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.testDispatchers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class VelveTecServiceTest {

    private val dispatchers = testDispatchers()

    private val service = VelveTecServiceImpl(RuntimeEnvironment.getApplication(), dispatchers)

    @Test
    fun `geolocation fetch ends with the SDK failure mapped to an app error`() = runBlocking {
        // runCatching keeps the failure as a value for the assertion, and Unconfined starts the
        // fetch at once, so its request is queued on the main looper before idle.
        val result = async(Dispatchers.Unconfined) {
            runCatching { service.fetchGeolocation("licence", "42", ipDetectEnabled = true) }
        }
        // The request is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // The failure must be InvalidLicense itself, compared by equality.
        assertEquals(AppError.VelveTecError.InvalidLicense, result.await().exceptionOrNull())
    }

    @Test
    fun `licence, permission and other SDK errors map to their app errors`() {
        assertEquals(AppError.VelveTecError.InvalidLicense, service.toAppError(Error.LICENSE_EXPIRED))
        assertEquals(AppError.VelveTecError.InvalidLicense, service.toAppError(Error.CLIENT_LICENSE_UNAUTHORIZED))
        assertEquals(
            AppError.VelveTecError.MissingLocationPermissions,
            service.toAppError(Error.PERMISSIONS_NOT_GRANTED)
        )
        // An error without its own case becomes Generic, carrying the SDK error's code and
        // message.
        assertEquals(
            AppError.VelveTecError.Generic(Error.UNEXPECTED.code, Error.UNEXPECTED.message),
            service.toAppError(Error.UNEXPECTED)
        )
    }
}
