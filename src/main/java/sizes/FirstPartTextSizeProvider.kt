package sizes

import android.content.Context
import com.pelvevan.app.R

/**
 * The text size, in pixels, of the first part of an amount (sign, currency symbol and whole part);
 * its decimals take the smaller second-part size. Kind 1 is the amount view's one use.
 */
class FirstPartTextSizeProvider(private val context: Context, private val kind: Int) : () -> Int {
    override fun invoke(): Int = context.resources.getDimensionPixelSize(R.dimen.font_size_20)
}
