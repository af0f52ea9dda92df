/*
 * Preference backed by a Boolean and a change callback. It writes the Boolean as a SwitchState
 * under SettingKeys.switchState and passes null as both scope and title to Preference.
 */
package preference.toggle

import preference.config.ConfigBuilder
import preference.config.SettingKeys
import preference.config.SettingMeta
import preference.core.Preference
import preference.observe.ChangeListener
import preference.state.SwitchState
import preference.store.PreferenceStore

/**
 * The action given to Preference captures the constructor's value and onChange. Built with true,
 * it calls onChange(false), even if value or onChange is later reassigned.
 */
class ToggleSetting(
    value: Boolean,
    store: PreferenceStore,
    enabled: Boolean,
    meta: SettingMeta,
    onChange: (Boolean) -> Unit,
) : Preference(store, null, enabled, null, meta, InvertedToggleAction(onChange, value)) {

    var value = value

    var onChange = onChange

    val observer = ChangeListener(this, 1)

    override fun writeValue(config: ConfigBuilder) {
        // true is stored as SwitchState.On and false as SwitchState.Off.
        config.put(SettingKeys.switchState, if (value) SwitchState.On else SwitchState.Off)
    }

}
