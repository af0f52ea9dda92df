/*
 * Handles a failed Play services task only by printing its stack trace.
 */
package app.personaldetails

import com.google.android.gms.tasks.OnFailureListener

class ExceptionPrintingFailureListener : OnFailureListener {

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
