/*
 * Builds a cold flow that reads a value from a remote source, a cache or both, in the order the
 * CachePolicy picks. awaitNonNull turns a missing cache value into AppError.NotFound. Consecutive
 * equal emissions are dropped, so CACHE_AND_NETWORK emits once when both sources agree.
 */
package app.resource

import app.model.CachePolicy
import com.pelvevan.domain.models.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

// Throws AppError.NotFound when the block yields nothing.
suspend fun <T : Any> awaitNonNull(block: suspend () -> T?): T =
    block() ?: throw AppError.NotFound

fun <T : Any> networkBoundFlow(
    getFromRemote: suspend () -> T,
    getFromCache: suspend () -> T?,
    dataPolicy: CachePolicy,
): Flow<T> = flow {
    when (dataPolicy) {
        CachePolicy.NETWORK_ONLY -> emit(getFromRemote())

        CachePolicy.CACHE_ONLY -> emit(awaitNonNull(getFromCache))

        // A remote failure falls back to the cache, and an empty cache then throws NotFound.
        CachePolicy.NETWORK_THEN_CACHE -> {
            emit(
                runCatching { getFromRemote() }
                    .getOrElse { awaitNonNull(getFromCache) },
            )
        }

        // An empty cache and a failing cache read both fall through to the remote.
        CachePolicy.CACHE_THEN_NETWORK -> {
            emit(
                runCatching { awaitNonNull(getFromCache) }
                    .getOrElse { getFromRemote() },
            )
        }

        CachePolicy.CACHE_AND_NETWORK -> {
            // Emits whatever succeeds; fails only when both sources fail.
            val cacheResult = runCatching { awaitNonNull(getFromCache) }
            if (cacheResult.isSuccess) emit(cacheResult.getOrThrow())
            val remoteResult = runCatching { getFromRemote() }
            if (remoteResult.isSuccess) emit(remoteResult.getOrThrow())
            if (cacheResult.isFailure && remoteResult.isFailure) {
                // Only the remote error surfaces, and the cache's failure is discarded.
                throw remoteResult.exceptionOrNull()!!
            }
        }
    }
}.distinctUntilChanged()
