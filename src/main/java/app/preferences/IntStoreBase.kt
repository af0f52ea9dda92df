/*
 * Specializes ResourceCache to Int and, unlike the CacheWithDispatcher-based stores, takes no
 * dispatcher.
 */
package app.preferences

import app.store.ResourceCache

abstract class IntStoreBase() : ResourceCache<Int>()
