/*
 * Binds the personal-details form once it receives a map from each PersonalDataField to whether it
 * is enabled. It first writes each single-selection value from the view model into its field view
 * and into the receiver's raw-value store. Next it subscribes the fragment to the view model's
 * cleared-field, postcode-suggestion, navigation, error and logout streams. It then sets each
 * field's enabled flag and listener, and finally links every focus-chainable child of rootLayout
 * to the next visible, enabled child.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

import androidx.core.view.children
import auth.PersonalDataField
import app.ui.picker.FocusChainable
import app.personaldetails.AutocompleteTextListener
import app.personaldetails.FieldStatusUpdater
import app.personaldetails.FieldTextListener
import app.personaldetails.FieldWithViewTextListener
import app.personaldetails.FieldsUpdateHandler
import app.personaldetails.LoadDataHandler
import app.personaldetails.PersonalDetailsFieldListener
import app.personaldetails.PersonalFieldTextWatcher
import app.personaldetails.PersonalFieldTextWatcherAlt
import app.lobby.util.LobbyHelpers
import app.ui2.observeInFragment
import app.account2.Gender

class BindStateFunction(private val receiver: PersonalDetailsFragment) : Function1<Map<PersonalDataField, Boolean>, Unit> {
    override fun invoke(p1: Map<PersonalDataField, Boolean>) {
        val binding = receiver.binding
        val context = binding.root.context
        val viewModel = receiver.viewModel
        for(entry in viewModel.singleSelectionFields) {
            val fieldView = receiver.fieldView(entry.key)
            val rawValue = entry.value.value
            // Formats the value for display: null becomes "", a Gender goes through
            // LobbyHelpers.getEnumDisplayName, and anything else uses toString, so an Int 3
            // becomes "3".
            val formattedValue = when(rawValue) {
                null -> ""
                is Gender -> LobbyHelpers.getEnumDisplayName(rawValue, context)
                else -> rawValue.toString()
            }
            // The view and setFieldRawValue get the same formatted string, so a Gender is stored
            // by its display name and not its enum name.
            fieldView.setValue(null, formattedValue)
            receiver.setFieldRawValue(entry.key, formattedValue)
        }
        for(entry in viewModel.clearedFields) {
            // Each cleared-field entry gets its own observer, and the FieldStatusUpdater is given
            // that whole entry.
            observeInFragment(receiver, entry.value, FieldStatusUpdater(receiver, entry))
        }
        observeInFragment(receiver, viewModel._postcodeSuggestionsEvent, FieldsUpdateHandler(receiver) as (List<Pair<PersonalDataField, Any>>) -> Unit)
        observeInFragment(receiver, viewModel._personalDetailsEvent, receiver::onNavigate)
        observeInFragment(receiver, viewModel._error, receiver::onInitError)
        observeInFragment(receiver, viewModel._userLogoutEvent, LoadDataHandler(receiver) as (Unit) -> Unit)
        for(entry in p1) {
            val fieldView = receiver.fieldView(entry.key)
            fieldView.isEnabled = entry.value
            // The listener is chosen by enum ordinal: ordinals 0, 2, 6, 9 and 11 get dedicated
            // listeners and every other field gets FieldTextListener. Reordering the
            // PersonalDataField constants silently changes which field gets which listener.
            when(entry.key.ordinal) {
                0 -> {
                    fieldView.setListener(PersonalDetailsFieldListener(receiver, entry, receiver))
                }
                2 -> {
                    fieldView.setListener(FieldWithViewTextListener(receiver, entry, receiver))
                }
                6 -> {
                    fieldView.setListener(PersonalFieldTextWatcherAlt(receiver, entry, receiver))
                }
                9 -> {
                    fieldView.setListener(PersonalFieldTextWatcher(receiver, entry, receiver))
                }
                11 -> {
                    fieldView.setListener(AutocompleteTextListener(receiver, entry, receiver))
                }
                else -> {
                    fieldView.setListener(FieldTextListener(receiver, entry))
                }
            }
        }
        binding.addressInput.setListener(AddressTextWatcher(receiver))
        binding.codeInput.setListener(IdentityTextWatcher(receiver))
        binding.zipInput.setListener(PhoneTextWatcher(receiver))
        // Each focus-chainable child moves focus to the next visible, enabled sibling.
        for(view in binding.rootLayout.children) {
            if(view !is FocusChainable) {
                continue
            } else {
                val rootLayout = receiver.binding.rootLayout
                val indexOfChild = rootLayout.indexOfChild(view)
                // indexOfChild returns -1 for a view that is not a child; in that case no next
                // view is looked up.
                val firstOrNull = if(indexOfChild < 0) {
                    null
                } else {
                    // Scans only later children. With children A (chainable), B (gone) and C
                    // (visible, enabled), A's next focus becomes C.
                    rootLayout.children.withIndex().firstOrNull { (index, child) ->
                        index > indexOfChild && child.visibility == 0 && child.isEnabled
                    }?.value
                }
                // The last chainable view, or one with no eligible successor, is left without a
                // call to setNextFocus.
                if(firstOrNull != null) {
                    view.setNextFocus(firstOrNull)
                }
            }
        }
    }
}
