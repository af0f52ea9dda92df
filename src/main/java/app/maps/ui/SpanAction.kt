/*
 * Serves two roles chosen by code. With 0 it treats the sender as the tapped view and opens
 * location settings on the hosting MapsActivity. With any other code it styles the sender
 * TextPaint as a link without underline.
 */
package app.maps.ui

import android.content.Context
import android.text.TextPaint
import android.view.View
import com.pelvevan.app.R
import com.pelvevan.app.screens.map.MapsActivity

class SpanAction(val context: Context, val code: Int)  : (kotlin.Any)-> Unit {

    override fun invoke(sender: kotlin.Any) {
        if (code == 0) {
            val textView = sender as View

            (context as MapsActivity).openLocationSettings()
        } else {
            val ds = sender as TextPaint
            ds.isUnderlineText = false

            ds.color = context.getColor(R.color.link_color)
        }
    }


}
