/*
 * Holds a button's label, loading flag and optional background color value.
 */
package forms

data class ButtonState(
    val text: String = "",
    val isLoading: Boolean = false,
    val backgroundColor: Int? = null
)
