/*
 * A dialog button listener whose onClick runs no code and ignores both the dialog and the index of
 * the pressed button.
 */
package app.bonus.management;

import android.content.DialogInterface;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementFragment;

import kotlin.reflect.KProperty;

public final class BonusDialogClickListener2 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
