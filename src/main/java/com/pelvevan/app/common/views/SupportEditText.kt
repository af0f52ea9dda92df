/*
 * An edit text that, after a paste from the context menu, hands the field's whole text to onPaste.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class SupportEditText(

    context: Context,
    attrs: AttributeSet?

) : AppCompatEditText(
    context,
    attrs
) {

    var onPaste: ((String) -> Unit)? = null

    override fun onTextContextMenuItem(
        id: Int
    ): Boolean {

        // The default handling runs first, so the text read below already contains the pasted
        // content. A null text is passed on as "", and super's result is returned unchanged.
        val result =
            super.onTextContextMenuItem(id)

        if (
            id ==
            android.R.id.paste
        ) {

            onPaste?.let { callback ->

                val text =
                    getText()
                        ?.toString()
                        .orEmpty()

                callback.invoke(text)
            }
        }

        return result
    }
}
