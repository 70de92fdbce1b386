/*
 * Abstract panel that supplies its content view and knows how to hide itself.
 */
package app.floatwindow;

import android.view.View;

public abstract class FloatWindowPanel {

    public abstract View getContentView();
    public abstract void hide();
}
