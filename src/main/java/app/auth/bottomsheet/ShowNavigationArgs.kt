package app.auth.bottomsheet

import android.os.Bundle

/**
 * The start arguments that the auth sheets give the verification screen when they open it as their
 * fallback destination: it starts without any.
 */
class ShowNavigationArgs : BundleProvider {
    override fun createBundle(): Bundle? = null
}
