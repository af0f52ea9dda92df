package app.ui2

import android.widget.TextView

/**
 * Shows the app's version name as the text, from the package the view's context belongs to; a
 * package without a version name leaves the text empty.
 */
fun TextView.showVersionLabel() {
    text = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
