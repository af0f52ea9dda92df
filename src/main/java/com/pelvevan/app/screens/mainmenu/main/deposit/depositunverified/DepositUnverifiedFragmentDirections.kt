package com.pelvevan.app.screens.mainmenu.main.deposit.depositunverified

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.account3.SelfExclusionStatus
import com.pelvevan.app.R
import java.io.Serializable

/** Where the unverified-deposit screen leads: on to choosing the deposit amount. */
object DepositUnverifiedFragmentDirections {

    fun toSelectAmount(paymentConfig: SelfExclusionStatus): NavDirections = ToSelectAmount(paymentConfig)

    /**
     * The bundle is rebuilt on every read. paymentConfig goes in as Parcelable or Serializable,
     * whichever the given object implements; otherwise it is left out.
     */
    private data class ToSelectAmount(val paymentConfig: SelfExclusionStatus) : NavDirections {
        override val actionId: Int = R.id.toSelectAmount

        override val arguments: Bundle
            get() = Bundle().apply {
                when (paymentConfig) {
                    is Parcelable -> putParcelable("paymentConfig", paymentConfig)
                    is Serializable -> putSerializable("paymentConfig", paymentConfig)
                }
            }
    }
}
