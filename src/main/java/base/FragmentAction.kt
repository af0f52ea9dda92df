package base

/** Actions a screen hands to its fragment's own handler rather than to its view model. */
sealed interface FragmentAction {
    /** The contact button: the contact-us sheet opens. */
    data object CallCentreClick : FragmentAction
}
