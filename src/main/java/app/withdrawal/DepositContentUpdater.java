/*
 * Despite its name, this class re-runs WithdrawalScreenKt.WithdrawalBody, not a deposit screen. It
 * holds eleven screen values: balance, amount option, amount callback, validation result, payment
 * option, view state, enabled flag, click callback, item list, item-selection callback and screen
 * state. It also holds two flag ints. When invoked with a composer of type V.m_2, it passes the
 * eleven values in the same order the constructor takes them, followed by the composer and both
 * flag words. The int argument is unboxed and then ignored.
 */
package app.withdrawal;

import V.V0_2;

import app.account2.AccountBalance;
import app.model.PaymentOption;
import app.payments.AmountOption;
import app.validation.ValidationResult;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositContentUpdater implements Function2 {
    public final AccountBalance accountBalance;
    public final AmountOption amountOption;
    public final Function1 onAmountChange;
    public final ValidationResult validationResult;
    public final PaymentOption paymentOption;
    public final DepositViewModel.ViewState viewState;
    public final boolean enabled;
    public final Function0 onClick;
    public final List items;
    public final Function1 onItemSelected;
    public final ScreenState screenState;
    /**
     * The first of two flag words; only this one gets bit 0 set before it is passed on.
     */
    public final int changed;
    /**
     * The second flag word, passed through V0_2.a without any bit added.
     */
    public final int changed1;

    public DepositContentUpdater(AccountBalance accountBalance, AmountOption amountOption, Function1 onAmountChange, ValidationResult validationResult, PaymentOption paymentOption, DepositViewModel.ViewState viewState, boolean enabled, Function0 onClick, List items, Function1 onItemSelected, ScreenState screenState, int changed, int changed1) {
        this.accountBalance = accountBalance;
        this.amountOption = amountOption;
        this.onAmountChange = onAmountChange;
        this.validationResult = validationResult;
        this.paymentOption = paymentOption;
        this.viewState = viewState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.screenState = screenState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.m_2 composer = (V.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is added only to the first word, so for stored values 4 and 4, V0_2.a receives 5
        // and then 4.
        int updateChangedFlags = V0_2.a(this.changed | 1);
        int updateChangedFlags1 = V0_2.a(this.changed1);
        // The argument order must match WithdrawalBody's parameters exactly; swapping the two
        // callbacks of type Function1 would still compile.
        WithdrawalScreenKt.WithdrawalBody(this.accountBalance, this.amountOption, this.onAmountChange, this.validationResult, this.paymentOption, this.viewState, this.enabled, this.onClick, this.items, this.onItemSelected, this.screenState, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
