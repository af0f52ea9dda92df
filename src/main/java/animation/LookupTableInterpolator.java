/*
 * Linearly interpolates between evenly spaced precomputed samples, returning exactly 0 and 1 for
 * inputs at or past either end.
 */
package animation;

import android.view.animation.Interpolator;

/**
 * {@link Interpolator} implementation based on pre-computed values
 */
public abstract class LookupTableInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        }
        if (input <= 0) {
            return 0;
        }
        // Capping at length minus two keeps position plus one in bounds; with five samples (step
        // 0.25), input 0.6 gives position 2 and weight 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float difference = input - quantized;
        float weight = difference / step;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
