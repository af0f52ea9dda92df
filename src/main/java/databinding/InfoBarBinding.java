/*
 * Gives typed access to one info bar, whose root view is the CardView itself. The card is stored
 * as a public field and getRoot returns it, so there is no separate root field. bind looks up the
 * icon, the progress indicator and the message under the card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;

/**
 * Binding of info_bar: the card of one info bar with its icon, progress indicator and message.
 */
public final class InfoBarBinding implements ViewBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView message;

  /**
   * Private: built only through bind.
   */
  private InfoBarBinding(@NonNull CardView card, @NonNull ImageView iconImageView,
      @NonNull ProgressBar progressBar, @NonNull TextView message) {
    this.card = card;
    this.iconImageView = iconImageView;
    this.progressBar = progressBar;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return card;
  }

  @NonNull
  public static InfoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false so the card itself comes back, sized by params from parent. It is added
    // to parent by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBarBinding bind(@NonNull View root) {
    // The cast requires info_bar's top view to be a CardView. The three lookups go to the
    // constructor in its parameter order.
    return new InfoBarBinding((CardView) root, root.findViewById(R.id.iconImageView),
        root.findViewById(R.id.progressBar), root.findViewById(R.id.message));
  }
}
