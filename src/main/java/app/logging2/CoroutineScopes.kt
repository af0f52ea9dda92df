package app.logging2

import Qc.c_2

/**
 * In DefaultCoroutineScopes, all three scopes use the same dispatcher.
 */
interface CoroutineScopes {
    fun ioScope(): c_2

    fun defaultScope(): c_2

    fun mainScope(): c_2
}
