/*
 * Draws the responsible gaming menu as a headline above a scrolling column with one play limit row
 * per account link. The entry composable observes the view model's sections and passes them on
 * with a click handler. Each row hands its own link to that handler, which posts a navigation
 * event on the view model.
 */
package app.screens.responsiblegaming

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.garnerex.showPlayLimitRow
import app.settings.model.AccountLink
import app.ui.theme.ThemeHolder
import app.ui2.getStringResource
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.ResponsibleGamingViewModel
import androidx.compose.ui.Alignment

@Composable
fun ResponsibleGamingUI(viewModel: ResponsibleGamingViewModel) {
    // Until the LiveData emits, an empty list is used, so only the headline and spacer appear.
    val alsstatus = viewModel.sections.observeAsState(listOf())
    // The remember call is keyed on the view model, so one handler instance survives
    // recompositions and is rebuilt only when the view model changes.
    ResponsibleGamingButtons(alsstatus.value, remember(viewModel) {
        // Variant 0 selects the responsible gaming branch of the shared click class.
        SelectionClickLambda(viewModel, 0)
    })
}

@Composable
fun ResponsibleGamingButtons(names: List<AccountLink>, onClick: (AccountLink) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = ThemeHolder.localProviderCard.current.extraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getStringResource(2132018518),
            color = ThemeHolder.localProviderButton.current.fgPrimary,
            style = ThemeHolder.localProviderDialog.current.headlineSmall
        )

        // The same card size from the theme sets both the horizontal padding and this gap.
        Spacer(modifier = Modifier.height(ThemeHolder.localProviderCard.current.extraLarge))

        // Only this inner column scrolls, so the headline stays in place above the list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the list order, and a link that appears twice gives two rows.
            names.forEach {
                // String resource id of each menu entry
                val valueId = when (it) {
                    // This when is an expression with no else branch, so it compiles only if it
                    // names every AccountLink value. Adding a link therefore means adding its
                    // string here. The main page entry reuses the headline's resource id.
                    AccountLink.ResponsibleGamingMainPage -> 2132018518
                    AccountLink.ResponsibleGamingSetLimits -> 2132018513
                    AccountLink.ResponsibleGamingViewLimits -> 2132017914
                    AccountLink.ResponsibleGamingSelfExclusion -> 2132018512
                    AccountLink.ResponsibleGamingTakeABreak -> 2132018514
                    AccountLink.ResponsibleGamingCloseAccount -> 2132018502
                    AccountLink.ResponsibleGamingPokerBettingRegulations -> 2132017280
                    AccountLink.ResponsibleGamingBettingRules -> 2132017281
                    AccountLink.ResponsibleGamingSecurityPrivacy -> 2132018547
                    AccountLink.ResponsibleGamingTermsandConditions -> 2132018515
                    AccountLink.ResponsibleGamingPrivacyPolicy -> 2132018510
                    AccountLink.ResponsibleGamingKYCandAMLPolicy -> 2132017882
                }

                // The row's click lambda captures the current link from forEach and passes it to
                // onClick.
                showPlayLimitRow(
                    title = getStringResource(valueId),
                    onClick = {
                        onClick(it)
                    }
                )
            }
        }
    }
}
