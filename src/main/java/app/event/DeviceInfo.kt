package app.event

import android.os.Build

/** The device facts that [HostAppInfo] reports, read from [Build]. */
internal object DeviceInfo {
    val osVersion: String = Build.VERSION.RELEASE.orEmpty()
    val manufacturer: String = Build.MANUFACTURER.orEmpty()
    val model: String = Build.MODEL.orEmpty()
}
