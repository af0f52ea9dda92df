package app.deposit

import androidx.fragment.app.DialogFragment
import app.account2.UserStatus

/**
 * The sheet that a deposit request opens: the menu sheet at its deposit page for a known player,
 * the auth sheet (log in first) when there is no user status.
 */
fun resolveDepositSheet(
    userStatus: UserStatus?,
    menuSheet: DialogFragment,
    authSheet: DialogFragment,
): DialogFragment = if (userStatus != null) menuSheet else authSheet
