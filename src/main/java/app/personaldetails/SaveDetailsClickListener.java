/*
 * Click listener that posts an Email personal-details event built from the view model's `_userId`
 * value and its validTo.
 */
package app.personaldetails;

import android.view.View;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel;

public final class SaveDetailsClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment fragment;

    public SaveDetailsClickListener(PersonalDetailsFragment p) {
        fragment = p;
    }

    @Override
    public void onClick(View it) {
        PersonalDetailsViewModel viewModel = fragment.getViewModel();
        // A null `_userId` value becomes "", so the event never carries null. With no value set,
        // the event is Email("", validTo).
        String email = viewModel._userId.getValue();
        viewModel._personalDetailsEvent.setValue(new PersonalDetailsViewModel.PersonalDetailsEvent.Email(
            email == null ? "" : email,
            viewModel.validTo
        ));
    }
}
