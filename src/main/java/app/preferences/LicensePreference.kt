package app.preferences

import app.store.ResourceCache
import lanvelin.VelveTecLicense

/**
 * Base for caches holding a VelveTecLicense; subclasses supply the storage.
 */
abstract class LicensePreference : ResourceCache<VelveTecLicense>()
