/*
 * Narrows any object to AccessibilityServicesStateChangeListener; null passes through, and an
 * object that does not implement it throws ClassCastException.
 */
package app.compat;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListenerCast {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener castAccessibilityListener(Object value) {
         return (AccessibilityManager.AccessibilityServicesStateChangeListener) value;
     }
}
