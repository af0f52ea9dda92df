/*
 * Shows a picker for a transaction-history date range and hands the chosen range back to the
 * previous screen. The view model is built from the range passed in navigation arguments. For the
 * DFS brand the fragment wires a radio group, a confirm button and two picker fields to handler
 * objects, then mirrors the view model's observable values into those same views. Other brands
 * pass the view model to a Compose UI instead. For every brand, a Confirm event from the view
 * model's event stream publishes the range as a fragment result and navigates up.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.range

import android.content.res.ColorStateList
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account3.AccountSettingsConfig
import app.base.BaseFragment as ViewBindingFragment
import app.betting.Brand
import app.click.setDebouncedClickListener
import app.lambda.transactions.CurrentDateAction
import app.lambda.transactions.DateRangeCheckedListener
import app.lambda.transactions.DateRangePickerArgs as CommonDateRangePickerFragmentArgs
import app.ui.theme.ThemeHolder
import app.lambda.transactions.DatePickerClickListener
import app.lambda.transactions.MonthsRangeAction
import app.lambda.transactions.SelectionHandler
import app.lambda.transactions.VisibilityOrPhoneHandler
import app.payments.DateFormatter
import app.selection.SelectionDialog
import app.ui.PickerFieldFactory
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import app.ui2.resolveThemeAttr
import app.ui2.showDatePicker
import app.webview.CallbackAdapter
import app.webview.CommonDateRangeInputHandler
import app.webview.WebViewClickHandler
import app.webview.WebViewStateHandler
import com.pelvevan.app.R
import app.ui.binding.PickerFormBinding as FragmentCommonDateRangePickerBinding
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerViewModel as CommonDateRangePickerViewModel
import com.pelvevan.domain.models.transactions.DateRange
import com.pelvevan.featurecommon.view.CommonPickerField
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.time.Month
import java.time.ZonedDateTime
import java.time.format.TextStyle

class CommonDateRangePickerFragment : ViewBindingFragment<CommonDateRangePickerViewModel, FragmentCommonDateRangePickerBinding>(FragmentCommonDateRangePickerBinding::inflate) {
    /**
     * Supplies two settings used below: whether the all-time option is shown, and the picker mode
     * for both picker fields.
     */
    private val config: AccountSettingsConfig by inject()

    /**
     * The view model is created lazily, with the navigation argument's range as its parameter, so
     * the picker opens on the range passed in by the caller.
     */
    override val viewModel: CommonDateRangePickerViewModel by viewModel {
        parametersOf(navArgs<CommonDateRangePickerFragmentArgs>().value.range)
    }

    /**
     * Only the month is compared, not the year, so the current calendar month of any year shows
     * the current-month string. Other months use the full standalone name in the first configured
     * locale; in an English locale in May, April gives "April".
     */
    fun formatMonth(month: Month): String = if (ZonedDateTime.now().month == month) getString(R.string.current_month) else month.getDisplayName(
        TextStyle.FULL_STANDALONE,
        resources.configuration.locales.get(0))

    // Only the DFS brand uses the classic view layout; other brands render the picker with Compose.
    override fun initViews() = when (Brand.current) {
        Brand.DFS -> initDfsViews()
        else -> {
            binding.composeView.setContent {
                ThemeHolder.ThemeContent { CommonDateRangePickerUI(viewModel) } }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Reads the delegated property once into a local for the brand switch and the event
        // observer.
        val viewModel = viewModel
        when (Brand.current) {
            Brand.DFS -> viewModel.observeDfsViewModel()
            else -> Unit
        }
        // This observer runs for all brands, so the Compose UI also confirms through this path.
        observeInFragment(viewModel.event) {
            when (it) {
                is CommonDateRangePickerViewModel.RangeEffect.Confirm -> {
                    // The key "range" and the bundle key "rangeKey" have to match what the
                    // listening screen reads, or the result is never picked up.
                    setFragmentResult("range", bundleOf("rangeKey" to it.range))
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun initDfsViews() = with(binding) {
        // Only RadioButton children are tinted. first() throws if the group has none. The first
        // button's current tint becomes the unchecked colour shared by all options.
        val allOptions = radioGroup.children.filter { it is RadioButton }
        val checkedColor = ColorStateList.valueOf(resolveThemeAttr(R.color.lightMain))
        val uncheckedColor = (allOptions.first() as RadioButton).buttonTintList

        // Hides the all-time option when the config disables it.
        radioButton.isVisible = config.isTransactionHistoryAllTime

        radioGroup.setOnCheckedChangeListener(DateRangeCheckedListener(allOptions, checkedColor, uncheckedColor, this@CommonDateRangePickerFragment))
        // The 600 ms debounce stops quick repeated taps on the confirm button from firing the
        // listener more than once.
        stateButton.setDebouncedClickListener(600L, DatePickerClickListener(this@CommonDateRangePickerFragment))
        pickerField.setOnClickAction(MonthsRangeAction(this@CommonDateRangePickerFragment))
        requireContext().let { context ->
            pickerField.setConfig(PickerFieldFactory.createPickerField(context, context.getLocalizedString(R.string.choose_start_month), mode = config.pickerMode))
        }
        secondPickerField.setOnClickAction(CurrentDateAction(this@CommonDateRangePickerFragment))
        requireContext().let { context ->
            secondPickerField.setConfig(PickerFieldFactory.createPickerField(context, context.getLocalizedString(R.string.chose_end_month), mode = config.pickerMode))
        }
    }

    private fun CommonDateRangePickerViewModel.observeDfsViewModel() = with(binding) {
        // A null value in the wrapper clears the field's selection. Otherwise the field shows the
        // formatted date and keeps the raw date as its value.
        observeInFragment(startDate) {
            pickerField.setSelectedValue(
                it.data?.let { CommonPickerField.SelectedValue(DateFormatter.formatDate(it), it) }
            )
        }
        observeInFragment(endDate) {
            secondPickerField.setSelectedValue(it.data?.let {
                CommonPickerField.SelectedValue(DateFormatter.formatDate(it), it)
            })
        }
        // The when has no else branch, so it must cover every DateRange case. Any new case needs
        // its own radio id here.
        observeInFragment(range) {
            radioGroup.check(
                when (it) {
                    is DateRange.Custom -> R.id.rb_specific_dates
                    is DateRange.AllTime -> R.id.showAllRadioButton
                    is DateRange.Last30Days -> R.id.rb_last_month
                    is DateRange.Last7Days -> R.id.rb_last_week
                    is DateRange.Last14Days -> R.id.rb_two_weeks
                }
            )
        }
        // The button's valid state follows the view model's confirmEnabled flag.
        observeInFragment(confirmEnabled) { stateButton.isValid = it }
        observeInFragment(dateSelection) {
            requireActivity().showDatePicker(it, ZonedDateTime.now(), WebViewStateHandler(this@CommonDateRangePickerFragment, 2))
        }
        observeInFragment(singleDate) {
            requireActivity().showDatePicker(it, ZonedDateTime.now(), WebViewClickHandler(this@CommonDateRangePickerFragment, 1))
        }
        // startMonth writes into the same field as startDate, so whichever emits last is what the
        // field shows.
        observeInFragment(startMonth) {
            pickerField.setSelectedValue(it.data?.let { CommonPickerField.SelectedValue(formatMonth(it), it) })
        }
        observeInFragment(monthOptions) {
            // The pair's second element goes in before its first. Each Month is labelled through
            // the cast CallbackAdapter.
            SelectionDialog(
                requireContext(),
                it.second,
                it.first,
                SelectionHandler(this@CommonDateRangePickerFragment, 0),
                CallbackAdapter(this@CommonDateRangePickerFragment, 1) as (Month) -> String
            ).show()
        }

        // Both range flags go to handler objects bound to this fragment rather than to inline
        // lambdas.
        observeInFragment(hasDayRange, CommonDateRangeInputHandler(this@CommonDateRangePickerFragment, 1))

        observeInFragment(hasMonthRange, VisibilityOrPhoneHandler(this@CommonDateRangePickerFragment, 0))
    }
}
