package app.dashboard.filters

import app.base.BindingDialogFragment
import app.listdialog.ListSelectionDialog
import app.ui.click.setDebouncedClickListener
import app.ui.listeners.DatePickerClickHandler
import app.ui.listeners.PaginationClickHandler
import app.ui2.getColor
import app.ui2.getDimensionPixelSize2
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import com.pelvevan.casino.databinding.BottomSheetFiltersBinding
import com.pelvevan.casino.ui.view.picker.FiltersPickerField
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet with three pickers (studio, theme and sort); the view model holds the selections
 * and the button flags.
 */
class FiltersBottomSheet :
    BindingDialogFragment<FiltersViewModel, BottomSheetFiltersBinding>(BottomSheetFiltersBinding::inflate) {

    override val viewModel: FiltersViewModel by viewModel()

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            // The picker actions open their dialogs through toastEvents, which feeds showPicker;
            // dismissEvents shows the generic error toast.
            toastEvents.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::showPicker)
            dismissEvents.observeInFragment(this@FiltersBottomSheet, ErrorDialogShower(this@FiltersBottomSheet))
            selectedStudio.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onGameStudioSelected)
            selectedTheme.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onGameThemeSelected)
            selectedAspect.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onSortBySelected)
            hasChanges.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onApplyButtonEnabled)
            hasSelection.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onClearButtonEnabled)

            // dismissIfCancelable also feeds resultEvents, so a cancel ends in the same dismiss as
            // apply.
            resultEvents.observeInFragment(this@FiltersBottomSheet, this@FiltersBottomSheet::onNavigation)
        }
    }

    /**
     * Gives the three pickers the same look; only the hint differs between them.
     */
    fun createFieldConfig(hint: String?) = FiltersPickerField.Config(
        hint,
        getDimensionPixelSize2(requireContext(), R.dimen.casino_mainTreeText),
        getDimensionPixelSize2(requireContext(), R.dimen.casino_featureTreeText),
        getColor(requireContext(), R.color.colorPickerHint),
        getColor(requireContext(), R.color.bgMainScreen),
        getColor(requireContext(), R.color.colorFBFBFB),
        getColor(requireContext(), R.color.colorFBFBFB),
        getColor(requireContext(), R.color.color72768F),
        getColor(requireContext(), R.color.color1FFBFB),
        getColor(requireContext(), R.color.colorPickerBackground),
        getColor(requireContext(), R.color.color1FFBFB),
    )

    override fun setupViews() {
        binding.apply {
            summaryView.setTextColor(getColor(requireContext(), R.color.color72768F))
            clearTextView.setTextColor(getColor(requireContext(), R.color.colorTextDisabled))
            firstFilterPicker.config = createFieldConfig(
                getLocalizedString(requireContext(), R.string.filters_picker_provider_studio_label)
            )

            secondFilterPicker.config = createFieldConfig(
                getLocalizedString(requireContext(), R.string.filters_picker_theme_label)
            )

            thirdFilterPicker.config = createFieldConfig(
                getLocalizedString(requireContext(), R.string.filters_picker_sort_by_label)
            )
        }

        binding.apply {
            firstFilterPicker.setOnClickAction(GameStudioPickerAction(this@FiltersBottomSheet))
            firstFilterPicker.setOnClearAction(GameStudioClearAction(this@FiltersBottomSheet))
            // 0 makes GameThemePickerAction open the theme picker; any other id casts this
            // fragment to GameActivity and throws.
            secondFilterPicker.setOnClickAction(GameThemePickerAction(this@FiltersBottomSheet, 0))
            secondFilterPicker.setOnClearAction(GameThemeClearAction(this@FiltersBottomSheet, 0))
            thirdFilterPicker.setOnClickAction(SortByPickerAction(this@FiltersBottomSheet))
            thirdFilterPicker.setOnClearAction(SortByClearAction(this@FiltersBottomSheet, 0))
            // Close and apply use the same 600 ms interval as the clear action.
            setDebouncedClickListener(closeButton, 600L, DatePickerClickHandler(this@FiltersBottomSheet, 1))
            setDebouncedClickListener(applyButton, 600L, PaginationClickHandler(this@FiltersBottomSheet, 1))
        }

        // Stays disabled until hasChanges emits true through onApplyButtonEnabled.
        binding.applyButton.setEnabled(false)
    }

    override fun dismissIfCancelable() {
        // A cancel is sent as ApplyRequested, so onNavigation dismisses with
        // dismissAllowingStateLoss.
        viewModel.resultEvents.j(FiltersViewModel.Navigation.ApplyRequested)
    }

    private fun showPicker(pickerData: FiltersPickerData) {
        // Builds a new dialog for each event; the handler keeps pickerData to know which filter
        // the choice updates.
        ListSelectionDialog(
            requireContext(),
            pickerData.selectedValue,
            pickerData.availableList,
            FilterSelectionHandler(this, pickerData)
        ).show()
    }

    /**
     * null shows the empty state, so a cleared filter loses its label.
     */
    private fun onGameStudioSelected(studio: String?) {
        binding.firstFilterPicker.setFilterState(
            if (studio != null) FiltersPickerField.FilterState.Selected(studio) else FiltersPickerField.FilterState.Empty
        )
    }

    private fun onGameThemeSelected(theme: String?) {
        binding.secondFilterPicker.setFilterState(
            if (theme != null) FiltersPickerField.FilterState.Selected(theme) else FiltersPickerField.FilterState.Empty
        )
    }

    private fun onSortBySelected(sortBy: String?) {
        binding.thirdFilterPicker.setFilterState(
            if (sortBy != null) FiltersPickerField.FilterState.Selected(sortBy) else FiltersPickerField.FilterState.Empty
        )
    }

    private fun onApplyButtonEnabled(enabled: Boolean) {
        binding.applyButton.setEnabled(enabled)
    }

    private fun onClearButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.clearTextView.setTextColor(getColor(requireContext(), R.color.colorFBFBFB))
            // The listener is attached only while something is selected, and removed below, so a
            // disabled clear does nothing.
            setDebouncedClickListener(binding.clearTextView, 600L, FilterClickHandler(this, 0))
        } else {
            binding.clearTextView.setTextColor(getColor(requireContext(), R.color.colorTextDisabled))
            binding.clearTextView.setOnClickListener(null)
        }
    }

    private fun onNavigation(navigation: FiltersViewModel.Navigation) {
        when (navigation) {
            // dismissAllowingStateLoss avoids the exception dismiss() throws once state is saved;
            // the when has one branch per Navigation case.
            FiltersViewModel.Navigation.ApplyRequested -> dismissAllowingStateLoss()
        }
    }
}
