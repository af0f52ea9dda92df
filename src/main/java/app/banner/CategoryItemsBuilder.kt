package app.banner

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.casino.games.FilterOption

/**
 * The item content of a chip row ([ChipRowContent]): the chip of the option at each index, marked
 * when it is the selected one, spaced by [spacing] dp from the next.
 */
fun CategoryItemsBuilder(
    items: List<FilterOption>,
    selectedItem: FilterOption,
    onItemSelected: (FilterOption) -> Unit,
    onAddClick: (() -> Unit)?,
    spacing: Float,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    CategoryItem(
        homeCategory = items[index],
        selected = items[index] == selectedItem,
        onCategoryClick = onItemSelected,
        onCategoryDropDownClick = onAddClick,
        modifier = Modifier.padding(end = spacing.dp),
    )
}

/** The chip of the selected option, for a row whose list does not hold it. */
fun CategoryItemContent(
    selectedItem: FilterOption,
    onItemSelected: (FilterOption) -> Unit,
    onAddClick: (() -> Unit)?,
): @Composable LazyItemScope.() -> Unit = {
    CategoryItem(
        homeCategory = selectedItem,
        selected = true,
        onCategoryClick = onItemSelected,
        onCategoryDropDownClick = onAddClick,
    )
}
