/*
 * Binds the verification web-view layout, a back button and a WebView under a LinearLayout root.
 * The single inflate overload takes a parent, which may be null, and hands the root to bind, which
 * looks up both views before checking either one.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_verification_webview: the views the screen looks up by id.
 */
public final class FragmentVerificationWebviewBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button webViewBackButton;

  /**
   * The binding loads nothing into this WebView; the owner must do it.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Private; only bind constructs it, with both views already found.
   */
  private FragmentVerificationWebviewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button webViewBackButton, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.webViewBackButton = webViewBackButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed, so parent only provides layout params and attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_verification_webview, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationWebviewBinding bind(@NonNull View rootView) {
    // Both lookups run before any check. A view of the wrong class throws a ClassCastException at
    // these assignments instead.
    android.widget.Button webViewBackButton = rootView.findViewById(R.id.webViewBackButton);
    android.webkit.WebView webView = rootView.findViewById(R.id.webView);
    // The message names the layout, not the id, so when either view or both are missing the text
    // alone does not say which.
    if (webViewBackButton == null || webView == null) {
      throw new NullPointerException("Missing required view in fragment_verification_webview");
    }
    // The layout's root element must be a LinearLayout for this cast.
    return new FragmentVerificationWebviewBinding((android.widget.LinearLayout) rootView, webViewBackButton, webView);
  }
}
