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
        // Only the range is given; the type and the months to show keep their defaults.
        TransactionHistoryViewModel instance = viewModel;
        DateRangePickerData dateRange = new DateRangePickerData(
                LiveDataExtKt.requireValue(instance.getDateRange()), DateRangePickerData.Type.DAY, 12);
        TransactionHistoryViewModel.Action.Range action =
                new TransactionHistoryViewModel.Action.Range(dateRange);
        instance.getActions().setValue(action);
        return Unit.INSTANCE;
    }
}
