/*
 * Wraps the popup_window layout. bind takes an inflated root and looks up the icon, the title, the
 * description and the two buttons by id. It stores them in public final fields, and rootView is
 * public as well.
 */
package app.ui.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.featurecommon.R;

/**
 * Binding of the popup_window layout: icon, title, description and the two buttons.
 */
public final class PopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView popUpWindowIcon;

  @NonNull
  public final TextView popUpWindowTitleTextView;

  @NonNull
  public final TextView popUpWindowDescriptionTextView;

  @NonNull
  public final Button popUpWindowPositiveButton;

  @NonNull
  public final Button popUpWindowNegativeButton;

  /**
   * The positive and negative buttons are both Button, so their order here and in bind must match.
   */
  private PopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView popUpWindowIcon,
      @NonNull TextView popUpWindowTitleTextView, @NonNull TextView popUpWindowDescriptionTextView,
      @NonNull Button popUpWindowPositiveButton, @NonNull Button popUpWindowNegativeButton) {
    this.rootView = rootView;
    this.popUpWindowIcon = popUpWindowIcon;
    this.popUpWindowTitleTextView = popUpWindowTitleTextView;
    this.popUpWindowDescriptionTextView = popUpWindowDescriptionTextView;
    this.popUpWindowPositiveButton = popUpWindowPositiveButton;
    this.popUpWindowNegativeButton = popUpWindowNegativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a view already inflated elsewhere, since this class has no inflate. Each lookup's type
   * comes from the constructor parameter it fills. A wrong view class under an id, or a root that
   * is not a LinearLayout, throws ClassCastException.
   */
  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    return new PopupBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.popUpWindowIcon),
        rootView.findViewById(R.id.popUpWindowTitleTextView),
        rootView.findViewById(R.id.popUpWindowDescriptionTextView),
        rootView.findViewById(R.id.popUpWindowPositiveButton),
        rootView.findViewById(R.id.popUpWindowNegativeButton));
  }
}
