/*
 * Forwards radio group selections on the registration personal info screen to the view model as a
 * Gender.
 */
package app.auth.navigation;

import android.widget.RadioGroup;

import app.account2.Gender;

import com.pelvevan.app.R;
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final RegisterPersonalInfoFragment fragment;

    public GenderCheckedListener(RegisterPersonalInfoFragment registerPersonalInfoFragment) {
        this.fragment = registerPersonalInfoFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Gender gender;
        if (checkedId == R.id.male) {
            gender = Gender.Male;
        } else if (checkedId == R.id.female) {
            gender = Gender.Female;
        } else {
            gender = null;
        }
        if (gender != null) {
            fragment.getViewModel().onGenderChanged(gender);
        }
    }
}
