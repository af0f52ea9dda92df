package velvetec.location

class FetchTimestampLambda(
    private val owner: VelveTecLocationManagerImpl,
) {
    suspend fun run(): VelveTecCheckResult {
        // getSetting(false) supplies the license key sent with the check.
        val licenseKey = owner.settingsApi.getSetting(false)
        val timestamp = owner.mainApi.fetchWallet().toLong()
        return owner.velveTecGateway.requestCheck(licenseKey, timestamp.toString())
    }
}
