/*
 * Holds five named arrays of attribute resource ids; some ids appear in more than one array, such
 * as 16842960 in appearanceAttrs and iconAttrs.
 */
package app.theme;

public final class StyleableIds {
  public static final int[] appearanceAttrs = {16842960, 2130969024,2130969083,2130969094, 2130969303, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615,
    2130969657};
  public static final int[] paddingAttrs = {16842755, 16843245,
    2130968662,2130969565};
  public static final int[] textAttrs = {16844014, 2130968578, 2130969494,
    2130969990};
  public static final int[] shapeAttrs = {2130969752};
  public static final int[] iconAttrs = {16842753, 16842960,2130969663};
}
