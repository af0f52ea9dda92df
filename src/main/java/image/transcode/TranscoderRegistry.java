package image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Contains a list of registered {@link ResourceTranscoder}s.
 */
public final class TranscoderRegistry {
  /**
   * Raw list holding Entry objects, read in insertion order.
   */
  public final ArrayList transcoders = new ArrayList<>();

  /**
   * Returns the classes that the given resource class can be transcoded to and that are
   * assignable to the given transcode class.
   *
   * @param resourceClass The class of the resource that needs to be transcoded.
   * @param transcodeClass The resulting class after the resource has been transcoded.
   */
  @NonNull
  public synchronized ArrayList findTranscodeClasses(@NonNull Class resourceClass,
      @NonNull Class transcodeClass) {
    ArrayList transcodeClasses = new ArrayList<>();
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      // Fast path if we're trying to transform a resource into its own type.
      transcodeClasses.add(transcodeClass);
      return transcodeClasses;
    }
    // An entry matches when its source type accepts the resource class and its target fits the
    // requested class, e.g. a Bitmap resource asked for as Drawable matches a Bitmap to
    // BitmapDrawable entry.
    for (Entry<?, ?> entry : (ArrayList<Entry<?, ?>>) transcoders) {
      // The contains check keeps each target class once, even when several transcoders produce it.
      if (entry.dataClass.isAssignableFrom(resourceClass)
          && transcodeClass.isAssignableFrom(entry.resourceClass)
          && !transcodeClasses.contains(entry.resourceClass)) {
        transcodeClasses.add(entry.resourceClass);
      }
    }
    return transcodeClasses;
  }

  public static final class Entry<Z, R> {
    public final Class<Z> dataClass;
    public final Class<R> resourceClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public Entry(
        @NonNull Class<Z> dataClass,
        @NonNull Class<R> resourceClass,
        @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }
  }
}
