package shared

import app.ui.style2.SwitchStyle

/**
 * Makes the theme's default switch style. The number is the id it was made with.
 */
class SwitchStyleFactory(val id: Int) : () -> SwitchStyle {
    override fun invoke() = SwitchStyle()
}
