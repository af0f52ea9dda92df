/*
 * Builds RenbeViaViewModel over AuthUseCases whose AuthApi and MainApi are reflection proxies,
 * then idles the main looper so the view model's start-up request completes before anything is
 * asserted. The AuthApi fake records the first two arguments of each submitLoginForm call and
 * answers with a page url built from the call count. The tests check those arguments and the
 * resulting config state, including when the request throws.
 */
package app.renbevia

import android.os.Looper
import app.account2.UserStatus
import app.auth.status.AuthUseCases
import app.domain.AuthApi
import app.domain.MainApi
import app.model.RenbeViaConfig
import app.session3.UserUseCaseW
import app.util.async.Async
import auth.RenbeViaTokenResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renbevia.RenbeViaInitializer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class RenbeViaViewModelTest {

    /**
     * Every interface call goes to answer with its method name and arguments; a call with no
     * arguments arrives as an empty array instead of null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val requests = mutableListOf<List<Any?>>()

    private fun viewModel(page: (Int) -> String): RenbeViaViewModel {
        val status = MutableStateFlow<UserStatus?>(null)
        val authApi = fake<AuthApi> { name, args ->
            check(name == "submitLoginForm") { "unexpected call $name" }
            requests += listOf(args[0], args[1])
            RenbeViaTokenResponse(page(requests.size))
        }
        val mainApi = fake<MainApi> { name, _ ->
            check(name == "getRequestQueue") { "unexpected call $name" }
            // getRequestQueue answers with a status flow holding null, and the first test expects
            // the guest flag true for that state.
            status
        }
        return RenbeViaViewModel(AuthUseCases(authApi, UserUseCaseW(mainApi))).also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `the page url is asked for in the lobby's language, as a guest while signed out`() {
        RenbeViaInitializer.clientLanguage = "lt"

        val vm = viewModel { n -> "https://page.example/$n" }

        assertEquals(listOf<Any?>(true, "lt"), requests.single())
        assertEquals(RenbeViaState(Async.Success(RenbeViaConfig("https://page.example/1"))), vm.configState.value)
    }

    @Test
    fun `a failed request still shows the page, with an empty url`() {
        RenbeViaInitializer.clientLanguage = "en"

        val vm = viewModel { throw IllegalStateException("no route") }

        assertEquals(RenbeViaState(Async.Success(RenbeViaConfig(""))), vm.configState.value)
    }
}
