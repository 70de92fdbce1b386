package com.drarorel.client.module.reader.animation;

/**
 * @package com.drarorel.client.module.reader.animation
 * @description This interface is used to allow you to create a custom evaluator.
 * @param <T> The value that the evaluator evaluates.
 */
public interface TypeEvaluator<T> {

    /**
     * This function returns the result of linearly interpolating the start and
     * end values, with <code>fraction</code> representing the proportion
     * between the start and end values.
     * 
     * @param fraction The fraction from the starting to the ending values.
     * @param startValue The start value.
     * @param endValue The end value.
     * @return A linear interpolation between the start and end values, given
     *         the fraction parameter.
     */
    T evaluate(float fraction, T startValue, T endValue);
}
