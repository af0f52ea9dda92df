/*
 * Logs the failing page and error message; a null error logs "null".
 */
package com.pelvevan.app.screens.pdf

import app.callbacks2.ErrorCodeListener
import timber.log.Timber

class PageErrorListener : ErrorCodeListener {
    override fun onErrorCode(page: Int, error: Throwable?) {
        Timber.d("onPageError page $page error: ${error?.message}")
    }

}
