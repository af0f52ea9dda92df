package com.pelvevan.app.screens.mainmenu.main.accountsettings

import android.content.Context
import android.util.AttributeSet
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import app.accountsettings.actions.AccountSettingsButtonCheckListener
import app.ui.binding.AccountSettingsItemBinding
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonTextView

/**
 * A row of the account settings screens: its title (the layout's android:text), an optional
 * description, and either a switch or a chevron that opens another screen.
 */
class AccountSettingsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Called with the new state when the switch is flipped; null drops the change. */
    @JvmField
    var onCheckedChange: ((Boolean) -> Unit)? = null

    @JvmField
    var onClick: (() -> Unit)? = null

    private val binding: AccountSettingsItemBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_account_settings_button, this)
        binding = AccountSettingsItemBinding(
            this,
            requireViewById<AppCompatImageView>(R.id.chevron_icon),
            requireViewById<CommonTextView>(R.id.setting_title_text),
            requireViewById<SwitchCompat>(R.id.setting_switch),
            requireViewById<CommonTextView>(R.id.setting_value_text),
            requireViewById<CommonTextView>(R.id.setting_hint_text),
        )
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            binding.settingTitleText.text = getText(0)
            recycle()
        }
        binding.settingSwitch.setOnCheckedChangeListener(AccountSettingsButtonCheckListener(this))
        setOnClickListener { onClick?.invoke() }
    }

    /** Shows the switch in [isSwitchChecked] state; only later flips reach [onStateChanged]. */
    fun setSwitchState(onStateChanged: (Boolean) -> Unit, isSwitchChecked: Boolean) {
        onCheckedChange = null
        binding.settingSwitch.isChecked = isSwitchChecked
        onCheckedChange = onStateChanged
        binding.settingSwitch.isVisible = true
        binding.chevronIcon.isVisible = false
    }

    fun setSwitchEnabled(enabled: Boolean) {
        binding.settingSwitch.isEnabled = enabled
    }

    fun setOnClick(action: () -> Unit) {
        onClick = action
    }

    fun setDescription(description: String) {
        binding.settingHintText.text = description
        binding.settingHintText.isVisible = true
    }

    /** Shows [description] with its clickable spans answering taps. */
    fun setSpanDescription(description: CharSequence) {
        binding.settingHintText.text = description
        binding.settingHintText.movementMethod = LinkMovementMethod.getInstance()
        binding.settingHintText.isVisible = true
    }
}
