/*
 * Top-level content for the login fragment. It passes a LoginComposableLambda built for the same
 * fragment through d0.c_2.c as the content argument of ThemeHolder.ThemeContent.
 */
package login

import V.m_2
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.auth.login.LoginFragment

class LoginScreenContent(loginFragment: LoginFragment) : Function2<m_2, Int, Unit> {

    val loginFragment: LoginFragment = loginFragment

    override operator fun invoke(
        composer: m_2,
        flags: Int
    ) {
        // Uses the same low-two-bit test as LoginComposableLambda: flags whose low bits are 2,
        // with composer.h() true, call only composer.D().
        if ((flags and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            ThemeHolder.ThemeContent(
                d0.c_2.c(1772239648, LoginComposableLambda(loginFragment), composer),
                composer,
                6
            )
        }
    }

}
