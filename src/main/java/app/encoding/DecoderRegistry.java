/*
 * Holds a raw ArrayList of decoders; callers do all adding and lookup.
 */
package app.encoding;

import java.util.ArrayList;

public final class DecoderRegistry {
  public final ArrayList decoders = new ArrayList<>();
}
