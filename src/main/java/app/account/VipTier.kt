package app.account

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelvevan.app.R

/**
 * A VIP club tier of the player; VipClubState holds the current and the next one. The VIP dialogs
 * show a tier's badge and name; NONE shows none.
 */
enum class VipTier(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    NONE(0, 0),
    DIAMOND(R.drawable.ic_vip_tier_diamond, R.string.vip_tier_diamond)
}
