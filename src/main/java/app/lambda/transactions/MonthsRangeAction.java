/*
 * Picker-field click handler that branches on the view model's picker type ordinal. For ordinal 0,
 * it seeds the date selection from the stored start date, or yesterday. For ordinal 1, it builds
 * the list of recent months, newest first, and posts it together with the stored start month. Any
 * other ordinal throws.
 */
package app.lambda.transactions;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerViewModel;

import app.model.Optional;

import java.time.Month;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MonthsRangeAction implements Function1<View, Unit> {
    public final CommonDateRangePickerFragment fragment;

    public MonthsRangeAction(CommonDateRangePickerFragment commonDateRangePickerFragment) {
        this.fragment = commonDateRangePickerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        DateRangePickerViewModel viewModel = this.fragment.getViewModel();
        // Ordinal order of the picker type enum drives the branches, so reordering that enum
        // changes which branch runs.
        int ordinal = viewModel.getPickerType().ordinal();
        if (ordinal == 0) {
            Optional startDate = viewModel.getStartDate().getValue();
            ZonedDateTime zonedDateTime;
            if (startDate == null || (zonedDateTime = (ZonedDateTime) startDate.getData()) == null) {
                // With no start date held, selection defaults to one day before now. For example,
                // a click at noon on the 10th seeds noon on the 9th.
                zonedDateTime = ZonedDateTime.now().minusDays(1L);
            }
            viewModel.mutableDateSelection.setValue(zonedDateTime);
        } else if (ordinal == 1) {
            ZonedDateTime now = ZonedDateTime.now();
            // The current month is added first, and then each earlier month. For example, in June
            // with getMaximumMonths() of 3, the list is June, May, April. With a maximum of 1 or
            // less, only June is added.
            ArrayList arrayList = new ArrayList();
            arrayList.add(now.getMonth());
            for (int i = 1; i < viewModel.getMaximumMonths(); i++) {
                arrayList.add(now.minusMonths(i).getMonth());
            }
            Optional startMonth = viewModel.getStartMonth().getValue();
            // The second element of the pair is the stored start month, or null when no holder is
            // present.
            viewModel.getMonthOptions().postValue(new Pair<>(arrayList, startMonth != null ? (Month) startMonth.getData() : null));
        } else {
            // Any ordinal beyond 1 throws NoWhenBranchMatchedException, so a new picker type needs
            // its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
