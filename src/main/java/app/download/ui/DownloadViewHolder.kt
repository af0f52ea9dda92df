/*
 * RecyclerView row holder that passes the image-and-text binding's root view to the base class and
 * keeps a W2gFormDataHandler for its owner to invoke.
 */
package app.download.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding
import app.ui.listeners.W2gFormDataHandler

class DownloadViewHolder(
    val binding: ImageTextBinding,
    val onDownloadButtonClicked: W2gFormDataHandler
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
