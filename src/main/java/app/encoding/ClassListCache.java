package app.encoding;

import collection.CompactMap;
import key.ClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassListCache {

  public final AtomicReference<ClassKey> cachedKey = new AtomicReference<>();
  /**
   * Entries are looked up by ClassKey, so ClassKey equality decides whether a lookup hits.
   */
  public final CompactMap<ClassKey, List<Class<?>>> classesByKey = new CompactMap<>();

}
