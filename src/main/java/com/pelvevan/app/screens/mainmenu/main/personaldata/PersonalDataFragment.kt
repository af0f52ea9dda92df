/*
 * Drives a personal data form whose state lives in PersonalDataViewModel, obtained through Koin.
 * observeViewModel subscribes the fragment to the model's flows. Each emission of the
 * field-enablement map refreshes the form: it copies values, enables or disables each field,
 * attaches listeners and chains focus. The first such emission also registers the error and
 * per-state observers; a flag guards this and is reset in onDestroyView, so a recreated view
 * registers them again. initViews wires the list adapter, which outlives the view until onDestroy,
 * and configures three pickers, while save events either show a pop-up or leave the screen.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldata

import android.os.Bundle
import android.view.View
import androidx.core.view.iterator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.AdapterActionCallback
import app.clicks.debounceClicks as clickWithDebounce
import com.pelvevan.app.R
import com.pelvevan.app.common.views.AppEditText
import app.ui.binding.ScrollableContentBinding as FragmentPersonalDataBinding
import auth.PersonalDataField as PersonalInfoFields
import app.base.BaseBindingActivity
import app.base.BaseFragment
import com.pelvevan.featurecommon.view.CommonPickerField
import app.registration5.FormActionHandler
import app.ui.picker.FocusChainable
import app.addressform.AddressSuggestionWatcher
import app.addressform.EntrySuggestionWatcher
import app.addressform.FormFieldBinder as FormFieldBinderFactory
import app.addressform.MapEntryKeyAction
import app.addressform.PersonalDataAdapter
import app.navigation3.dismissOrPopBack
import org.koin.androidx.viewmodel.ext.android.viewModel
import mainmenu.personaldata.ListSubmitHandler
import mainmenu.personaldata.DateRangeHandler
import personaldataactions.DismissErrorAction
import mainmenu.personaldata.FormValuesApplier
import mainmenu.personaldata.PickerDialogShower
import mainmenu.personaldata.FieldChangeHandler
import mainmenu.personaldata.FieldValueChangedHandler
import mainmenu.personaldata.ProgressVisibilityBinder
import personaldataactions.RetryAction
import mainmenu.personaldata.SubmitClickHandler
import personaldataactions.ZipStateHandler
import app.ui.PickerFieldFactory.createPickerField as createPickerConfig
import app.withdrawal.PersonalDataNavigationAction
import app.bonus.ReferenceDispatcher
import app.ui2.getDrawableOrThrow
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import app.ui2.readDisplaySize
import app.ui2.ViewUtils

class PersonalDataFragment : BaseFragment<PersonalDataViewModel, FragmentPersonalDataBinding>(FragmentPersonalDataBinding::inflate) {

    override val viewModel by viewModel<PersonalDataViewModel>()

    /**
     * Created on first access and kept for the whole fragment instance, so every view built by
     * this fragment uses the same binder.
     */
    val formFieldBinder by lazy { FormFieldBinderFactory() }

    /**
     * Held on the fragment rather than the view, so initViews reuses it after the view is
     * recreated; it is only dropped in onDestroy.
     */
    var adapter: PersonalDataAdapter? = null

    /**
     * Ensures the observers registered inside onInitFields are added once per view, even though
     * onInitFields runs on every emission of firstNameState.
     */
    private var fieldObserversAdded = false

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter survives the view, so it is detached here; initViews attaches it again only
        // when the new list view has no adapter.
        binding.form.listView.adapter = null
        // Lets the first field emission after the view is recreated register the observers again
        // against the new view.
        fieldObserversAdded = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireActivity()
        // Runs before the base implementation, which happens after it.
        ctx.readDisplaySize()
        super.onViewCreated(view, savedInstanceState)
        // Started only after the base onViewCreated has returned.
        viewModel.observeSavingState()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.firstNameState, this::onInitFields)
        observeInFragment(viewModel.errorEventsFlow, this::onInitError)
        observeInFragment(viewModel.savingStateFlow, ProgressVisibilityBinder(this))
        // The continue button's validity follows the model's dirty state directly.
        observeInFragment(viewModel.dirtyStateFlow, binding.continueButton::setValid)
    }

    /**
     * The map goes from each field to whether its view should be enabled; only fields present in
     * the map are touched by the loop below.
     */
    private fun onInitFields(fields: Map<PersonalInfoFields, Boolean>) {
        // Reads each StateFlow's current value once, so this is a snapshot of the stored values
        // rather than a subscription.
        viewModel.personalFormViewModelHelper.fieldValues.forEach { (field, stateFlow) ->
            val currentValue = stateFlow.value
            formFieldBinder.bindValue(binding.form, field, currentValue)
        }

        if (!fieldObserversAdded) {
            fieldObserversAdded = true
            // One observer per field error flow, each receiving its own map entry.
            viewModel.personalFormViewModelHelper.fieldErrors.forEach { entry ->
                observeInFragment(entry.value, FormActionHandler(2, this, entry))
            }

            observeInFragment(
                viewModel.emailState,
                DateRangeHandler(this)
            )
            observeInFragment(viewModel.identityState, ReferenceDispatcher(1, this))
            observeInFragment(
                viewModel.cityState,
                PickerDialogShower(this)
            )
            observeInFragment(viewModel.addressState, FormValuesApplier(this))
            observeInFragment(viewModel.saveEventsFlow, this::onNavigate)
            observeInFragment(
                viewModel.phoneState,
                ListSubmitHandler(this)
            )
            observeInFragment(viewModel.zipState, ZipStateHandler(this))
        }

        val formHelper = formFieldBinder
        val binder = binding.form
        val onAction = FieldChangeHandler(viewModel)
        val onField = FieldValueChangedHandler(viewModel)
        // The handlers are built once before the loop and shared by every field.
        fields.entries.forEach { entry ->
            val view = formHelper.viewForField(binder, entry.key)
            view.isEnabled = entry.value
            ViewUtils.refresh(view)

            // the fields with ordinals 3, 10 and 14 are pickers, all others are text inputs
            when (entry.key.ordinal) {
                // This field gets the address watcher, which unlike the default watcher also
                // receives the form binding; a view of another type here would throw
                // ClassCastException.
                6 -> {
                    val editText = view as AppEditText
                    editText.setListener(AddressSuggestionWatcher(this, onField, entry, binder))
                }
                3, 10, 14 -> {
                    val pickerField = view as CommonPickerField
                    pickerField.setOnClickAction(MapEntryKeyAction(onAction, entry))
                }
                else -> {
                    val editText = view as AppEditText
                    editText.setListener(EntrySuggestionWatcher(this, onField, entry))
                }
            }
        }

        val baseViewGroup = binder.root
        // Iterates only direct children of the form root; nested FocusChainable views are not
        // linked.
        for (child in baseViewGroup) {
            if (child is FocusChainable) {
                // When no next visible view is found, the child's next focus is left unchanged.
                formHelper.findNextVisibleView(child, binder)?.let { child.setNextFocus(it) }
            }
        }

        // Run after all fields have been enabled or disabled.
        binding.continueButton.refresh()
    }

    private fun onInitError(e: Throwable) {
        // Both the retry and the dismiss actions receive this fragment.
        showErrorDialog2(
            e,
            RetryAction(this),
            DismissErrorAction(this)
        )
    }

    /**
     * Saved opens a pop-up whose two actions are PersonalDataNavigationAction with codes 2 and 1;
     * Idle closes the screen through the nav controller.
     */
    private fun onNavigate(navigation: PersonalDataViewModel.PersonalDataEvent) {
        when (navigation) {
            PersonalDataViewModel.PersonalDataEvent.Saved -> {
                // Throws if the hosting activity is not a BaseBindingActivity.
                val activity = activity as BaseBindingActivity<*, *>
                val context = requireContext()
                val view = view
                val drawable = requireContext().getDrawableOrThrow(2131230987)
                BaseBindingActivity.createPopUpWindow(
                    activity,
                    context,
                    view,
                    context.getLocalizedString(2132018627),
                    context.getLocalizedString(2132018267),
                    drawable,
                    context.getLocalizedString(2132017398),
                    null,
                    PersonalDataNavigationAction(this, 2),
                    null,
                    PersonalDataNavigationAction(this, 1),
                    false,
                    false
                )
            }
            PersonalDataViewModel.PersonalDataEvent.Idle -> {
                findNavController().dismissOrPopBack(this)
            }
        }
    }

    override fun initViews() {
        // Clicks closer together than 600 ms are dropped, so a double tap does not submit twice.
        binding.continueButton.clickWithDebounce(600L, SubmitClickHandler(this))

        if (adapter == null) {
            // The adapter is built only once per fragment instance; later calls reuse it.
            adapter = PersonalDataAdapter(requireContext(), AdapterActionCallback(this, 2))
        }
        val ctx = requireContext()

        val adapter = adapter!!
        val binder = binding.form

        val listView = binder.listView
        // The adapter and layout manager are set only when absent, so calling this again on the
        // same view keeps the existing ones.
        if (listView.adapter == null) {
            listView.setAdapter(adapter)
        }
        if (listView.layoutManager == null) {
            listView.setLayoutManager(LinearLayoutManager(ctx))
        }
        // With no item animator, list changes appear without animation.
        listView.setItemAnimator(null)

        val config3 = createPickerConfig(
            ctx,
            ctx.getLocalizedString(R.string.personal_data_field_date_of_birth_hint),
            CommonPickerField.PickerMode.TOP
        )
        val config1 = createPickerConfig(
            ctx,
            ctx.getLocalizedString(R.string.personal_data_field_idreleasedate_hint),
            CommonPickerField.PickerMode.TOP
        )

        val config2 = createPickerConfig(
            ctx,
            ctx.getLocalizedString(R.string.personal_data_field_idexpiringdate_hint),
            CommonPickerField.PickerMode.TOP
        )

        // Each config goes to the picker with the matching number, and all three use the TOP mode.
        binder.picker3.setConfig(config3)
        binder.picker1.setConfig(config1)
        binder.picker2.setConfig(config2)
    }

}
