/*
 * Declares one suspending transfer call that takes a single Long id.
 */
package app.api

public interface TransferApi {
    public suspend fun transfer(sportStatsRegionId: Long)
}
