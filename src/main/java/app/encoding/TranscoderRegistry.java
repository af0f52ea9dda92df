/*
 * Groups transcoder entries under string keys and reports which target classes can be made from a
 * source class. getOrCreateEntries registers a key on first use and returns the live list stored
 * for it, so entries added to that list show up in later searches; findMatchingTranscoders scans
 * keys in first-registration order. Both methods lock on the registry instance.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

/** Holds {@link ResourceDecoder}s. */
public final class TranscoderRegistry {
  public final ArrayList<String> registeredKeys = new ArrayList<>();
  public final HashMap<String, List<TranscoderEntry<?, ?>>> entriesByKey = new HashMap<>();

  @NonNull
  public final synchronized List<TranscoderEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
    // A key is stored once and keeps its first position.
    if (!registeredKeys.contains(key)) {
      registeredKeys.add(key);
    }

    List<TranscoderEntry<?, ?>> entries = entriesByKey.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByKey.put(key, entries);
    }
    return entries;
  }

  @NonNull
  public final synchronized ArrayList<Class<?>> findMatchingTranscoders(
          @NonNull Class<?> sourceClass, @NonNull Class<?> targetClass) {
    ArrayList<Class<?>> result = new ArrayList<>();
    for (String key : registeredKeys) {
      List<TranscoderEntry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
        continue;
      }
      for (TranscoderEntry<?, ?> entry : entries) {
        // The source must be the query class or a supertype, and the target the wanted class or a
        // subtype: an Object-to-String entry matches a query from Integer for CharSequence. A
        // target is added once, at its first match.
        if (entry.sourceClass.isAssignableFrom(sourceClass)
                && targetClass.isAssignableFrom(entry.targetClass)
                && !result.contains(entry.targetClass)) {
          result.add(entry.targetClass);
        }
      }
    }
    return result;
  }

  public static final class TranscoderEntry<T, R> {
    public final Class<T> sourceClass;
    public final Class<R> targetClass;
    public final ResourceDecoder<T, R> transcoder;

    public TranscoderEntry(
            @NonNull Class<T> sourceClass,
            @NonNull Class<R> targetClass,
            ResourceDecoder<T, R> transcoder) {
      this.sourceClass = sourceClass;
      this.targetClass = targetClass;
      this.transcoder = transcoder;
    }
  }
}
