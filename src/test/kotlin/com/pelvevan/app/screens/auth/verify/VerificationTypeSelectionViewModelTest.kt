/*
 * Builds `VerificationTypeSelectionViewModel` directly from proxy fakes, runs
 * `PermissionCheckCoroutine` on it and reads `navigation`. `accountApi` answers the two token
 * calls with different URLs, and the registration URL ends in the request's registrationId. The
 * asserted URL therefore shows which call was made and with which id. Two cases are checked:
 * registration mode 7 with no permissions granted, and mode 0 with the camera granted.
 */
package com.pelvevan.app.screens.auth.verify

import app.api2.AccountApi
import app.auth.AuthService
import app.base.PermissionType
import app.domain.AuthApi
import app.domain.MainApi
import app.idenfy.IdenfyRegistrationUseCase
import app.idenfy.IdenfyVerificationUseCase
import app.network.dto.IdenfyRegistrationRequest
import app.network.dto.IdenfyRegistrationResponseDto
import app.session3.PermissionUseCase
import app.session3.PermissionUseCaseP
import app.usecase.AuthRepoProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class VerificationTypeSelectionViewModelTest {

    /**
     * `Proxy` implements interface T by sending every call to `answer` with the method's name and
     * its arguments, or an empty array when there are none. The default answer is null, which the
     * proxy rejects with a NullPointerException for any method with a primitive return type.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /** The identity-check server: the registration's session page names the registration. */
    private val accountApi = fake<AccountApi> { name, args ->
        when (name) {
            "requestIdenfyToken" ->
                IdenfyRegistrationResponseDto("https://id.example/registration/${(args[0] as IdenfyRegistrationRequest).registrationId}")
            "getVerificationIdenfyToken" -> IdenfyRegistrationResponseDto("https://id.example/player")
            else -> null
        }
    }

    private fun viewModel(registrationMode: Int, granted: Set<String>): VerificationTypeSelectionViewModel {
        // Grants exactly the permission names in `granted` and no others.
        val permissions = object : AuthService {
            override fun hasPermission(name: String) = name in granted
        }
        // Built as VerifyDefinitions builds it.
        return VerificationTypeSelectionViewModel(
            AuthRepoProvider(fake<AuthApi>()),
            IdenfyRegistrationUseCase(accountApi),
            IdenfyVerificationUseCase(accountApi),
            PermissionUseCase(permissions),
            PermissionUseCaseP(permissions),
            registrationMode,
            fake<MainApi>(),
        )
    }

    @Test
    fun `the document check opens the identity-check page, asking for the camera first when it is not granted`() {
        // With mode 7 and nothing granted, the expected navigation carries `/registration/7`, asks
        // for CAMERA, and passes 7 through.
        val registration = viewModel(registrationMode = 7, granted = emptySet())
        // `runBlocking` makes the test wait until `run` returns before it reads `navigation`.
        runBlocking { PermissionCheckCoroutine(registration).run() }
        assertEquals(
            VerificationTypeSelectionViewModel.Navigation.ShowWeb(
                "https://id.example/registration/7", arrayListOf(PermissionType.CAMERA), 7,
            ),
            registration.navigation.value,
        )

        // With mode 0 and the camera granted, the expected page is the player one and the
        // permission list is empty.
        val player = viewModel(registrationMode = 0, granted = setOf("android.permission.CAMERA"))
        runBlocking { PermissionCheckCoroutine(player).run() }
        assertEquals(
            VerificationTypeSelectionViewModel.Navigation.ShowWeb("https://id.example/player", arrayListOf(), 0),
            player.navigation.value,
        )
    }
}
