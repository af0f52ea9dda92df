/*
 * Click listener that signals the contact-us screen to close by posting Unit to the view model's
 * close-event stream; whatever observes that stream does the actual closing.
 */
package app.contactus;

import android.view.View;

import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment;
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel;

import kotlin.Unit;

public final class ContactUsClickListener implements View.OnClickListener {

    public final ContactUsFragment fragment;

    public ContactUsClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContactUsFragment fragment = this.fragment;
        ContactUsViewModel viewModel = fragment.getViewModel();
        viewModel.getCloseEvents().postValue(Unit.INSTANCE);
    }
}
