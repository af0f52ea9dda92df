package ui.toggle

/**
 * A checkbox's state holder, the type that ToggleController is.
 */
interface CheckboxState
