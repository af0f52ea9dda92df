package app.lambda.transactions;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerViewModel;

import app.model.Optional;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrentDateAction implements Function1 {
    public final CommonDateRangePickerFragment fragment;

    public CurrentDateAction(CommonDateRangePickerFragment commonDateRangePickerFragment) {
        this.fragment = commonDateRangePickerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DateRangePickerViewModel viewModel = this.fragment.getViewModel();
        Optional d = viewModel.mutableEndDate.d();
        ZonedDateTime zonedDateTime;
        if (d == null || (zonedDateTime = (ZonedDateTime) d.data) == null) {
            zonedDateTime = ZonedDateTime.now();
        }
        viewModel.mutableSingleDate.k(zonedDateTime);
        return Unit.INSTANCE;
    }
}
