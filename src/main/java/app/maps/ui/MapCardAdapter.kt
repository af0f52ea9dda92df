/*
 * Shows map cards in a RecyclerView. onCreateViewHolder inflates a card layout, collects its child
 * views into a DetailsSectionBinding and wraps that in a MapsListHolder. onBindViewHolder fills in
 * the name, address, working hours and status, swapping bracketed placeholders for localized
 * strings, and attaches click handlers. Each MapCard's isSelected flag picks the container
 * background. The list is managed by ListAdapter with CardDiffCallback, but every list change also
 * forces a full redraw.
 */
package app.maps.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailsSectionBinding
import app.ui2.getDimensionPixelSize2
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString
import app.ui2.itemContext
import app.ui2.ViewUtils
import com.pelvevan.app.screens.map.MapsActivity
import com.pelvevan.featurecommon.view.CommonTextView
import app.util.ClickDebouncer
import map.models.MapCard
import bindings.ViewFinder

class MapCardAdapter(
    val onCardClicked: MapsActivity.CardClickHandler,
    val onMoreInfoClicked: MapsActivity.MoreInfoClickHandler
) : ListAdapter<MapCard, RecyclerView.ViewHolder>(
    CardDiffCallback()
) {
    /**
     * Selection callback taking a card and an int. It defaults to CardCallbackFunction(0), which
     * only logs, and it is public and mutable, so it can be replaced.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var onSelectionChanged: Function2<MapCard, Int, Unit> =
        CardCallbackFunction(0) as Function2<MapCard, Int, Unit>

    /**
     * A binding is built only when all seven child views exist. The third lookup is only checked
     * for presence and is not kept. The root view is cast to ConstraintLayout and passed to
     * DetailsSectionBinding twice. The viewType argument i is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = viewGroup.getContext().getLayoutInflater()
            .inflate(2131558646, viewGroup, false)
        // Each lookup records its id first, so a missing view is reported by name
        var missingId = 2131361991
        val sectionTitleText = ViewFinder.findChildViewById(2131361991, view) as CommonTextView?
        if (sectionTitleText != null) {
            missingId = 2131362367
            val directionsButton = ViewFinder.findChildViewById(2131362367, view) as LinearLayout?
            if (directionsButton != null) {
                missingId = 2131362376
                if (ViewFinder.findChildViewById(2131362376, view) != null) {
                    val ivCardBackground = view as ConstraintLayout
                    missingId = 2131362898
                    val secondRowLayout = ViewFinder.findChildViewById(2131362898, view) as LinearLayout?
                    if (secondRowLayout != null) {
                        missingId = 2131362928
                        val detailLabelText = ViewFinder.findChildViewById(2131362928, view) as CommonTextView?
                        if (detailLabelText != null) {
                            missingId = 2131363725
                            val detailValueText = ViewFinder.findChildViewById(2131363725, view) as CommonTextView?
                            if (detailValueText != null) {
                                missingId = 2131363726
                                val detailNoteText = ViewFinder.findChildViewById(2131363726, view) as CommonTextView?
                                if (detailNoteText != null) {
                                    val sectionBinding = DetailsSectionBinding(
                                        ivCardBackground,
                                        sectionTitleText,
                                        directionsButton,
                                        ivCardBackground,
                                        secondRowLayout,
                                        detailLabelText,
                                        detailValueText,
                                        detailNoteText
                                    )
                                    return MapsListHolder(
                                        sectionBinding,
                                        this.onCardClicked,
                                        this.onMoreInfoClicked
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if missingId has no resource name,
        // and that exception replaces this message.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder above. The three localized
     * strings are looked up again on each bind.
     */
    override fun onBindViewHolder(e2: RecyclerView.ViewHolder, i: Int) {
        val card: MapCard = getItem(i)
        val mapsListHolder = e2 as MapsListHolder
        val context: Context = mapsListHolder.itemContext()
        val closedString: String =
            context.getLocalizedString(2132017419)
        val openingHoursString = context.getLocalizedString(2132018235)
        val includedCountString =
            context.getLocalizedString(2132018233)
        val sectionBinding = mapsListHolder.binding
        sectionBinding.detailLabelText.setText(card.name)
        sectionBinding.sectionTitleText.setText(card.address)
        val workingHours = card.workingHours
        // The opening-hours placeholder is always replaced, and the closed placeholder is replaced
        // only when it is present. Matching is case-sensitive. Example: "[[Opening Hours]] 9-17,
        // Sun [[Closed]]" gets both placeholders swapped, while "[[Opening Hours]] 9-17" only gets
        // the first.
        if (workingHours.indexOf("[[Closed]]") >= 0) {
            sectionBinding.detailValueText.setText(
                workingHours.replace(
                    "[[Opening Hours]]",
                    openingHoursString,
                    false
                )
                    .replace(
                        "[[Closed]]",
                        closedString,
                        false
                    )
            )
        } else {
            sectionBinding.detailValueText.setText(
                workingHours.replace(
                    "[[Opening Hours]]",
                    openingHoursString,
                    false
                )
            )
        }
        val status = card.status
        // Status gets exactly one kind of substitution. If it contains [[Open Now]], that text
        // becomes includedCountString; otherwise any [[Closed]] becomes closedString. A status
        // containing both keeps [[Closed]] as literal text.
        if (status.indexOf("[[Open Now]]") >= 0) {
            sectionBinding.detailNoteText.setText(
                status.replace(
                    "[[Open Now]]",
                    includedCountString,
                    false
                )
            )
        } else {
            sectionBinding.detailNoteText.setText(
                status.replace(
                    "[[Closed]]",
                    closedString,
                    false
                )
            )
        }
        // The background follows isSelected, so a row changes its look only when it is rebound
        // after the flag changes.
        if (card.isSelected) {
            sectionBinding.secondContainer.setBackground(context.getDrawable(2131230912))
        } else {
            sectionBinding.secondContainer.setBackground(
                context.getDrawable(2131230911)
            )
        }
        // These listeners are set on every bind and replace those left on this recycled holder by
        // its previous item. The directions row goes through ClickDebouncer with 600.
        sectionBinding.secondContainer.setOnClickListener(PresenterItemClickListener(mapsListHolder, card))
        ClickDebouncer.setDebouncedClick(
            sectionBinding.firstRowLayout,
            600,
            CompactCardDirectionsClickListener(context, card)
        )
        sectionBinding.secondRowLayout.setOnClickListener(ControllerClickListener(mapsListHolder, card))
        // CardClickListener receives the position i as it was at bind time. The full redraw in
        // onCurrentListChanged rebinds every row, so i is refreshed after each list change.
        e2.itemView.setOnClickListener(
            CardClickListener(i, card, this)
        )
        // Only the last item gets the first dimension. Example: with three cards, i = 2 satisfies
        // 3 == 2 + 1 and takes it, while i = 0 and i = 1 take the second.
        if (this.currentList.size == i + 1) {
            ViewUtils.setMargins(
                sectionBinding.secondContainer,
                -1,
                mapsListHolder.itemContext().getDimensionPixelSize2(2131166115),
                -1
            )
        } else {
            ViewUtils.setMargins(
                sectionBinding.secondContainer,
                -1,
                mapsListHolder.itemContext().getDimensionPixelSize2(2131166170),
                -1
            )
        }
    }

    /**
     * Redraws every row, not only the diffed ones, before ListAdapter's own callback runs. This
     * keeps the last-item margin, the backgrounds and the stored positions current.
     */
    override fun onCurrentListChanged(list: MutableList<MapCard?>, list2: MutableList<MapCard?>) {
        notifyDataSetChanged()
        super.onCurrentListChanged(list, list2)
    }
}
