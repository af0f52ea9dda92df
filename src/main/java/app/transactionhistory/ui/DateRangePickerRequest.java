package app.transactionhistory.ui;

import app.ui2.LiveDataExtKt;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks the view model to open the date range picker with the current range. */
public final class DateRangePickerRequest implements Function0 {
    public final TransactionHistoryViewModel viewModel;

    public DateRangePickerRequest(TransactionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // The mask 6 (binary 110) marks the second and third constructor parameters as defaulted,
        // so the null and 0 passed for them are ignored. The trailing null fills the marker
        // parameter.
        TransactionHistoryViewModel instance = viewModel;
        // Kotlin default-arguments constructor: only the first parameter is given
        DateRangePickerData dateRange =
                new DateRangePickerData(LiveDataExtKt.requireValue(instance.dateRange), null, 0, 6, null);
        TransactionHistoryViewModel.Action.Range action =
                new TransactionHistoryViewModel.Action.Range(dateRange);
        instance.actions.j(action);
        return Unit.INSTANCE;
    }
}
