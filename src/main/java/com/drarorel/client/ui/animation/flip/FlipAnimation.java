/*
 * Rotates a view a full 360 degrees about its vertical centre line over the animation's length,
 * using a Camera for the 3D turn and shifting the matrix so the turn happens around the view's
 * middle.
 */
package com.drarorel.client.ui.animation.flip;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view once around its vertical centre line, as a coin flips.
 */
public class FlipAnimation extends Animation {

    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // Saving and restoring keeps one frame's rotation from adding to the next.
        camera.save();
        camera.rotateY(360f * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // Moves the centre to the origin before the turn and back after, so the view turns around
        // its middle, not its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
