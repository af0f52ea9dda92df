/*
 * Base for ResourceCache subclasses that hold a language string.
 */
package app.preferences

import app.store.ResourceCache

abstract class LanguageSetting : ResourceCache<String>()
