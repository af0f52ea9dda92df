package inputs

/** What an input field takes; a Date field is filled from a date picker. */
enum class InputFieldType {
    Date
}
