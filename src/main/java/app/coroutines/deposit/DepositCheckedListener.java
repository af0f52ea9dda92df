/*
 * Forwards each checked-state change of a compound button to the isRetryRequired field of the
 * object returned by the fragment's s(), passing the new boolean unchanged.
 */
package app.coroutines.deposit;

import android.widget.CompoundButton;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;

public final class DepositCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final DepositFragment this$0;

   public DepositCheckedListener(DepositFragment depositFragment) {
      this.this$0 = depositFragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.this$0.s().isRetryRequired.j(isChecked);
   }
}
