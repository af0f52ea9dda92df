/*
 * Turns lobby model and enum values into localized labels or drawable ids, normalizes amount text
 * typed into Compose fields, and opens the contact sheet, maps, web pages and keyboard. Labels
 * come from getLocalizedString with a Context, or from getStringResource during composition. The
 * LobbyHelpers object at the end forwards to the top-level helpers so callers can use the object
 * form, and some of its members are second names for the same helper. No state is kept between
 * calls.
 */
package app.lobby.util

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import app.account2.AccountBalance
import app.account2.Gender
import app.account2.UserStatus
import app.account3.AccountSettingsConfig
import app.ui2.CurrencyFormat
import app.betting.Brand
import app.model.DismissAction
import app.model.ExclusionPeriod
import app.model.ExclusionReason
import auth.RegistrationContract
import auth.NamedValue
import app.settings.model.MenuItem
import app.settings.model.MenuItemType
import app.settings.model.type
import app.ui2.ViewUtils
import app.ui2.formatCurrency
import app.ui2.getLocalizedString
import app.ui2.getStringResource
import app.validation.ValidationResult
import com.pelvevan.app.R
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.common.webview.WebViewActivity
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.featurecommon.view.CommonPickerField
import kotlinx.coroutines.delay
import org.koin.core.context.GlobalContext
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.min
import ui.contactus.ContactUsBottomSheet

/**
 * Strips leading zeros, pads zeros on the left up to the currency kind's minLength, and shifts the
 * selection by the change in length. The regex keeps one zero when the text is all zeros: "000"
 * becomes "0", "007" becomes "7", and "" stays "". With minLength 3, "0050" becomes "050" and a
 * caret at 4 moves to 3. "5" becomes "005" and a caret at 1 moves to 3, because moveSelection is
 * then -2. A null currency or kind means no padding.
 */
fun normalizeLeadingZeros(
    textFieldValue: TextFieldValue,
    currency: AccountBalance.Currency2?,
    activeField: Boolean
): TextFieldValue {
    val text = textFieldValue.annotatedString.text
    val normalizedText = text.replaceFirst("^0+(?!$)".toRegex(), "")
    val finalText = buildString {
        if (normalizedText.length < (currency?.kind?.minLength ?: 0)) {
            repeat((currency?.kind?.minLength ?: 0) - normalizedText.length) {
                append("0")
            }
        }
        append(normalizedText)
    }
    val moveSelection = textFieldValue.annotatedString.text.length - finalText.length
    val newSelection = when {
        // A focused field puts the caret at the start. Otherwise both ends are clamped to
        // 0..finalText.length, so a shift past either end stays in range.
        activeField -> TextRange.Zero
        else -> {
            TextRange(
                min(finalText.length, (textFieldValue.selection.start - moveSelection).coerceAtLeast(0)),
                min(finalText.length, (textFieldValue.selection.end - moveSelection).coerceAtLeast(0))
            )
        }
    }
    // Built from the plain text, so span styles in the annotated string are dropped and the
    // composition range is left null.
    return TextFieldValue(finalText, newSelection)
}

/**
 * An error carries errorMessage, or an empty string when that is null. FieldValidState and a null
 * result both give the empty state.
 */
fun ValidationResult?.toPickerField(errorMessage: String?): CommonPickerField.PickerValidationState {
    return when (this) {
        is ValidationResult.ValidationError -> CommonPickerField.PickerValidationState.PickerValidationError(errorMessage ?: "")
        ValidationResult.Valid -> CommonPickerField.PickerValidationState.PickerValidationValid
        ValidationResult.FieldValidState, null -> CommonPickerField.PickerValidationState.PickerValidationEmpty
    }
}

/**
 * The when has no else, so adding a Gender constant will not compile until it gets a label here.
 * The same holds for the other enum mappers below that have no else branch.
 */
fun Gender.getEnumDisplayName(context: Context): String {
    return when (this) {
        Gender.MALE -> context.getLocalizedString(R.string.gender_male_general)
        Gender.FEMALE -> context.getLocalizedString(R.string.gender_female_general)
        Gender.OTHER -> context.getLocalizedString(R.string.gender_other_general)
    }
}

fun RegistrationContract.getStatusDisplayName(context: Context): String {
    return when (this) {
        RegistrationContract.UNVERIFIED -> context.getLocalizedString(R.string.status_unverified)
        RegistrationContract.APPROVED -> context.getLocalizedString(R.string.status_verified)
        RegistrationContract.PENDING -> context.getLocalizedString(R.string.status_pending_verification)
    }
}

/**
 * Reads the chosen language code from the private "default_v1" preferences under
 * "KEY_LANGUAGE_SELECTED". When nothing is saved, it returns the device locale's language, such as
 * "en".
 */
fun getSavedLanguage(context: Context): String {
    val systemLang = Locale.getDefault().language
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("default_v1", Context.MODE_PRIVATE)
    return sharedPreferences.getString("KEY_LANGUAGE_SELECTED", systemLang).toString()
}

/**
 * Unwraps the context through baseContext until it meets a LobbyActivity. An activity is itself a
 * wrapper, so it is checked before its base. The loop stops at the first context that is not a
 * ContextWrapper and returns null.
 */
fun findLobbyActivity(context: Context): LobbyActivity? {
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is LobbyActivity) return c
        c = c.baseContext
    }
    return null
}

/**
 * The name is matched ignoring case, so "LITHUANIA" and "Lithuania" get the same label. Any other
 * name is returned unchanged.
 */
fun NamedValue.getCountryName(context: Context): String {
    return when (name.lowercase()) {
        "lithuania" -> context.getLocalizedString(R.string.country_lithuania)
        "other" -> context.getLocalizedString(R.string.country_other)
        else -> name
    }
}

/**
 * Inside the local function, this is still the MenuItem, and type is the imported extension that
 * gives its kind. MY_BETS and BET_SLIP share one drawable, and so do ABOUT_US_CASINO and
 * ABOUT_US_SPORTS.
 */
fun MenuItem.getIconResId(): Int {
    fun getIconResId(): Int {
        // Kinds without an icon of their own fall to the else branch.
        return when (this.type) {
            MenuItemType.HOME -> R.drawable.ic_menu_home
            MenuItemType.FAVORITES -> R.drawable.ic_menu_favorites
            MenuItemType.MY_BETS, MenuItemType.BET_SLIP -> R.drawable.ic_menu_bets
            MenuItemType.CASINO -> R.drawable.ic_casino
            MenuItemType.LIVE_CASINO -> R.drawable.ic_live_casino
            MenuItemType.POKER -> R.drawable.ic_suit_spade
            MenuItemType.DEPOSIT -> R.drawable.ic_menu_deposit
            MenuItemType.WITHDRAW -> R.drawable.ic_menu_withdraw
            MenuItemType.PROMOTIONS -> R.drawable.ic_promotion
            MenuItemType.RESPONSIBLE_GAMBLING -> R.drawable.ic_gambling_responsibility
            MenuItemType.PROBLEM_GAMBLING -> R.drawable.ic_menu_problem_gambling_seee
            MenuItemType.PRIVACY_ANALYTICS -> R.drawable.ic_menu_privacy_analytics
            MenuItemType.MY_ACCOUNT -> R.drawable.ic_my_account
            MenuItemType.ACCOUNT_SETTINGS -> R.drawable.ic_menu_favorites
            MenuItemType.LIVE -> R.drawable.ic_live
            MenuItemType.CONTACT_US -> R.drawable.ic_menu_contact_us_see
            MenuItemType.ABOUT_US_CASINO -> R.drawable.ic_menu_about_casino_see
            MenuItemType.AWARDS -> R.drawable.ic_awards
            MenuItemType.RESULTS -> R.drawable.ic_menu_results
            MenuItemType.BETTING_RULES -> R.drawable.ic_betting_rules
            MenuItemType.ABOUT_US_SPORTS -> R.drawable.ic_menu_about_casino_see
            MenuItemType.LIVE_DEALERS -> R.drawable.ic_menu_live_dealers
            MenuItemType.ONLINE_CASINO -> R.drawable.ic_casino2
            MenuItemType.RESPONSIBLE_GAMING -> R.drawable.ic_flip
            MenuItemType.VIP_CLUB -> R.drawable.ic_menu_vip
            MenuItemType.HELP_LINKS -> R.drawable.ic_menu_help_links
            MenuItemType.MORE -> R.drawable.ic_more_hamburger
            // -1 is the no-icon value that the menu rows skip
            else -> -1
        }
    }
    // A local function takes precedence over the extension of the same name, so this call does not
    // recurse.
    return getIconResId()
}

/**
 * Must run during composition because getStringResource is composable. Unlike getIconResId, the
 * when compares the item itself with MenuItem constants rather than its type.
 */
@Composable
fun MenuItem.getTitle(): String {
    @Composable
    fun getTitle(): String {
        // Entries without a title string of their own show their name.
        return when (this) {
            MenuItem.HOME -> getStringResource(R.string.menu_item_home)
            MenuItem.MORE -> getStringResource(R.string.menu_item_more)
            MenuItem.FAVORITES -> getStringResource(R.string.menu_item_favorites)
            MenuItem.MY_BETS -> getStringResource(R.string.menu_item_my_bets)
            MenuItem.CASINO -> getStringResource(R.string.menu_item_casino)
            MenuItem.POKER -> getStringResource(R.string.menu_item_poker)
            MenuItem.DEPOSIT -> getStringResource(R.string.menu_item_deposit)
            MenuItem.WITHDRAW -> getStringResource(R.string.menu_item_withdraw)
            MenuItem.PROMOTIONS -> getStringResource(R.string.menu_item_promotions)
            MenuItem.RESPONSIBLE_GAMBLING -> getStringResource(R.string.menu_item_responsible_gambling)
            MenuItem.PROBLEM_GAMBLING -> getStringResource(R.string.menu_item_problem_gambling)
            MenuItem.MY_ACCOUNT -> getStringResource(R.string.menu_item_my_account)
            MenuItem.ACCOUNT_SETTINGS -> getStringResource(R.string.menu_item_account_settings)
            MenuItem.LIVE -> getStringResource(R.string.menu_item_live)
            MenuItem.CONTACT_US -> getStringResource(R.string.menu_item_contact_us)
            MenuItem.ABOUT_US_CASINO -> getStringResource(R.string.common_about_us)
            MenuItem.HELP -> getStringResource(R.string.common_help)
            MenuItem.AWARDS -> getStringResource(R.string.menu_item_awards)
            MenuItem.RESULTS -> getStringResource(R.string.menu_item_results)
            MenuItem.BETTING_RULES -> getStringResource(R.string.menu_item_betting_rules)
            MenuItem.ABOUT_US_SPORTS -> getStringResource(R.string.menu_item_about_us_sports)
            MenuItem.RESPONSIBLE_GAMING -> getStringResource(R.string.menu_item_responsible_gaming)
            MenuItem.VIP_CLUB -> getStringResource(R.string.menu_item_vip_club)
            MenuItem.HELP_LINKS -> getStringResource(R.string.menu_item_help_links)
            // The titles that the classic menu gives these entries (MainMenuMainFragment.setupStructure)
            MenuItem.CONTACT_US_WEB_VIEW -> getStringResource(R.string.contact_us)
            MenuItem.LIVE_CHAT -> getStringResource(R.string.live_chat)
            else -> name
        }
    }
    return getTitle()
}

/**
 * OTHER and OTHERS resolve to the same string resource.
 */
fun ExclusionReason.getDescriptionText(context: Context): String {
    return when (this) {
        ExclusionReason.GAMBLING_PROBLEM -> context.getLocalizedString(R.string.account_settings_exclusion_reason_gambling_problem)
        ExclusionReason.TIME_MANAGEMENT -> context.getLocalizedString(R.string.account_settings_exclusion_reason_time_management)
        ExclusionReason.MONEY_MANAGEMENT -> context.getLocalizedString(R.string.account_settings_exclusion_reason_money_management)
        ExclusionReason.OTHER -> context.getLocalizedString(R.string.account_settings_exclusion_reason_other)
        // The labels that SyriNoFragment.parseExclusionReason reads back
        ExclusionReason.CANT_STOP_PLAYING -> context.getLocalizedString(R.string.temporary_exclusion_playing)
        ExclusionReason.SPENDING_TOO_MUCH_MONEY -> context.getLocalizedString(R.string.temporary_exclusion_reason_spending)
        ExclusionReason.PARTNER_ASKED_TO_STOP -> context.getLocalizedString(R.string.temporary_exclusion_reason_asked)
        ExclusionReason.OTHERS -> context.getLocalizedString(R.string.account_settings_exclusion_reason_other)
    }
}

fun DismissAction.getButtonLabel(context: Context): String {
    return when (this) {
        DismissAction.BACK -> context.getLocalizedString(R.string.back_label)
        DismissAction.ONE_DAY -> context.getLocalizedString(R.string.msg_24_hours)
        DismissAction.TWO_DAYS -> context.getLocalizedString(R.string.msg_2_days)
        DismissAction.THREE_DAYS -> context.getLocalizedString(R.string.msg_3_days)
        DismissAction.A_WEEK -> context.getLocalizedString(R.string.msg_a_week)
        DismissAction.ONE_MONTH -> context.getLocalizedString(R.string.msg_1_months)
        DismissAction.THREE_MONTHS -> context.getLocalizedString(R.string.msg_3_months)
        DismissAction.SIX_MONTHS -> context.getLocalizedString(R.string.msg_6_months)
        DismissAction.ONE_YEAR -> context.getLocalizedString(R.string.msg_1_year)
        DismissAction.FIVE_YEARS -> context.getLocalizedString(R.string.button_text_exception_v5)
        DismissAction.SELF_EXCLUDE -> context.getLocalizedString(R.string.button_text_exception_v1)
        DismissAction.PERMANENT_EXCLUSION -> context.getLocalizedString(R.string.button_text_exception_v4)
        DismissAction.SAVE -> context.getLocalizedString(R.string.button_text_exception_v6)
    }
}

/** The period picker's label: the strings that the picker's pick handler (ActionHandler kind 1) reads back. */
fun ExclusionPeriod.getButtonLabel(context: Context): String {
    // The when yields a raw resource id. The two periods without a label leave the function early
    // with the enum name. The id is resolved with context.getString, not with getLocalizedString
    // as the other labels in this file are.
    val resId = when (this) {
        // No label of its own: the picker never offers these.
        ExclusionPeriod.TWO_DAYS, ExclusionPeriod.TWO_YEARS -> return name
        ExclusionPeriod.NO_EXCLUSION -> 2132017887
        ExclusionPeriod.ONE_DAY -> 2132018557
        ExclusionPeriod.THREE_DAYS -> 2132018564
        ExclusionPeriod.ONE_WEEK -> 2132018559
        ExclusionPeriod.ONE_MONTH -> 2132018558
        ExclusionPeriod.TWO_MONTHS -> 2132018562
        ExclusionPeriod.THREE_MONTHS -> 2132018565
        ExclusionPeriod.SIX_MONTHS -> 2132018567
        ExclusionPeriod.ONE_YEAR -> 2132018560
        ExclusionPeriod.FIVE_YEARS -> 2132018566
        ExclusionPeriod.INDEFINITE_YEARS -> 2132018573
    }
    return context.getString(resId)
}

fun formatLanguageName(language: String): String {
    val template = ""
    return if (template.contains("%s")) template.format(language.ifEmpty { "en" }) else template
}

/**
 * When the current brand's ordinal is 0 or 2, valid is returned only if the flag says verified, so
 * a null or unverified flag gives invalid. Every other brand gets valid whatever the flag is.
 * Because this keys on ordinal, reordering Brand's constants changes which brands are checked.
 */
fun <T> pickByFlag(flag: UserStatus?, valid: T, invalid: T): T =
    when (Brand.current().ordinal) {
        0,
        2 -> if (flag?.verified == true) valid else invalid
        else -> valid
    }

/**
 * Looking up the tag that show uses keeps a second call from stacking another sheet, so the two
 * tags must stay equal.
 */
fun showContactUsSheet(activity: LobbyActivity) {
    if (activity.supportFragmentManager.findFragmentByTag("ContactUsBottomSheet") == null)
        ContactUsBottomSheet().show(activity.supportFragmentManager, "ContactUsBottomSheet")
}

/**
 * For a label "Shop" at 1.5, 2.25 this builds geo:0,0?q=1.500000,2.250000(Shop), because %f gives
 * six decimals. Locale.ENGLISH keeps the decimal separator a dot in locales that write a comma.
 * startActivity throws ActivityNotFoundException when no app handles geo URIs.
 */
fun Context.openMap(label: String, lat: Double, lng: Double) {
    val geofence = "geo:0,0?q=%f,%f(%s)".format(Locale.ENGLISH, lat, lng, label)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geofence))
    startActivity(intent)
}

/**
 * Passes the URL and both flags to WebViewActivity as extras, which must be read back under these
 * exact keys. Both flags default to false.
 */
fun Context.openWebView(
    url: String,
    showClose: Boolean = false,
    isData: Boolean = false,
) {
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("EXTRA_URL", url)
    intent.putExtra("EXTRA_SHOW_CLOSE", showClose)
    intent.putExtra("IT_IS_DATA", isData)
    startActivity(intent)
}

/** Opens [url] in the app's web view; an advanced-market page (a sportsbook's statistics) gets a close button. */
fun Context.openWebViewWithDefaults(url: String, isAdvancedMarket: Boolean = false) =
    openWebView(url, showClose = isAdvancedMarket)

/**
 * Sets isData and shows no close button. requireContext throws IllegalStateException when the
 * fragment is not attached.
 */
fun Fragment.openWebViewFromFragment(
    url: String,
) {
    requireContext().openWebView(
        url = url,
        isData = true
    )
}

/**
 * For an AppEditText, focuses its child with id editText, waits 300 ms, then shows the keyboard,
 * so the keyboard request comes after the focus change. Any other view, or an AppEditText without
 * that child, only gets focus. delay suspends the calling coroutine rather than blocking its
 * thread, and the caller must be on the main thread because this touches views.
 */
suspend fun focusEditTextAsync(view: View) {
    val container = view as? AppEditText
    if (container != null) {
        val editText = container.findViewById<EditText>(R.id.editText)
        if (editText != null) {
            editText.requestFocus()
            delay(300)
            ViewUtils.showKeyboard(editText)
        } else {
            view.requestFocus()
        }
    } else {
        view.requestFocus()
    }
}

/**
 * Fetches AccountSettingsConfig from Koin's global container on every call, which throws if Koin
 * has not been started. It passes isSelfExcluded on to formatCurrency with the default format.
 */
fun BigDecimal.formatAmount(isSignNeeded: Boolean): String {
    val currencyInfo = GlobalContext.get().get<AccountSettingsConfig>()
    return this.formatCurrency(isSignNeeded, CurrencyFormat.DEFAULT, currencyInfo.isSelfExcluded)
}

/**
 * The helpers above in the call form `LobbyHelpers.fn(receiver, ...)` that their callers use.
 */
object LobbyHelpers {
    /**
     * The package-qualified call is needed because an unqualified call inside the object would
     * resolve to this member and call itself forever. The same applies to the other qualified
     * forwarders.
     */
    fun normalizeLeadingZeros(textFieldValue: TextFieldValue, currency: AccountBalance.Currency2?, activeField: Boolean) =
        app.lobby.util.normalizeLeadingZeros(textFieldValue, currency, activeField)

    fun toPickerField(result: ValidationResult?, errorMessage: String?) = result.toPickerField(errorMessage)

    /**
     * Same behaviour as toPickerField.
     */
    fun CountryPickerValidToPickerField(result: ValidationResult?, errorMessage: String?) = result.toPickerField(errorMessage)

    fun getEnumDisplayName(gender: Gender, context: Context) = gender.getEnumDisplayName(context)

    fun getDisplayString(gender: Gender, context: Context) = gender.getEnumDisplayName(context)

    fun getStatusDisplayName(contract: RegistrationContract, context: Context) = contract.getStatusDisplayName(context)

    fun getSavedLanguage(context: Context) = app.lobby.util.getSavedLanguage(context)

    fun findLobbyActivity(context: Context) = app.lobby.util.findLobbyActivity(context)

    /**
     * Like findLobbyActivity, this finds only a LobbyActivity, not any other activity.
     */
    fun findActivity(context: Context) = app.lobby.util.findLobbyActivity(context)

    fun getCountryName(value: NamedValue, context: Context) = value.getCountryName(context)

    fun getIconResId(item: MenuItem) = item.getIconResId()

    @Composable
    fun getTitle(item: MenuItem) = item.getTitle()

    fun getDescriptionText(reason: ExclusionReason, context: Context) = reason.getDescriptionText(context)

    /**
     * Kotlin picks between this overload and the next by the type of the first argument.
     */
    fun getButtonLabel(action: DismissAction, context: Context) = action.getButtonLabel(context)

    fun getButtonLabel(period: ExclusionPeriod, context: Context) = period.getButtonLabel(context)

    fun showContactUsSheet(activity: LobbyActivity) = app.lobby.util.showContactUsSheet(activity)

    fun openMap(context: Context, label: String, lat: Double, lng: Double) = context.openMap(label, lat, lng)

    /**
     * Both flags stay false, so unlike the extension of the same name this never shows a close
     * button.
     */
    fun openWebViewWithDefaults(context: Context, url: String) = context.openWebView(url)

    /** Opens [url] in the app's web view, which shows the page's own title. */
    fun openWebView(context: Context, label: String, url: String, title: String) = context.openWebView(url)

    suspend fun focusEditTextAsync(view: View) = app.lobby.util.focusEditTextAsync(view)

    /** Scrolls the screen so that [view] is fully shown. */
    fun scrollTo(view: View) {
        // The rectangle covers the view's whole bounds in its own coordinates. Passing false
        // allows parents to animate the scroll. Before layout, width and height are 0 and the
        // rectangle is empty.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), false)
    }

    /**
     * dropDecimal is passed on as the extension's isSignNeeded flag.
     */
    fun formatAmount(amount: BigDecimal, dropDecimal: Boolean) = amount.formatAmount(dropDecimal)

    fun formatNumber(amount: BigDecimal, dropDecimal: Boolean) = amount.formatAmount(dropDecimal)
}
