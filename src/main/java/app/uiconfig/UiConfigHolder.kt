/*
 * View model that only holds the AccountSettingsConfig passed to its constructor.
 */
package app.uiconfig

import app.account3.AccountSettingsConfig
import app.base.BaseViewModel

class UiConfigHolder(val uiConfig: AccountSettingsConfig) : BaseViewModel()
