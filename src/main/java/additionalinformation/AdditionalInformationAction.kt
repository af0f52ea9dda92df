/*
 * Defines the user actions the additional-information screen reports to its host; closing is the
 * only action.
 */
package additionalinformation

sealed interface AdditionalInformationAction {

    /** Закрыть фрагмент. */
    data object Close : AdditionalInformationAction
}
