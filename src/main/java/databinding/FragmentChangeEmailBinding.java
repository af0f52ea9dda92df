package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;

/**
 * Binding of fragment_change_email: the new e-mail field, the password field and the continue
 * button. ChangeEmailBindingInflater looks the views up and builds it.
 */
public final class FragmentChangeEmailBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppEditText confirmEmailEditText;

  @NonNull
  public final StateButton continueButton;

  @NonNull
  public final AppEditText passwordField;

  public FragmentChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppEditText confirmEmailEditText, @NonNull StateButton continueButton,
      @NonNull AppEditText passwordField) {
    this.rootView = rootView;
    this.confirmEmailEditText = confirmEmailEditText;
    this.continueButton = continueButton;
    this.passwordField = passwordField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
