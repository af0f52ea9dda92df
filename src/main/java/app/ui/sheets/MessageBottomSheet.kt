/*
 * A bottom sheet fragment whose views are built in code. show puts the title and message into the
 * arguments bundle and shows the sheet under a fixed tag. onCreateView reads them back into two
 * text views in a padded vertical layout. The fragment keeps its arguments, so a recreated sheet
 * shows the same texts.
 */
package app.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that shows a title and a message.
 */
class MessageBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 24 dp in pixels, truncated toward zero: at density 2.625 that gives 63 px.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = requireArguments().getString(ARG_TITLE)
                // TextView.textSize is in sp.
                textSize = 18f
            })
            addView(TextView(context).apply { text = requireArguments().getString(ARG_MESSAGE) })
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val TAG = "MessageBottomSheet"

        fun show(fragmentManager: FragmentManager, title: String, message: String) {
            MessageBottomSheet().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message)
            }.show(fragmentManager, TAG)
        }
    }
}
