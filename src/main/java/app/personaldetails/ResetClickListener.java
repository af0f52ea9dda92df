/*
 * Click listener that posts a BankAccount personal-details event carrying the view model's
 * validTo.
 */
package app.personaldetails;

import android.view.View;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel;

public final class ResetClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment fragment;

    public ResetClickListener(PersonalDetailsFragment p) {
        fragment = p;
    }

    @Override
    public void onClick(View it) {
        PersonalDetailsViewModel viewModel = fragment.getViewModel();
        // validTo is read at click time, so the event carries whatever value the view model holds
        // at that moment.
        viewModel._personalDetailsEvent.setValue(new PersonalDetailsViewModel.PersonalDetailsEvent.BankAccount(viewModel.validTo));
    }
}
