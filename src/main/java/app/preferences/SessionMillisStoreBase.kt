/*
 * Specializes ResourceCache to Long with no dispatcher. The user session millis store extends it.
 */
package app.preferences

import app.store.ResourceCache

internal abstract class SessionMillisStoreBase() : ResourceCache<Long>()
