package common

import app.ui.style2.SliderStyle

/**
 * Makes the theme's default slider style. The number is the id it was made with.
 */
class SliderStyleFactory(val id: Int) : () -> SliderStyle {
    override fun invoke() = SliderStyle()
}
