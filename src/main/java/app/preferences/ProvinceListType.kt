/*
 * A named TypeToken subclass whose type carries List<ProvinceEntity>, so Gson keeps the element
 * type when parsing.
 */
package app.preferences

import com.google.gson.reflect.TypeToken
import app.data.entity.ProvinceEntity

class ProvinceListType : TypeToken<List<ProvinceEntity>>()
