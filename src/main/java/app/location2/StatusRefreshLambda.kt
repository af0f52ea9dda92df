package app.location2

internal class StatusRefreshLambda(val owner : LocationStatusProvImpl) : suspend () -> Unit {
    /**
     * Passes true so the refreshed check result is published to locationStatusFlow.
     */
    override suspend fun invoke() : Unit {
        // re-run the location requirement checks and publish the result
        owner.checkLocationRequirements (true)
    }
}
