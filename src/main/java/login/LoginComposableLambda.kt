/*
 * Renders the login screen's content for one fragment. It builds or reuses a no-argument action
 * tied to that fragment and passes it to LoginScreen.Content.
 */
package login

import V.m_2
import com.pelvevan.app.screens.auth.login.LoginFragment

class LoginComposableLambda(val loginFragment: LoginFragment) : Function2<m_2, Int, Unit> {

    override operator fun invoke(composer: m_2, flags: Int) {
        // Only the low two bits of flags are tested. With flags 6, 6 and 3 is 2, so if
        // composer.h() also returns true, only composer.D() runs. With flags 0, the content branch
        // runs.
        if ((flags and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            composer.K(-1178684751)
            val fragment = loginFragment
            val changed = composer.w(fragment)
            var action = composer.u()
            // Reuse the remembered action unless the fragment changed
            if (changed || action === m_2.a_2.a) {
                action = LoginFragmentAction(fragment, 0)
                composer.n(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onAction = action as () -> Unit
            composer.E()
            LoginScreen.Content(onAction, composer, 0)
        }
    }
}
