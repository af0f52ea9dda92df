/*
 * Holds a one-key AtomicReference slot and an ArrayMap from MultiClassKey to class lists; callers
 * do all lookups.
 */
package app.encoding;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassListCache {

  public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> classesByKey = new ArrayMap<>();

}
