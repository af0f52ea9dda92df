/*
 * Shows a cancelable dialog with a title, a description, and optional payment limits and currency.
 * The Launcher puts these into the argument bundle and shows the dialog. setupViews reads the same
 * keys back and passes them to the view model's updateState, and the Compose content set in
 * onViewCreated renders that state. Closing runs the other way: the screen posts Navigation.Close
 * to viewModel.actions, and the fragment observes it and dismisses itself.
 */
package additionalinformation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.account2.AccountBalance
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.base.launchWithCallbacks
import app.databinding.FragmentAdditionalInformationBinding
import app.ixnelia.logTag
import app.ui.theme.ThemeContent
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class AdditionalInformationFragment : BindingDialogFragment<BaseViewModel, FragmentAdditionalInformationBinding>
    (FragmentAdditionalInformationBinding::inflate) {

    /**
     * Koin provides the view model, and getViewModel hands the same instance to the base class.
     */
    private val viewModel by viewModel<AdditionalInformationViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().contentComposeView.setContent {
            ThemeContent {
                AdditionalInformationScreen(viewModel)
            }
        }

        // Close is the only navigation handled. dismissAllowingStateLoss lets the dismiss go
        // through even if the fragment's state has already been saved.
        observeInFragment(viewModel.actions) {
            when (it) {
                AdditionalInformationViewModel.Navigation.Close -> dismissAllowingStateLoss()
            }
        }
    }


    override fun setupViews() {
        val title = arguments?.getString("ARGS_TITLE")
        val description = arguments?.getString("ARGS_DESCRIPTION")
        // A limit is written only when it is non-null, and the containsKey check keeps a missing
        // limit null. Bundle.getDouble on its own would return 0.0 for an absent key.
        val minLimit = arguments?.takeIf { it.containsKey("ARGS_MIN_LIMIT") }?.getDouble("ARGS_MIN_LIMIT")
        val maxLimit = arguments?.takeIf { it.containsKey("ARGS_MAX_LIMIT") }?.getDouble("ARGS_MAX_LIMIT")
        // From API 33 the class-typed getParcelable is used. Older versions fall back to the
        // deprecated untyped overload. Either way the result is null when the key is absent.
        val currency = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("ARGS_CURRENCY", AccountBalance.Currency2::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<AccountBalance.Currency2>("ARGS_CURRENCY")
        }

        // All five values, any of which may be null, go to the view model in a single updateState
        // call.
        viewModel.launchWithCallbacks {
            viewModel.updateState(
                minLimit = minLimit,
                maxLimit = maxLimit,
                title = title,
                description = description,
                currency = currency
            )
        }
    }

    /** Инкапсулирует создание экземпляра диалогового фрагмента [AdditionalInformationFragment]. */
    companion object Launcher {

        /**
         * Создает и отображает экземпляр диалогового фрагмента.
         *
         * @param title Заголовок фрагмента.
         * @param description Описание фрагмента.
         * @param minLimit Минимальный лимит суммы платежа. Может быть `null`.
         * @param maxLimit Максимальный лимит суммы платежа. Может быть `null`.
         * @param currency Валюта. Может быть `null`.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            title: String,
            description: String,
            minLimit: BigDecimal?,
            maxLimit: BigDecimal?,
            currency: AccountBalance.Currency2?,
        ): AdditionalInformationFragment {

            val fragment = AdditionalInformationFragment().apply {
                arguments = Bundle().apply {
                    putString("ARGS_TITLE", title)
                    putString("ARGS_DESCRIPTION", description)
                    // BigDecimal limits are stored as Double. A null limit leaves its key out
                    // entirely, and setupViews relies on that.
                    minLimit?.let { putDouble("ARGS_MIN_LIMIT", it.toDouble()) }
                    maxLimit?.let { putDouble("ARGS_MAX_LIMIT", it.toDouble()) }
                    currency?.let { putParcelable("ARGS_CURRENCY", it) }
                }
            }

            fragment.apply {
                // With isCancelable set, back or a tap outside can dismiss the dialog. It is shown
                // under a tag built from the Launcher's logTag.
                isCancelable = true
                show(fragmentManager, this@Launcher.logTag())
            }

            return fragment
        }


        /**
         * Создает и отображает экземпляр диалогового фрагмента [AdditionalInformationFragment].
         *
         * @param title Заголовок фрагмента.
         * @param description Описание фрагмента.
         */
        fun show(fragmentManager: FragmentManager, title: String, description: String) {
            // A shortcut with no limits or currency, so the screen shows only the title and the
            // description.
            newInstance(
                fragmentManager = fragmentManager,
                title = title,
                description = description,
                minLimit = null,
                maxLimit = null,
                currency = null
            )
        }
    }

}
