/*
 * Logs the page count once the PDF view reports loading finished.
 */
package com.pelvevan.app.screens.pdf

import callbacks.LoadCompleteCallback
import timber.log.Timber

class LoadCompleteListener : LoadCompleteCallback {
    override fun onLoadComplete(numberOfPages: Int) {
        Timber.d("loadComplete pages $numberOfPages")
    }
}
