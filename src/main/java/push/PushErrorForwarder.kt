/*
 * Passes any throwable from push handling straight to the view model's postError.
 */
package push

import com.pelvevan.app.screens.push.NotificationClickViewModel

class PushErrorForwarder(private val receiver: NotificationClickViewModel) {
    suspend operator fun invoke(e: Throwable) {
        receiver.postError(e)
    }
}
