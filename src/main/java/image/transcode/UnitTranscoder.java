package image.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/** A resource transcoder that does nothing and returns the input resource. */
public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * Shared instance for any Z; it holds no state.
   */
  public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    // The same resource comes back, so ownership and recycling stay with the caller.
    return toTranscode;
  }
}
