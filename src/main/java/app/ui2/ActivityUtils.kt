/*
 * Extension helpers that let an Activity drive system UI: a short toast, immersive layout, a date
 * picker, and launches of system settings, the browser and the store. Each launch goes through
 * startActivity and catches failure instead of crashing. Settings screens fall back or log, and a
 * missing browser leads to a store listing, tried first by market link and then by web link. The
 * date picker is wired to DateSetCallback, which undoes the zero-based month used here.
 */
package app.ui2

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import java.time.ZonedDateTime
import timber.log.Timber

fun Activity.showInsufficientEntitlementsToast() {
    Toast.makeText(
        this,
        getLocalizedString(app.R.string.absence_form_insufficient_entitlements),
        Toast.LENGTH_SHORT
    ).show()
}

fun FragmentActivity.readDisplaySize() {
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
}

fun Activity.setImmersive(immersive : Boolean) {

    if (immersive) {
        // With both set, content lays out behind the status and navigation bars, and the window
        // may extend past the screen edges.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    } else {
        // Passing false restores both settings, so a later call with false undoes an earlier call
        // with true.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    val viewWindow = window
    val windowDecorView = viewWindow.decorView
    // The compat controller picks its implementation by SDK level.
    val windowCompat = WindowInsetsControllerCompat(viewWindow, windowDecorView)

    // Bars as an inset type mask: 3 = status and navigation bars, 2 = navigation bars, 0 = none.
    val barsBehaviour = when {
        // When immersive is true this first branch gives 3, which hides both bars. When it is
        // false the value is 0 and the bars are shown again.
        immersive && immersive -> 3
        immersive -> 2
        else -> 0
    }

    if (barsBehaviour != 0) {
        // Hidden bars come back briefly when the user swipes from a screen edge.
        windowCompat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowCompat.hide(barsBehaviour)
    } else {
        windowCompat.show(7)
    }
}

fun FragmentActivity.openNotificationSettings() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    // The package extra makes settings open on this app's own notification page.
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.addCategory(Intent.CATEGORY_DEFAULT)

    // Any Throwable, not only ActivityNotFoundException, falls back to the app details page, which
    // only logs if it also fails.
    try {
        startActivity(intent)
    } catch (e: Throwable) {
        openAppSettings()
    }
}

fun Activity.openAppSettings() {
    // The package: URI selects this app's details page in system settings.
    val uriString = "package:$packageName"
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uriString.toUri())

    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.addCategory(Intent.CATEGORY_DEFAULT)

    try {
        startActivity(intent)
    } catch (e: Throwable) {
        Timber.e(e)
    }
}

fun Activity.openUrl(url: String) {
    val uri = url.toUri()

    val browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.data = uri

    // Below SDK 33 the int-flag overload is used. From 33 on, the flags come from
    // IntentFlags.resolveInfoFlags().
    val resolveInfoList = if (Build.VERSION.SDK_INT < 33)
        packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
    else
        packageManager.queryIntentActivities(browserIntent, IntentFlags.resolveInfoFlags())

    // Matches from this app are skipped, so only another app counts as a browser. For example, if
    // this app is the only match, resolve is null and the no-browser path runs.
    val resolve = resolveInfoList.firstOrNull { it.activityInfo.packageName != applicationContext.packageName }

    if (resolve != null) {
        // The intent itself is started, not the activity that was found, so the system picks the
        // handler.
        startActivity(browserIntent)
    } else {
        // After the toast, the store listing is tried by market link and then by web link. If
        // neither opens, the failure is only logged.
        showToast(getLocalizedString(app.R.string.no_browser))
        try {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                "market://details?id=com.android.chrome".toUri())
            )
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=com.android.chrome".toUri())
                )
            } catch (e2: ActivityNotFoundException) {
                Timber.e(e2)
            }
        }
    }
}

/**
 * A failure to open location settings is logged and otherwise ignored.
 */
fun FragmentActivity.openLocationSettings() {
    try {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    } catch (e: Throwable) {
        Timber.e(e)
    }
}

fun FragmentActivity.showDatePicker(currentDate : ZonedDateTime, maxDate : ZonedDateTime, onDateSelected : (ZonedDateTime) -> Unit) {
    // The dialog takes zero-based months, hence monthValue - 1. DateSetCallback adds the one back.
    val dialog = DatePickerDialog(
        this,
        app.R.style.DatePickerDialogTheme,
        DateSetCallback(onDateSelected),
        currentDate.year,
        currentDate.monthValue - 1,
        currentDate.dayOfMonth
    )
    // The dialog is its own click listener. Accept reports the date through DateSetCallback, and
    // the negative button cancels the dialog.
    dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getLocalizedString(app.R.string.control_accept), dialog)
    dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getLocalizedString(2132017347), dialog)
    val datePicker = dialog.datePicker
    // maxDate takes epoch milliseconds, so seconds are scaled: 1,700,000,000 s becomes
    // 1,700,000,000,000 ms. Any fraction of a second is dropped.
    datePicker.maxDate = maxDate.toEpochSecond() * 1000
    dialog.show()
}
