/*
 * Preference that holds a Boolean and writes it under SettingKeys.toggleEnabled. Every constructor
 * argument goes to Preference unchanged.
 */
package preference.toggle

import preference.config.ConfigBuilder
import preference.config.SettingKeys
import preference.config.SettingMeta
import preference.core.Preference
import preference.core.PreferenceScope
import preference.store.PreferenceStore

class BooleanPreference(
    store: PreferenceStore,
    scope: PreferenceScope,
    enabled: Boolean,
    title: String,
    meta: SettingMeta,
    action: () -> Unit,
) : Preference(store, scope, enabled, title, meta, action) {

    /**
     * Starts false, so writeValue stores false until a caller assigns a value.
     */
    var value: Boolean = false

    override fun writeValue(config: ConfigBuilder) {
        config.put(SettingKeys.toggleEnabled, value)
    }

}
