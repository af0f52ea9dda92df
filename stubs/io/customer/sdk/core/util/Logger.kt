// Stand-in for the Customer.io Android SDK's logger (io.customer.android), which no registry
// serves. It writes to the Android log under the SDK's tag.
package io.customer.sdk.core.util

import android.util.Log

class Logger {

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    private companion object {
        const val TAG = "[CIO]"
    }
}
