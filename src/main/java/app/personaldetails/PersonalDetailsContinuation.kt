/*
 * Holds the state that is handed back into handleUpdateResult when it resumes.
 */
package app.personaldetails

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel

/** Resumption state for PersonalDetailsViewModel.handleUpdateResult. */
class PersonalDetailsContinuation(val owner: PersonalDetailsViewModel) {
    lateinit var viewModel: PersonalDetailsViewModel
    var fieldName: String? = null
    var value: Any? = null
    @JvmField var stateBits: Int = 0

    /**
     * Stores the result in value and sets the top bit of stateBits, keeping its other bits, before
     * calling back into the owner with null arguments.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        value = result
        stateBits = stateBits or Int.MIN_VALUE
        return owner.handleUpdateResult(null, null)
    }
}
