package forms

/** A form's input field holding a value of type [T]; the location check screen declares one. */
class InputField<T>
