package com.pelvevan.app.common.views

import android.text.Editable
import android.text.TextWatcher
import app.account3.AccountSettingsConfig
import org.koin.core.component.get

class AmountTextWatcher(private val owner: EnterAmountView) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // The first change only marks the amount as touched. Later changes report currentAmount.
        if (owner.amountTouched.getAndSet(true)) {
            owner.onAmountChanged.invoke(owner.currentAmount)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

class EnterAmountViewUiConfigLookup(private val owner: EnterAmountView) : () -> AccountSettingsConfig {
    /**
     * The config is resolved through the owner's Koin lookup on every call.
     */
    override fun invoke() = owner.get<AccountSettingsConfig>()
}
