/*
 * Holds easing curves as shared Interpolator2 constants, each turning an animation's linear
 * progress, normally 0 to 1, into the eased progress an Android animator uses instead. Each
 * constant is an anonymous class with no fields, so one instance can serve any number of animators
 * at once. Most IN_OUT curves double the input, run an in-shape on the first half and an out-shape
 * on the second, and scale both halves by 0.5. BACK and ELASTIC results leave the 0 to 1 range
 * mid-way, and the BOUNCE variants are built by calling other constants.
 */
package app.animation;

import android.animation.TimeInterpolator;

public abstract class Easings {

    /**
     * 线性
     **/
    public static final Easings.Interpolator2 LINEAR = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            return input;
        }
    };

    /**
     * 慢慢快效果
     **/
    public static final Easings.Interpolator2 QUAD_IN = new Easings.Interpolator2() {
        @Override
        public float getInterpolation(float input) {
            return input * input;
        }
    };

    /**
     * 快慢效果
     **/
    public static final Easings.Interpolator2 QUAD_OUT = new Easings.Interpolator2() {
        @Override
        public float getInterpolation(float input) {
            // Expands to 2t minus t squared, a parabola that is flat at 1: 0.5 gives 0.75.
            return -input * (input - 2);
        }
    };

    /**
     * 快慢速度的差距开始增大，后减小
     */
    public static final Easings.Interpolator2 QUAD_IN_OUT = new Easings.Interpolator2() {
        @Override
        public float getInterpolation(float input) {
            // The input is doubled in place, so this test picks the first half of the timeline;
            // 0.25 becomes 0.5 and returns 0.125.
            if ((input *= 2) < 1)
                return 0.5f * input * input;
            // The pre-decrement shifts the doubled input back into 0 to 1 before the product reads
            // it: 0.75 doubles to 1.5, drops to 0.5 and returns -0.5 * (0.5 * -1.5 - 1) = 0.875.
            return -0.5f * ((--input) * (input - 2) - 1);
        }
    };

    /**
     * 慢慢快效果，趋势比QUAD_IN大一点
     */
    public static final Easings.Interpolator2 CUBIC_IN = new Easings.Interpolator2() {
        @Override
        public float getInterpolation(float input) {
            return (float) Math.pow(input, 3);
        }
    };

    /**
     * 快慢效果，趋势比QUAD_OUT大一点
     */
    public static final Easings.Interpolator2 CUBIC_OUT = new Easings.Interpolator2() {
        @Override
        public float getInterpolation(float input) {
            return (float) Math.pow(input - 1, 3) + 1;
        }
    };

    /**
     * 快慢速度的差距开始增大，后减小
     */
    public static final Easings.Interpolator2 CUBIC_IN_OUT = new Easings.Interpolator2() {
        @Override
        public float getInterpolation(float input) {
            // In the second half the doubled input minus 2 lies between -1 and 0: 0.75 becomes 1.5
            // and returns 0.5 * (-0.125 + 2) = 0.9375.
            if ((input *= 2) < 1)
                return 0.5f * (float) Math.pow(input, 3);
            else
                return 0.5f * ((float) Math.pow(input - 2, 3) + 2);
        }
    };

    public static final Easings.Interpolator2 QUART_IN = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            return (float) Math.pow(input, 4);
        }
    };

    public static final Easings.Interpolator2 QUART_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            return -((float) Math.pow(input - 1, 4) - 1);
        }
    };

    public static final Easings.Interpolator2 QUART_IN_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            if ((input *= 2) < 1)
                return 0.5f * (float) Math.pow(input, 4);
            else
                return -0.5f * ((float) Math.pow(input - 2, 4) - 2);
        }
    };

    /**
     * 慢慢快效果，比CUBIC_IN更加小幅度
     */
    public static final Easings.Interpolator2 SINE_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // Computes 1 - cos(t * pi / 2), which is flat at 0 and speeds up toward 1: 0.5 gives
            // about 0.293.
            return -(float) Math.cos(input * (Math.PI / 2)) + 1;
        }
    };

    public static final Easings.Interpolator2 SINE_IN = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // Computes sin(t * pi / 2), which starts fast and flattens at 1: 0.5 gives about
            // 0.707.
            return (float) Math.sin(input * (Math.PI / 2));
        }
    };

    public static final Easings.Interpolator2 SINE_IN_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // Uses one half-cosine over the whole range instead of splitting at 0.5; the curve is
            // symmetric, so 0.5 gives 0.5.
            return -0.5f * ((float) Math.cos(Math.PI * input) - 1);
        }
    };

    public static final Easings.Interpolator2 EXPO_IN = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // Without the guard, input 0 would give 2^-10, about 0.001, instead of a clean start
            // at 0.
            return (input != 0) ? (float) Math.pow(2, 10 * (input - 1)) : 0;
        }
    };

    public static final Easings.Interpolator2 EXPO_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // Likewise, input 1 would give 1 - 2^-10, so the guard pins the end to exactly 1.
            return (input == 1) ? 1 : -(float) Math.pow(2, -10 * input) + 1;
        }
    };

    public static final Easings.Interpolator2 EXPO_IN_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            if (input == 0)
                return 0;
            if (input == 1)
                return 1;

            if ((input *= 2) < 1)
                return 0.5f * (float) Math.pow(2, 10 * (input - 1));
            else
                return 0.5f * (-(float) Math.pow(2, -10 * (input - 1)) + 2);

        }
    };

    public static final Easings.Interpolator2 CIRC_IN = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // Computes 1 - sqrt(1 - t squared); an input outside -1 to 1 makes the root's argument
            // negative and the result NaN.
            return -((float) Math.sqrt(1 - input * input) - 1);
        }
    };

    public static final Easings.Interpolator2 CIRC_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // Java evaluates the left operand first, so the decrement lands before input is read
            // again, giving sqrt(1 - (t - 1) squared): 0.5 gives about 0.866.
            return (float) Math.sqrt(1 - (input -= 1) * input);
        }
    };

    public static final Easings.Interpolator2 CIRC_IN_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            if ((input *= 2) < 1) {
                return -0.5f * ((float) Math.sqrt(1 - input * input) - 1);
            } else {
                return 0.5f * ((float) Math.sqrt(1 - (input -= 2) * input) + 1);
            }
        }
    };

    public static final Easings.Interpolator2 ELASTIC_IN = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            if (input == 0)
                return 0;
            if (input == 1)
                return 1;
            // 相位偏移，周期为 0.3
            float s = 0.047746483f * (float) Math.asin(1);

            // s is a quarter of the 0.3 period, about 0.075. After input -= 1, the swing 2^(10 *
            // (t - 1)) grows toward the end, so the curve oscillates around 0 and reaches 1 as t
            // nears 1.
            return -((float) Math.pow(2, 10 * (input -= 1)) * (float) Math.sin((input - s) * (2 * (float) Math.PI) / 0.3f));

        }
    };

    public static final Easings.Interpolator2 ELASTIC_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            if (input == 0)
                return 0;
            if (input == 1)
                return 1;
            // 相位偏移，周期为 0.3
            float s = 0.047746483f * (float) Math.asin(1);

            return (float) Math.pow(2, -10 * input) * (float) Math.sin((input - s) * (2 * (float) Math.PI) / 0.3f) + 1;

        }
    };

    public static final Easings.Interpolator2 ELASTIC_IN_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            if (input == 0)
                return 0;

            // The doubling happens inside the test, so this catches an original input of 1 and
            // leaves input doubled for the branches below.
            if ((input *= 2) == 2)
                return 1;

            // 相位偏移，周期为 0.45
            float s = (float) Math.asin(1) * 0.07161972f;

            // s is a quarter of the 0.45 period, about 0.1125, and 2.2222223 is 1 / 0.45, so
            // multiplying by it divides by the period.
            if (input < 1)
                return -0.5f * ((float) Math.pow(2, 10 * (input -= 1)) * (float) Math.sin((input * 1 - s) * (2 * (float) Math.PI) * 2.2222223f));
            return (float) Math.pow(2, -10 * (input -= 1)) * 0.5f * (float) Math.sin((input * 1 - s) * (2 * (float) Math.PI) * 2.2222223f) + 1;
        }
    };

    public static final Easings.Interpolator2 BACK_IN = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // 1.70158 sets the overshoot, so the curve dips below 0 before rising: 0.5 gives 0.25
            // * (1.35079 - 1.70158), about -0.088.
            return ((input) * input * ((1.70158f + 1) * input - 1.70158f));
        }
    };

    public static final Easings.Interpolator2 BACK_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            return ((input = input - 1) * input * ((1.70158f + 1) * input + 1.70158f) + 1);
        }
    };

    public static final Easings.Interpolator2 BACK_IN_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            float s = 1.70158f;
            // s is reset on every call and only one branch runs, so the multiply by 1.525 happens
            // once per call, giving about 2.595 for a deeper overshoot at each end.
            if ((input *= 2) < 1)
                return (0.5f * (input * input * (((s *= (1.525f)) + 1) * input - s)));
            return 0.5f * ((input -= 2) * input * (((s *= (1.525f)) + 1) * input + s) + 2);
        }
    };

    public static final Easings.Interpolator2 BOUNCE_IN = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // Computes 1 - BOUNCE_OUT(1 - t). BOUNCE_OUT is read when this method runs, not when
            // this constant is created, so its later declaration is already assigned by then.
            return 1 - BOUNCE_OUT.getInterpolation(1 - input);
        }
    };

    public static final Easings.Interpolator2 BOUNCE_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            // 7.5625 is 2.75 squared, so the first parabola reaches 1 at 1/2.75, about 0.364. Each
            // later branch centres t on its span and rebounds from a low of 0.75, 0.9375 or
            // 0.984375. For 0.5, t becomes about -0.045, giving about 0.766.
            if (input < (1 / 2.75f)) {
                return 7.5625f * input * input;
            } else if (input < (2 / 2.75f)) {
                return 7.5625f * (input -= (1.5f / 2.75f)) * input + .75f;
            } else if (input < (2.5f / 2.75f)) {
                return 7.5625f * (input -= (2.25f / 2.75f)) * input + .9375f;
            } else {
                return 7.5625f * (input -= (2.625f / 2.75f)) * input + .984375f;
            }
        }
    };

    public static final Easings.Interpolator2 BOUNCE_IN_OUT = new Easings.Interpolator2() {

        @Override
        public float getInterpolation(float input) {
            if (input < 0.5f)
                return BOUNCE_IN.getInterpolation(input * 2) * .5f;
            return BOUNCE_OUT.getInterpolation(input * 2 - 1) * .5f + .5f;
        }
    };

    /**
     * Extends TimeInterpolator, so any constant can be passed wherever Android animators take an
     * interpolator, as PhaseAnimator.createAnimator does.
     */
    public interface Interpolator2 extends TimeInterpolator {

        @Override
        float getInterpolation(float input);
    }

}
