/*
 * Holds typed references to the two views of the fragment_kickertech layout. Both inflate
 * overloads end in bind. bind finds the web view and the progress bar one at a time, throws naming
 * the first absent id, and casts the root to FrameLayout. The root field is private and is reached
 * only through getRoot.
 */
package com.pelvevan.kickertech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_kickertech: the Kickertech sportsbook's web view and its loading indicator.
 */
public final class FragmentKickertechBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgress;

  private FragmentKickertechBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar webViewProgress) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKickertechBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view takes no layout parameters from a parent and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKickertechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kickertech, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKickertechBinding bind(@NonNull View rootView) {
    WebView webView = rootView.findViewById(R.id.webView);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.webView)));
    }
    ProgressBar webViewProgress = rootView.findViewById(R.id.webViewProgress);
    if (webViewProgress == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.webViewProgress)));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentKickertechBinding((FrameLayout) rootView, webView, webViewProgress);
  }
}
