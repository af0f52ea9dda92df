/*
 * View callback that seeds the picker view model's single-date value. It uses the chosen end date
 * when one is held, and otherwise the current time.
 */
package app.lambda.transactions;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerViewModel;

import app.model.Optional;

import java.time.ZonedDateTime;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrentDateAction implements Function1<View, Unit> {
    public final CommonDateRangePickerFragment fragment;

    public CurrentDateAction(CommonDateRangePickerFragment commonDateRangePickerFragment) {
        this.fragment = commonDateRangePickerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        // The view model is looked up on each call, so the fragment must still be able to provide
        // it when the view is clicked.
        DateRangePickerViewModel viewModel = this.fragment.getViewModel();
        Optional d = viewModel.getEndDate().getValue();
        ZonedDateTime zonedDateTime;
        // Both an absent holder and a holder wrapping null fall back to now. For example, before
        // any end date is picked, the single date becomes the moment of the click.
        if (d == null || (zonedDateTime = (ZonedDateTime) d.getData()) == null) {
            zonedDateTime = ZonedDateTime.now();
        }
        // Writes the shared mutableSingleDate field directly on the view model, not through a
        // setter.
        viewModel.mutableSingleDate.setValue(zonedDateTime);
        return Unit.INSTANCE;
    }
}
