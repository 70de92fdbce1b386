/*
 * A variant of Editor that loads a second asset page in place of the editor page and turns short,
 * nearly motionless touches into view clicks, while still passing every touch event on to WebView.
 */
package net.drarorel.editor.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ExhibitionEditor extends Editor {

    private final String showUrl;
    private float downY;
    private float downX;
    /**
     * Time of the last ACTION_DOWN in milliseconds, used to time the tap.
     */
    private long lastTouchTime;

    public ExhibitionEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public ExhibitionEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showUrl = "file:///android_asset/editor/show.html";
        // 父类构造时 showUrl 尚未赋值，赋值后再加载一次
        loadEditorPage();
    }

    @Override
    public void loadEditorPage() {
        loadUrl(showUrl);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Other actions only reach super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                float deltaX = Math.abs(x - downX);
                float deltaY = Math.abs(y - downY);
                // A tap counts as a click only when the finger moved less than the touch slop on
                // both axes and lifted within 800 ms; with a slop of 24 px, moves of 10 px and 5
                // px over 300 ms click, but a 30 px drag does not.
                int diff = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                long deltaTime = System.currentTimeMillis() - lastTouchTime;
                boolean isClick = deltaX < diff && deltaY < diff && deltaTime < 800L;
                if (isClick) {
                    // callOnClick runs any OnClickListener set on this view.
                    callOnClick();
                    Log.e("TAG", "onClick");
                }
                break;
        }

        // Every event still reaches WebView, so it keeps handling scrolling and its own touch
        // processing.
        return super.onTouchEvent(event);
    }
}
