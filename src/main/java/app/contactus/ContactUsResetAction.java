/*
 * Callback that asks the contact-us view model to close by setting CloseEvent on its
 * navigation-event stream, leaving the navigation itself to that stream's observers.
 */
package app.contactus;

import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment;
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactUsResetAction implements Function0<Unit> {

    public final ContactUsFragment fragment;

    public ContactUsResetAction(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ContactUsViewModel viewModel = this.fragment.getViewModel();
        // CloseEvent is one shared instance, so repeated calls set an identical value.
        viewModel.getNavigationEvents().setValue(ContactUsViewModel.ContactUsEvent.CloseEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
