package locator

import app.domain.ProfileApi

/**
 * Same shape as PosLocatorHolder: one public ProfileApi named repository (the maps view model's
 * search by name).
 */
class PosLocatorSource(val repository: ProfileApi)
