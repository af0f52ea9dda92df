/*
 * Renders the signed-in main menu. AuthorizedMainMenuScreen reads the balance, the menu structure
 * and the locale from the view model as Compose state. It turns user taps into Action values that
 * are routed back to the view model. MainMenuContent draws a background image under MenuLayout,
 * which stacks the balance header and the deposit and withdraw buttons above a rounded, scrollable
 * panel of menu rows, an optional language row and a version line. Data only flows down, and every
 * user event travels back up through the single onAction lambda.
 */
@file:JvmName("AuthorizedMainMenuKt")

package app.menu.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.betting.Brand
import app.betting.Brand.Betarabia
import app.betting.Brand.Betsson
import app.buttons.ActionButton
import app.buttons.StatusBadge
import app.button.ButtonBadge as IconPosition
import app.lobby.util.LobbyHelpers
import app.garnerex.ItemStyle
import app.garnerex.showPlayLimitRow
import app.settings.model.MenuItem as MainMenuItem
import app.settings.model.MainMenuStructure
import app.ui.theme.ThemeHolder
import app.ui2.formatCurrency
import app.ui2.getStringResource
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel.MenuAction
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel.UiState
import com.pelvevan.domain.models.content.RemoteLocale

@Composable
fun showVersion(){
    // The label is a localized prefix followed by a fixed version literal, centred across the full
    // width with medium vertical padding.
    val v = getStringResource(R.string.__sign) + " 1.2.2"
    val s = ThemeHolder.localProviderText.current.bodySmall
    val c =ThemeHolder.localProviderColors.current.fgSecondary
    Text(
        text = v,
        modifier = Modifier.padding(vertical = ThemeHolder.localProviderSpacing.current.medium).fillMaxWidth(),
        color = c,
        textAlign = TextAlign.Center,
        style = s
    )


}

@Composable
fun AuthorizedMainMenuScreen(
    viewModel: MainMenuViewModel,
) {
    // observeAsState starts from LoadingState, so the status area shows the badge until the
    // balance LiveData emits. Menu items and locale have no initial value and stay null until
    // their first emission.
    val uiState by viewModel.balanceState.observeAsState(UiState.LoadingState)
    val mainMenuItems by viewModel.menuItems.observeAsState()
    val locale by viewModel.locale.observeAsState()
    // remember keyed on viewModel keeps one lambda instance across recompositions, so children are
    // not handed a new function each time. A different view model rebuilds it.
    val onAction: (Action) -> Unit = remember(viewModel) {
        { action ->
            when (action) {

                is Action.MenuButton -> viewModel.onMenuButtonClick(action.button)
                Action.Deposit -> viewModel.routeToDeposit()
                Action.Withdraw -> viewModel.routeToWithdrawal()
                // Unlike the other actions, a language change is emitted as a MenuAction on the
                // view model's actions stream rather than handled by a direct method call.
                Action.ChangeLanguage -> viewModel.actions.emit(MenuAction.ChangeLanguage)
            }
        }
    }

    MainMenuContent(
        items = mainMenuItems,
        uiState = uiState,
        locale = locale,
        onAction = onAction
    )


}

@Composable
fun MainMenuContent(
    items: MainMenuStructure?,
    uiState: UiState,
    locale: RemoteLocale?,
    onAction: (Action) -> Unit,
) {
    // Box draws its children in declaration order, so the image is painted first and MenuLayout
    // covers it. The image height follows its width through a fixed aspect ratio, and the Multiply
    // blend tints it with the theme overlay color.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Tinted logo drawn behind the menu.
        Image(
            painter = painterResource(id = R.drawable.main_menu_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(0.46182266f),
            colorFilter = ColorFilter.tint(ThemeHolder.localProviderMenu.current.backgroundOverlayColor, BlendMode.Multiply)
        )

        MenuLayout(
            mainMenuItems = items,
            uiState = uiState,
            locale = locale,
            onAction = onAction
        )
    }

}

@Composable
fun ActionButtons(
    uiState: UiState,
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit
) {
    // ActionButtons has no container of its own. The header, spacer and row stack vertically only
    // because MenuLayout calls it inside a Column.
    StatusSection(uiState)
    Spacer(Modifier.height(ThemeHolder.localProviderSpacing.current.large))

    // IntrinsicSize.Max combined with fillMaxHeight on each button makes both buttons as tall as
    // the taller one, for example when one label wraps to two lines. weight(1f) on each splits the
    // remaining width equally after the medium gap.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeHolder.localProviderSpacing.current.xLarge)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(ThemeHolder.localProviderSpacing.current.medium),
    ) {
        // Both buttons are enabled even while the balance is still loading.
        ActionButton(
            textRes = R.string.deposit,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            iconRes = R.drawable.svg_deposit,
            textStyle = ThemeHolder.localProviderText.current.titleLarge,
            badge = IconPosition.Trailing,
            onClick = onDeposit,
            enabled = true,
        )
        ActionButton(
            textRes = R.string.withdrawal_btn_text,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            iconRes = R.drawable.svg_withdrawal,
            textStyle = ThemeHolder.localProviderText.current.titleLarge,
            badge = IconPosition.Trailing,
            onClick = onWithdraw,
            enabled = true,
        )
    }
}


@Composable
fun MenuItemList(
    mainMenuItems: MainMenuStructure,
    onMenuClick: (MainMenuItem) -> Unit,
    modifier: Modifier = Modifier
) {


    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {


        // The list adds one row per button, in list order, and an empty list leaves an empty
        // column. LobbyHelpers resolves each row's icon and title from the item, and a click
        // passes that same item back to onMenuClick.
        mainMenuItems.buttons.forEach { button ->


            val iconRes = LobbyHelpers.getIconResId(button)

            val title = LobbyHelpers.getTitle(button)
            showPlayLimitRow(
                title = title,
                iconResId = iconRes,
                onClick = { onMenuClick(button) }
            )

        }
    }


}

@Composable
fun MenuLayout(
    mainMenuItems: MainMenuStructure?,
    uiState: UiState,
    locale: RemoteLocale?,
    onAction: (Action) -> Unit,
) {


    Column(

        modifier = Modifier.fillMaxSize()
            .padding(top = ThemeHolder.localProviderMenu.current.topPadding)

    ) {

        // Deposit and withdraw are wrapped as Action values, so the screen needs only one
        // callback.
        ActionButtons(
            uiState = uiState,
            onDeposit = { onAction(Action.Deposit) },
            onWithdraw = { onAction(Action.Withdraw) })

        Spacer(Modifier.height(ThemeHolder.localProviderSpacing.current.xLarge))

        // Modifier order matters here. The background and horizontal padding are applied before
        // verticalScroll, so the rounded panel and its insets stay fixed while only the contents
        // scroll. fillMaxSize makes the panel take the height left in the outer column.
        Column(
            modifier = Modifier.fillMaxSize()
                .background(
                    ThemeHolder.localProviderColors.current.mainMenuBackground,
                    RoundedCornerShape(
                        topStart = ThemeHolder.localProviderSpacing.current.medium,
                        topEnd = ThemeHolder.localProviderSpacing.current.medium
                    )
                )
                .padding(horizontal = ThemeHolder.localProviderSpacing.current.xLarge)
                .verticalScroll(rememberScrollState())
        ) {

            Spacer(Modifier.height(ThemeHolder.localProviderSpacing.current.xxLarge))

            // mainMenuItems is null until the first menuItems emission. Until then the rows are
            // skipped and the panel shows only spacing, the version line and no language row.
            if (mainMenuItems != null) {
                MenuItemList(mainMenuItems
                    , { onAction(Action.MenuButton(it)) })
            }

            // This Spacer's height equals the navigation bar inset.
            Spacer(Modifier.navigationBarsPadding())

            // A null structure makes the safe call yield null, which is not equal to true, so the
            // language row stays hidden until the structure arrives and enables it.
            if (mainMenuItems?.showLanguageSelection == true) {
                // The description shows the current locale's name, or empty text while the locale
                // has not been emitted.
                showPlayLimitRow(
                    title = getStringResource(R.string.__language),
                    onClick = { onAction(Action.ChangeLanguage) },
                    iconResId = R.drawable.svg_lang,
                    actionIcon = ItemStyle.SELECT,
                    description = locale?.name ?: ""

                )
            }

            // The version line is the last element of the scrolling content.
            showVersion()

        }

    }

}

@Composable
fun StatusSection(uiState: UiState) {
    // BalanceData shows a balance label, the formatted amount and, for some brands, a bonus line.
    // LoadingState shows StatusBadge in its place.
    when (uiState) {
        is UiState.BalanceData -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = ThemeHolder.localProviderSpacing.current.xLarge),
            ) {

                val text = getStringResource(R.string.__balance)
                Text(
                    text = text,
                    color = ThemeHolder.localProviderColors.current.fgAccent,
                    style = ThemeHolder.localProviderText.current.bodyLarge
                )

                // The amount is formatted with the state's currency passed as the currency symbol.
                val text1 = uiState.balance.formatCurrency(false, currencySymbol = uiState.currency);
                Text(
                    text = text1,
                    color = ThemeHolder.localProviderColors.current.fgAccent,
                    style= ThemeHolder.localProviderText.current.displayLarge
                )

                // The bonus line is shown only for these brands.
                val brand = Brand.get()
                // Brand.get() is read on every composition of this branch, and only the two brands
                // in the check get the bonus line.
                if( (brand == Betsson || brand == Betarabia)){

                    // The bonus value goes through a string template after the localized label and
                    // a single space.
                    val text= "${getStringResource(R.string.__bonus)} ${uiState.bonus}"
                    Text(
                        text=text,
                        color = ThemeHolder.localProviderColors.current.fgAccent,
                        style= ThemeHolder.localProviderText.current.titleLarge
                    )

                }
            }
        }

        UiState.LoadingState -> {
            StatusBadge()
        }
    }
}
