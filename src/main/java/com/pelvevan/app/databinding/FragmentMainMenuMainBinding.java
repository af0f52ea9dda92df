/*
 * Binds the signed-in main menu layout, a FrameLayout root holding a ComposeView alongside eleven
 * classic views. bind passes thirteen arguments to the private constructor: the root cast and
 * twelve calls to the generic required helper. Each call infers its return type from the
 * constructor parameter it feeds. Any absent id stops binding with a NullPointerException naming
 * the missing resource, and the root must be a FrameLayout or the cast throws.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.screens.auth.view.AuthFooter;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton;
import com.pelvevan.app.screens.mainmenu.main.view.MainMenuStatsView;
import com.pelvevan.app.screens.mainmenu.main.view.MainStatusView;

/**
 * Binding of fragment_main_menu_main: the signed-in main menu, a Compose view and the classic
 * brand's views.
 */
public final class FragmentMainMenuMainBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView userNameLabelTextView;

  /**
   * Bound as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass of
   * it; statsContainer below has the same requirement.
   */
  @NonNull
  public final LinearLayout balanceGroup;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MainMenuStatsView statsView;

  @NonNull
  public final MainStatusView statusView;

  @NonNull
  public final Button depositButton;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final LinearLayout statsContainer;

  /**
   * Same AccountSettingsButton type as the rows on the communications screen.
   */
  @NonNull
  public final AccountSettingsButton changeLanguageButton;

  @NonNull
  public final AuthFooter footerView;

  private FragmentMainMenuMainBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull TextView titleView, @NonNull TextView userNameLabelTextView, @NonNull LinearLayout balanceGroup,
      @NonNull TextView descriptionView, @NonNull MainMenuStatsView statsView, @NonNull MainStatusView statusView,
      @NonNull Button depositButton, @NonNull Button withdrawButton, @NonNull LinearLayout statsContainer,
      @NonNull AccountSettingsButton changeLanguageButton, @NonNull AuthFooter footerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.titleView = titleView;
    this.userNameLabelTextView = userNameLabelTextView;
    this.balanceGroup = balanceGroup;
    this.descriptionView = descriptionView;
    this.statsView = statsView;
    this.statusView = statusView;
    this.depositButton = depositButton;
    this.withdrawButton = withdrawButton;
    this.statsContainer = statsContainer;
    this.changeLanguageButton = changeLanguageButton;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the attach flag false and added below instead; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_menu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuMainBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the first missing id in this list is the one
    // reported. For example, with statsView and footerView both absent, only statsView appears in
    // the message.
    return new FragmentMainMenuMainBinding((FrameLayout) rootView,
        required(rootView, R.id.composeView), required(rootView, R.id.titleView),
        required(rootView, R.id.userNameLabelTextView), required(rootView, R.id.balanceGroup),
        required(rootView, R.id.descriptionView), required(rootView, R.id.statsView),
        required(rootView, R.id.statusView), required(rootView, R.id.depositButton),
        required(rootView, R.id.withdrawButton), required(rootView, R.id.statsContainer),
        required(rootView, R.id.changeLanguageButton), required(rootView, R.id.footerView));
  }

  /**
   * T is inferred from the parameter the result feeds, so no cast is written. A view of the wrong
   * class under a valid id passes the null check and then fails with ClassCastException at its
   * call in bind.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
