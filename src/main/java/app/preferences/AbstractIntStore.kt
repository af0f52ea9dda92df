/*
 * Specialises ResourceCache for Int values and, unlike the CacheWithDispatcher stores, takes no
 * dispatcher.
 */
package app.preferences

import app.store.ResourceCache

abstract class AbstractIntStore : ResourceCache<Int>()
