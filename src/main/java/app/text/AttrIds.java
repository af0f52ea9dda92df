/*
 * Holds three fixed int arrays of attribute resource ids, grouped by name.
 */
package app.text;

public final class AttrIds {
  public static final int[] themeAttrs = {16842755,
    2130968578, 2130969009, 2130969010,
    2130969825};
  public static final int[] sizeAttrs = {2130969555};
  public static final int[] colorAttrs = {2130969190};
}
