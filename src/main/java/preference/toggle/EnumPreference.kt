/*
 * Preference that holds a SwitchState and writes it under SettingKeys.switchState. Every
 * constructor argument passes straight through to Preference.
 */
package preference.toggle

import preference.config.ConfigBuilder
import preference.config.SettingKeys
import preference.config.SettingMeta
import preference.core.Preference
import preference.core.PreferenceScope
import preference.state.SwitchState
import preference.store.PreferenceStore

class EnumPreference(
    store: PreferenceStore,
    scope: PreferenceScope,
    enabled: Boolean,
    title: String,
    meta: SettingMeta,
    action: () -> Unit,
) : Preference(store, scope, enabled, title, meta, action) {

    /**
     * Because this is lateinit, writeValue throws UninitializedPropertyAccessException if it runs
     * before value is assigned.
     */
    lateinit var value: SwitchState

    override fun writeValue(config: ConfigBuilder) {
        config.put(SettingKeys.switchState, value)
    }

}
