/*
 * Gives typed access to the deposit provider layout: a WebView and the ProgressBar over it. Both
 * inflate forms end in bind. bind checks each view in turn and throws on the first one missing,
 * then casts the root to FrameLayout.
 */
package databinding;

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
 * Binding of fragment_deposit_provider: the payment provider's web page and the progress shown while it loads.
 */
public final class FragmentDepositProviderBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Private: instances exist only once both views have been found.
   */
  private FragmentDepositProviderBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false so that the layout's root, not parent, comes back for bind. parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_deposit_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositProviderBinding bind(@NonNull View rootView) {
    // webView is checked before progressView. If both are missing, the exception names webView.
    WebView webView = rootView.findViewById(R.id.webView);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.webView)));
    }
    // Reached only when webView was found. The message then names progressView by its resource
    // name.
    ProgressBar progressView = rootView.findViewById(R.id.progressView);
    if (progressView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progressView)));
    }
    return new FragmentDepositProviderBinding((FrameLayout) rootView, webView, progressView);
  }
}
