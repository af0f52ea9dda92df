/*
 * Builds a DateRangePickerViewModel from the caller-supplied DateRangePickerData at parameter
 * position 0 and the default AccountSettingsConfig from the scope.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerViewModel;

import app.account3.AccountSettingsConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DateRangePickerFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Qualifier qualifier = null;
        // The parameter is read before the scope lookup, so a problem with the parameter surfaces
        // before AccountSettingsConfig is resolved.
        return new DateRangePickerViewModel((DateRangePickerData) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(DateRangePickerData.class)), (AccountSettingsConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), qualifier, null));
    }
}
