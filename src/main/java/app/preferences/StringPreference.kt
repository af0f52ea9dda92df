/*
 * Base for ResourceCache subclasses holding a String.
 */
package app.preferences

import app.store.ResourceCache

abstract class StringPreference : ResourceCache<String>()
