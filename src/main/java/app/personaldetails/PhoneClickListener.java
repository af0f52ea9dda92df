package app.personaldetails;

import android.view.View;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;

/**
 * Selects the Phone section on the fragment. The clicked view is ignored.
 */
public final class PhoneClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment fragment;

    public PhoneClickListener(PersonalDetailsFragment p) {
        fragment = p;
    }

    @Override
    public void onClick(View it) {
        fragment.selectSection(PersonalDetailsFragment.PersonalDetailsSection.Phone);
    }
}
