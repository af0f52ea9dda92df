/*
 * Fills a Koin module with factory definitions for screen view models and the use cases and
 * holders they are built from. invoke walks one fixed list and passes each type with its builder
 * to the private register extension. register wraps the pair in a BeanDefinition and hands it,
 * together with the module, to DefinitionRegistrar. Each builder is a definition class picked by
 * an integer, an object passed as it stands, or a lambda that pulls every constructor argument
 * from the scope. invoke only registers builders and calls none of them, so the list may name a
 * dependency after the type that needs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di

import app.actions2.BettingRulesViewModel
import app.actions2.CustomMenuBottomSheetViewModel
import app.base3.AppBase
import app.di.definitions.AccountDefinition
import app.auth.bottomsheet.AuthBottomSheetViewModel
import app.di.definitions.AuthBottomSheetViewModelDefinition
import app.di.definitions.AuthViewModelFactory
import app.di.definitions.ChangeMarketingDefinition
import app.di.definitions.ForgotPasswordDefinition
import app.di.definitions.ForgotUsernameDefinition
import app.di.definitions.ResponsibleGamingFactory
import app.di.definitions.ScreenDefinition
import app.di.definitions.SettingsDefinition as W2gSheetDefinition
import app.di.definitions.TransactionHistoryFactory
import app.di.definitions.WinningsDefinition
import app.menu.click.W2gBottomSheetViewModel
import app.payments.PaymentErrorBase
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameViewModel
import com.pelvevan.app.screens.auth.register.AuthRegisterSelectionViewModel
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingViewModel
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsViewModel
import com.pelvevan.app.screens.otp.OtpViewModel
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters.TransactionHistoryFiltersViewModel
import app.di.definitions.AccountSettingsFactory
import app.di.definitions.ViewModelFactory
import app.di.definitions.WelcomeDefinition
import app.di.definitions.AuthorizedMenuViewModelDefinition
import app.di.definitions.BillingDefinition
import app.di.definitions.BonusViewModelFactory
import app.di.definitions.CodeModeViewModelDefinition
import app.di.definitions.DefinitionRegistrar
import app.di.definitions.DepositErrorViewModelFactory
import app.di.definitions.DepositUnverifiedViewModelFactory
import app.di.definitions.MainMenuViewModelFactory
import depositusecase.DeleteQuickDepositDetailsUseCase
import depositusecase.GetDepositStatusUseCase
import depositusecase.GetSavedDepositBankDetailsUseCase
import depositusecase.LastDepositInputUseCase
import settingsusecase.ClearLastSelectedPaymentMethodId
import settingsusecase.GetLastSelectedPaymentMethodId
import settingsusecase.SetLastSelectedPaymentMethodId
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import app.di.definitions.DepositSuccessViewModelFactory
import additionalinformation.AdditionalInformationViewModel
import app.di.definitions.DepositInProgressViewModelFactory
import app.di.definitions.DepositWebViewModelFactory
import app.di.definitions.OtpFactory
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewViewModel
import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressViewModel
import app.di.definitions.DeviceInfoFactory
import app.di.definitions.EmptyStateDefinition
import app.di.definitions.EmptyViewModelDefinition
import app.di.definitions.EmptyViewModelFactory
import app.di.definitions.FlowViewModelFactory
import app.di.definitions.HelpDefinition
import app.di.definitions.ContactUsViewModelDefinition
import app.di.definitions.CydeNiaDefinition
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel
import app.di.definitions.W2gFormViewModelFactory
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel
import app.domain.ContactApi
import app.usecase.HelpAndSupportFactory
import app.usecase.HelpAndSupportUseCase
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel
import app.di.definitions.KycErrorDefinitions
import app.di.definitions.LinkedViewModelFactory
import app.di.definitions.LoginViewModelFactory
import app.di.definitions.LoginDefinitions
import com.pelvevan.app.screens.auth.login.LoginViewModel
import scopes.ConfigHolder
import app.address.usecase.BelgiumPostcodeLookup
import app.auth3.RequestSubmitter
import app.di.definitions.RegisterDataBundleFactory
import app.di.definitions.MainMenuStateDefinition
import app.di.definitions.MainMenuViewModelDefinition
import app.di.definitions.NetworkErrorDefinitions
import app.di.definitions.FlowStepViewModelFactory
import app.di.definitions.PinFactory
import app.di.definitions.PinViewModelDefinition
import app.di.definitions.ProfileViewModelFactory
import app.di.definitions.RegisterFactory
import app.di.definitions.RegisterViewModelFactory
import app.di.definitions.RegisterFactory2
import app.register2.RegisterViewModel as RegisterPasswordViewModel
import app.register.RegisterViewModel as AuthRegisterViewModel
import app.register.consent.RegisterConsentViewModel
import app.di.definitions.ServiceBackedViewModelDefinition
import app.di.definitions.SimpleDefinition
import app.di.definitions.SimpleViewModelDefinition
import app.di.definitions.ReceiptViewModelFactory
import app.di.definitions.Enter2faCodeFactory
import app.di.definitions.Enter2faIndexFactory
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneViewModel
import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeViewModel
import events.SharedEvents
import app.di.definitions.TaxInformationViewModelFactory
import app.di.definitions.TransactionSummaryViewModelFactory
import app.di.definitions.TransactionHistoryViewModelFactory
import app.di.definitions.UserRepositoryCarrierFactory
import app.di.definitions.ValdeLorViewModelFactory
import app.ext.LocationBaseImpl
import app.locationcheck.InvalidLocationReporter
import app.personaldetails.PersonalDetailsStore
import app.profile.UserRepositoryHolder
import app.profile.UserRepositoryWrapper
import app.registration.unsuccessful.RegistrationUnsuccessfulViewModel
import app.session3.LoadDataPolicyUseCase
import app.session3.AuthSheetStateHolder
import app.session3.RefreshWorker
import app.session3.UserRepositoryCarrier
import app.session3.UserRepoHolder
import app.di.definitions.KbaViewModelDefinition
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel
import app.session3.UserRepositoryLink
import app.di.definitions.SyriNoFactory
import app.session3.UserRepoHolderB0
import app.session3.UserRepoHolderC
import app.session3.UserRepoHolderD
import app.session3.UserRepoHolderF0
import app.session3.UserRepoHolderK0
import app.session3.UserRepositoryHandle
import app.session3.UserRepositoryTether
import app.session3.UserUseCaseY
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel
import app.session3.UserRepositoryProvider
import app.solmebex.RegisterCredentialsViewModel
import app.uiconfig.UiConfigHolder
import com.pelvevan.app.screens.auth.multiselect.login.DokobitPinViewModel
import com.pelvevan.app.screens.auth.multiselect.login.SignInViewModel
import com.pelvevan.app.screens.auth.multiselect.login.SmartIdViewModel
import com.pelvevan.app.screens.auth.multiselect.register.MultiSelectRegisterViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterCompleteViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel
import com.pelvevan.app.screens.lobby.valdelor.ValdeLorViewModel
import com.pelvevan.app.screens.mainmenu.AuthorizedMenuViewModel
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheetViewModel
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel2
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel
import app.di.definitions.MainMenuFactory
import com.pelvevan.app.screens.mainmenu.main.bonus.MyBonusMenuViewModel
import com.pelvevan.app.screens.mainmenu.main.deposit.depositerror.DepositErrorViewModel
import com.pelvevan.app.screens.mainmenu.main.deposit.depositunverified.DepositUnverifiedViewModel
import com.pelvevan.app.screens.mainmenu.main.deposit.depositsuccess.DepositSuccessViewModel
import withdrawal.WithdrawalSuccessViewModel
import app.withdrawal.WithdrawalViewModel
import app.account3.AppUrls
import com.pelvevan.app.screens.mainmenu.main.help.HelpViewModel
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorViewModel
import com.pelvevan.app.screens.mainmenu.main.taxinformation.TaxInformationViewModel
import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryViewModel
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel
import com.pelvevan.app.screens.pin.PinMenuViewModel
import com.pelvevan.app.screens.pin.PinViewModel
import deposit.DepositContext
import kba.KbaBottomSheetViewModel
import app.changelanguage.LocaleViewModel
import app.contactus.ContactUsSuccessViewModel
import app.di.definitions.BonusCodeViewModelFactory
import app.di.definitions.BonusManagementViewModelFactory
import app.di.definitions.BalanceOverviewFactory
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewViewModel
import app.di.definitions.ChangeAddressFactory
import app.di.definitions.ChangeEmailDefinition
import app.di.definitions.ChangePhoneFactory
import app.di.definitions.DeleteAccountViewModelFactory
import app.di.definitions.CommunicationsFactory
import app.di.definitions.UploadDocumentFactory
import app.di.definitions.ProfileDefinition
import app.bonus2.BonusRepositoryHolderC
import app.bonus2.BonusRepositoryHolderF
import app.di4.SecurePreferencesDefinition
import app.di4.ToggleChipArgs
import app.session3.TransactionSummaryUseCase
import app.session3.ClaimW2gWinningsUseCase
import app.session3.TransactionHistoryUseCase
import app.usecase.DisableAccountUseCase
import app.usecase.UserProfileFetcher
import content.usecase.NotificationUseCase
import content.usecase.ArticleUseCase
import content.usecase.CommentUseCase
import content.usecase.FeedUseCase
import app.di.definitions.PromotionDetailsFactory
import app.di.definitions.PromotionsViewModelDefinition
import app.di.definitions.BankAccountViewModelFactory
import app.di.definitions.DateRangePickerFactory
import app.di.definitions.WebViewFactory
import app.di.definitions.LimitsViewModelFactory
import app.di.definitions.LimitsEditViewModelFactory
import app.di.definitions.ResponsibleGamingViewModelFactory
import app.di.definitions.DependencyFactory
import app.di.definitions.PdfViewerFactory
import app.shell.DefaultScreen
import com.pelvevan.app.screens.pdf.PdfViewModel
import app.di.definitions.ForgotPasswordSuccessFactory
import app.di.definitions.SetNewPasswordFactory
import app.di.definitions.SupportDefinition
import app.resetpassword.ResetPasswordViewModel
import app.session3.UserRepoHolderC0
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel
import app.maps.ui.MapsMoreInfoViewModel
import app.usecase.SendForgotPasswordEmailUseCase
import com.pelvevan.app.screens.auth.forgotpassword.success.ForgotPasswordSuccessViewModel
import limits2.SelfExclusionViewModel
import com.pelvevan.app.screens.mainmenu.main.bankaccount.BankAccountViewModel
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerViewModel
import com.pelvevan.app.screens.common.webview.WebViewViewModel
import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.DeleteAccountViewModel
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.EnterBonusCodeViewModel
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementViewModel
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel
import com.pelvevan.app.screens.mainmenu.main.changeemail.ChangeEmailViewModel
import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsViewModel
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import ui.contactus.ContactUsBottomSheetViewModel
import ui.routing.SimpleRoute
import velvetec.attempt.AttemptPollOwner
import velvetec.locationcheck.VelveTecLocationCheckFailedViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import app.limits2.UserLimitsViewModel
import app.domain.AuthApi
import app.domain.MainApi
import app.session3.AuthUseCaseG
import app.session3.GetUserLimitsUseCase
import app.session3.SetUserLimitUseCase
import app.session3.UserRepoHolderI
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeViewModel
import com.pelvevan.app.screens.auth.enablebiometric.EnableBiometricViewModel
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel
import app.di.definitions.EnableBiometricFactory
import app.di.definitions.VerifyDefinitions
import app.di6.BalanceServiceDefinition
import app.idenfy.IdenfyRegistrationUseCase
import app.idenfy.IdenfyVerificationUseCase
import app.session3.PermissionUseCase

/**
 * The body of [AppModules.Module]: the screens' view models (and the few helpers they are built
 * with) whose definitions live in app.di.definitions. Each entry is a factory in the root scope,
 * indexed under the type its definition builds; a definition with a kind builds its view model
 * with kind 0 and its helper with any other kind.
 *
 * The definitions of app.di.definitions that nothing registers and that do not compile yet (their
 * view models are still parked) join this list when they compile.
 */
class ModuleDefinition : (Module) -> Unit {
    // The Java-typed definitions are cast to the Kotlin function type they implement.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        // The integer picks which product AccountDefinition builds, and it must match the type it
        // is registered under. register stores the builder under that type without checking what
        // it returns, so a mismatch only shows up when the type is resolved and cast by the
        // caller.
        module.register(KbaBottomSheetViewModel::class, AccountDefinition(0))
        module.register(KbaQuestionsViewModel::class, KbaViewModelDefinition())
        // scope.get() takes its wanted type from the constructor parameter that Kotlin infers for
        // this slot. Nothing is looked up until a UserRepoHolder is requested, and if no
        // definition matches, Koin throws at that moment rather than while this list is built.
        module.register(UserRepoHolder::class) { scope, _ -> UserRepoHolder(scope.get()) }
        // This is the same AccountDefinition class as the KBA sheet, now with kind 1. The two
        // types get separate definitions and separate builder instances.
        module.register(DepositContext::class, AccountDefinition(1))
        module.register(AuthorizedMenuViewModel::class, AuthorizedMenuViewModelDefinition())
        module.register(PersonalDetailsStore::class, BillingDefinition())
        // The cast to the Kotlin function type checks only that the object is a Function2 at
        // runtime, because generic arguments are erased. A factory that is not one throws here
        // while invoke runs, and every registration after it is then skipped.
        module.register(MyBonusMenuViewModel::class, BonusViewModelFactory() as (Scope, ParametersHolder) -> Any)
        // This is the multi-select RegisterViewModel. The two other RegisterViewModel classes are
        // imported under the aliases AuthRegisterViewModel and RegisterPasswordViewModel and are
        // registered further down.
        module.register(RegisterViewModel::class, CodeModeViewModelDefinition(0))
        // Kind 1 of the same definition class serves UserRepositoryProvider, the non-view-model
        // product that this definition shares with the register screen.
        module.register(UserRepositoryProvider::class, CodeModeViewModelDefinition(1))
        module.register(DepositErrorViewModel::class, DepositErrorViewModelFactory())
        // MainMenuViewModelFactory appears without a constructor call, so it names an object that
        // itself implements the builder function. That one instance answers every DepositViewModel
        // request.
        module.register(DepositViewModel::class, MainMenuViewModelFactory)
        module.register(DepositUnverifiedViewModel::class, DepositUnverifiedViewModelFactory())
        module.register(DepositSuccessViewModel::class, DepositSuccessViewModelFactory())
        module.register(WithdrawalSuccessViewModel::class) { scope, _ -> WithdrawalSuccessViewModel(scope.get()) }
        // There are six arguments, each resolved by the type of its constructor slot. Adding a
        // parameter to WithdrawalViewModel means adding a scope.get() here, and that parameter's
        // type needs a definition in some loaded module, or resolution throws.
        module.register(WithdrawalViewModel::class) { scope, _ ->
            WithdrawalViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
        // AppUrls is an object, so this factory hands back the same instance on every request even
        // though the definition kind is Factory.
        module.register(AppUrls::class) { _, _ -> AppUrls }
        module.register(AdditionalInformationViewModel::class) { scope, _ -> AdditionalInformationViewModel(scope.get()) }
        // Like every cast factory in this list, DepositInProgressViewModelFactory is created once
        // while invoke runs, and that single instance builds each DepositInProgressViewModel.
        module.register(DepositInProgressViewModel::class, DepositInProgressViewModelFactory() as (Scope, ParametersHolder) -> Any)
        module.register(DepositWebViewViewModel::class, DepositWebViewModelFactory() as (Scope, ParametersHolder) -> Any)
        module.register(OtpViewModel::class, OtpFactory() as (Scope, ParametersHolder) -> Any)
        module.register(CustomMenuBottomSheetViewModel::class, DeviceInfoFactory())
        // The lambda ignores its ParametersHolder, so parameters passed at the injection site
        // never reach BettingRulesViewModel. The same holds for every lambda here that writes its
        // second parameter as an underscore.
        module.register(BettingRulesViewModel::class) { scope, _ ->
            BettingRulesViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
        // EmptyStateDefinition's builder is stored under AppBase. Nothing here checks that the
        // builder returns an AppBase; that only surfaces when the caller casts the resolved
        // instance.
        module.register(AppBase::class, EmptyStateDefinition())
        module.register(InvalidLocationReporter::class, EmptyViewModelDefinition())
        module.register(ContactUsBottomSheetViewModel::class, EmptyViewModelFactory() as (Scope, ParametersHolder) -> Any)
        // FlowViewModelFactory serves two types: kind 0 for SmartIdViewModel and kind 1 for
        // AuthSheetStateHolder. DokobitPinViewModel, in between, goes through the separate
        // FlowStepViewModelFactory.
        module.register(SmartIdViewModel::class, FlowViewModelFactory(0))
        module.register(DokobitPinViewModel::class, FlowStepViewModelFactory(0))
        module.register(AuthSheetStateHolder::class, FlowViewModelFactory(1))
        module.register(HelpViewModel::class, HelpDefinition())
        // KycErrorDefinitions builds the KYC error screen with kind 0 and UserRepositoryWrapper
        // with kind 1. Each kind is a separate instance of the definition class.
        module.register(KycErrorViewModel::class, KycErrorDefinitions(0))
        module.register(UserRepositoryWrapper::class, KycErrorDefinitions(1))
        module.register(UiConfigHolder::class, LinkedViewModelFactory())
        // LoginViewModelFactory follows the same split: kind 0 for SignInViewModel and kind 1 for
        // UserRepositoryLink.
        module.register(SignInViewModel::class, LoginViewModelFactory(0))
        module.register(UserRepositoryLink::class, LoginViewModelFactory(1))
        module.register(WrappedBottomSheetViewModel::class, MainMenuStateDefinition())
        module.register(MainMenuViewModel2::class, MainMenuViewModelDefinition())
        module.register(MainMenuViewModel::class, MainMenuFactory() as (Scope, ParametersHolder) -> Any)
        // NetworkErrorDefinitions(0) is registered under RegistrationUnsuccessfulViewModel, and
        // kind 1 under UserRepositoryHolder.
        module.register(RegistrationUnsuccessfulViewModel::class, NetworkErrorDefinitions(0))
        module.register(UserRepositoryHolder::class, NetworkErrorDefinitions(1))
        module.register(PinViewModel::class, PinFactory() as (Scope, ParametersHolder) -> Any)
        module.register(PinMenuViewModel::class, PinViewModelDefinition())
        // ProfileViewModelFactory, RegisterFactory2 and UserRepositoryCarrierFactory are, like
        // MainMenuViewModelFactory, passed as objects rather than as new instances.
        module.register(RegisterCredentialsViewModel::class, ProfileViewModelFactory)
        // AuthRegisterViewModel is the import alias of app.register.RegisterViewModel.
        module.register(AuthRegisterViewModel::class, RegisterFactory2)
        // RegisterPasswordViewModel is the import alias of app.register2.RegisterViewModel. All
        // three of its arguments come from the scope.
        module.register(RegisterPasswordViewModel::class) { scope, _ ->
            RegisterPasswordViewModel(scope.get(), scope.get(), scope.get())
        }
        // The third argument is a RegisterUseCase built on the spot from five scope lookups. Each
        // consent view model therefore gets its own use case, and this path needs no definition
        // for RegisterUseCase. The other ten arguments come from the scope.
        module.register(RegisterConsentViewModel::class) { scope, _ ->
            RegisterConsentViewModel(
                scope.get(), scope.get(),
                app.auth4.RegisterUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get()),
                scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            )
        }
        module.register(UserRepositoryCarrier::class, UserRepositoryCarrierFactory)
        // RegisterFactory serves RegisterCompleteViewModel with kind 0 and RefreshWorker with kind
        // 1.
        module.register(RegisterCompleteViewModel::class, RegisterFactory(0))
        module.register(RefreshWorker::class, RegisterFactory(1))
        // Only kind 0 of RegisterViewModelFactory is registered in this list.
        module.register(MultiSelectRegisterViewModel::class, RegisterViewModelFactory(0))
        module.register(VelveTecLocationCheckFailedViewModel::class, ServiceBackedViewModelDefinition())
        // SimpleDefinition gives LocationBaseImpl with kind 0 and LoadDataPolicyUseCase with kind
        // 1.
        module.register(LocationBaseImpl::class, SimpleDefinition(0))
        module.register(LoadDataPolicyUseCase::class, SimpleDefinition(1))
        module.register(SimpleRoute::class, SimpleViewModelDefinition())
        module.register(TaxInformationViewModel::class, TaxInformationViewModelFactory())
        module.register(TransactionSummaryViewModel::class, TransactionSummaryViewModelFactory())
        module.register(TransactionHistoryViewModel::class, TransactionHistoryViewModelFactory())
        // ValdeLorViewModelFactory is instantiated once here, and that one instance serves every
        // ValdeLorViewModel request.
        module.register(ValdeLorViewModel::class, ValdeLorViewModelFactory() as (Scope, ParametersHolder) -> Any)
        module.register(AuthBottomSheetViewModel::class, AuthBottomSheetViewModelDefinition(0))
        // This is the auth ResponsibleGamingViewModel, the only one of the three classes with that
        // name that is imported. The other two are written with full package names below.
        module.register(ResponsibleGamingViewModel::class, ResponsibleGamingFactory(0))
        // The fit-to-play screen that the 2FA code screen opens.
        module.register(com.pelvevan.app.screens.auth.fittoplay.FitToPlayViewModel::class) { scope, _ ->
            com.pelvevan.app.screens.auth.fittoplay.FitToPlayViewModel(
                scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            )
        }
        // W2gSheetDefinition is app.di.definitions.SettingsDefinition under an import alias.
        module.register(W2gBottomSheetViewModel::class, W2gSheetDefinition(0))
        module.register(PaymentErrorBase::class, ScreenDefinition(0))
        module.register(ForgotUsernameViewModel::class, ForgotUsernameDefinition(0))
        // The login reminder that the forgot-username screen sends (ForgotUsernameDefinition(0)).
        module.register(usecase.EmailSender::class) { scope, _ -> usecase.EmailSender(scope.get()) }
        module.register(ForgotPasswordViewModel::class, ForgotPasswordDefinition(0))
        // ReceiptViewModelFactory(0) is stored under SharedEvents, and a new SharedEvents instance
        // is built for each request.
        module.register(SharedEvents::class, ReceiptViewModelFactory(0))
        module.register(Enter2faCodeViewModel::class, Enter2faCodeFactory(0))
        module.register(UpdateRegistrationPhoneViewModel::class, Enter2faIndexFactory(0))
        module.register(AuthRegisterSelectionViewModel::class, AuthViewModelFactory)
        module.register(W2gWinningsViewModel::class, WinningsDefinition(0))
        // TransactionHistoryFactory takes a kind, yet it is cast like the factories without one.
        // The cast covers only its Function2 shape, not the kind.
        module.register(TransactionHistoryFiltersViewModel::class, TransactionHistoryFactory(0) as (Scope, ParametersHolder) -> Any)
        module.register(LocaleViewModel::class, ProfileDefinition(0))
        module.register(ChangeAddressViewModel::class, ChangeAddressFactory(0))
        module.register(ChangeEmailViewModel::class, ChangeEmailDefinition(0))
        module.register(ChangePhoneViewModel::class, ChangePhoneFactory(0))
        module.register(EnterBonusCodeViewModel::class, BonusCodeViewModelFactory())
        module.register(BonusManagementViewModel::class, BonusManagementViewModelFactory())
        module.register(BalanceOverviewViewModel::class, BalanceOverviewFactory() as (Scope, ParametersHolder) -> Any)
        module.register(DeleteAccountViewModel::class, DeleteAccountViewModelFactory())
        module.register(CommunicationsViewModel::class, CommunicationsFactory() as (Scope, ParametersHolder) -> Any)
        module.register(ChangeMarketingViewModel::class, ChangeMarketingDefinition(0))
        module.register(UploadDocumentViewModel::class, UploadDocumentFactory() as (Scope, ParametersHolder) -> Any)
        module.register(PromotionsViewModel::class, PromotionsViewModelDefinition())
        module.register(PromotionDetailsViewModel::class, PromotionDetailsFactory() as (Scope, ParametersHolder) -> Any)
        module.register(BankAccountViewModel::class, BankAccountViewModelFactory() as (Scope, ParametersHolder) -> Any)
        module.register(DateRangePickerViewModel::class, DateRangePickerFactory() as (Scope, ParametersHolder) -> Any)
        module.register(WebViewViewModel::class, WebViewFactory() as (Scope, ParametersHolder) -> Any)
        module.register(SelfExclusionViewModel::class, LimitsViewModelFactory())
        // The responsible gaming screen (the menu's row) and its take-break screen.
        module.register(com.pelvevan.app.screens.mainmenu.main.responsiblegaming.ResponsibleGamingViewModel::class, ResponsibleGamingViewModelFactory())
        // This class is named in full because three classes called ResponsibleGamingViewModel are
        // registered in this list. The import at the top covers only the auth one.
        module.register(app.actions.ResponsibleGamingViewModel::class, LimitsEditViewModelFactory())
        module.register(MapsMoreInfoViewModel::class, DependencyFactory() as (Scope, ParametersHolder) -> Any)
        module.register(ForgotPasswordSuccessViewModel::class, ForgotPasswordSuccessFactory() as (Scope, ParametersHolder) -> Any)
        module.register(ResetPasswordViewModel::class, SupportDefinition(0))
        module.register(SetNewPasswordViewModel::class, SetNewPasswordFactory(0))
        module.register(PdfViewModel::class, PdfViewerFactory() as (Scope, ParametersHolder) -> Any)
        // Both builders below use no-argument constructors and take nothing from the scope. Each
        // request still creates a fresh instance.
        module.register(DefaultScreen::class) { _, _ -> DefaultScreen() }
        module.register(ContactUsSuccessViewModel::class) { _, _ -> ContactUsSuccessViewModel() }
        // Helpers these view models are built with that nothing else registers.
        module.register(UserProfileFetcher::class, SecurePreferencesDefinition(1))
        module.register(NotificationUseCase::class, ToggleChipArgs(1))
        module.register(SendForgotPasswordEmailUseCase::class) { scope, _ -> SendForgotPasswordEmailUseCase(scope.get()) }
        // UserRepoHolderC0 and BonusRepositoryHolderF each take one inferred lookup.
        module.register(UserRepoHolderC0::class) { scope, _ -> UserRepoHolderC0(scope.get()) }
        module.register(BonusRepositoryHolderF::class) { scope, _ -> BonusRepositoryHolderF(scope.get()) }
        // The deposit screen's use cases over the deposit repository and the last-picked method's store.
        module.register(GetDepositStatusUseCase::class) { scope, _ -> GetDepositStatusUseCase(scope.get()) }
        // Each of these use cases is built anew on every request, and no instance is kept in this
        // module between requests.
        module.register(DeleteQuickDepositDetailsUseCase::class) { scope, _ -> DeleteQuickDepositDetailsUseCase(scope.get()) }
        module.register(GetSavedDepositBankDetailsUseCase::class) { scope, _ -> GetSavedDepositBankDetailsUseCase(scope.get()) }
        module.register(LastDepositInputUseCase::class) { scope, _ -> LastDepositInputUseCase(scope.get()) }
        // Get, set and clear of the last-picked payment method are three separate definitions,
        // each with its own lookup. Any value they share lives in whatever that lookup resolves
        // to.
        module.register(GetLastSelectedPaymentMethodId::class) { scope, _ -> GetLastSelectedPaymentMethodId(scope.get()) }
        module.register(SetLastSelectedPaymentMethodId::class) { scope, _ -> SetLastSelectedPaymentMethodId(scope.get()) }
        module.register(ClearLastSelectedPaymentMethodId::class) { scope, _ -> ClearLastSelectedPaymentMethodId(scope.get()) }
        // DisableAccountUseCase takes two lookups; every other use case in this group takes one.
        module.register(DisableAccountUseCase::class) { scope, _ -> DisableAccountUseCase(scope.get(), scope.get()) }
        module.register(TransactionSummaryUseCase::class) { scope, _ -> TransactionSummaryUseCase(scope.get()) }
        module.register(ClaimW2gWinningsUseCase::class) { scope, _ -> ClaimW2gWinningsUseCase(scope.get()) }
        module.register(TransactionHistoryUseCase::class) { scope, _ -> TransactionHistoryUseCase(scope.get()) }
        module.register(BonusRepositoryHolderC::class) { scope, _ -> BonusRepositoryHolderC(scope.get()) }
        module.register(ArticleUseCase::class) { scope, _ -> ArticleUseCase(scope.get()) }
        module.register(FeedUseCase::class) { scope, _ -> FeedUseCase(scope.get()) }
        module.register(CommentUseCase::class) { scope, _ -> CommentUseCase(scope.get()) }
        // AccountSettingsFactory is cast like the other factories without a kind.
        // UserLimitsViewModel, just after, uses the ViewModelFactory object.
        module.register(AccountSettingsViewModel::class, AccountSettingsFactory() as (Scope, ParametersHolder) -> Any)
        module.register(UserLimitsViewModel::class, ViewModelFactory)
        // The explicit type argument makes the lookup ask for MainApi by name rather than by
        // inference. GetUserLimitsUseCase, SetUserLimitUseCase and UserRepoHolderI each resolve
        // MainApi on every build.
        module.register(GetUserLimitsUseCase::class) { scope, _ -> GetUserLimitsUseCase(scope.get<MainApi>()) }
        module.register(SetUserLimitUseCase::class) { scope, _ -> SetUserLimitUseCase(scope.get<MainApi>()) }
        // AuthUseCaseG resolves AuthApi, not MainApi.
        module.register(AuthUseCaseG::class) { scope, _ -> AuthUseCaseG(scope.get<AuthApi>()) }
        module.register(UserRepoHolderI::class) { scope, _ -> UserRepoHolderI(scope.get<MainApi>()) }
        // Only kind 0 of WelcomeDefinition is registered here.
        module.register(WelcomeViewModel::class, WelcomeDefinition(0))
        // The postcode lookup (VerifyCodeViewModelFactory, parked with LoginViewModel2, names it as its kind 1).
        module.register(BelgiumPostcodeLookup::class) { scope, _ -> BelgiumPostcodeLookup(scope.get(), scope.get()) }
        // RegisterDataBundleFactory is registered in this list only with kind 1, for
        // RequestSubmitter.
        module.register(RequestSubmitter::class, RegisterDataBundleFactory(1))
        // The biometric offer and the verification-type choice, with the helpers they are built with.
        module.register(EnableBiometricViewModel::class, EnableBiometricFactory() as (Scope, ParametersHolder) -> Any)
        // VerifyDefinitions(0) builds the verification-type choice. The two Idenfy use cases after
        // it each take one lookup.
        module.register(VerificationTypeSelectionViewModel::class, VerifyDefinitions(0))
        module.register(IdenfyRegistrationUseCase::class) { scope, _ -> IdenfyRegistrationUseCase(scope.get()) }
        module.register(IdenfyVerificationUseCase::class) { scope, _ -> IdenfyVerificationUseCase(scope.get()) }
        // The verification web view's log-in once the identity check finished (VerificationWebViewDefinitions(0)).
        module.register(app.auth3.LoginUseCase::class) { scope, _ -> app.auth3.LoginUseCase(scope.get(), scope.get(), scope.get()) }
        // BalanceServiceDefinition comes from app.di6 and is cast like the local factories. Its
        // kind 0 product is stored under PermissionUseCase.
        module.register(PermissionUseCase::class, BalanceServiceDefinition(0) as (Scope, ParametersHolder) -> Any)
        // The contact form, with the two use cases over the contact repository that it is built with.
        module.register(ContactUsViewModel::class, ContactUsViewModelDefinition())
        // Both contact use cases name ContactApi explicitly, so each resolves the same API type
        // whatever their parameters are declared as.
        module.register(HelpAndSupportFactory::class) { scope, _ -> HelpAndSupportFactory(scope.get<ContactApi>()) }
        module.register(HelpAndSupportUseCase::class) { scope, _ -> HelpAndSupportUseCase(scope.get<ContactApi>()) }
        // The W-2G forms list of the tax information screen.
        module.register(W2gFormViewModel::class, W2gFormViewModelFactory())
        // The document upload screen.
        module.register(DocumentUploadViewModel::class, CydeNiaDefinition())
        // The log-in screen, with the scope its location check runs in.
        module.register(LoginViewModel::class, LoginDefinitions(0))
        // ConfigHolder gets the literal 0 and nothing from the scope. Each request makes a new
        // holder.
        module.register(ConfigHolder::class) { _, _ -> ConfigHolder(0) }
        // The play limits screen, with the use cases over MainApi that it is built with.
        module.register(SyriNoViewModel::class, SyriNoFactory() as (Scope, ParametersHolder) -> Any)
        module.register(UserRepositoryHandle::class) { scope, _ -> UserRepositoryHandle(scope.get()) }
        module.register(UserRepoHolderK0::class) { scope, _ -> UserRepoHolderK0(scope.get()) }
        // The neighbouring UserRepoHolder types are lambdas, but UserRepoHolderB0 comes from
        // app.di6.Presenter. One instance of Presenter is created while invoke runs and serves
        // every request.
        module.register(UserRepoHolderB0::class, app.di6.Presenter())
        module.register(UserRepoHolderC::class) { scope, _ -> UserRepoHolderC(scope.get()) }
        module.register(UserRepoHolderD::class) { scope, _ -> UserRepoHolderD(scope.get()) }
        module.register(UserUseCaseY::class) { scope, _ -> UserUseCaseY(scope.get()) }
        module.register(UserRepoHolderF0::class) { scope, _ -> UserRepoHolderF0(scope.get()) }
        // MapperDefinitions(1) from app.di4 builds UserRepositoryTether, the last entry in the
        // list.
        module.register(UserRepositoryTether::class, app.di4.MapperDefinitions(1))
    }

    /**
     * Wraps the builder in a BeanDefinition with the root scope qualifier, the given class as
     * primary type, no qualifier, the Factory kind and no secondary types. The instance can
     * therefore be requested only by that exact class, with no name, and not through a supertype.
     * The module and the literal name are passed to DefinitionRegistrar as they are.
     */
    private fun Module.register(type: KClass<*>, definition: (Scope, ParametersHolder) -> Any) {
        DefinitionRegistrar.register(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, type, null, definition, Kind.Factory, emptyList()),
            this,
            this,
            "\$this\$module",
        )
    }
}
