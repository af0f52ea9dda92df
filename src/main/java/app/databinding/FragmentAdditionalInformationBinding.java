/*
 * Wraps an inflated fragment_additional_information layout so its ComposeView can be reached as a
 * typed field. The single inflate overload always takes a parent and an attach flag. It inflates
 * the layout detached, attaches it only on request, and passes the root to bind. bind finds
 * contentComposeView by id and casts the root to FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of fragment_additional_information: the payment-method information dialog, whose
 * content is composed into contentComposeView.
 */
public final class FragmentAdditionalInformationBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView contentComposeView;

  private FragmentAdditionalInformationBinding(@NonNull FrameLayout rootView, @NonNull ComposeView contentComposeView) {
    this.rootView = rootView;
    this.contentComposeView = contentComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInformationBinding bind(@NonNull View rootView) {
    ComposeView contentComposeView = rootView.findViewById(R.id.contentComposeView);
    // A layout without this view throws here, and the message names the missing id's resource.
    if (contentComposeView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.contentComposeView)));
    }
    return new FragmentAdditionalInformationBinding((FrameLayout) rootView, contentComposeView);
  }
}
