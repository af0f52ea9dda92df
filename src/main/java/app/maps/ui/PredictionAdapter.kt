/*
 * Adapts autocomplete predictions to rows of two text views, both tinted with one colour passed in
 * at construction. Rows are diffed by the ListAdapter, and each bound row gets a click listener
 * that reaches onPredictionClicked.
 */
package app.maps.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextItemBinding
import app.ui2.getColor
import app.ui2.getLayoutInflater
import app.ui2.itemContext
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonTextView
import map.models.GoogleMapPrediction

/**
 * color is passed to the item context's getColor when binding, so callers supply the value that
 * call expects.
 */
class PredictionAdapter(val color: Int, val onPredictionClicked: (GoogleMapPrediction)-> Unit)
    : ListAdapter<GoogleMapPrediction, RecyclerView.ViewHolder>(MapCardDiffCallback()) {

    @JvmField
    val clickListener = PredictionClickListener(this)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        val prediction = getItem(position)
        // The cast holds only because onCreateViewHolder always returns a MapsItemHolder; any
        // other holder type would throw here.
        val itemHolder = holder as MapsItemHolder
        val b: TwoTextItemBinding = itemHolder.binding
        b.primaryText.text = prediction.primaryText
        b.secondaryText.text = prediction.secondaryText
        b.primaryText.setTextColor(itemHolder.itemContext().getColor(color))
        b.secondaryText.setTextColor(itemHolder.itemContext().getColor(color))

        // A new listener is set on every bind and captures the position and item as they are now,
        // so rebinding keeps it current.
        holder.itemView.setOnClickListener(ViewHolderClickListener(position, prediction, this))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val i = parent.context.getLayoutInflater()

        // prediction item layout
        val view: View = i.inflate(2131558647, parent, false);
        // The binding is built by hand: each required view is looked up and a missing one fails at
        // once with its resource name, not later in onBindViewHolder.
        val itemId = R.id.primaryText
        val primaryText = view.findViewById<CommonTextView?>(itemId);
        if (primaryText == null) {
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(itemId));
        } else {
            val itemId = R.id.secondaryText
            val secoundaryText = view.findViewById<CommonTextView?>(itemId);
            if (secoundaryText == null) {
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(itemId));
            } else {
                // The cast requires the inflated root to be a ConstraintLayout; any other root
                // type throws ClassCastException.
                val binding = TwoTextItemBinding(view as ConstraintLayout, primaryText, secoundaryText);
                return MapsItemHolder(binding);
            }
        };
    }

}
