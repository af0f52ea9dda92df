package pdf.layout;

public final class FloatMath {
    // The offset keeps the value positive so the int cast floors instead of truncating toward zero.
    public static int roundToInt(float value) {
        // Example: -0.5f gives 16383.5, which casts to 16383, so the result is -1. Inputs at or
        // below -16384 truncate again.
        return ((int) (16384.0d + ((double) value))) - 16384;
    }
}
