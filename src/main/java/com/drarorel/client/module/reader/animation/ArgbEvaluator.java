package com.drarorel.client.module.reader.animation;

/**
 * @package com.drarorel.client.module.reader.animation
 * @description An evaluator that can be used to interpolate between two integer
 *              values that represent ARGB colors. Each component value is
 *              interpolated separately, then returned as an interpolated int
 *              that represents an ARGB color.
 */
public class ArgbEvaluator implements TypeEvaluator {

    /**
     * The values must be Integers; any other type fails the cast, and a null fails on unboxing.
     */
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // 换算成32bit
        int startInt = (Integer) startValue;
        // Alpha is masked like the other channels and interpolated as an unsigned value in
        // 0..255.
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        // Each channel is truncated toward zero and shifted without a mask. A fraction outside
        // 0..1 can push a channel past 0..255 and into its neighbour.
        return ((startA + (int) (fraction * (endA - startA))) << 24) |
                ((startR + (int) (fraction * (endR - startR))) << 16) |
                ((startG + (int) (fraction * (endG - startG))) << 8) |
                ((startB + (int) (fraction * (endB - startB))));
    }

}
