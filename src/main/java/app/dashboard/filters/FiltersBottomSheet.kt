/*
 * Shows a bottom sheet with three pickers for game studio, theme and sort order, all backed by
 * GameFilterViewModel. Tapping a field posts FiltersPickerData to toastEvents; observeViewModel
 * routes that to showPicker, whose list dialog sends the choice through FilterSelectionHandler
 * back into the view model. The selection observers then redraw each field, while hasChanges and
 * hasSelection enable the reset button and the title view that clears all filters. A cancel
 * request posts to resultEvents, and the sheet is dismissed in onNavigation.
 */
package app.dashboard.filters

import app.base.BindingDialogFragment
import app.listdialog.ListSelectionDialog
import app.util.ClickDebouncer.setDebouncedClickListener
import app.ui.listeners.DatePickerClickHandler
import app.ui.listeners.PaginationClickHandler
import app.ui2.getColor
import app.ui2.getDimensionPixelSize2
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import app.casino.bindings.FiltersBinding
import com.pelvevan.casino.R
import com.pelvevan.casino.ui.view.picker.FiltersPickerField
import org.koin.androidx.viewmodel.ext.android.viewModel

class FiltersBottomSheet :
    BindingDialogFragment<GameFilterViewModel, FiltersBinding>(FiltersBinding::inflate) {

    /**
     * Resolved lazily through Koin; internal so the handler classes in this package can read and
     * write its state.
     */
    internal val viewModel: GameFilterViewModel by viewModel()

    override fun getViewModel() = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            // Despite its name, toastEvents carries picker requests and opens a list dialog, while
            // dismissEvents only shows the generic error toast.
            toastEvents.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::showPicker)
            dismissEvents.observeInFragment(this@FiltersBottomSheet, ErrorDialogShower(this@FiltersBottomSheet))
            selectedStudio.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onGameStudioSelected)
            selectedTheme.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onGameThemeSelected)
            selectedAspect.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onSortBySelected)
            hasChanges.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onApplyButtonEnabled)
            hasSelection.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onClearButtonEnabled)

            resultEvents.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onNavigation)
        }
    }

    /**
     * All three fields share these sizes and colors and differ only in hint; the arguments are
     * positional, so their order must follow Config's constructor.
     */
    fun createFieldConfig(hint: String?) = FiltersPickerField.Config(
        hint,
        requireContext().getDimensionPixelSize2(R.dimen.casino_mainTreeText),
        requireContext().getDimensionPixelSize2(R.dimen.casino_featureTreeText),
        requireContext().getColor(R.color.colorPickerHint),
        requireContext().getColor(R.color.bgMainScreen),
        requireContext().getColor(R.color.colorFBFBFB),
        requireContext().getColor(R.color.colorFBFBFB),
        requireContext().getColor(R.color.color72768F),
        requireContext().getColor(R.color.color1FFBFB),
        requireContext().getColor(R.color.colorPickerBackground),
        requireContext().getColor(R.color.color1FFBFB),
    )

    override fun setupViews() {
        getBinding().apply {
            summaryView.setTextColor(requireContext().getColor(R.color.color72768F))
            titleView.setTextColor(requireContext().getColor(R.color.colorTextDisabled))
            pickerField.setConfig(createFieldConfig(
                requireContext().getLocalizedString(R.string.filters_picker_provider_studio_label)
            ))

            secondPickerField.setConfig(createFieldConfig(
                requireContext().getLocalizedString(R.string.filters_picker_theme_label)
            ))

            thirdPickerField.setConfig(createFieldConfig(
                requireContext().getLocalizedString(R.string.filters_picker_sort_by_label)
            ))
        }

        getBinding().apply {
            pickerField.onClickAction = GameStudioPickerAction(this@FiltersBottomSheet)
            pickerField.onClearAction = GameStudioClearAction(this@FiltersBottomSheet)
            // The lambda drops the Any? result of GameThemePickerAction; id 0 selects its picker
            // branch.
            secondPickerField.onClickAction = { GameThemePickerAction(this@FiltersBottomSheet, 0)() }
            secondPickerField.onClearAction = GameThemeClearAction(this@FiltersBottomSheet, 0)
            thirdPickerField.onClickAction = SortByPickerAction(this@FiltersBottomSheet)
            thirdPickerField.onClearAction = SortByClearAction(this@FiltersBottomSheet, 0)
            // Both buttons ignore repeat taps within 600 ms.
            setDebouncedClickListener(iconView, 600L, DatePickerClickHandler(1, this@FiltersBottomSheet))
            setDebouncedClickListener(resetButton, 600L, PaginationClickHandler(1, this@FiltersBottomSheet))
        }

        // The reset button starts disabled and is turned on only when hasChanges emits true.
        getBinding().resetButton.setEnabled(false)
    }

    /**
     * Rather than dismissing directly, a cancel request posts ApplyRequested, so the sheet closes
     * in onNavigation once the event reaches the observer.
     */
    override fun dismissIfCancelable() {
        viewModel.resultEvents.setValue(GameFilterViewModel.FilterEvent.ApplyRequested)
    }

    /**
     * The dialog gets the current value and the options; FilterSelectionHandler receives the
     * tapped item.
     */
    private fun showPicker(pickerData: FiltersPickerData) {
        ListSelectionDialog(
            requireContext(),
            pickerData.selectedValue,
            pickerData.availableList,
            FilterSelectionHandler(this, pickerData)
        ).show()
    }

    /**
     * A null selection shows the empty field state and any value shows it as chosen; the two
     * handlers below follow the same rule.
     */
    private fun onGameStudioSelected(studio: String?) {
        getBinding().pickerField.setFilterState(
            if (studio != null) FiltersPickerField.FilterState.Chosen(studio) else FiltersPickerField.FilterState.Empty
        )
    }

    private fun onGameThemeSelected(theme: String?) {
        getBinding().secondPickerField.setFilterState(
            if (theme != null) FiltersPickerField.FilterState.Chosen(theme) else FiltersPickerField.FilterState.Empty
        )
    }

    private fun onSortBySelected(sortBy: String?) {
        getBinding().thirdPickerField.setFilterState(
            if (sortBy != null) FiltersPickerField.FilterState.Chosen(sortBy) else FiltersPickerField.FilterState.Empty
        )
    }

    private fun onApplyButtonEnabled(enabled: Boolean) {
        getBinding().resetButton.setEnabled(enabled)
    }

    /**
     * When filters are set, the title view becomes a clear-all control using FilterClickHandler
     * mode 0; otherwise its listener is removed so taps do nothing. Each true emission replaces
     * the previous listener.
     */
    private fun onClearButtonEnabled(enabled: Boolean) {
        if (enabled) {
            getBinding().titleView.setTextColor(requireContext().getColor(R.color.colorFBFBFB))
            setDebouncedClickListener(getBinding().titleView, 600L, FilterClickHandler(this, 0))
        } else {
            getBinding().titleView.setTextColor(requireContext().getColor(R.color.colorTextDisabled))
            getBinding().titleView.setOnClickListener(null)
        }
    }

    private fun onNavigation(navigation: GameFilterViewModel.FilterEvent) {
        when (navigation) {
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            GameFilterViewModel.FilterEvent.ApplyRequested -> dismissAllowingStateLoss()
        }
    }
}
