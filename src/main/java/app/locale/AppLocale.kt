package app.locale

import java.util.Locale

/**
 * The locale the app formats amounts in; Default is the device's current one.
 */
enum class AppLocale {
    Default;

    val locale: Locale get() = Locale.getDefault()
}
