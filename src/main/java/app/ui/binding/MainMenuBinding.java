/*
 * Collects typed references for the main menu screen: balance and title texts, status and stats
 * views, a stats container, a Compose-backed description, an auth footer, two StateButtons, a
 * settings button and a constraint Group. The constructor only stores the thirteen views it
 * receives, and getRoot returns the constraint root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.auth.view.AuthFooter;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;
import com.pelvevan.app.screens.mainmenu.main.view.MainMenuStatsView;
import com.pelvevan.app.screens.mainmenu.main.view.MainStatusView;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class MainMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton actionButton;

  @NonNull
  public final CommonTextView balanceView;

  @NonNull
  public final AccountSettingsButton settingsButton;

  /**
   * contentGroup is a ConstraintLayout Group, which applies visibility to the views it references,
   * so toggling it affects several children at once.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * This field is a ComposeView rather than a text view, so its content is set through Compose.
   */
  @NonNull
  public final ComposeView descriptionView;

  @NonNull
  public final AuthFooter footerContainer;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final MainMenuStatsView statsView;

  @NonNull
  public final MainStatusView statusView;

  @NonNull
  public final StateButton secondaryButton;

  @NonNull
  public final CommonTextView statusFooterView;

  @NonNull
  public final CommonTextView titleView;

  /**
   * Parameter order differs from field order. actionButton and secondaryButton are both
   * StateButton, and balanceView, titleView and statusFooterView are all CommonTextView, so only
   * position keeps them from being swapped.
   */
  public MainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTextView balanceView,
      @NonNull Group contentGroup, @NonNull AccountSettingsButton settingsButton,
      @NonNull StateButton actionButton, @NonNull AuthFooter footerContainer,
      @NonNull LinearLayout statsContainer, @NonNull CommonTextView titleView,
      @NonNull ComposeView descriptionView, @NonNull MainMenuStatsView statsView,
      @NonNull MainStatusView statusView, @NonNull CommonTextView statusFooterView,
      @NonNull StateButton secondaryButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.balanceView = balanceView;
    this.settingsButton = settingsButton;
    this.contentGroup = contentGroup;
    this.descriptionView = descriptionView;
    this.footerContainer = footerContainer;
    this.statsContainer = statsContainer;
    this.statsView = statsView;
    this.statusView = statusView;
    this.secondaryButton = secondaryButton;
    this.statusFooterView = statusFooterView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
