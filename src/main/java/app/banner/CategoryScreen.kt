/*
 * Renders a horizontal, scrollable strip of category chips in which the current selection always
 * comes first and is highlighted, followed by the other options from the supplied list.
 * CategoryRow decides the order and which options appear, then hands each option to CategoryItem.
 * CategoryItem maps the option to a title, a leading icon and theme colors, and routes taps. A tap
 * on the highlighted chip goes to the drop-down callback, while a tap on any other chip reports
 * that option through onCategoryClick.
 */
package app.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.casino.games.FilterOption
import app.buttons.TitledButton
import app.button.ButtonSize
import app.ui2.getStringResource
import app.ui.theme.ThemeHolder.LocalCasinoStyle
import app.ui.theme.ThemeHolder.LocalSpacing
import com.pelvevan.app.R

/**
 * Tapping a selected chip calls onCategoryDropDownClick and does nothing when that callback is
 * null; tapping an unselected chip passes homeCategory to onCategoryClick.
 */
@Composable
fun CategoryItem(
    homeCategory: FilterOption,
    selected: Boolean,
    onCategoryClick: (FilterOption) -> Unit,
    onCategoryDropDownClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    val categoryNavStyle = LocalCasinoStyle.current.categoryNavStyle
    // Built-in options resolve to drawable ids, while other categories resolve to an image URL
    // string, preferring the mobile one, or to an empty string when neither is set.
    val leadingIcon = when (homeCategory) {
        is FilterOption.ForYou -> R.drawable.ic_star
        is FilterOption.Favorites -> R.drawable.ic_favorite
        is FilterOption.OtherCategory -> {
            val category = homeCategory.category
            category.mobileImageUrl ?: category.imageUrl ?: ""
        }
    }
    // The ForYou option shows no text, so its chip relies on its icon alone.
    val title = when (homeCategory) {
        is FilterOption.ForYou -> ""
        is FilterOption.Favorites -> getStringResource(R.string.favourites)
        is FilterOption.OtherCategory -> {
            homeCategory.category.name
        }
    }
    val trailingIcon =
        if (selected) {
            R.drawable.ic_arrow_down_arrow
        } else {
            ""
        }
    val iconHeight =
        if (homeCategory == FilterOption.ForYou) {
            LocalSpacing.current.small
        } else {
            Dp.Unspecified
        }
    // Only an Int survives the cast in iconRes, so a URL or empty string from leadingIcon reaches
    // the button as -1.
    TitledButton(
        modifier = modifier,
        title = title,
        iconRes = leadingIcon as? Int ?: -1,
        onClick = {
            if (selected) {
                onCategoryDropDownClick?.invoke()
            } else {
                onCategoryClick(homeCategory)
            }
        },
        size = ButtonSize.Small,
        containerColor = if (selected) categoryNavStyle.selectedChipBackgroundColor else categoryNavStyle.chipBackgroundColor,
        contentColor = if (selected) categoryNavStyle.selectedChipTextColor else categoryNavStyle.chipTextColor,
        hasBorder = true
    )
}

@Composable
fun CategoryRow(
    data: List<FilterOption>,
    onCategoryClick: (FilterOption) -> Unit,
    onCategoryDropDownClick: () -> Unit,
    selectedCategory: FilterOption
) {
    val categoryNavStyle = LocalCasinoStyle.current.categoryNavStyle
    val listState = rememberLazyListState()
    // Scroll back to the start whenever the categories change
    LaunchedEffect(data) {
        listState.scrollToItem(0)
    }
    val spacing = categoryNavStyle.itemSpacing
    LazyRow(
        state = listState,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = LocalSpacing.current.medium
                ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selection is rendered first with selected = true, so tapping it opens the drop-down
        // instead of selecting it again.
        item {
            CategoryItem(
                homeCategory = selectedCategory,
                selected = true,
                onCategoryClick = { onCategoryClick(selectedCategory) },
                onCategoryDropDownClick = onCategoryDropDownClick
            )
        }
        itemsIndexed(items = data) { _, category ->
            // Every category other than the selection is listed after it
            val isVisible =
                if (selectedCategory == FilterOption.ForYou) {
                    category != FilterOption.ForYou
                } else {
                    category != selectedCategory
                }
            if (isVisible) {
                // Visible items never equal the selection, so this is false here, and listed chips
                // use the unselected colors and report taps through onCategoryClick. For data
                // [ForYou, Favorites, Slots] with Favorites selected, the row reads Favorites
                // (highlighted), ForYou, Slots.
                val isSelected = selectedCategory == category && selectedCategory != FilterOption.ForYou
                // Only the listed chips carry end spacing; the leading selected chip has none.
                val itemPadding =
                    Modifier.padding(
                        end = spacing
                    )
                CategoryItem(
                    homeCategory = category,
                    selected = isSelected,
                    onCategoryClick = { onCategoryClick(category) },
                    onCategoryDropDownClick = onCategoryDropDownClick,
                    modifier = itemPadding
                )
            }
        }
    }
}
