/*
 * Maps a message field DTO to a Field, choosing the subtype by its type string. Each branch fills
 * missing strings with empty ones and missing limits with fixed defaults. Any type that FieldType
 * does not recognise gives null, so callers must handle a null field.
 */
package app.mapper

import zendesk.conversationkit.android.internal.rest.model.MessageFieldDto
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.FieldOption

internal fun MessageFieldDto.toField(): Field? {
    // FieldType.from returns null for unknown strings, and that falls to the else branch along
    // with any unhandled type.
    return when (FieldType.from(type)) {
        FieldType.TEXT -> {
            Field.Text(
                id = id,
                name = name,
                label = label,
                value = value.orEmpty(),
                minLength = minLength ?: 1,
                maxLength = maxLength ?: 128,
                placeholder = placeholder.orEmpty()
            )
        }
        FieldType.EMAIL -> {
            Field.Email(
                id = id,
                name = name,
                label = label,
                value = value.orEmpty(),
                placeholder = hint.orEmpty()
            )
        }
        FieldType.SELECT -> {
            Field.Select(
                id = id,
                name = name,
                label = label,
                value = value.orEmpty(),
                options =  options?.map { FieldOption(it.id, it.label) } ?: emptyList(),
                minSelections = minSelections ?: 1,
                allSelectOptions = allOptions?.map { FieldOption(it.id, it.label) } ?: emptyList()
            )
        }
        else -> null
    }
}
