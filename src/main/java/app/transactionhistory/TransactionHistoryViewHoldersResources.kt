/*
 * Resolves, once from a Context, the labels, colours and icons that history view holders share, so
 * holders receive one instance instead of looking each resource up.
 */
package app.transactionhistory

import android.content.Context
import android.graphics.drawable.Drawable
import app.ui2.getDrawableOrThrow
import app.ui2.getLocalizedString
import com.pelvevan.app.R

/**
 * As a data class, equals and hashCode depend only on context; the resolved fields are not
 * compared.
 */
data class TransactionHistoryViewHoldersResources(val context: Context) {
    val primaryLabel: String
    val secondaryLabel: String
    val positiveColor: Int
    val negativeColor: Int
    val neutralColor: Int
    val positiveIcon: Drawable
    val negativeIcon: Drawable

    /**
     * Every val is assigned here, so a failing lookup aborts construction and no partly filled
     * instance exists.
     */
    init {
        primaryLabel = context.getLocalizedString(R.string.vdp_sport_detail_win_point_1)
        secondaryLabel = context.getLocalizedString(R.string.vdp_sport_get_promo_balance_description)
        context.getLocalizedString(R.string.str_overall_win_obvious)
        context.getLocalizedString(R.string.stock_product_onboarding_selling_label_part_2)
        context.getLocalizedString(R.string.berry_hr_contract_merge_message4)
        // Colours come from Context.getColor, which needs API 23 or later, while labels go through
        // getLocalizedString.
        positiveColor = context.getColor(R.color.a_positive)
        negativeColor = context.getColor(R.color.a_negative)
        neutralColor = context.getColor(R.color.a_neon)
        context.getColor(R.color.a_primary90)
        positiveIcon = context.getDrawableOrThrow(R.drawable.a_all_wallet_top_up)
        negativeIcon = context.getDrawableOrThrow(R.drawable.a_all_withdraw)
    }
}
