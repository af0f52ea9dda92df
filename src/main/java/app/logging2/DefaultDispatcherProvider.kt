package app.logging2

import Lc.Y_2
import Sc.c_2

internal class DefaultDispatcherProvider : DispatcherProvider {
    /**
     * All three scopes in DefaultCoroutineScopes receive this dispatcher value.
     */
    override fun getDispatcher(): c_2 = Y_2.a
}
