/*
 * Paged RecyclerView list built on MonitorView that adds only alias methods and offset
 * decorations. Each state method delegates to one inherited call: the end-named ones and k() to
 * S(), the failure-named ones and l() to T(), m() and setLoadingMore() to setLoading(), and the
 * two reset ones to V(). The nested decorations turn the per-view offset callback into a
 * per-adapter-position one.
 */
package com.lanvarix.tangram.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.monitor.library.view.MonitorView;

import app.host.BaseRecyclerAdapter;

/**
 * The paged list of the tangram screens: a MonitorView with the names those screens use for the
 * end, failure and loading states.
 */
public class TangramView extends MonitorView<Object, BaseRecyclerAdapter> {

    public TangramView(Context context) {
        super(context);
    }

    public TangramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TangramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEnd() {
        S();
    }

    public void setLoadEnd() {
        S();
    }

    public void showLoadEnd() {
        S();
    }

    public void endLoad() {
        S();
    }

    public void setLoadComplete() {
        S();
    }

    public void k() {
        S();
    }

    public void l() {
        T();
    }

    public void loadFailed() {
        T();
    }

    public void loadMoreFailure() {
        T();
    }

    public void m() {
        setLoading();
    }

    public void setLoadingMore() {
        setLoading();
    }

    public void loadMoreReset() {
        V();
    }

    public void resetLoad() {
        V();
    }

    /**
     * Item offsets decided per adapter position.
     */
    public abstract static class b_2 extends ItemDecoration {

        public abstract void d(int position, Rect outRect);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            // getChildAdapterPosition gives NO_POSITION for a view whose item is gone from the
            // adapter or not yet laid out; such views get no call to d and keep the offsets
            // outRect already holds.
            int position = parent.getChildAdapterPosition(view);
            if (position != NO_POSITION) d(position, outRect);
        }
    }

    /**
     * Item offsets decided per adapter position.
     */
    public abstract static class ItemOffsetProvider extends ItemDecoration {

        public abstract void getItemOffsets(int position, Rect outRect);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            // Same position lookup and NO_POSITION skip as in b_2 above.
            int position = parent.getChildAdapterPosition(view);
            if (position != NO_POSITION) getItemOffsets(position, outRect);
        }
    }

    /**
     * Item offsets decided per adapter position, by whichever of the two methods is overridden.
     */
    public abstract static class OffsetDecoration extends MonitorView.OffsetDecoration {

        /**
         * Empty by default, so a subclass that overrides neither method adds no offsets.
         */
        public void setOffsets(int position, Rect outRect) {
        }

        /**
         * Forwards MonitorView's per-position callback to setOffsets; a subclass overriding
         * setItemOffsets itself bypasses setOffsets.
         */
        @Override
        public void setItemOffsets(int position, Rect outRect) {
            setOffsets(position, outRect);
        }
    }
}
