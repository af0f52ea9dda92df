/*
 * Holds the register screen's state as LiveData flags. On creation it can clear the
 * RegisterDataBundle passed in, then fills userSelectedLanguage from a repository call launched in
 * init. Showing or hiding the screen resets the dialog flag to false.
 */
package app.register

import androidx.lifecycle.MutableLiveData
import app.account3.AccountSettingsConfig
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.domain.MainApi
import app.syrino.SyriNoSwitchTask
import com.pelvevan.domain.models.auth.RegisterDataBundle

class RegisterViewModel(
	registerDataBundle: RegisterDataBundle,
	val clearData: Boolean,
	val uiConfig: AccountSettingsConfig,
	private val userRepository: MainApi
) : BaseViewModel() {
	
	/**
	 * Reading this before the assignment in init completes throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var userSelectedLanguage: String
	val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
	val isEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
	val isError: MutableLiveData<Boolean> = MutableLiveData(false)
	val isDialogVisible: MutableLiveData<Boolean> = MutableLiveData(false)
	/**
	 * Computed once, on the first read of value, and the result is cast to Boolean.
	 */
	val openExternally = lazy { SyriNoSwitchTask(this, 2)() as Boolean }
	
	init {
		if (clearData) {
			registerDataBundle.clear()
		}
		// If getAccessToken fails, the error goes to showErrorDialog and userSelectedLanguage stays unset.
		launchWithCallbacks(onError = ::showErrorDialog) {
			userSelectedLanguage = userRepository.getAccessToken()
		}
	}
	
	public override fun onScreenHidden() {
		isDialogVisible.setValue(false)
	}
	
	public override fun onScreenShown() {
		// postValue queues the update for the main thread, while onScreenHidden applies it at once
		// with setValue.
		isDialogVisible.postValue(false)
	}
}
