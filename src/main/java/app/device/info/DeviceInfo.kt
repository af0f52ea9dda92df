/*
 * Supplies device identity values for DeviceInfoProvider. Model, brand, OS release and SDK level
 * come from static Build fields, while the Android ID is read through the stored context's content
 * resolver.
 */
package app.device.info

import app.device.DeviceInfoProvider
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

class DeviceInfo(
    private val context:Context
):DeviceInfoProvider {
    override fun getModel(): String {
        return Build.MODEL
    }

    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID
        )
    }

    /**
     * SDK_INT is the numeric API level, while getOsVersion returns the user-visible release
     * string.
     */
    override fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    override fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun getBrand(): String {
        return Build.BRAND
    }
}
