/*
 * Callback that ignores its argument and republishes the view model's category list together with
 * the current selection as one Pair, so observers of categorySelections receive both in a single
 * update.
 */
package app.contactus;

import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment;
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactUsStateCombiner implements Function1<Object, Unit> {

    public final ContactUsFragment fragment;

    public ContactUsStateCombiner(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ContactUsViewModel viewModel = this.fragment.getViewModel();
        List categoryList = viewModel.getCategoryList();
        // The selection is read at the moment of the call, so the pair reflects what is selected
        // then.
        Object categoryType = viewModel.getSelectedCategory().getValue();
        Pair pair = new Pair(categoryList, categoryType);
        viewModel.getCategorySelections().setValue(pair);
        return Unit.INSTANCE;
    }
}
