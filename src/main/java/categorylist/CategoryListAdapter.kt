/*
 * Shows each filter option as a row with a title and an icon, and gives every row a click listener
 * built from its holder and option. Rows are diffed with CategoryDiffCallback, so submitList
 * rebinds only rows whose option changed, and every row uses the same ItemInfoBinding layout and
 * holder type.
 */
package categorylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.casino.games.FilterOption
import app.ui2.loadInto
import com.pelvevan.casino.R
import app.casino.bindings.ItemInfoBinding

/**
 * Adapter for displaying list of available categories.
 */
class CategoryListAdapter(
    private val listener: ((FilterOption) -> Unit)?,
    private val host: BottomSheetHost
) : ListAdapter<FilterOption, RecyclerView.ViewHolder>(CategoryDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates CategoryViewHolder, so this check passes for every
        // row this adapter makes.
        if (holder is CategoryViewHolder) {
            val item = getItem(position)

            with(holder.binding) {
                when(item) {
                    is FilterOption.Favorites,
                    FilterOption.ForYou -> {
                        // Favorites and ForYou both show the favorites title and the heart icon.
                        titleView.setLabel(R.string.casino_title_favorites)
                        imageView.setImageResource(R.drawable.ic_heart_22dp)
                    }
                    is FilterOption.OtherCategory -> {
                        val category = item.category
                        titleView.text = category.name
                        // Prefer the mobile image, fall back to the regular one
                        category.mobileImageUrl.let { mobileImage ->
                            mobileImage ?: category.imageUrl
                        }.let {
                            // Only a null mobile URL falls back to the regular one; a blank mobile
                            // URL, or null for both, ends here with the empty-state icon, so a
                            // mobile URL of "" shows the placeholder even when a regular URL is
                            // set.
                            if (it.isNullOrBlank()) {
                                imageView.setImageResource(R.drawable.ic_empty_state)
                            } else {
                                imageView.loadInto(it)
                            }
                        }
                    }
                }

                // The click listener is replaced on every bind, so a reused row reports the option
                // now bound to it.
                root.setOnClickListener(
                    ItemClickListener(holder, item)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        val binding = ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding, listener, host)
    }

    class CategoryViewHolder(
        internal val binding: ItemInfoBinding,
        internal val listener: ((FilterOption) -> Unit)?,
        internal val host: BottomSheetHost
    ) : RecyclerView.ViewHolder(binding.root)
}
