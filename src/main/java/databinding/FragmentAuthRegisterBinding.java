/*
 * Holds typed references to the register screen's views, so callers do no id lookups of their own.
 * Both inflate forms end in bind. bind finds each of the eight child views by id and throws if one
 * is absent, so every field of a built binding is set. The root is cast to LinearLayout, so the
 * layout's top view must be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.zhpan.indicator.IndicatorView;

/**
 * Binding of fragment_auth_register: the register screen's header, its page indicator and the
 * pager of register pages.
 */
public final class FragmentAuthRegisterBinding implements ViewBinding {

  /**
   * The layout's top view, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: instances are made only by bind.
   */
  private FragmentAuthRegisterBinding(@NonNull LinearLayout rootView, @NonNull BackButton backButton,
      @NonNull CloseButton closeButton, @NonNull ImageView logoImageView, @NonNull TextView titleTextView,
      @NonNull TextView messageTextView, @NonNull IndicatorView indicatorView, @NonNull View divider,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.logoImageView = logoImageView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.indicatorView = indicatorView;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false still gives the root layout params made by parent, but it returns
    // the layout's own root instead of parent, which is the view bind needs. Attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.fragment_auth_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthRegisterBinding bind(@NonNull View rootView) {
    // The arguments must follow the constructor's parameter order. Each parameter's type fixes the
    // view class that require's result is cast to.
    return new FragmentAuthRegisterBinding((LinearLayout) rootView,
        require(rootView, R.id.backButton),
        require(rootView, R.id.closeButton),
        require(rootView, R.id.logoImageView),
        require(rootView, R.id.titleTextView),
        require(rootView, R.id.messageTextView),
        require(rootView, R.id.indicatorView),
        require(rootView, R.id.divider),
        require(rootView, R.id.viewPager));
  }

  /**
   * Looks the id up anywhere under rootView. T comes from the caller, so a view of another class
   * fails with a ClassCastException in bind rather than here.
   */
  private static <T extends View> T require(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName gives the id in package:type/entry form, which names the missing view in
      // the message.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
