/*
 * Radio-group listener that keeps button tints in step with the checked button and maps the
 * checked id to a DateRange. It tints each button in the sequence: checked colours for the
 * selected one, unchecked colours for the rest. It then sets the matching range on the picker
 * fragment's view model.
 */
package app.lambda.transactions;

import android.content.res.ColorStateList;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvevan.app.R;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerFragment;
import com.pelvevan.domain.models.transactions.DateRange;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DateRangeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Sequence of the radio buttons to tint; it is iterated again on every change, so it must be
     * re-iterable.
     */
    public final Sequence buttons;
    public final ColorStateList checkedTint;
    public final ColorStateList uncheckedTint;
    public final CommonDateRangePickerFragment fragment;

    public DateRangeCheckedListener(Sequence filteringSequence, ColorStateList colorStateList, ColorStateList colorStateList2, CommonDateRangePickerFragment commonDateRangePickerFragment) {
        this.buttons = filteringSequence;
        this.checkedTint = colorStateList;
        this.uncheckedTint = colorStateList2;
        this.fragment = commonDateRangePickerFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Tints are refreshed before the range is set, so the visuals update even when the id maps
        // to no range.
        Iterator it = this.buttons.iterator();
        while (it.hasNext()) {
            RadioButton radioButton = (RadioButton) it.next();
            // Matching is by view id. For example, if checkedId equals the rb_last_week button's
            // id, that button alone gets checkedTint.
            radioButton.setButtonTintList(radioButton.getId() == checkedId ? this.checkedTint : this.uncheckedTint);
        }
        // Maps the checked id to a range. For example, rb_two_weeks gives Last14Days,
        // rb_specific_dates gives a new Custom range with both bounds null, and any other id gives
        // null.
        DateRange dateRange = checkedId == R.id.showAllRadioButton ? DateRange.AllTime.instance : checkedId == R.id.rb_last_week ? DateRange.Last7Days.instance : checkedId == R.id.rb_two_weeks ? DateRange.Last14Days.instance : checkedId == R.id.rb_last_month ? DateRange.Last30Days.instance : checkedId == R.id.rb_specific_dates ? new DateRange.Custom(null, null) : null;
        // An unmatched id, such as -1 when the group is cleared, leaves the view model's range as
        // it was.
        if (dateRange != null) {
            this.fragment.getViewModel().setRange(dateRange);
        }
    }
}
