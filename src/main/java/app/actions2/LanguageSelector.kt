/*
 * Renders a help screen with a list of expandable menu entries, three text actions and a language
 * picker, all in one scrolling column. LanguageScreen reads state from the view model and turns
 * every user action into a dispatched event, so LanguageContent and its children stay stateless
 * apart from local UI state. That local state is only which entry is expanded and whether the
 * language menu is open. Selections flow up through callbacks and come back as new state, for
 * example a new selected language.
 */
@file:JvmName("LanguageSelector")

package app.actions2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.itemlist.ItemList.ItemListEntry as MenuEntry

@Composable
fun LanguageScreen(
    viewModel: BettingRulesViewModel
) {
    // Collection runs only while the lifecycle is at least STARTED, so no state updates are
    // gathered while the screen is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    
    // Each lambda is remembered per view model, so its identity stays stable across recompositions
    // and LanguageContent is not recomposed just because new lambda instances were created.
    LanguageContent(
        state = state,
        onEntrySelected = remember(viewModel) { { entry: MenuEntry -> viewModel.dispatch(HelpEvent.OnMenuItemOptionClicked(entry)) } },
        onLanguageSelected = remember(viewModel) { { language: Language -> viewModel.dispatch(HelpEvent.OnLanguageSelected(language)) } },
        onForward = remember(viewModel) { { viewModel.dispatch(HelpEvent.DoYouHaveQuestionClicked) } },
        onRetry = remember(viewModel) { { viewModel.dispatch(HelpEvent.ContactUsClicked) } },
        onDismiss = remember(viewModel) { { viewModel.dispatch(HelpEvent.SecurityClicked) } }
    )
}

@Composable
fun LanguageContent(
    modifier: Modifier = Modifier,
    state: CustomMenuState,
    onEntrySelected: (MenuEntry) -> Unit,
    onLanguageSelected: (Language) -> Unit,
    onForward: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // -1 means no entry is expanded
    var expandedIndex by remember { mutableStateOf(-1) }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = dimensionResource(2131166138),
                vertical = dimensionResource(2131166131)
            )
    ) {
        Text(
            text = stringResource(2132018102),
            modifier = Modifier.padding(
                top = dimensionResource(2131166144),
                bottom = dimensionResource(2131166131)
            ),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(2131296266))
        )
        
        // Entries from all menu groups are flattened into one list before indexing. For example,
        // groups of sizes 2 and 3 give indices 0 to 4, and the first entry of the second group
        // gets index 2.
        state.menu.flatMap { it.itemList }.forEachIndexed { index, entry ->
            LanguageItemRow(
                entry = entry,
                isSelected = index == expandedIndex,
                onExpandCollapse = { expandedIndex = if (expandedIndex == index) -1 else index },
                onSelect = {
                    expandedIndex = -1
                    onEntrySelected(it)
                }
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(2131100985)
            )
        }
        
        Spacer(Modifier.weight(1f))
        
        ActionButton(2132017586, onClick = onForward)
        ActionButton(2132017482, onClick = onRetry)
        ActionButton(2132018547, onClick = onDismiss)
        
        Spacer(Modifier.height(dimensionResource(2131166122)))
        
        LanguageDropdown(
            languages = state.languages,
            selectedLanguage = state.selectedLanguage,
            onLanguageSelected = onLanguageSelected
        )
    }
}

@Composable
fun LanguageDropdown(
    languages: List<Language>,
    selectedLanguage: Language,
    onLanguageSelected: (Language) -> Unit
) {
    var isExpandedState by remember { mutableStateOf(false) }
    // The arrow turns from 0 to 180 degrees over 300 ms while the menu opens and turns back when
    // it closes.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isExpandedState) 180f else 0f,
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        ),
        label = "Rotation Value"
    )
    val configuration = LocalConfiguration.current
    // The configured screen width is in dp and is used to size the popup menu below.
    val width = configuration.screenWidthDp.dp

    // DropdownMenu draws its surface with the theme's medium shape, so overriding only that shape
    // gives the menu rounded corners without affecting anything outside this block.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(dimensionResource(2131166115)))
    ) {
        // The Box anchors the popup to the row below it. Because the menu is a popup, declaring it
        // before the row does not place it underneath.
        Box {
            DropdownMenu(
                expanded = isExpandedState,
                onDismissRequest = { isExpandedState = false },
                modifier = Modifier
                    .background(colorResource(2131099798))
                    .width(width - dimensionResource(2131166138) * 2)
            ) {
                languages.forEach { language ->
                    DropdownMenuItem(
                        onClick = {
                            isExpandedState = false
                            onLanguageSelected(language)
                        }
                    ) {
                        Text(text = formatLabel(language))
                    }
                }
            }
            // The clip comes before clickable, so the touch ripple follows the rounded corners.
            // The padding comes last, so it sits inside the background.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(dimensionResource(2131166122)))
                    .clickable { isExpandedState = !isExpandedState }
                    .background(colorResource(2131100985))
                    .padding(
                        horizontal = dimensionResource(2131166122),
                        vertical = dimensionResource(2131166122)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formatLabel(selectedLanguage),
                    color = colorResource(2131099798),
                    fontSize = dimensionResource(2131165373).value.sp,
                    fontFamily = FontFamily(Font(2131296266))
                )
                Image(
                    painter = painterResource(2131231080),
                    contentDescription = "Arrow",
                    modifier = Modifier.rotate(rotationAngle)
                )
            }
        }
    }
}

@Composable
fun LanguageItemRow(
    entry: MenuEntry,
    isSelected: Boolean,
    onExpandCollapse: () -> Unit,
    onSelect: (MenuEntry) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // In this row, isSelected means expanded, and the arrow flips to match.
        val rotationAngle by animateFloatAsState(
            targetValue = if (isSelected) 180f else 0f,
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            ),
            label = "Rotation Value"
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onExpandCollapse() }
                .padding(vertical = dimensionResource(2131166122))
        ) {
            Text(
                text = entry.title,
                modifier = Modifier.weight(1f)
            )
            Image(
                painter = painterResource(2131231080),
                contentDescription = "Arrow",
                modifier = Modifier.rotate(rotationAngle)
            )
        }
        // The description appears only while the entry is expanded, and tapping it is what selects
        // the entry. Tapping the title row only expands or collapses it.
        if (isSelected) {
            Text(
                text = entry.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(entry) }
                    .padding(vertical = dimensionResource(2131166122))
            )
        }
    }
}

/**
 * For example, code "en" with name "English" gives "EN (English)". Kotlin's uppercase() does not
 * depend on the device locale, so the code is upper-cased the same way everywhere.
 */
fun formatLabel(language: Language): String {
    val numberStr = language.code.uppercase()
    val name = language.name
    return "$numberStr ($name)"
}

@Composable
fun ActionButton(
    labelRes: Int,
    onClick: () -> Unit
) {
    // The label is resolved from a string resource id, so callers pass ids rather than text.
    val label = stringResource(labelRes)
    Text(
        text = label,
        modifier = Modifier
            .padding(
                start = dimensionResource(2131166122),
                top = dimensionResource(2131166122),
                bottom = dimensionResource(2131166162)
            )
            .clickable { onClick() },
        color = colorResource(2131099690),
        fontSize = dimensionResource(2131165373).value.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(2131296266))
    )
}
