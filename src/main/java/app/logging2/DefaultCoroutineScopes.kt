package app.logging2

import Lc.I_2
import Lc.O0_2
import Qc.c_2

internal class DefaultCoroutineScopes(private val dispatchers: DispatcherProvider) : CoroutineScopes {
    /**
     * io, default and main scopes have identical bodies and differ only in name.
     */
    override fun ioScope(): c_2 = I_2.a(O0_2.a() + dispatchers.getDispatcher())

    override fun defaultScope(): c_2 = I_2.a(O0_2.a() + dispatchers.getDispatcher())

    override fun mainScope(): c_2 = I_2.a(O0_2.a() + dispatchers.getDispatcher())
}
