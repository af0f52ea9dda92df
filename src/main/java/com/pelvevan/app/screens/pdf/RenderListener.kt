/*
 * Logs the value passed to the PDF view's render progress callback.
 */
package com.pelvevan.app.screens.pdf

import app.callbacks2.ProgressListener
import timber.log.Timber

class RenderListener : ProgressListener {
    override fun onProgress(progress: Int) {
        Timber.d("onInitiallyRendered pages $progress")
    }

}
