/*
 * Failure listener that prints the stack trace and does nothing else.
 */
package app.registration5

import com.google.android.gms.tasks.OnFailureListener

class StackTraceFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
