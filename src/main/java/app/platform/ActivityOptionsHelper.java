/*
 * Sets the pending-intent background activity start mode to allowed on the given ActivityOptions
 * and returns what that setter returns.
 */
package app.platform;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {

    public static ActivityOptions withBackgroundStartMode(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
