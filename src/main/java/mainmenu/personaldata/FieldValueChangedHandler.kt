/*
 * Records a changed field value, with its boolean flag, in the form helper. It then recomputes the
 * dirty state; doing this second means the check sees the new value.
 */
package mainmenu.personaldata

import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel

class FieldValueChangedHandler(
    private val viewModel: PersonalDataViewModel
) : (PersonalDataField, Any, Boolean) -> Unit {
    override fun invoke(p1: PersonalDataField, p2: Any, p3: Boolean) {
        viewModel.personalFormViewModelHelper.value(p1, p2, p3)
        viewModel.updateDirtyState()
    }
}
