/*
 * Specialises ResourceCache for a list of ProvinceEntity and takes no dispatcher.
 */
package app.preferences

import app.data.entity.ProvinceEntity
import app.store.ResourceCache

abstract class AbstractProvinceListStore : ResourceCache<List<ProvinceEntity>>()
