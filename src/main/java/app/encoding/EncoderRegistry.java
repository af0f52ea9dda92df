package app.encoding;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

public final class EncoderRegistry {
  /**
   * The list is public and unsynchronized, so code that adds entries while others read must
   * coordinate outside this class.
   */
  public final ArrayList<EncoderEntry<?>> encoders = new ArrayList<>();

  /**
   * This class is used to pair a {@link Encoder} with the {@link Class} it can
   * handle.
   */
  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    /**
     * The NonNull annotations only document the contract and do not check anything when the code
     * runs.
     */
    public EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
