/*
 * Caches LoadPath objects by MultiClassKey in an ArrayMap, beside a one-key AtomicReference slot,
 * and supplies a shared empty LoadPath; callers do all lookups.
 */
package app.encoding;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import image.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {

  public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathsByKey =
          new ArrayMap<>();

  /**
   * Built once when the class loads and shared by every LoadPathCache; it uses Object.class for
   * all three type slots and wraps one DecodePath whose decoder list is empty, paired with a
   * UnitTranscoder.
   */
  @SuppressWarnings("unchecked")
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
          new LoadPath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.singletonList(
                          new DecodePath<>(
                                  Object.class,
                                  Object.class,
                                  Object.class,
                                  Collections.emptyList(),
                                  new UnitTranscoder<>(),
                                  null)),
                  null);

}
