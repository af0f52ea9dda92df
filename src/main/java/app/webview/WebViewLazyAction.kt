package app.webview

import I2.X_2
import I2.x_2
import L2.h_2
import android.app.job.JobScheduler
import android.os.Build
import com.pelvevan.app.screens.common.webview.WebViewActivity

/**
 * Function literals merged into one class.
 *
 *  id 0     parameters for the WebViewActivity, read from its intent
 *  other    cancels all scheduled jobs, resets the scheduled state and schedules work again
 */
class WebViewLazyAction(
    private val capture: Any,
    private val id: Int
) : Function0<Any?> {

    /**
     * Any id other than 0 takes the second branch, which requires capture to be an X_2. Otherwise
     * the cast throws ClassCastException.
     */
    override fun invoke(): Any? = when (id) {
            0 -> {
                val p = capture as WebViewActivity
                // This throws NullPointerException when EXTRA_URL is missing. IT_IS_DATA defaults
                // to false.
                fe.b_2.a(
                    p.intent.getStringExtra("EXTRA_URL")!!,
                    p.intent.getBooleanExtra("IT_IS_DATA", false)
                )
            }
            else -> {
                val p = capture as X_2
                val api = Build.VERSION.SDK_INT

                // This call runs only on API level 34 and above.
                if (api >= 34) {
                    L2.b_2.b(p.a).cancelAll()
                }
                val scheduler = p.a.getSystemService("jobscheduler") as JobScheduler?
                val jobs = h_2.e(p.a, scheduler)
                // When the job list is null or empty, nothing is cancelled individually.
                if (jobs != null && jobs.isNotEmpty()) {
                    for (j in jobs) {
                        h_2.b(scheduler, j.id)
                    }
                }
                val db = p.c
                db.w().l()
                x_2.b(p.b, db, p.e)
                Unit
            }
        }
}
