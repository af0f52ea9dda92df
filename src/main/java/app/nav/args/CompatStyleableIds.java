package app.nav.args;

/**
 * Holds three single-entry int arrays; the first two contain the same value.
 */
public final class CompatStyleableIds {
   public static final int[] CompatTextIds = new int[]{16842755};
   public static final int[] CompatViewIds = new int[]{16842755};
   public static final int[] CompatThemeIds = new int[]{2130969017};
}
