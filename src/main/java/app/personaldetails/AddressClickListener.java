/*
 * Click listener that switches the held personal-details fragment to its Address section. The
 * clicked view is ignored, so one instance can serve any view.
 */
package app.personaldetails;

import android.view.View;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;

public final class AddressClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment fragment;

    public AddressClickListener(PersonalDetailsFragment p) {
        fragment = p;
    }

    @Override
    public void onClick(View it) {
        fragment.selectSection(PersonalDetailsFragment.PersonalDetailsSection.Address);
    }
}
