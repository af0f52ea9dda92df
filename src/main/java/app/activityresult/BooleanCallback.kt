package app.activityresult

import androidx.activity.result.ActivityResult

/** Takes the result an activity started for a result hands back (the SMS consent screen's, for one). */
interface BooleanCallback {
    fun onResult(result: ActivityResult)
}
