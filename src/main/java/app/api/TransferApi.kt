package app.api

import app.home.SaveLastPlayedLambda

public interface TransferApi {
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    public fun transfer(sportStatsRegionId: Long, callback: SaveLastPlayedLambda): Any
}
