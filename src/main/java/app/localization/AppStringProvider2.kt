/*
 * Maps Android string resource ids to text from a remote translation map, with the caller's local
 * string as the fallback. format2 picks a lookup key for the id through one large when, and
 * findTranslation reads that key, lowercased, from the repository's mapCache. The result may then
 * go through stripHtml, get a trailing placeholder, or be joined from several keys. Non-empty args
 * are applied with String.format, a null or blank result falls back to localString, and id 0
 * yields an empty string. The map is read through the repository on every lookup, and the same
 * repository is exposed as table, so both paths see one shared map.
 */
package app.localization

import com.pelvevan.app.R

import android.text.Html
import app.domain.MapApi
import app.strings.LocalizedStringResolver
import timber.log.Timber

/**
 * Resolves string resource ids to remote translations from the translation repository,
 * falling back to the given local string when no translation is available.
 */
class AppStringProvider2(val translationRepository: MapApi) : LocalizedStringResolver() {

    /**
     * Returns the remote text stored under key, or null when the map has no entry for it. The key
     * is lowercased first, so an entry can only match if the map stores it in lowercase, even
     * though callers pass mixed-case keys such as the Play.Limits and SelfExclusion ones. No
     * locale is passed in: what comes back depends only on what the repository currently holds in
     * mapCache.
     */
    fun findTranslation(key: String): String? {
        // mapCache is fetched from the repository on each call rather than kept in a field.
        // Whatever map the repository exposes at call time is the one searched, so a later refill
        // of that map is seen by the next lookup without rebuilding this provider.
        val hashmap = translationRepository.mapCache
        // Kotlin's lowercase() uses the invariant root locale, so the result does not change with
        // the device language. For example, "Play.Limits.BetDescription" becomes
        // "play.limits.betdescription" and "KYC_verif_title" becomes "kyc_verif_title". Dots,
        // hyphens, underscores and spaces are kept as they are.
        val value: String? = hashmap.get(key.lowercase())
        // A null here means the key is absent. format2 treats that the same as an unmapped id, and
        // the caller ends up with its local string.
        return value
    }

    /**
     * Takes a resource id, the caller's own text for it and optional format arguments. Returns the
     * remote translation when one exists and is not blank, otherwise localString. The work runs in
     * three stages: the when below chooses and builds a candidate, args are applied to it, and the
     * last line picks between candidate and fallback. Ids the when does not list get localString
     * (or "" for id 0), so showing a new remote string means adding a branch here.
     */
    override fun format2(localId: Int, localString: String, vararg args: Any): String {
        // Holds the candidate text: first the raw or adjusted translation, then its formatted form
        // if args were given. It is nullable because every lookup can miss. It shares the method's
        // name, and the when overwrites the null initializer straight away.
        var format2: String? = null

        // Branches are tested top to bottom against localId, and the first equal value wins; if
        // two branches ever carry the same id, the lower one is never reached. Most branches are a
        // plain lookup. Some post-process the lookup (stripHtml, an appended placeholder, a joined
        // disclaimer), and the else branch yields null for every unlisted id. Resource names and
        // remote keys often differ, so the key string, not the R.string name, decides what text is
        // shown.
        format2 = when (localId) {
            // The remote key need not resemble the resource name: here _continue reads "continue",
            // and the next branch sends update_version to "update".
            R.string._continue -> findTranslation("continue")
            // "update" is also the key for app_onboarding_title_6 further down, so both ids show
            // the same remote text and one remote edit changes both.
            R.string.update_version -> findTranslation("update")
            R.string.abort -> findTranslation("abort")
            R.string.accept_tnc_btn -> findTranslation("accept_tnc_btn")
            R.string.account -> findTranslation("account")
            R.string.casino_bonus_balance -> findTranslation("casino_bonus_balance")
            R.string.total_casino_balance -> findTranslation("total_casino_balance")
            R.string.total_real_balance -> findTranslation("total_real_balance")
            R.string.sport_bonus_balance -> findTranslation("sport_bonus_balance")
            R.string.total_sport_balance -> findTranslation("total_sport_balance")
            R.string.total_balance -> findTranslation("total_balance")
            R.string.total_bonus_balance -> findTranslation("total_bonus_balance")
            R.string.account_settings_security -> findTranslation("account_settings_security")
            // "settings" backs both settings and account_settings further down.
            R.string.settings -> findTranslation("settings")

            // The remote entry is treated as HTML and flattened to plain text before any
            // formatting. A missing key hands stripHtml a null, which it turns into an empty
            // string; that is blank, so the method returns localString.
            R.string.additional_information -> stripHtml(findTranslation("deposit-additional-info-text"))
            R.string.gdpr_brand_marketing -> findTranslation("gdpr_brand_marketing")
            R.string.agree_with_deposit_terms_of_service -> findTranslation("gdpr_third_parties")?.let { "$it %s" } ?: ""
            R.string.agreement_type -> findTranslation("agreement_type")
            // "sports" is read for sports and for main_menu_category_sports.
            R.string.sports -> findTranslation("sports")
            R.string.amount -> findTranslation("amount")
            // Ids named for notifications and app updates are served from the onboarding step-3
            // keys. To change their text, edit the remote entries named on the right.
            R.string.notification_mobile_body -> findTranslation("onboarding_notif_title_desc_step3")
            R.string.appupdate_tracknotificationandtext -> findTranslation("onboarding_title_desc_step3")
            R.string.app_onboarding_title_5 -> findTranslation("onboarding_title_step3")
            R.string.app_onboarding_title_6 -> findTranslation("update")
            R.string.app_onboarding_title_7 -> findTranslation("update_app_text")
            R.string.app_onboarding_title_8 -> findTranslation("update_app_title")
            R.string.app_version_number -> findTranslation("app_version_number")
            R.string.change_language -> findTranslation("change_language_tittle")
            // "back" serves both player_back_msg and update_app_later, so one remote edit changes
            // both labels.
            R.string.player_back_msg -> findTranslation("back")
            R.string.update_app_later -> findTranslation("back")
            // wallet_btn and, further down, wallet both read "balance".
            R.string.wallet_btn -> findTranslation("balance")
            R.string.bonus_balance_tooltip -> findTranslation("bonus_balance_tooltip")
            R.string.bonus_balance -> findTranslation("bonus_balance_title")
            R.string.gaming_activity_title -> findTranslation("playable_balance_tooltip")
            R.string.player_status_1 -> findTranslation("playable_balance_title")
            R.string.deposit_wallet -> findTranslation("account_balance_title")
            R.string.withdrawable_balance_tooltip -> findTranslation("withdrawable_balance_tooltip")
            R.string.withdrawable_balance -> findTranslation("withdrawable_balance_title")
            R.string.player_citizenship_id -> findTranslation("id")
            R.string.bank -> findTranslation("bank")
            R.string.onboarding_title_desc_step1 -> findTranslation("onboarding_title_desc_step1")
            R.string.onboarding_title_step1 -> findTranslation("onboarding_title_step1")
            R.string.bet_sport -> findTranslation("app_renbevia_sports")
            R.string.bet_casino -> findTranslation("betgamestv")
            R.string.bet_betshistory -> findTranslation("my_bets")
            R.string.accept_bets_pop_up_with_higher_odds -> findTranslation("bet_limit")
            // Mixed-case keys like this one are lowercased before lookup, so the entry must be
            // stored as "play.limits.betdescription" to be found.
            R.string.max_bet_per_session_description -> findTranslation("Play.Limits.BetDescription")
            R.string.max_bet_per_session_header -> findTranslation("max_bet_amount_limit")
            R.string.betting_regulations_desc -> findTranslation("betting_regulations_link")
            R.string.betting_rules_desc -> findTranslation("betting_rules_link")
            R.string.biometrics_welcome_title -> findTranslation("biometrics_login_title")
            R.string.biometrics_confirm_pin -> findTranslation("biometrics_confirm_pin")
            R.string.biometrics_set_pin -> findTranslation("biometrics_create_pin")
            R.string.biometrics_login_popup_title -> findTranslation("biometrics_login_title")
            R.string.biometrics_cta -> findTranslation("biometrics_pin")
            R.string.biometrics_welcome_subtitle -> findTranslation("biometrics_popup_subtitle")
            // To the map a dotted key is one plain string. The dot implies no nesting, so this
            // reads the single entry "blacklisted_modal.text_6".
            R.string.blacklisted_modal_text5 -> findTranslation("blacklisted_modal.text_6")
            R.string.blacklisted_modal_title -> findTranslation("blacklisted_modal.title")
            R.string.bonus_code_message_success -> findTranslation("apply_code_success")
            // "enter_bonus_code" is shared by bonus_code, bonus_code_placeholder and
            // bonus_code_message_failure, so all three show the same remote text.
            R.string.bonus_code -> findTranslation("enter_bonus_code")
            R.string.bonus_code_submit -> findTranslation("bonus_code_submit")
            R.string.bonus_code_placeholder -> findTranslation("enter_bonus_code")
            R.string.bonus_count_title -> findTranslation("bonus_count_title")
            R.string.my_bonus_history_header -> findTranslation("bonus_history")
            R.string.pending_bonuses_header -> findTranslation("queue_bonuses_title")
            R.string.bonus_code_message_failure -> findTranslation("enter_bonus_code")
            R.string.bonus_info_cant_be_withdrawn -> findTranslation("bonus_remove")
            R.string.active_bonuses_header -> findTranslation("active_bonuses_title")
            R.string.my_prize_table_empty_text_2 -> findTranslation("no_active_bonus")
            R.string.available_bonuses_header -> findTranslation("no_available_bonus")
            R.string.btn_activate_bonus -> findTranslation("bonus_activate")
            // "amount" is read for amount, amount_to_receive and
            // market_history_table_head_finalAmount.
            R.string.amount_to_receive -> findTranslation("amount")
            R.string.sportpromo_planned_oddboost -> findTranslation("bonus_boosted_odds_title")
            R.string.no_limit_selected -> findTranslation("max_bet_amount_off_option")
            R.string.rollover_amount -> findTranslation("bonus_rollover_amount")
            R.string.end_date_formatted -> findTranslation("bonus_valid_till")
            R.string.bottom_explanation_204 -> findTranslation("bottom_explanation_204")
            R.string.bottom_explanation_207 -> findTranslation("bottom_explanation_207")
            R.string.bottom_explanation_224 -> findTranslation("bottom_explanation_224")
            R.string.bottom_sports -> findTranslation("bottom_navigation_sports")
            R.string.bottom_profile -> findTranslation("bottom_navigation_profile")
            R.string.bottom_live_bet -> findTranslation("bottom_navigation_live")
            R.string.bottom_promotions -> findTranslation("bottom_navigation_promotions")
            R.string.contacts_page_line1 -> findTranslation("contacts_page_line_1")
            R.string.contacts_page_line2 -> findTranslation("contacts_page_line_2")
            // "cancel" is also the key for all_events further down.
            R.string._cancel -> findTranslation("cancel")
            // cancel_btn and confirm_btn take the cancel_bonus_modal button entries, not a general
            // cancel or confirm text. Every use of these two ids therefore shows that modal's
            // wording.
            R.string.cancel_btn -> findTranslation("cancel_bonus_modal.cancel_button")
            R.string.confirm_btn -> findTranslation("cancel_bonus_modal.confirm_button")
            R.string.cancel_bonus_text -> findTranslation("cancel_bonus_modal.text")
            R.string.cancel_bonus_title -> findTranslation("cancel_bonus_modal.title")
            R.string.casino -> findTranslation("casino")
            R.string.gui_play_casino_title -> findTranslation("full_casino")
            R.string.category -> findTranslation("category")
            R.string.change -> findTranslation("change")
            R.string.player_registration_browseroffer_number_desc -> findTranslation("change_language")
            R.string.gdpr_push_notifications -> findTranslation("gdpr_push_notifications")
            R.string.change_pass_resp_title -> findTranslation("change_pass_resp_title")
            R.string.change_number -> findTranslation("change_phone_number_title")
            R.string.change_address -> findTranslation("change_address_title")
            R.string.unverified_select_verification_method -> findTranslation("choose_verification_method")
            R.string.city -> findTranslation("city")
            R.string.close -> findTranslation("close")
            R.string.player_registration_browsoffer_phone_desc -> findTranslation("gdpr_communication_channels")
            R.string.contacts_page_line3 -> findTranslation("contacts_page_line_3")
            R.string.confirm -> findTranslation("confirm")
            R.string.confirm_password -> findTranslation("confirm_new_password")
            // Matched by a bare integer rather than an R.string name. The branch fires only when
            // localId equals this exact number, and the number stays the same whatever ids the
            // resource build assigns.
            2132017476 -> findTranslation("internal_error")
            R.string.contact_customer_support -> findTranslation("contact_customer_support")
            R.string.contact_info_title -> findTranslation("contact_customer_support")
            R.string.contact_us -> findTranslation("contact_us")
            // Another bare-integer branch, under the same exact-number rule as the other numeric
            // branches.
            2132017495 -> findTranslation("faq")
            // Bare-integer branch whose remote text is HTML, flattened by stripHtml. A missing key
            // ends as "" and therefore as localString.
            2132017500 -> stripHtml(findTranslation("contact_us_intro_text"))

            R.string.contract_period -> findTranslation("account_settings_contract")
            R.string.no_months_selected -> findTranslation("contract_period_1")
            R.string.year -> findTranslation("contract_period_2")
            R.string.contract_disclaimer_no_contract_exp_desc -> findTranslation("registration_contract_note")
            R.string.player_status -> findTranslation("login_status")
            R.string.confirm_pwd_current -> findTranslation("current_password")
            R.string.player_day_deposit_limit -> findTranslation("limit_amount_day")
            // "dob" is read for birth_date, player_dob and bet_shop_list_view_item_date.
            R.string.birth_date -> findTranslation("dob")
            R.string.player_registration_debtorslist_desc -> findTranslation("debtors_list_modal_text")
            R.string.player_registration_debtorslist_title -> findTranslation("debtors_list_modal_title")
            R.string.delete_limits -> findTranslation("delete_limits")
            // "deposit" serves both deposit and deposit_b_data.
            R.string.deposit -> findTranslation("deposit")
            R.string.player_deposit_method -> findTranslation("active_currency_title")
            R.string.deposit_b_select_bank -> findTranslation("please_select_your_bank")
            // Numeric branch reading "additional_information" through stripHtml. The later numeric
            // branch with the same body yields identical text. The resource named
            // additional_information near the top reads a different key,
            // "deposit-additional-info-text".
            2132017531 -> stripHtml(findTranslation("additional_information"))

            R.string.deposit_b_data -> findTranslation("deposit")
            R.string.deposit_b_loading -> findTranslation("deposit_status_loading")
            R.string.deposit_b_loading_title -> findTranslation("deposit_status_title")
            R.string.deposit_limit -> findTranslation("deposit_limit")
            R.string.deposit_limit_descr -> findTranslation("Play.Limits.DepositDescription")
            R.string.payment_provider -> findTranslation("payment")
            R.string.select_bank_intro -> findTranslation("select_payment_method")
            R.string.iban_copy_btn_text -> findTranslation("copy_button")
            R.string.deposit_request_problem -> findTranslation("deposit_request_error")
            R.string.deposits_success_message -> findTranslation("deposits_success_message")
            R.string.error_deposit_message -> findTranslation("error_deposit_message")
            R.string.success_deposit_message -> findTranslation("success_deposit_message")
            R.string.deposit_telco_reference_and_submit -> findTranslation("deposit_telco_confirm_btn")
            R.string.deposit_telco_reference_description -> findTranslation("deposit_telco_info_text")
            R.string.deposit_title -> findTranslation("deposit_title")
            R.string.deposits_title_error -> findTranslation("deposits_error_message")
            R.string.player_deposit_info_max_amount_error -> findTranslation("deposit_amount_outside_limits_maximum")
            R.string.player_deposit_info_min_amount_error -> findTranslation("deposit_amount_outside_limits_minimum")
            R.string.resend_confirmation_code -> findTranslation("didn_t_receive_sms")
            R.string.disable_player_header -> findTranslation("disable_player_time_out")
            R.string.disable_player_description -> findTranslation("disable_player_time_out_desc")
            R.string.disabled_credit_card_withdrawal_note -> findTranslation("disabled_credit_card_withdrawal_note")
            R.string.disabled_credit_card_withdrawal_note_link -> findTranslation("upload_profile_images")
            R.string.due_diligence_more_info_required_desc -> findTranslation("more_identification_information_needed")
            R.string.identification_action_required_desc -> findTranslation("unverified_upload_documents_info")
            R.string.due_diligence_select_document -> findTranslation("upload_file")
            R.string.dont_have_account -> findTranslation("dont_have_account")
            R.string.register_cancelinprogress_btn -> findTranslation("register_cancelprogress_btn")
            R.string.register_saveinprogress_btn -> findTranslation("register_saveprogress_btn")
            R.string.register_saveinprogress_title -> findTranslation("register_saveprogress_title")
            R.string.continue_registration -> findTranslation("register_continue_btn")
            // "email" is the most reused key here: your_email, user_email,
            // you_will_receive_reset_at and two numeric ids all read it.
            R.string.your_email -> findTranslation("email")
            R.string.unv_edit_type_email -> findTranslation("email_regex_validation")
            R.string.notification_mobile_title_2 -> findTranslation("check_your_mail")
            R.string.push_modal_confirm -> findTranslation("biometrics_popup_confirm")
            R.string.push_modal_deny -> findTranslation("biometrics_popup_notnow")
            R.string.player_2FA_txt1 -> findTranslation("enter_2fa_code_message")
            R.string.mobile_verify_fail_description -> findTranslation("verify_account")
            R.string.balance_amount_label -> findTranslation("enter_amount")
            R.string.deposit_input_amount -> findTranslation("deposit_input_amount")
            R.string.player_login_status_12 -> findTranslation("enter_mobile_id_information")
            R.string.unverified_login_otp_desc -> findTranslation("enter_otp_title")
            R.string.player_login_status_13 -> findTranslation("enter_smart_id_information")
            R.string.error -> findTranslation("error")
            R.string.player_due_diligence_upload_residence_description -> findTranslation("upload_image_residence_description")
            R.string.confirm_exclude -> findTranslation("SelfExclusion.ConfirmExcludeButton")
            R.string.help_and_support_questions -> findTranslation("help_and_support_questions")
            R.string.feature_not_implemented -> findTranslation("feature_not_implemented")
            R.string._fee -> findTranslation("fee")
            // Hyphenated keys are looked up verbatim after lowercasing. player_city here and
            // profile_info_name_city further down read the same entry.
            R.string.player_city -> findTranslation("profile-info-name.city")
            R.string.player_country -> findTranslation("player_country_name")
            R.string.player_dob -> findTranslation("dob")
            R.string.player_email -> findTranslation("player_email")
            R.string.player_fname -> findTranslation("first_name")
            R.string.gender -> findTranslation("gender")
            R.string.player_lname -> findTranslation("last_name")
            // "signin" backs profile_login here, and also login_title, sign_in,
            // withdrawal_header_login and one numeric id, so all of them change together.
            R.string.profile_login -> findTranslation("signin")
            R.string.player_mname -> findTranslation("profile-info-name.patronymic")
            R.string.player_macAddress -> findTranslation("profile-info-name.registration-address")
            R.string.player_phone -> findTranslation("player_phone_number")
            R.string.player_pobirth -> findTranslation("place_of_birth")
            R.string.player_state -> findTranslation("profile-info-name.region")
            R.string.unv_edit_type_name -> findTranslation("firstname_regex_validation")
            R.string.forgot_password_desc -> findTranslation("forgot_password_note")
            R.string.forgot_password_header -> findTranslation("forgot_password")
            R.string.forgot_password_view_tab -> findTranslation("forgot_password_2")
            R.string.forgot_password_btn -> findTranslation("send_password")
            R.string.update_password_form_title -> findTranslation("forgot_password_desc")
            R.string.this_field_is_required -> findTranslation("forgot_password_field_required")
            // "Forgot.Password.Subtitle" is read by forgot_password_disclaimer and
            // forgot_password_subtitle, and is matched as "forgot.password.subtitle".
            R.string.forgot_password_disclaimer -> findTranslation("Forgot.Password.Subtitle")
            R.string.forgot_password_options_or -> findTranslation("forgot_password_options_or")
            // "ActivationCode" is looked up as "activationcode".
            R.string.activation_code_label -> findTranslation("ActivationCode")
            R.string.update_password_form_submit -> findTranslation("submit")
            R.string.forgot_password_subtitle -> findTranslation("Forgot.Password.Subtitle")
            R.string.forgot_password_view -> findTranslation("login_forgot_password")
            R.string.forgot_username_view_tab -> findTranslation("forgot_username_2")

            R.string.forgot_username_btn -> findTranslation("send_login")

            R.string.forgot_username_desc -> findTranslation("forgot_username_heading_text")
            R.string.forgot_username_form_subtitle -> findTranslation("forgot_login_success")
            R.string.forgot_username_form_title -> findTranslation("forgot_login_heading")
            R.string.bonus_slider_info_from -> findTranslation("from")
            R.string.full_price -> findTranslation("full_price")
            R.string.personal_code -> findTranslation("personal_code")
            R.string.faqs_call_number -> findTranslation("call_help_number")
            R.string.game_of_week_section_title -> findTranslation("game_of_the_week")
            R.string.player_gender_f -> findTranslation("gender_f")
            R.string.player_gender_m -> findTranslation("gender_m")
            R.string.get_pin -> findTranslation("get_pin")
            R.string.main_menu_category_sports -> findTranslation("sports")
            // Numeric-id branch; it fires only for this exact integer.
            2132017774 -> findTranslation("all_games")
            R.string.we_do_our_best_to_help -> findTranslation("having_issues")
            R.string.about_us_title -> findTranslation("apps_help_support_title")
            R.string.forgot_password_email_lbl -> findTranslation("player_email")
            R.string.market_history_table_head_finalAmount -> findTranslation("amount")
            R.string.forgot_password_password_lbl -> findTranslation("login_password")
            R.string.notification_mobile_title -> findTranslation("ofcp_support")
            R.string.history_btn_futher -> findTranslation("history_14_days")
            R.string.history_btn_3_month -> findTranslation("history_30_days")
            R.string.history_btn_week -> findTranslation("history_7_days")
            R.string.history_btn_custom -> findTranslation("period_custom")
            R.string.history_btn_from_signup -> findTranslation("show_all")
            R.string.go_home -> findTranslation("home")
            R.string.player_registration_browsoffer_email_desc -> findTranslation("betting_rules_link")
            R.string.player_address -> findTranslation("address")
            R.string.player_registration_confirm_password -> findTranslation("ConfirmPassword")
            R.string.pwd_current_desc -> findTranslation("old_password")
            R.string.input_placeholder_first_name -> findTranslation("firstname")
            R.string.input_placeholder_last_name -> findTranslation("lastname")
            R.string.pwd_changing_new -> findTranslation("new_password")
            // "password" backs player_settings_password, password_label and sign_in_user_password.
            R.string.player_settings_password -> findTranslation("password")
            R.string.invalid_phone_number -> findTranslation("invalid_phone_number")
            R.string.itsme_forgot_password_button_text -> findTranslation("itsme_forgot_password_btn")
            R.string.itsme_forgot_password_error -> findTranslation("itsme_forgot_password_failed")
            R.string.itsme_landing_page_error_access_denied_message -> findTranslation("itsme_landing_page_error_access_denied")
            R.string.itsme_landing_page_error_unsuccessful_login_message -> findTranslation("itsme_landing_page_error_unsuccessful_login")
            R.string.itsme_login_button_text -> findTranslation("itsme_login_btn")
            R.string.landing_page_description_desc -> findTranslation("itsme_login_description")
            R.string.itsme_login_error -> findTranslation("itsme_login_failed")
            R.string.player_citizenship -> findTranslation("player_citizenship")
            R.string.language_not_connected_subtitle -> findTranslation("language")
            R.string.unv_edit_type_surname -> findTranslation("lastname_regex_validation")
            R.string.leaderboard_name_label -> findTranslation("leaderboard_name")
            R.string.leaderboard_no_entries -> findTranslation("leaderboard_no_entries")
            R.string.leaderboard_place_label -> findTranslation("leaderboard_place")
            R.string.leaderboard_player_spot -> findTranslation("leaderboard_player_entry")
            R.string.leaderboard_points_label -> findTranslation("leaderboard_points")
            R.string.leaderboard_updated_at -> findTranslation("leaderboard_update_at")
            R.string.learn_more -> findTranslation("learn_more")
            R.string.limits_history_error -> findTranslation("limits_history")
            R.string.lithuania -> findTranslation("lithuania")
            R.string.bottom_live_bet_bonus -> findTranslation("live_casino")
            R.string.live_chat -> findTranslation("nav_link_live_chat")
            R.string.live_events -> findTranslation("live_events")
            R.string.load_more -> findTranslation("load_more")
            R.string.location_continue_default -> findTranslation("location_continue")
            R.string.invalid_location_description_default -> findTranslation("invalid_location_description")
            R.string.player_location_failed_location -> findTranslation("failed_location_title")
            R.string.player_location_failed_subtitle -> findTranslation("location_subtitle")
            R.string.retry -> findTranslation("location_retry")
            // Numeric-id branch reading the shared "signin" key.
            2132017942 -> findTranslation("signin")
            R.string.login_btn_text -> findTranslation("login_submit")
            R.string.user_email -> findTranslation("email")
            R.string.forgot_username_password_heading -> findTranslation("login_forgot_password")
            R.string.login_variant_selection_desc_manual -> findTranslation("manual")
            R.string.login_variant_selection_desc_gmail -> findTranslation("google")
            R.string.login_variant_selection_desc_mobile_id -> findTranslation("mobileid")
            R.string.login_variant_selection_desc_smart_id -> findTranslation("smart_id")
            R.string.choose_login_variant -> findTranslation("choose_login")
            R.string.welcome_back -> findTranslation("welcome_back")
            R.string.max_loss_per_period_header -> findTranslation("loss_limit")
            R.string.max_loss_per_period_description -> findTranslation("Play.Limits.LossDescription")
            R.string.deposit_btn_text -> findTranslation("deposit_btn")
            R.string.log_out -> findTranslation("logout")
            R.string.promo_title_lottery -> findTranslation("promotions_title")
            R.string.withdrawal_btn_text -> findTranslation("withdrawal_btn")
            R.string.account_settings -> findTranslation("settings")
            R.string.wallet -> findTranslation("balance")
            R.string.last_login -> findTranslation("last_login_at")
            R.string.gdpr_sms_contact -> findTranslation("gdpr_marketing_consents")
            R.string.gdpr_email_contact -> findTranslation("gdpr_marketing_consents")
            R.string.max_bet_per_period_set_accepted -> findTranslation("max_bet_per_period_set_accepted")
            R.string.max_bet_per_session_time_left -> findTranslation("max_bet_per_session_left")
            R.string.max_bet_per_session_set_accepted -> findTranslation("max_bet_per_session_set_accepted")
            R.string.max_bet_per_week_time_left -> findTranslation("max_bet_per_week_left")
            R.string.max_bet_set_accepted -> findTranslation("max_bet_set_accepted")
            // The translation is followed by a colon, a space and %s. Example: the entry "Max
            // deposit" with args ("500 EUR") first becomes "Max deposit: %s", then "Max deposit:
            // 500 EUR". The siblings for the minimum deposit and both withdrawal limits use the
            // same pattern, and each falls back to localString on a miss.
            R.string.max_deposit_per_day -> findTranslation("max_deposit")?.let { "$it: %s" } ?: ""
            R.string.max_withdrawal_per_day -> findTranslation("max_withdrawal")?.let { "$it: %s" } ?: ""
            R.string.menu -> findTranslation("menu")
            R.string.enter_mobile_id_information -> findTranslation("verification_code_pin1_mobile")
            R.string.enter_smart_id_information -> findTranslation("verification_code_pin1_smart_id")
            R.string.min_deposit_per_day -> findTranslation("min_deposit")?.let { "$it: %s" } ?: ""
            R.string.min_withdrawal_per_day -> findTranslation("min_withdrawal")?.let { "$it: %s" } ?: ""
            R.string.mobile_id_login_fail_description -> findTranslation("mobile_id_register_failed")
            R.string.player_month_deposit_limit -> findTranslation("limit_amount_month")
            // Numeric-id branch reading "email", one of several ids sharing that key.
            2132018187 -> findTranslation("email")
            R.string.bonuses_bets_header -> findTranslation("betting_history")
            R.string.bonuses_settings -> findTranslation("bonuses_settings")
            R.string.my_games_header -> findTranslation("my_favourite_games")
            R.string.national_number_pattern -> findTranslation("nationalnumber_regex_validation")
            R.string.set_new_password_for_account -> findTranslation("set_new_password_for_account")
            R.string.market_history_btn_next -> findTranslation("next")
            R.string.no_player_deposits_data -> findTranslation("no_results")
            R.string.notification_registration -> findTranslation("push_title")
            // Numeric-id branch sharing the "error" key with R.string.error.
            2132018223 -> findTranslation("error")
            R.string.offline_info_description -> findTranslation("offline_subtitle")
            R.string.offline_info_title -> findTranslation("offline_title")
            R.string.player_limit_remove -> findTranslation("disable_button")
            R.string.landing_page_and_log_in_description -> findTranslation("landing_selection_description")
            R.string.open_ended -> findTranslation("open_ended")
            R.string.ticket_topic_other -> findTranslation("other")
            R.string.otp_input_title -> findTranslation("otp_input_title")
            R.string.password_label -> findTranslation("password")
            R.string.password_pattern -> findTranslation("password_regex_validation")
            R.string.password_requirement_length -> findTranslation("password_rules_minimum_characters")
            R.string.password_requirement_lowerCase -> findTranslation("password_rules_lowercase_letter")
            R.string.password_requirement_number -> findTranslation("password_rules_number")
            R.string.password_requirement_set -> findTranslation("pass_req_9")
            R.string.password_requirement_special -> findTranslation("password_rules_special_character")
            R.string.password_requirement_upperCase -> findTranslation("password_rules_uppercase_letter")
            R.string.password_settings_title -> findTranslation("forgot_password_heading")
            R.string.personal_info -> findTranslation("personal_info_title")
            R.string.changes_made_succesfully -> findTranslation("success")
            R.string.you_will_receive_reset_at -> findTranslation("email")
            R.string.bet_shop_list_view_item_date -> findTranslation("dob")
            R.string.personal_information -> findTranslation("personal_info_title")
            R.string.player_registration_browsoffer_phone_number_desc -> findTranslation("gdpr_phone")
            R.string.gdpr_phone -> findTranslation("gdpr_phone")
            R.string.item_subtitle_phone -> findTranslation("phone_number")
            R.string.forgot_password_title -> findTranslation("forgot_password_email_field")
            R.string.play_limits -> findTranslation("play_limits")
            R.string.max_bet_amount_limit -> findTranslation("max_bet_amount_option")
            R.string.max_bet_button -> findTranslation("max_bet_button")
            R.string.max_period_interval -> findTranslation("select_player_session_interrupt_period")
            R.string.max_bet_amount_info -> findTranslation("max_bet_amount_note")
            R.string.max_bet_amount_off -> findTranslation("max_bet_amount_off_option")
            R.string.max_bet_amount_on -> findTranslation("max_bet_amount_on_option")
            R.string.max_bet_amount_limit_info -> findTranslation("max_bet_amount_per_period_note")
            R.string.max_bet_amount_per_period_limit -> findTranslation("player_session_interrupt")
            R.string.max_bet_amount_per_period_limit_info -> findTranslation("player_session_interrupt_info")
            R.string.max_bet_per_session_amount_info -> findTranslation("max_bet_per_session_amount_note")
            R.string.max_bet_per_session_amount_limit -> findTranslation("set_max_bet_amount")
            R.string.max_bet_per_week_set_amount -> findTranslation("set_max_bet_per_week_amount")
            R.string.max_bet_set_amount -> findTranslation("set_max_bet_per_session_amount")
            R.string.settings_limits_title -> findTranslation("limits_settings")
            R.string.user_limits_title_desc -> findTranslation("user_limits_title_desc")
            R.string.limit_will_be_valid_from -> findTranslation("valid_from")
            R.string.limit_will_be_valid_till -> findTranslation("valid_until")
            R.string.max_bet_per_week_limit -> findTranslation("max_bet_per_week_limit")
            R.string.max_bet_per_week_limit_description -> findTranslation("player_session_interrupt")
            R.string.terms_of_deposit -> findTranslation("deposit_terms_of_service_tooltip")
            R.string.player_password_bad_login -> findTranslation("player_password_bad_login")
            R.string.select_bank -> findTranslation("select_bank")
            R.string.privacy_policy -> findTranslation("privacy_policy")
            R.string.edit -> findTranslation("edit")
            R.string.promo_banner_lottery_title -> findTranslation("promo_leaderboard_title")
            R.string.promotion_claim_title -> findTranslation("claim_now")
            R.string.terms_of_service -> findTranslation("terms_of_service_tooltip")
            R.string.player_due_diligence_upload_residence_text -> findTranslation("upload_image_residence")
            // The key contains a space, and lowercasing keeps it, so the entry must be stored as
            // "register_documentsubtypeid_identity card".
            R.string.unv_select_document_subtype_code -> findTranslation("register_documentsubtypeid_identity card")
            R.string.notification_mobile_body_3 -> findTranslation("onboarding_notif_title_desc_step2")
            R.string.push_dialog_title -> findTranslation("push_title")
            R.string.gdpr_read_more -> findTranslation("gdpr_read_more")
            R.string.player_registration_j4c_no -> findTranslation("gdpr_read_more_url")
            R.string.reg_welcome_existing_acccount_action_text -> findTranslation("reg_welcome_existing_acccount_action_button")
            R.string.reg_welcome_existing_acccount_action_subtext -> findTranslation("reg_welcome_existing_acccount_action_text")
            R.string.reg_welcome_existing_acccount_action_title -> findTranslation("reg_welcome_existing_acccount_action_title")
            R.string.reg_welcome_existing_acccount_sub_title -> findTranslation("reg_welcome_existing_acccount_sub_title")
            R.string.reg_welcome_existing_acccount_title -> findTranslation("reg_welcome_existing_acccount_title")
            R.string.create_an_account -> findTranslation("register")
            R.string.register_address -> findTranslation("register_address")
            R.string.register_address_req -> findTranslation("register_address_required")
            R.string.register_bgc_verification_desc -> findTranslation("register_bgc_validation_step")
            R.string.register_city -> findTranslation("register_city")
            R.string.register_confirm_email -> findTranslation("register_confirmemail")
            R.string.register_confirm_email_required -> findTranslation("register_confirmemail_required")
            R.string.register_confirm_password -> findTranslation("register_confirmpassword")
            R.string.register_confirm_password_required -> findTranslation("register_confirmpassword_required")
            R.string._player_https_player_registration_agency_terms_and_conditions_url -> findTranslation("registration_contract_terms")
            // Unlike its neighbours this branch has no elvis, so a missing key leaves null rather
            // than "". Both end the same way: null and "" each count as null-or-blank, so
            // localString is returned.
            R.string.terms_of_deposit_agreement -> findTranslation("agree_with_deposit_terms_of_service")?.let { "$it %s" }
            R.string.player_registration_i4c_no -> findTranslation("player_registration_gdpr_brand_marketing")
            R.string.terms_of_service_agreement -> findTranslation("terms_of_service")
            // Same appended " %s" as the other agreement texts. The first arg fills the
            // placeholder, and without args the %s is returned literally.
            R.string.agree_with_terms_of_service -> findTranslation("agree_with_terms_of_service")?.let { "$it %s" } ?: ""
            R.string.register_email -> findTranslation("register_email")
            R.string.register_email_req -> findTranslation("register_email_required")
            R.string.email_heading -> findTranslation("register_emailsection")
            R.string.register_j4c_no -> findTranslation("register_external_validation_step")
            R.string.register_field_error -> findTranslation("register_field_error")
            R.string.register_first_name -> findTranslation("register_firstname")
            R.string.register_first_name_req -> findTranslation("register_firstname_required")
            R.string.register_last_name -> findTranslation("register_lastname")
            R.string.register_last_name_required -> findTranslation("register_lastname_required")
            R.string.register_modal_title -> findTranslation("register_modal.title")
            R.string.register_p2p_send_contact_hint_desc -> findTranslation("register_nationalnumber")
            R.string.register_p2p_send_contact_title_desc -> findTranslation("register_nationalnumber_required")
            R.string.email_match_required -> findTranslation("register_need_match_confirmemail")
            R.string.register_need_match_confirmpassword -> findTranslation("register_need_match_confirmpassword")
            R.string.player_registration_newslater_no_desc -> findTranslation("register_newsletter")
            R.string.register_number -> findTranslation("register_account")
            R.string.register_re_1 -> findTranslation("register_over18")
            R.string.register_cvv2 -> findTranslation("register_password")
            R.string.register_cvv2_required -> findTranslation("register_password_required")
            R.string.password_required_heading -> findTranslation("register_passwordsection")
            R.string.register_personal_info -> findTranslation("register_personalinfotitle")
            // Another key with a space, "register_phone number", read as is.
            R.string.phone_regex_validation -> findTranslation("register_phone number")
            R.string.postal_code_validation -> findTranslation("register_postal_code_invalid")
            R.string.register_postal_code -> findTranslation("register_postalcode")
            R.string.register_postal_code_req -> findTranslation("register_postalcode_required")
            R.string.register_required_label -> findTranslation("register_termsandconditions")
            R.string.terms_required -> findTranslation("register_termsandconditions_required")
            // Numeric branch with the same body as the earlier numeric "additional_information"
            // branch, so both ids produce identical stripped text.
            2132018448 -> stripHtml(findTranslation("additional_information"))

            R.string.player_citizenship_desc -> findTranslation("player_citizenship")
            R.string.sign_in_user_email -> findTranslation("login_username")
            R.string.sign_in_user_password -> findTranslation("password")
            R.string.registration_title_small -> findTranslation("registration_title_medium")
            R.string.registration_title_button -> findTranslation("registration_title_big")
            R.string.registration_timeout -> findTranslation("registration_timeout")
            R.string.create_account -> findTranslation("create_account")
            R.string.already_have_an_account -> findTranslation("already_have_account")
            R.string.sign_in -> findTranslation("signin")
            R.string.contract_period_details -> findTranslation("contract_period_settings")
            R.string.request_withdrawal -> findTranslation("request_withdrawal")
            R.string.due_diligence_take_pictures -> findTranslation("upload_profile_images")
            R.string.change_password_reset_code_label -> findTranslation("2fa_modal_enter-reset-code")
            R.string.change_password_reset_code_label_hint_desc -> findTranslation("2fa_modal_label-reset-code")
            R.string.change_password_two_step_description_desc -> findTranslation("2fa_modal_subtitle")
            R.string.change_password_two_step_title -> findTranslation("2fa_modal_title")
            R.string.here_you_can_get_further_information -> findTranslation("call_help_number")
            R.string.security_link -> findTranslation("security_link")
            // "responsible_gaming" is shared with responsible_betting further down.
            R.string.player_responsible_gaming_header -> findTranslation("responsible_gaming")
            R.string.player_self_exclusion_header -> findTranslation("self_exclusion")
            R.string.limits_settings -> findTranslation("limits_settings")
            R.string.player_status_8 -> findTranslation("disable_player_time_out")
            R.string.betting_regulations -> findTranslation("betting_regulations_link")
            R.string.responsible_betting -> findTranslation("responsible_gaming")
            R.string.max_loss_per_session_description -> findTranslation("Play.Limits.Session.LimitDescription")
            R.string.retry_external_poker -> findTranslation("retry_external_poker")
            // "search" fills three ids: search_player_msg_hint, search_text and
            // search_leagues_placeholder.
            R.string.search_player_msg_hint -> findTranslation("search")
            R.string.search_text -> findTranslation("search")
            R.string.all_events -> findTranslation("cancel")
            R.string.footer_exposures -> findTranslation("exposure_amount")
            R.string.search_leagues_placeholder -> findTranslation("search")
            R.string.casino_providers -> findTranslation("casino_providers")
            R.string.search_teams_title -> findTranslation("Casino.Search.Result.Title")
            R.string.security_settings -> findTranslation("security_settings")
            R.string.player_due_diligence_id_select_documents -> findTranslation("upload_images")
            R.string.change_password -> findTranslation("change")
            R.string.duration -> findTranslation("select_period")
            R.string.player_self_exclusion_list_modal_desc -> findTranslation("self_excluded_list_modal_text")
            R.string.player_self_exclusion_list_modal_title -> findTranslation("self_excluded_list_modal_title")
            R.string.player_self_exclusion -> findTranslation("self_exclusion")
            // The self-exclusion durations read short keys such as "day_1" and "month_1". Each
            // entry is an ordinary string with no plural handling here, so any count wording has
            // to live inside the translation itself.
            R.string.gui_player_self_exclusion_duration_one_day -> findTranslation("day_1")
            R.string.gui_player_self_exclusion_duration_one_month -> findTranslation("month_1")
            R.string.six_month -> findTranslation("history_7_days")
            R.string.one_year -> findTranslation("year_1")
            R.string.two_days -> findTranslation("day_2")
            R.string.two_years -> findTranslation("year_2")
            R.string.three_months -> findTranslation("month_3")
            R.string.five_years -> findTranslation("year_5")
            R.string.confirm_exclusion_title -> findTranslation("SelfExclusion.ConfirmTitle")
            R.string.confirm_exclusion_message -> findTranslation("SelfExclusion.ConfirmMessage")
            R.string.cancel_exclude -> findTranslation("SelfExclusion.CancelExcludeButton")
            // player_status_3 and confirm_exclude both read the SelfExclusion confirm-button key,
            // matched as "selfexclusion.confirmexcludebutton".
            R.string.player_status_3 -> findTranslation("SelfExclusion.ConfirmExcludeButton")
            // "self_exclusion_desc" serves both self_exclusion_desc and
            // player_self_exclusion_time_out.
            R.string.self_exclusion_desc -> findTranslation("self_exclusion_desc")
            R.string.player_self_exclusion_time_out -> findTranslation("self_exclusion_desc")
            R.string.session_expiration_msg_long -> findTranslation("session_expired")
            R.string.max_bet_per_session_button -> findTranslation("max_bet_button")
            // "ChangePassword.Description" is matched as "changepassword.description".
            R.string.ChangePassword_Description -> findTranslation("ChangePassword.Description")
            R.string.settings_user_limits -> findTranslation("user_limits_title")
            R.string.save_limits -> findTranslation("save_limits")
            R.string.active_limits -> findTranslation("remaining")
            R.string.future_limits -> findTranslation("future_limit")
            R.string.limit_set_success_title -> findTranslation("set_player_session_interrupt_success")
            // "KYC_verif_title" is looked up as "kyc_verif_title".
            R.string.kyc_verification_title -> findTranslation("KYC_verif_title")
            R.string.agree -> findTranslation("agree")
            R.string.register_now -> findTranslation("register_now")
            R.string.krn_promo_space -> findTranslation("skip")
            R.string._gdpr_sms_tnc -> findTranslation("gdpr_sms")
            R.string.something_went_wrong -> findTranslation("something_went_wrong")
            R.string.notification_registration_body -> findTranslation("onboarding_title_desc_step2")
            R.string.notification_registration_body_2 -> findTranslation("onboarding_title_step2")
            R.string.submit -> findTranslation("submit")
            R.string.submit_review -> findTranslation("submit_review")
            R.string.succesful_login -> findTranslation("login_success")
            R.string.remove_deposit_contract -> findTranslation("remove_deposit_contract")
            R.string.agreement_1_modal_title -> findTranslation("agreement_1_modal_title")
            R.string.accepted_terms_and_agreement -> findTranslation("LegalStrings.termsAndConditions.Update")
            R.string.limit_accepted -> findTranslation("limit_change_success")
            R.string.session_limit_description -> findTranslation("session_limit")
            R.string.till -> findTranslation("till")
            // Built from three keys joined by two spaces each, with orEmpty turning each miss into
            // "". The result is never null. With only parts 1 and 3 present, "A" and "C" give "A
            // C" (four spaces). With all three missing the result is four spaces, which
            // isNullOrBlank treats as blank, so localString is shown. Any args are applied to the
            // joined text.
            R.string.lsg_disclaimer -> findTranslation("lsg_disclaimer_1").orEmpty() +
                    "  " +
                    findTranslation("lsg_disclaimer_2").orEmpty() +
                    "  " +
                    findTranslation("lsg_disclaimer_3").orEmpty()
            R.string.unv_edit_descr_personal_code -> findTranslation("tooltip_nationalnumber")
            R.string.bottom_nav_history -> findTranslation("transactions")
            R.string.twain -> findTranslation("nav_link_twain")
            R.string.player_registration_browsoffer_text -> findTranslation("2fa_modal_action_send_again")
            R.string.b_verification_popup_description -> findTranslation("2fa_modal_text_resend_sms")
            R.string.login_title -> findTranslation("signin")
            R.string.guest_registration_desc -> findTranslation("register_now")
            R.string.main_menu_description -> findTranslation("Main.Menu.Description")
            R.string.main_menu_title -> findTranslation("Main.Menu.Title")
            R.string.unexpected_balance_change_ggpoker_buy_in -> findTranslation("unexpected_balance_change_ggpoker_buy_in")
            R.string.unexpected_balance_change_title -> findTranslation("unexpected_balance_change_title")
            R.string.unexpected_balance_change_withdrawal_correction_agency -> findTranslation("unexpected_balance_change_withdrawal_correction_agency")
            R.string.biometrics_set_new_pin -> findTranslation("biometrics_create_new_pin")
            R.string.biometrics_welcome_subtitle2 -> findTranslation("biometrics_update_pin_subtitle")
            R.string.biometrics_welcome_title2 -> findTranslation("biometrics_update_pin_title")
            // This and the other numeric branches below follow the same exact-number rule as the
            // earlier ones.
            2132018703 -> findTranslation("biometrics_update_pin_later")
            R.string.due_diligence_upload_title_2 -> findTranslation("upload_images")
            R.string.upload_image_credit_card_proof -> findTranslation("upload_image_credit_card_proof")
            R.string.image_credit_card_proof_description -> findTranslation("image_credit_card_proof_description")
            R.string.contact_page_header -> findTranslation("contact_us")
            R.string.contact_page_text -> findTranslation("contact_us_text")
            2132018709 -> findTranslation("upload_profile_images")
            R.string.images_upload_failure -> findTranslation("images_upload_failure")
            R.string.upload_image_payment_proof -> findTranslation("upload_image_payment_proof")
            R.string.image_payment_proof_description -> findTranslation("image_payment_proof_description")
            R.string.upload_image_proving_income -> findTranslation("upload_image_proving_income")
            R.string.image_proving_income_description -> findTranslation("image_proving_income_description")
            R.string.upload_image_residence -> findTranslation("upload_image_residence")
            R.string.image_residence_description -> findTranslation("image_residence_description")

            R.string.user_limits_title -> findTranslation("user_limits_title")

            // Login
            R.string.username -> findTranslation("login_username")
            2132018729 -> findTranslation("register_field_required")
            R.string.search_header -> findTranslation("required_fields")

            // "login_field_required" is read by both json_error_field_required and
            // json_error_field_required2.
            R.string.json_error_field_required -> findTranslation("login_field_required")
            R.string.json_error_field_required_txt -> findTranslation("login_password_required")
            R.string.player_registration_batch_password_req_required -> findTranslation("password_required")
            // "register_need_match_confirmpassword" serves three ids: the register one earlier,
            // this password-match rule and the confirm-password required rule a few lines down.
            R.string.player_registration_batch_password_req_match -> findTranslation("register_need_match_confirmpassword")

            R.string.unv_edit_type_password -> findTranslation("password_regex_validation")

            R.string.player_registration_batch_confirmPassword_req_required -> findTranslation("register_need_match_confirmpassword")
            R.string.json_error_field_required2 -> findTranslation("login_field_required")
            R.string.period_time_error_msg -> findTranslation("invalid_hours")

            R.string.player_deposit_limit_month_mismatch -> findTranslation("month_limit_lower_week")

            //Validation
            2132018763 -> findTranslation("phone_number_invalid")

            R.string.player_deposit_limit_week_mismatch -> findTranslation("week_limit_lower_day")

            //Dokobit
            R.string.dokobit_menu_title -> findTranslation("verify_settings")
            R.string.video_idenfy_flow_title -> findTranslation("verify_video_idenfy")
            R.string.video_id_fy_verification_flow_title -> findTranslation("video_verify_header_idenfy")
            R.string.video_verification_flow_title -> findTranslation("verify_video")
            R.string.video_verification_flow_title_2 -> findTranslation("video_verify_header")
            R.string.mobile_id_verification_flow_title -> findTranslation("verify_mobile_id")
            R.string.mobile_id_verification_flow_cta_btn -> findTranslation("dokobit_mobile_id_verify_rules")
            R.string.smart_id_verification_flow_title -> findTranslation("verify_smart_id")
            R.string.smart_id_verification_flow_cta_btn -> findTranslation("dokobit_smart_id_verify_rules")
            R.string.edit_data_error_title -> findTranslation("player_address")
            R.string.profile_info_name_city -> findTranslation("profile-info-name.city")
            // Numeric-id branch reading the shared "email" key.
            2132018784 -> findTranslation("email")
            R.string.apps_help_support_title -> findTranslation("apps_help_support_title")
            R.string.profile_info_name_region -> findTranslation("profile-info-name.region")
            R.string.verification_try_again -> findTranslation("verify_retry")
            // "close" is used by close, verification_close and verification_failed_close_btn.
            R.string.verification_close -> findTranslation("close")
            R.string.verification_bottom_sheet_failed_message -> findTranslation("verification_failed")
            R.string.verification_bottom_sheet_failed_title -> findTranslation("verification_failed_title")
            R.string.verification_failed_close_btn -> findTranslation("close")
            R.string.verification_bottom_sheet_info_message -> findTranslation("verification_subtitle")
            R.string.succes_message_verification -> findTranslation("verification_success")
            R.string.verification -> findTranslation("verification")
            R.string.verification_status_no_verified_text -> findTranslation("verify_account")
            R.string.view -> findTranslation("view")

            //Vip club
            R.string.vip_time_unit_day -> findTranslation("vip_time_unit_day")
            R.string.vip_time_unit_hour -> findTranslation("vip_time_unit_hour")
            // In this block ids and keys mostly share their names one to one, so a new level needs
            // both a resource id and a branch here before remote text can reach it.
            R.string.vip_club_levelup_modal_text_level_0 -> findTranslation("vip_club_levelup_modal_text_level_0")
            R.string.vip_club_levelup_modal_text_level_1 -> findTranslation("vip_club_levelup_modal_text_level_1")
            R.string.vip_club_level_1_title -> findTranslation("vip_club_level_1_title")
            R.string.vip_club_levelup_modal_text_level_2 -> findTranslation("vip_club_levelup_modal_text_level_2")
            R.string.vip_club_level_2_title -> findTranslation("vip_club_level_2_title")
            R.string.vip_club_levelup_modal_text_level_3 -> findTranslation("vip_club_levelup_modal_text_level_3")
            R.string.vip_club_level_3_title -> findTranslation("vip_club_level_3_title")
            R.string.vip_club_levelup_modal_text_level_4 -> findTranslation("vip_club_levelup_modal_text_level_4")
            R.string.vip_club_level_4_title -> findTranslation("vip_club_level_4_title")
            R.string.vip_club_levelup_modal_text_level_5 -> findTranslation("vip_club_levelup_modal_text_level_5")
            R.string.vip_club_level_5_title -> findTranslation("vip_club_level_5_title")
            R.string.vip_club_levelup_modal_text_level_6 -> findTranslation("vip_club_levelup_modal_text_level_6")
            R.string.vip_club_level_6_title -> findTranslation("vip_club_level_6_title")
            R.string.vip_club_levelup_modal_text -> findTranslation("vip_club_levelup_modal_text")
            R.string.vip_club_levelup_modal_cta -> findTranslation("vip_club_levelup_modal_cta")
            R.string.vip_club_levelup_modal_title -> findTranslation("vip_club_levelup_modal_title")
            // Appends a space and one character written as a UTF-16 surrogate pair. The two
            // escapes must stay adjacent to form a single code point. A missing lookup yields
            // null, so the local string is used instead.
            R.string.vip_club -> findTranslation("navigation_item_vip_club")?.let { "$it \uD83D\uDD25" }
            R.string.vip_time_unit_minute -> findTranslation("vip_time_unit_minute")
            R.string.vip_club_onboarding_modal_text -> findTranslation("vip_club_onboarding_modal_text")
            R.string.vip_club_onboarding_modal_title -> findTranslation("vip_club_onboarding_modal_title")
            R.string.vip_club_onboarding_modal_primary_cta -> findTranslation("vip_club_onboarding_modal_primary_cta")
            R.string.vip_club_onboarding_modal_secondary_cta -> findTranslation("vip_club_onboarding_modal_secondary_cta")
            R.string.vip_club_progress_modal_primary_cta -> findTranslation("vip_club_progress_modal_primary_cta")
            R.string.vip_club_progress_modal_secondary_cta -> findTranslation("vip_club_progress_modal_secondary_cta")
            R.string.vip_club_progress -> findTranslation("vip_club_progress")
            R.string.vip_time_remaining -> findTranslation("vip_time_remaining")

            R.string.valid_until_title -> findTranslation("limit_valid_until")
            R.string.max_bet_per_session_limit -> findTranslation("max_bet_per_session_limit")
            R.string.player_week_deposit_limit -> findTranslation("limit_amount_week")
            R.string.withdrawal_header_login -> findTranslation("signin")
            // Withdrawal info text is HTML, flattened like its deposit counterpart; an entity such
            // as &amp; comes out as &.
            R.string.withdrawal_max_text -> stripHtml(findTranslation("withdrawal-additional-info-text"))
            R.string.withdrawal_amount_description -> findTranslation("withdrawable_balance_title")
            R.string.withdrawal_method_account_number_hint -> findTranslation("withdrawal_bank_form_regex")
            R.string.are_you_sure -> findTranslation("are_you_sure")
            R.string.cancel_button_txt -> findTranslation("cancel_withdrawal")
            // On a hit the entry "T" becomes "T %s", and with args ("12345") the result is "T
            // 12345". On a miss the "" falls back to localString.
            R.string.transaction_id -> findTranslation("transaction_id")?.let { "$it %s" } ?: ""
            R.string.confirm_withdrawal_additional_text -> findTranslation("withdrawal_confirm_details_text")
            R.string.please_confirm_withdrawal_operation -> findTranslation("please_confirm_withdrawal_operation")
            R.string.confirm_withdrawal_cancel -> findTranslation("withdrawal_requests_cancel_btn")
            R.string.confirm_withdrawal_confirm -> findTranslation("confirm_withdrawal")
            R.string.withdrawal -> findTranslation("withdrawal")
            R.string.confirm_withdrawal_successfully -> findTranslation("withdrawal_successful")
            R.string.withdrawal_header -> findTranslation("withdrawal_page_title")
            R.string.cc_withdrawal_successful -> findTranslation("cc_withdrawal_successful")
            R.string.add_withdrawal_method -> findTranslation("cc_finalize_withdrawal_request")
            R.string.withdrawal_method_account_number -> findTranslation("withdrawal_form_account_number")
            R.string.withdrawal_method_address -> findTranslation("withdrawal_form_address")
            R.string.withdrawal_method_bank_name_required -> findTranslation("withdrawal_bank_form_required")
            R.string.withdrawal_method_bank_transfer_bank_code -> findTranslation("withdrawal_form_bank_transfer_bank_code")
            R.string.withdrawal_method_bank_transfer_iban -> findTranslation("withdrawal_form_bank_transfer_iban")
            R.string.withdrawal_method_address_required -> findTranslation("withdrawal_form_address_required")
            R.string.withdrawal_method_receiver_sub_bank -> findTranslation("withdrawal_form_receiver_sub_bank")
            R.string.bonuses_cant_be_withdrawn -> findTranslation("bonuses_cant_be_withdrawn")
            R.string.withdrawal_success_first_step_message -> findTranslation("withdrawals_first_step_successful")
            R.string.withdrawals_success_message -> findTranslation("withdrawal_successful")
            R.string.withdrawal_history_item_title -> findTranslation("withdrawal_title")
            // Same trailing " %s" pattern; the amount passed as the first arg is placed after the
            // translated text.
            R.string.maximum_withdrawal_amount_is -> findTranslation("maximum_withdrawal_amount_is")?.let { "$it %s" } ?: ""
            // withdrawal_amount_below_minimum and its "2" variant read the same key. Neither
            // appends a placeholder, so args take effect only if the remote text itself contains
            // format specifiers.
            R.string.withdrawal_amount_below_minimum -> findTranslation("withdrawal_amount_below_minimum")
            R.string.withdrawal_amount_below_minimum2 -> findTranslation("withdrawal_amount_below_minimum")
            R.string.withdrawals_title -> findTranslation("withdrawal")
            R.string.failed_location_description -> findTranslation("failed_location_description")
            R.string.logout_toast_message -> findTranslation("logout_toast_message")
            R.string.too_many_failed_login_attempts -> findTranslation("too_many_failed_login_attempts")
            R.string.player_deposit_limit_success_message -> findTranslation("you_have_successfully_set_limit")
            R.string.account_locked_error -> findTranslation("account_locked")
            R.string.images_upload_success -> findTranslation("images_upload_success")
            R.string.title_location_restriction -> findTranslation("location_title")
            R.string.change_password_success -> findTranslation("change_password_success")
            else -> null
        }

        // Formatting needs both a candidate and at least one arg. With no args the text is left as
        // is, even if it contains % signs or an appended %s. With args, the JDK formatter runs on
        // the remote text: extra args are ignored, but an unmatched or malformed % specifier makes
        // format throw, and nothing in this method catches that. The localString fallback is not
        // formatted here.
        if (args.isNotEmpty() && format2 != null)
            // String.format uses the default locale, so numbers passed for %d or %f take the
            // device's digits and separators. Example: "Max deposit: %s" with ("500 EUR") becomes
            // "Max deposit: 500 EUR".
            format2 = format2.format(*args)
        // Logs every call at debug level through Timber, including misses, where the candidate
        // prints as "null". The message carries both the remote text and the local string; whether
        // it is emitted depends on which Timber trees are planted.
        Timber.d("Appstringprovider get remote $format2 for localid $localId and localString $localString")
        // Three outcomes: id 0 gives "" whatever was found; a null, empty or whitespace-only
        // candidate gives localString; anything else returns the candidate. Example: a remote
        // value of "  " for a listed id still returns localString.
        return if (localId != 0) (if (format2.isNullOrBlank()) localString else format2) else ""
    }

    /**
     * stripHtml lives on the companion, so it can be called as AppStringProvider2.stripHtml
     * without an instance.
     */
    companion object {

        /**
         * Converts an HTML fragment to plain text, dropping tags and styling and decoding
         * entities: "<b>Bonus</b> &amp; more" becomes "Bonus & more". Null input yields an empty
         * string, never null, so the format2 branches that use it need no null check.
         */
        fun stripHtml(html: String?): String {
            return if (html != null) {
                // FROM_HTML_MODE_COMPACT separates block elements such as paragraphs with a single
                // newline, and toString then drops the spans and keeps only the characters. This
                // flag and the two-argument fromHtml need API level 24 or higher.
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString()
            } else {
                // Null input is parsed as an empty document, which produces "", the same value an
                // empty translation would give.
                Html.fromHtml("", Html.FROM_HTML_MODE_COMPACT).toString()
            }
        }
    }

    /**
     * Exposes the same repository that findTranslation reads. Callers of table and this
     * provider therefore see the same cached map.
     */
    override val table: MapApi
        get() = translationRepository

}
