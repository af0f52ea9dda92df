/*
 * Singleton that reads the version from LotteryRepository on every call, without caching it.
 */
package app.util2

object SharedVersionProvider {
    fun getVersion(): Int = LotteryRepository.getVersion()
}
