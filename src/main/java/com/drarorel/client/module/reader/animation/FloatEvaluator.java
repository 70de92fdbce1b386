package com.drarorel.client.module.reader.animation;

/**
 * @package com.drarorel.client.module.reader.animation
 * @description This evaluator can be used to perform type interpolation between
 *              float values.
 */
public class FloatEvaluator implements TypeEvaluator<Number> {

    // Type evaluator for interpolate float values.
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        // For example, start 10, end 20 and fraction 0.25 give 12.5. A fraction of 0 returns start
        // and 1 returns end.
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }

}
