package app.registration3

/**
 * Kind of one item of a registration step, as the server codes it in the item's Type. Ordinals
 * matter: the step validation treats ordinal 4 (a checkbox) and ordinal 6 (a button, no value) apart.
 */
enum class ButtonType(val code: Int) {
    UNKNOWN(0),
    TEXT_INPUT(1),
    DATE_INPUT(2),
    SELECT_INPUT(3),
    CHECKBOX_INPUT(4),
    URL_REDIRECT(5),
    BACK_BUTTON(6),
}
