/*
 * Keeps the SSN entry state: ssnInput starts from the register bundle's SsnFull value, and
 * onScreenShown turns it into a dotted display string paired with false in formattedSsn. The
 * formatting reads ssnInput only when onScreenShown runs, so later edits need another call to
 * show.
 */
package register.ui

import androidx.lifecycle.MutableLiveData
import app.account3.AccountSettingsConfig
import app.auth3.LoginErrorMapper
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.analytics2.AnalyticsTracker
import auth.PersonalDataField
import com.pelvevan.domain.models.auth.RegisterDataBundle

internal class SsnInputViewModel(
    registerDataBundle: RegisterDataBundle,
    val analyticsManager: AnalyticsTracker,
    uiConfig: AccountSettingsConfig,
    checkIdUseCase: LoginErrorMapper,
) : BaseViewModel() {
    /**
     * A missing entry gives null, while a non-String value throws a ClassCastException here.
     */
    val ssnInput =
        MutableLiveData(registerDataBundle.personalData[PersonalDataField.SsnFull] as String?)
    val formattedSsn = MutableLiveData<Pair<String, Boolean>>()
    private val validationState = MutableLiveData<Boolean>()
    private val errorConsumer = SingleLiveEvent<String>()
    private val loadingState = MutableLiveData<Boolean>()

    // Formats the digits entered so far as "NN.NN.NN-NNN.NN".
    override fun onScreenShown() {
        with(formattedSsn) {
            value = (
                when (ssnInput.value?.length) {
                    1 -> ssnInput.value?.replace(Regex("(\\d{1})"), "$1")
                    2 -> ssnInput.value?.replace(Regex("(\\d{2})"), "$1.")
                    3 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{1})"), "$1.$2")
                    4 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{2})"), "$1.$2.")
                    5 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{2})(\\d{1})"), "$1.$2.$3")
                    // For example, "123456" becomes "12.34.56-".
                    6 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{2})(\\d{2})"), "$1.$2.$3-")
                    7 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{2})(\\d{2})(\\d{1})"), "$1.$2.$3-$4")
                    8 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{2})(\\d{2})(\\d{2})"), "$1.$2.$3-$4")
                    9 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{2})(\\d{2})(\\d{3})"), "$1.$2.$3-$4.")
                    10 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{2})(\\d{2})(\\d{3})(\\d{1})"), "$1.$2.$3-$4.$5")
                    // "12345678901" gives "12.34.56-789.01", while null, empty or over 11
                    // characters fall to the else branch and show "".
                    11 -> ssnInput.value?.replace(Regex("(\\d{2})(\\d{2})(\\d{2})(\\d{3})(\\d{2})"), "$1.$2.$3-$4.$5")
                    else -> ""
                } ?: "") to false
        }
    }
}
