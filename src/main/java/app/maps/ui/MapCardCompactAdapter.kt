/*
 * Binds map cards to a compact list. onCreateViewHolder checks for eight child views and builds a
 * TextRowsBinding inside a MapCardCompactViewHolder, or throws naming the first view that is
 * missing. onBindViewHolder fills in the name, address, hours and status with the same placeholder
 * substitution as MapCardAdapter. It sets backgrounds by position rather than by selection and
 * attaches a debounced directions click and a more-info click. Updates come only from
 * ListAdapter's diffing with CardDiffCallback, because no full redraw is forced.
 */
package app.maps.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextRowsBinding
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString
import app.ui2.itemContext
import com.pelvevan.app.screens.map.MapsActivity
import com.pelvevan.featurecommon.view.CommonTextView
import app.util.ClickDebouncer
import map.models.MapCard
import bindings.ViewFinder

class MapCardCompactAdapter(val onMoreInfoClicked: MapsActivity.MapCardMoreInfoHandler) :
    ListAdapter<MapCard, RecyclerView.ViewHolder>(CardDiffCallback()) {

    /**
     * Unlike MapCardAdapter, this layout also requires a cardLayout view. The root is passed to
     * TextRowsBinding twice, the third lookup is only a presence check, and the viewType i is
     * ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = viewGroup.getContext().getLayoutInflater()
            .inflate(2131558762, viewGroup, false)
        // Each lookup records its id first, so a missing view is reported by name
        var missingId = 2131361991
        val labelText = ViewFinder.findChildViewById(2131361991, view) as CommonTextView?
        if (labelText != null) {
            missingId = 2131362367
            val directionsButton = ViewFinder.findChildViewById(2131362367, view) as LinearLayout?
            if (directionsButton != null) {
                missingId = 2131362376
                if (ViewFinder.findChildViewById(2131362376, view) != null) {
                    missingId = 2131362729
                    val cardLayout = ViewFinder.findChildViewById(2131362729, view) as ConstraintLayout?
                    if (cardLayout != null) {
                        val rootLayout = view as ConstraintLayout
                        missingId = 2131362898
                        val rowTwo = ViewFinder.findChildViewById(2131362898, view) as LinearLayout?
                        if (rowTwo != null) {
                            missingId = 2131362928
                            val valueText = ViewFinder.findChildViewById(2131362928, view) as CommonTextView?
                            if (valueText != null) {
                                missingId = 2131363725
                                val subtitleText = ViewFinder.findChildViewById(2131363725, view) as CommonTextView?
                                if (subtitleText != null) {
                                    missingId = 2131363726
                                    val footerText = ViewFinder.findChildViewById(2131363726, view) as CommonTextView?
                                    if (footerText != null) {
                                        val binding = TextRowsBinding(
                                            rootLayout,
                                            labelText,
                                            directionsButton,
                                            cardLayout,
                                            rootLayout,
                                            rowTwo,
                                            valueText,
                                            subtitleText,
                                            footerText
                                        )
                                        return MapCardCompactViewHolder(binding, onMoreInfoClicked)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If missingId has no resource name, getResourceName throws Resources.NotFoundException
        // instead of this message.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The cast assumes the holder was created by onCreateViewHolder above. The three localized
     * strings are fetched again on every bind.
     */
    override fun onBindViewHolder(e2: RecyclerView.ViewHolder, i: Int) {
        val card: MapCard = getItem(i)
        val mapCardCompactViewHolder = e2 as MapCardCompactViewHolder
        val context: Context = mapCardCompactViewHolder.itemContext()
        val closedString: String =
            context.getLocalizedString(2132017419)
        val openingHoursString = context.getLocalizedString(2132018235)
        val includedCountString =
            context.getLocalizedString(2132018233)
        val binding = mapCardCompactViewHolder.binding
        binding.valueText.setText(card.name)
        binding.labelText.setText(card.address)
        val workingHours = card.workingHours
        // Example: "[[Opening Hours]] 8-18, Mon [[Closed]]" has both placeholders replaced, and
        // without [[Closed]] only the opening-hours placeholder changes. Matching is
        // case-sensitive.
        if (workingHours.indexOf("[[Closed]]") >= 0) {
            binding.subtitleText.setText(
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
            binding.subtitleText.setText(
                workingHours.replace(
                    "[[Opening Hours]]",
                    openingHoursString,
                    false
                )
            )
        }
        val status = card.status
        // Only one placeholder is replaced: [[Open Now]] if it is present, otherwise [[Closed]]. A
        // status containing both keeps [[Closed]] as literal text.
        if (status.indexOf("[[Open Now]]") >= 0) {
            binding.footerText.setText(
                status.replace(
                    "[[Open Now]]",
                    includedCountString,
                    false
                )
            )
        } else {
            binding.footerText.setText(
                status.replace(
                    "[[Closed]]",
                    closedString,
                    false
                )
            )
        }
        // cardLayout always gets the drawable that MapCardAdapter uses for unselected cards,
        // because this adapter never reads isSelected.
        binding.cardLayout.setBackground(context.getDrawable(2131230911))
        // Only position 0 gets the first drawable. Nothing forces a full redraw here, so a row
        // whose position changes keeps its background until DiffUtil or a later change rebinds it.
        if (i == 0) {
            binding.detailLayout.setBackground(context.getDrawable(2131231390))
        } else {
            binding.detailLayout.setBackground(context.getDrawable(2131100584))
        }
        // Directions taps on rowOne go through ClickDebouncer with 600. Both listeners replace
        // those set for the item this recycled holder showed before.
        ClickDebouncer.setDebouncedClick(
            binding.rowOne,
            600,
            CardDirectionsClickListener(context, card)
        )
        binding.rowTwo.setOnClickListener(
            PresenterClickListener(
                mapCardCompactViewHolder,
                card
            )
        )
    }
}
