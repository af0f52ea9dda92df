/*
 * Sets the given insets controller so system bars reappear temporarily when the user swipes.
 */
package app.home3;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
  // 2 = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
  public static void applyTransientBarsBehavior(WindowInsetsController windowInsetsController) {
    windowInsetsController.setSystemBarsBehavior(2);
  }
}
