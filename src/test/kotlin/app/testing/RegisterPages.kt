package app.testing

import androidx.fragment.app.FragmentActivity
import app.register.consent.RegisterConsentFragment
import app.register2.RegisterPasswordFragment
import app.registration.job.JobDescriptionField
import app.registration.job.OptionSelectedHandler
import app.registration.job.OptionType
import app.selection.SelectionAdapter
import app.solmebex.RegisterCredentialsFragment
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.atomic.AtomicBoolean

/** The job page's occupations as the server serves them: the category "Farm" alone; null for any other path. */
internal fun farmOccupations(exchange: HttpExchange) =
    if (exchange.requestURI.path.endsWith("/registration/occupations")) 200 to """{"Farm":{}}""" else null

/**
 * The local server of a registration test class: it takes the registration with the new player's id, and from then
 * on (while [registered] holds) serves the player's [status]; it serves the job page's occupations ([farmOccupations]).
 */
internal fun registrationServer(status: String, registered: AtomicBoolean = AtomicBoolean(false)): LocalAppServerRule {
    return noUpdateServer { exchange ->
        val path = exchange.requestURI.path
        when {
            path.endsWith("restapi/v1/registration/new") -> {
                registered.set(true)
                200 to """{"PlayerId":7}"""
            }
            registered.get() && path.endsWith("/user/status") -> 200 to status
            else -> farmOccupations(exchange)
        }
    }
}

/**
 * The login's register link, then the register screen's pages filled in (new@example.com, Secret#123, the job
 * category "Farm", which the server's occupations must serve) up to the consent page's continue, which sends the
 * registration.
 */
internal fun sendRegistration(activity: FragmentActivity, login: LoginFragment) {
    login.viewModel.onRegisterClick()
    val register = sheetScreen<AuthRegisterFragment>(activity)!!
    val pages = { register.childFragmentManager.fragments }
    idleMainLooperUntil { pages().size == 4 }
    val credentials = pages().filterIsInstance<RegisterCredentialsFragment>().single()
    credentials.binding.secondInput.binding.supportEdit.setText("new@example.com")
    credentials.binding.confirmEmailEditText.binding.supportEdit.setText("new@example.com")
    credentials.binding.continueButton.performClick()
    idleMainLooperUntil { register.binding.viewPager.currentItem == 1 }
    val password = pages().filterIsInstance<RegisterPasswordFragment>().single()
    password.binding.newPasswordInput.binding.supportEdit.setText("Secret#123")
    password.binding.confirmPasswordEditText.binding.supportEdit.setText("Secret#123")
    password.binding.continueButton.performClick()
    idleMainLooperUntil { register.binding.viewPager.currentItem == 2 }
    val job = pages().filterIsInstance<JobInfoFragment>().single()
    OptionSelectedHandler(job, JobDescriptionField(null, listOf("Farm"), OptionType.JobCategory))
        .invoke(SelectionAdapter.ListItem("Farm", false, 0, "Farm"))
    idleMainLooperUntil { job.binding.secondButton.isValid }
    job.binding.secondButton.performClick()
    idleMainLooperUntil { register.binding.viewPager.currentItem == 3 }
    pages().filterIsInstance<RegisterConsentFragment>().single().binding.continueButton.performClick()
}
