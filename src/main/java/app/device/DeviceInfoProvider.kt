package app.device

/**
 * Reads details of the device the app runs on.
 */
interface DeviceInfoProvider {
    fun getModel(): String
    fun getAndroidId(): String
    fun getSdkVersion(): Int
    fun getOsVersion(): String
    fun getBrand(): String
}
