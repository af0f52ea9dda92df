/*
 * Holds the casino home's root FrameLayout and five child views: header and content FrameLayout
 * containers, a progress bar, a message text and a retry button. Both inflate overloads end in
 * bind. bind finds each child by id and builds the binding only when all five exist, so every
 * field is non-null.
 */
package com.pelvevan.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_casino: the casino home's header and content containers, its loading view and the retry message and button.
 */
public final class FragmentCasinoBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerFragment;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button retryButton;

  private FragmentCasinoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headerFragment, @NonNull FrameLayout contentFragment, @NonNull ProgressBar loadingView, @NonNull TextView messageView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.headerFragment = headerFragment;
    this.contentFragment = contentFragment;
    this.loadingView = loadingView;
    this.messageView = messageView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout attributes then have no parent
    // to build layout params from, and the caller adds the view wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself rather than parent, while
    // parent still shapes its layout params. The manual addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoBinding bind(@NonNull View rootView) {
    // Children are checked in the order header, content, loading, message, retry. The first
    // missing one ends bind with a NullPointerException naming its resource in the form
    // package:id/headerFragment, and later ones go unchecked.
    FrameLayout headerFragment = rootView.findViewById(R.id.headerFragment);
    if (headerFragment == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.headerFragment)));
    }
    FrameLayout contentFragment = rootView.findViewById(R.id.contentFragment);
    if (contentFragment == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.contentFragment)));
    }
    ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.loadingView)));
    }
    TextView messageView = rootView.findViewById(R.id.messageView);
    if (messageView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.messageView)));
    }
    Button retryButton = rootView.findViewById(R.id.retryButton);
    if (retryButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.retryButton)));
    }
    // The root must be a FrameLayout; any other root type fails this cast with a
    // ClassCastException.
    return new FragmentCasinoBinding((FrameLayout) rootView, headerFragment, contentFragment, loadingView, messageView, retryButton);
  }
}
