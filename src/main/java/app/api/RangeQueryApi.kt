package app.api

public interface RangeQueryApi {
    /**
     * Nothing here requires from to be at most to.
     */
    public suspend fun queryRange(
        from: Long,
        to: Long
    )
}
