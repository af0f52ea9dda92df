package app.lambda.transactions;

import android.content.res.ColorStateList;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvevan.app.R;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment;
import com.pelvevan.domain.models.transactions.DateRange;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FilteringSequence$iterator$1;

public final class DateRangeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FilteringSequence buttons;
    public final ColorStateList checkedTint;
    public final ColorStateList uncheckedTint;
    public final CommonDateRangePickerFragment fragment;

    public DateRangeCheckedListener(FilteringSequence filteringSequence, ColorStateList colorStateList, ColorStateList colorStateList2, CommonDateRangePickerFragment commonDateRangePickerFragment) {
        this.buttons = filteringSequence;
        this.checkedTint = colorStateList;
        this.uncheckedTint = colorStateList2;
        this.fragment = commonDateRangePickerFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FilteringSequence$iterator$1 it = new FilteringSequence$iterator$1(this.buttons);
        while (it.hasNext()) {
            RadioButton radioButton = (RadioButton) it.next();
            radioButton.setButtonTintList(radioButton.getId() == i ? this.checkedTint : this.uncheckedTint);
        }
        DateRange dateRange = i == R.id.all_time_checkbox ? DateRange.AllTime.INSTANCE : i == R.id.last_7_days_checkbox ? DateRange.Last7Days.INSTANCE : i == R.id.last_14_days_checkbox ? DateRange.Last14Days.INSTANCE : i == R.id.last_30_days_checkbox ? DateRange.Last30Days.INSTANCE : i == R.id.custom_checkbox ? new DateRange.CustomRange(null, null) : null;
        if (dateRange != null) {
            this.fragment.getViewModel().setRange(dateRange);
        }
    }
}
