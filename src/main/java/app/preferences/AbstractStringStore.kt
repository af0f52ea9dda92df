/*
 * Specialises ResourceCache for String values and takes no dispatcher argument.
 */
package app.preferences

import app.store.ResourceCache

abstract class AbstractStringStore : ResourceCache<String>()
