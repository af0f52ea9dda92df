/*
 * Holds preset InternalWebViewData values. Each pairs an AppUrls address, or an empty string, with
 * a string resource, and some entries also set boolean flags. Every instance builds its own set
 * when it is constructed, so the AppUrls values are read at that moment.
 */
package app.webview

import app.account3.AppUrls
import app.betting.Brand
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewData

class WebViewDefaults {
    /**
     * Entries built on an empty URL carry no address and differ only in their string resource.
     */
    val blankTitleData = InternalWebViewData("", R.string.two_factor_authentication_blank_default)
    val blankSubtitleData = InternalWebViewData("", R.string.two_factor_authentication_blank_subtitle)
    val refreshData = InternalWebViewData(AppUrls.supportUrl, R.string.connection_error_try_again, true)
    val progressData = InternalWebViewData(AppUrls.kycPolicyUrl, R.string.kyc_mr_profile_title, true)
    /**
     * Only the third positional flag separates this entry from faqData, which uses the same
     * resource with a different URL.
     */
    val closeData = InternalWebViewData(AppUrls.helpUrl, R.string.app_faq, true)
    val shareData = InternalWebViewData(AppUrls.privacyPolicyUrl, R.string.share)
    val backData = InternalWebViewData("", R.string.back)
    /**
     * Passes only the URL and leaves every other field to InternalWebViewData's defaults.
     */
    val nullIconData = InternalWebViewData("")
    val reloadData = InternalWebViewData("", R.string.warning)
    val copyData = InternalWebViewData(AppUrls.responsibleGamingUrl, R.string.can_upload_documents_selected_file_description)
    val openData = InternalWebViewData(AppUrls.faqUrl, R.string.action_summary_bonus)
    /**
     * The fourth argument is worked out once, when this instance is created: it is false for
     * Brand.PRIMARY and true for every other brand, and it is not re-read afterwards.
     */
    val sportsData = InternalWebViewData(AppUrls.liveChatUrl, R.string.emr_promo_details, false, Brand.current() != Brand.PRIMARY)
    val settingsData = InternalWebViewData(AppUrls.contactUsUrl, R.string.accounts_settings_card_communication_subtitle)
    val helpData = InternalWebViewData(AppUrls.contactUsUrl, R.string.action_description)
    val termsData = InternalWebViewData(AppUrls.termsUrl, R.string.terms_of_service)
    /**
     * Both houseRulesData and bonusTermsData point at AppUrls.blankUrl and differ only in their
     * string resource.
     */
    val houseRulesData = InternalWebViewData(AppUrls.blankUrl, R.string.help_house_rules)
    val privacyPolicyData = InternalWebViewData(AppUrls.privacyPolicyUrl, R.string.privacy_policy)
    val bonusTermsData = InternalWebViewData(AppUrls.blankUrl, R.string.help_bonus_terms)
    val playerProtectionData = InternalWebViewData(AppUrls.responsibleGamingUrl, R.string.menu_item_responsible_gambling)
    val faqData = InternalWebViewData(AppUrls.faqUrl, R.string.app_faq)
}
