package app.session

import Lc.C0_2
import Sc.b_2

/**
 * Exposes the session store and auth use case to dependents.
 */
interface SessionComponent {
    val sessionStore: b_2
    val authUseCase: C0_2
}
