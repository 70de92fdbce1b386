/*
 * Stand-in for DynamicGrid (org.askerov.dynamicgrid), which the registry does not serve.
 * Working: a GridView whose items can be dragged into another place. startEditMode(position)
 * (usually from a long press) picks the item up; moving the finger over another cell moves it
 * there (the adapter reorders its items and the OnDragListener hears the change); lifting the
 * finger tells the OnDropListener.
 */
package org.askerov.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

public class DynamicGridView extends GridView {

    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    public interface OnDropListener {
        void onActionDrop();
    }

    private OnDragListener onDragListener;
    private OnDropListener onDropListener;
    private boolean wobbleInEditMode = true;
    private boolean editMode;
    private int draggedPosition = INVALID_POSITION;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDragListener(OnDragListener listener) {
        this.onDragListener = listener;
    }

    public void setOnDropListener(OnDropListener listener) {
        this.onDropListener = listener;
    }

    /** The stand-in does not shake the items; the setting is kept. */
    public void setWobbleInEditMode(boolean wobble) {
        this.wobbleInEditMode = wobble;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** Enters edit mode and picks up the item at this position for dragging. */
    public void startEditMode(int position) {
        editMode = true;
        draggedPosition = position;
        if (position != INVALID_POSITION && onDragListener != null) {
            onDragListener.onDragStarted(position);
        }
    }

    public void stopEditMode() {
        editMode = false;
        draggedPosition = INVALID_POSITION;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (draggedPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                ListAdapter adapter = getAdapter();
                if (target != INVALID_POSITION && target != draggedPosition && adapter instanceof BaseDynamicGridAdapter) {
                    int old = draggedPosition;
                    ((BaseDynamicGridAdapter) adapter).reorderItems(old, target);
                    draggedPosition = target;
                    if (onDragListener != null) {
                        onDragListener.onDragPositionsChanged(old, target);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedPosition = INVALID_POSITION;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                if (onDropListener != null) {
                    onDropListener.onActionDrop();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
