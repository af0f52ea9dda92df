package app.encoding;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

/** Holds {@link ResourceEncoder}s paired with the data classes they handle. */
@SuppressWarnings("rawtypes")
public final class EncoderList {
  public final ArrayList<Entry> encoders = new ArrayList<>();

  /** Returns the first matching encoder for the given data type, if one is found. */
  @SuppressWarnings("unchecked")
  public final synchronized <Z> ResourceEncoder<Z> findEncoder(@NonNull Class<Z> dataClass) {
    // The first match wins, so list order decides which encoder handles a class that several
    // entries accept.
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      Entry current = encoders.get(i);
      // Matches when the entry's class equals dataClass or is a supertype of it.
      if (current.dataClass.isAssignableFrom(dataClass)) {
        return current.encoder;
      }
    }

    // Callers receive null rather than an exception when no entry accepts dataClass.
    return null;
  }

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public Entry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
