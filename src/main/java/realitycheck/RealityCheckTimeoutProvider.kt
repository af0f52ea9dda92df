package realitycheck

/**
 * Takes the reality-check timeout from the app's remote configuration.
 */
interface RealityCheckTimeoutProvider {
    suspend fun configure(config: Map<String, Any>)
}
