package app.event

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

/** Wrapper class for all the information relevant to the hosting Application.
 *
 * @property packageName The Host Application package name.
 * @property installerPackageName The package name of the installer providing this Application.
 * @property appName The Host Application name
 * @property appVersion The Application version name, for example: '1.2.3'.
 * @property deviceManufacturer The product manufacturer, for example: 'Samsung'.
 * @property deviceModel The product model, for example: 'Galaxy S21'.
 * @property osName The Operating System name, for example 'Android'.
 * @property osVersion The Operating System version, for example '11'.
 * @property carrierName The device communication carrier.
 */
class HostAppInfo(context: Context) {
    val packageName: String
    val installerPackageName: String
    val appName: String
    val appVersion: String
    val deviceManufacturer: String
    val deviceModel: String
    val osName: String = "Android"
    val osVersion: String = DeviceInfo.osVersion
    val carrierName: String

    /**
     * Every string field falls back to an empty string, so none is ever null.
     */
    init {
        val packageManager = context.packageManager
        packageName = context.packageName ?: ""
        // A null installer, as for an app with no recorded installer, becomes an empty string.
        installerPackageName = packageManager.getInstallerPackageName(packageName) ?: ""
        appName = packageManager.getApplicationLabel(context.applicationInfo)?.toString().orEmpty()
        // A missing package and a null versionName both yield an empty version.
        appVersion = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: ""
        deviceManufacturer = DeviceInfo.manufacturer
        deviceModel = DeviceInfo.model
        // The as? cast yields null when the telephony service is absent, leaving the carrier name
        // empty.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        carrierName = telephonyManager?.networkOperatorName ?: ""
    }
}
