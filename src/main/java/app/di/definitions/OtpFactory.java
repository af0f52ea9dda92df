/*
 * Builds an OtpViewModel from the OTPData at parameter position 0 and four unqualified scope
 * lookups, all evaluated inline in constructor order.
 */
package app.di.definitions;

import com.pelvevan.app.screens.otp.OTPData;
import com.pelvevan.app.screens.otp.OtpViewModel;

import deposit.DepositRedirectRequester;
import deposit.DepositStatusResolver;
import app.errors.ErrorMessageMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import app.navigation2.NavigationEventChannel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class OtpFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Qualifier qualifier = null;
        // OTPData is read first. ErrorMessageMapper, DepositRedirectRequester,
        // DepositStatusResolver and NavigationEventChannel are then resolved left to right, and
        // each null qualifier picks the type's default definition.
        return new OtpViewModel((OTPData) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(OTPData.class)), (ErrorMessageMapper) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), qualifier, null), (DepositRedirectRequester) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(DepositRedirectRequester.class), qualifier, null), (DepositStatusResolver) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(DepositStatusResolver.class), qualifier, null), (NavigationEventChannel) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(NavigationEventChannel.class), qualifier, null));
    }
}
