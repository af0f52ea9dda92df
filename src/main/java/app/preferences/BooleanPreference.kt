/*
 * Base for ResourceCache subclasses holding a Boolean.
 */
package app.preferences

import app.store.ResourceCache

abstract class BooleanPreference : ResourceCache<Boolean>()
