/*
 * Shows one info bar card whose background, icon, text color, message and progress spinner all
 * come from a single InfoBarData and are applied once at construction. Nothing re-binds the view
 * later, so a changed item needs a new view. Taps on the card go to a click listener built from
 * that same item.
 */
package app.ui.infobar

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui2.getColor as resolveColor
import com.pelvevan.app.R
import databinding.InfoBarBinding

/**
 * Built only from code with an InfoBarData, so no XML-inflatable constructor exists.
 */
@SuppressLint("ViewConstructor")
class InfoBarView(
    context: Context,
    item: InfoBarData
) : FrameLayout(context) {

    /**
     * Declared above the init block, so it is initialized before init runs; attachToRoot true adds
     * the layout as this view's child.
     */
    private val binding = InfoBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setType(item.type)
        setProgressVisibility(item.showProgress)
        setMessage(item.message)

        binding.root.setOnClickListener(InfoBarClickListener(item))
    }

    private fun setMessage(message: String) {
        binding.message.text = message
    }

    /**
     * The spinner and the icon are mutually exclusive, so exactly one of them shows: showProgress
     * true hides the icon.
     */
    private fun setProgressVisibility(showProgress: Boolean) {
        binding.progressBar.visibility =
            if (showProgress) VISIBLE
            else GONE
        binding.iconImageView.visibility =
            if (!showProgress) VISIBLE
            else GONE
    }

    /**
     * Each when is exhaustive over InfoBarType, so adding a type forces a color, an icon and a
     * text color for it.
     */
    private fun setType(type: InfoBarType) {
        val color = when (type) {
            InfoBarType.INFO -> context.resolveColor(R.color.info)
            InfoBarType.WARNING -> context.resolveColor(R.color.warning)
            InfoBarType.ERROR -> context.resolveColor(R.color.error)
        }
        val icon = when (type) {
            InfoBarType.INFO -> R.drawable.ic_alert_info
            InfoBarType.WARNING -> R.drawable.ic_alert_warning
            InfoBarType.ERROR -> R.drawable.ic_alert_error
        }
        // Dark text on the warning background, white on the info and error backgrounds.
        val textColor = when (type) {
            InfoBarType.INFO -> context.resolveColor(R.color.white)
            InfoBarType.WARNING -> context.resolveColor(R.color.almost_black_2)
            InfoBarType.ERROR -> context.resolveColor(R.color.white)
        }
        binding.card.setCardBackgroundColor(color)
        binding.iconImageView.setImageResource(icon)
        binding.message.setTextColor(textColor)
    }
}
