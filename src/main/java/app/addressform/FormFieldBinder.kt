/*
 * Maps personal-data fields to their form views by enum ordinal and writes values into them.
 * bindValue first turns the value into display text: a localized medium date for ordinal 3, a
 * gender display name for ordinal 14, and toString otherwise. It then finds the view through
 * viewForField and sets the text on an edit field or the selection on a picker.
 * findNextVisibleView looks for the next visible, enabled sibling within the root layout.
 */
package app.addressform

import android.view.View
import androidx.core.view.children
import app.account2.Gender
import app.account3.AccountSettingsConfig
import app.lobby.util.LobbyHelpers
import app.ui.binding.FormFieldsBinding
import auth.PersonalDataField
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.featurecommon.view.CommonPickerField
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class FormFieldBinder : KoinComponent {
    val service: AccountSettingsConfig by inject()

        /**
         * Ordinals 12, 13 and any above 14 fall through to null here.
         */
        fun viewForField(binding: FormFieldsBinding, field: PersonalDataField): View {
            // Fields without a view of their own fail the cast below
            return when (field.ordinal) {
                0 -> binding.nameInput
                1 -> binding.field1Input
                2 -> binding.field2Input
                3 -> binding.picker3
                4 -> binding.picker1
                5 -> binding.field4Input
                6 -> binding.field3Input
                7 -> binding.field5Input
                8 -> binding.field6Input
                9 -> binding.field7Input
                10 -> binding.picker2
                11 -> binding.field8Input
                14 -> binding.genderInput
                else -> null
            } as View
        }

        /**
         * Returns the first child after from, in the root's child order, that is both visible and
         * enabled. It returns null when from is not a direct child of the root or no later child
         * qualifies. For example, with from at index 2, child 3 gone and child 4 visible and
         * enabled, it returns child 4.
         */
        fun findNextVisibleView(
            from: View,
            binding: FormFieldsBinding
        ): View? {
            val root = binding.rootView
            val idx = root.indexOfChild(from)
            if (idx < 0) return null

            root.children.forEachIndexed { i, child ->
                if (i > idx &&
                    child.visibility == View.VISIBLE &&
                    child.isEnabled
                ) {
                    return child
                }
            }
            return null
        }

        fun bindValue(
            binding: FormFieldsBinding,
            field: PersonalDataField,
            value: Any?,
        ) {
            // A null value leaves the view as it is rather than clearing it.
            if (value == null) return
            val content = when (field.ordinal) {
                // Converts to the device zone before formatting so the date shown matches local
                // time; a value that is not a ZonedDateTime makes the cast throw.
                3 -> DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.MEDIUM)
                    .format((value as ZonedDateTime).withZoneSameInstant(ZoneId.systemDefault()))
                14 -> {
                    val context = binding.root.context
                    LobbyHelpers.getEnumDisplayName(value as Gender, context)
                }

                else -> value.toString()
            }
            // Views of any other type are left unchanged; the picker keeps the raw value next to
            // its display text.
            viewForField(binding, field).let { v ->
                when (v) {
                    is AppEditText -> v.setValue(null, content)
                    is CommonPickerField -> v.setSelectedValue(
                        CommonPickerField.Value(content, value)
                    )
                }
            }
        }

}
