/*
 * Writes a list of field/value pairs into the fragment's form binding in list order. The form
 * field binder puts each value, null included, into its field.
 */
package mainmenu.personaldata

import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

class FormValuesApplier(private val fragment: PersonalDataFragment) : (List<Pair<PersonalDataField, Any?>>) -> Unit {
    override fun invoke(mutableList: List<Pair<PersonalDataField, Any?>>) {
        val formFieldBinder = fragment.formFieldBinder
        fragment.binding.form.apply {
            mutableList.forEach {
                formFieldBinder.bindValue(this, it.first, it.second)
            }
        }
    }
}
