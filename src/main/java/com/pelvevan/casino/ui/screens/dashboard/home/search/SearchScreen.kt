/*
 * Builds the search screen in Compose. CasinoSearchScreen observes the view model's results, query
 * and loading streams and hands their current values to SearchContent. SearchContent lays out a
 * row with the query field and a reset text, then the lazy results list, then a centred status
 * badge while loading. The field, reset, list and chip handlers are all built from the single
 * onAction callback, which here is the view model's onAction.
 */
@file:JvmName("SearchScreenKt")

package com.pelvevan.casino.ui.screens.dashboard.home.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.asLiveData
import com.pelvevan.casino.R
import search.items.SearchItem
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import app.buttons.StatusBadge
import app.casino.games.Provider
import app.search.sheet.DismissSheetAction
import app.search.sheet.ProviderFlowRowContent
import app.search.sheet.SearchActionHandler
import app.search.sheet.SearchKeyboardActions
import app.search.sheet.SearchQueryChangeHandler
import app.search.sheet.SearchResultsLazyList
import app.ui.theme.ThemeHolder.LocalCasinoStyle
import components.TGTextField

/**
 * Shows the reset string as accent-coloured title text; the whole text is the tap target and calls
 * onClick.
 */
@Composable
fun ClearButton(
    onClick: () -> Unit
){
    val text = stringResource(R.string.reset)
    val typography = LocalTypography.current
    val colors = LocalColors.current
    Text(
        text = text,
        modifier = Modifier.clickable(
            onClick = onClick
        ),
        style = typography.titleMedium,
        color = colors.fgAccent
    )
}

@Composable
fun CasinoSearchScreen(
    viewModel: SearchViewModel,
){
    // Until each stream emits, the screen starts from an empty list, an empty query and a
    // not-loading state.
    val items = viewModel.searchResults.observeAsState(listOf())
    val query = viewModel.queryFlow.asLiveData().observeAsState("")
    val loading = viewModel.loadingFlow.observeAsState(false)
    SearchContent(
        onAction =  viewModel::onAction,
        items = items.value,
        query = query.value,
        loading = loading.value
    )
}

/**
 * Renders only what is passed in and reports every interaction through onAction.
 */
@Composable
fun SearchContent(
    onAction: (SearchIntent) -> Unit,
    items: List<SearchItem>,
    query: String,
    loading: Boolean
){
    val keyboardController = LocalSoftwareKeyboardController.current
    val spacing = LocalSpacing.current
    val colorScheme = LocalColors.current
    Column (
        Modifier.background(color = colorScheme.bgPage)
            .fillMaxWidth()
            .padding(horizontal = LocalCasinoStyle.current.categoryWithGamesStyle.horizontalMainPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = LocalCasinoStyle.current.categoryWithGamesStyle.verticalMainPadding),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The field takes all the width left after the small spacer and the reset text.
            SearchInputField(
                modifier = Modifier.weight(1f),
                query = query,
                onAction = onAction::invoke
            )
            Spacer(
                modifier = Modifier.size(spacing.small)
            )
            // The reset tap is handled by DismissSheetAction, which receives the keyboard
            // controller together with the action callback.
            ClearButton(
                onClick = DismissSheetAction(
                    keyboardController,
                    onAction::invoke
                )
            )
        }
        // The list content is built by SearchResultsLazyList, which also receives the loading
        // flag.
        LazyColumn(
            content = SearchResultsLazyList(
                items = items,
                loading = loading,
                onAction = onAction
            )
        )
        // While loading, a full-size centred column placed below the list holds the StatusBadge.
        if(loading){
            Column (
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                StatusBadge()
            }
        }
    }
}

/**
 * Lays provider chips out in wrapping rows with the same chip spacing horizontally and vertically;
 * each chip action goes through a SearchActionHandler built on onAction.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ResultsList(list: ArrayList<Provider>, onAction: (SearchIntent) -> Unit) {
    val spaceBy = LocalCasinoStyle.current.providerStyle.chipSpacing
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(spaceBy),
        verticalArrangement = Arrangement.spacedBy(spaceBy)
    ) {
        ProviderFlowRowContent(list, SearchActionHandler(onAction, 0))
    }
}

/**
 * A null query shows as an empty field. Each text change goes to SearchQueryChangeHandler. The
 * keyboard shows a Done key, and its action receives the query from this composition plus the
 * keyboard controller.
 */
@Composable
fun SearchInputField(
    query: String?,
    modifier: Modifier,
    onAction: (SearchIntent) -> Unit
){
    val keyboardController = LocalSoftwareKeyboardController.current
    TGTextField(
        modifier = modifier,
        value =  query.orEmpty(),
        label = stringResource(R.string.searh_on_site),
        onValueChange = SearchQueryChangeHandler(onAction),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = SearchKeyboardActions(onAction, query, keyboardController)
        )
    )
}

/**
 * Puts the search-results title in the primary colour and the count in brackets in the accent
 * colour, offset by the provider header spacing; a count of 12 shows as the title followed by
 * (12).
 */
@Composable
fun ResultCountLabel(
    count: Int,
    modifier: Modifier = Modifier
){
    Row (
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = LocalCasinoStyle.current.providerStyle.verticalMainPadding),
        verticalAlignment = Alignment.Top
    ){
        Text(
            text = stringResource(R.string.search_results),
            style = LocalTypography.current.titleMedium,
            color = LocalColors.current.fgPrimary
        )
        Text(
            text = "($count)",
            style = LocalTypography.current.titleMedium,
            modifier = Modifier.padding(start = LocalCasinoStyle.current.providerStyle.headerProviderSpacing),
            color = LocalColors.current.fgAccent
        )
    }
}
