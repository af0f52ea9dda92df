/*
 * Fixes the type held by the dispatcher-based cache to a nullable AppsFlyerAffiliateEntity, for
 * concrete stores to extend.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.data.entity.AppsFlyerAffiliateEntity
import app.store.CacheWithDispatcher

abstract class AppsFlyerSubStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<AppsFlyerAffiliateEntity?>(dispatcher)
