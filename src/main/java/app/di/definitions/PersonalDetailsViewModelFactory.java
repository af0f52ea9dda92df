/*
 * Builds a PersonalDetailsViewModel from thirteen dependencies resolved from the scope, plus the
 * Android Context bound to Koin. No caller parameter is read by index. Each lookup runs in
 * sequence before the constructor. The constructor's argument order differs from the lookup order
 * in two places, so edits must follow the parameter list.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel;

import app.account3.AccountSettingsConfig;
import app.address.usecase.BelgiumPostcodeLookup;
import app.auth3.TokenFetcher;
import app.auth3.RequestSubmitter;
import app.auth3.UserRepositoryHolder;
import app.domain.MainApi;
import app.usecase.AuthRepositoryHolder;
import app.usecase.LoginUseCase;
import app.usecase.PersonalDetailsFieldMapper;
import app.usecase.UserProfileFetcher;
import app.usecase.UserRepositoryFactory;
import app.usecase.UserUseCase;
import org.koin.android.ext.koin.ModuleExtKt;
import itsme.ItsmeAvailability;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Implements Function2 over (Scope, ParametersHolder), the form in which Koin calls a definition.
 */
public final class PersonalDetailsViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Only this first lookup uses ReflectionHelper.classReference. The ParametersHolder reaches
        // nothing else.
        PersonalDetailsFieldMapper personalDetailsFieldMapper = (PersonalDetailsFieldMapper) scope.get(
                ReflectionHelper.classReference(scope, "$this$viewModel", it, "it", PersonalDetailsFieldMapper.class),
                null, null);
        UserProfileFetcher userProfileFetcher =
                (UserProfileFetcher) scope.get(Reflection.getOrCreateKotlinClass(UserProfileFetcher.class), null, null);
        AuthRepositoryHolder authRepositoryHolder =
                (AuthRepositoryHolder) scope.get(Reflection.getOrCreateKotlinClass(AuthRepositoryHolder.class), null, null);
        LoginUseCase loginUseCase =
                (LoginUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null);
        // Resolved before belgiumPostcodeLookup but passed after it, sixth in the constructor.
        AccountSettingsConfig accountSettingsConfig =
                (AccountSettingsConfig) scope.get(Reflection.getOrCreateKotlinClass(AccountSettingsConfig.class), null, null);
        BelgiumPostcodeLookup belgiumPostcodeLookup =
                (BelgiumPostcodeLookup) scope.get(Reflection.getOrCreateKotlinClass(BelgiumPostcodeLookup.class), null, null);
        // MainApi is also requested by SplashViewModelFactory; here it is passed seventh.
        MainApi mainApi =
                (MainApi) scope.get(Reflection.getOrCreateKotlinClass(MainApi.class), null, null);
        // Looked up before userUseCase but passed ninth, after it; the constructor order, not this
        // sequence, decides the slot.
        UserRepositoryFactory userRepositoryFactory =
                (UserRepositoryFactory) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryFactory.class), null, null);
        UserUseCase userUseCase =
                (UserUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserUseCase.class), null, null);
        UserRepositoryHolder userRepositoryHolder =
                (UserRepositoryHolder) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryHolder.class), null, null);
        // Koin's androidContext returns the Context given when Koin was started, and throws if
        // none was registered; it is passed eleventh.
        Context context = ModuleExtKt.androidContext(scope);
        TokenFetcher tokenFetcher =
                (TokenFetcher) scope.get(Reflection.getOrCreateKotlinClass(TokenFetcher.class), null, null);
        RequestSubmitter requestSubmitter =
                (RequestSubmitter) scope.get(Reflection.getOrCreateKotlinClass(RequestSubmitter.class), null, null);
        // ItsmeAvailability is requested by LobbyViewModelFactory too; here it is the last
        // argument.
        ItsmeAvailability itsmeAvailability =
                (ItsmeAvailability) scope.get(Reflection.getOrCreateKotlinClass(ItsmeAvailability.class), null, null);
        // The arguments are positional, so when adding or moving a dependency, follow
        // PersonalDetailsViewModel's parameter list, not the lookup order.
        return new PersonalDetailsViewModel(
                personalDetailsFieldMapper, userProfileFetcher, authRepositoryHolder, loginUseCase,
                belgiumPostcodeLookup, accountSettingsConfig, mainApi, userUseCase, userRepositoryFactory,
                userRepositoryHolder, context, tokenFetcher, requestSubmitter, itsmeAvailability
        );
    }
}
