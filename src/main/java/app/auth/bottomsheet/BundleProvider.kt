/*
 * Supplies a possibly null Bundle used as start-screen navigation arguments.
 */
package app.auth.bottomsheet

import android.os.Bundle

interface BundleProvider {
    fun createBundle(): Bundle?
}
