package com.lanvarix.banner.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of pages, one per item, that turns to the next page every few seconds while it is
 * playing. A page is an image filled by the bind listeners, with a tip strip (a text and an icon)
 * at its bottom right that the shut listener fills; or, when a custom bind listener is set and
 * the layout gives the attribute app:banner_item_layout, a view inflated from that layout.
 * Playing follows the lifecycle it observes: it stops on stop and starts again on start.
 *
 * @param <T> the item type
 */
public class Banner<T> extends BannerBaseView {

    private static final long INTERVAL = 3000L;
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> items = new ArrayList<>();
    private int itemLayout;
    private boolean playing = true;

    private OnItemBindListener<T> onItemBindListener;
    private OnItemClickListener<T> onItemClickListener;
    private OnCustomItemBindListener<T> onCustomItemBindListener;
    private OnItemShutListener<T> onItemShutListener;
    private h_2<T> onItemPickListener;
    private OnBannerItemBindListener onBannerItemBindListener;
    private OnBannerItemClickListener onBannerItemClickListener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "banner_item_layout", 0);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onItemPickListener != null && position < items.size()) onItemPickListener.a(position, items.get(position));
            }
        });
    }

    // MARK: data and listeners

    /**
     * Replaces the pages with one per item, shows the first and tells the pick listener.
     */
    public void setBannerData(List<? extends T> data) {
        items.clear();
        if (data != null) items.addAll(data);
        pager.setAdapter(new Pages());
        if (!items.isEmpty() && onItemPickListener != null) onItemPickListener.a(0, items.get(0));
        D();
    }

    public void setOnItemBindListener(OnItemBindListener<T> listener) {
        this.onItemBindListener = listener;
        rebindPages();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        rebindPages();
    }

    public void setOnCustomItemBindListener(OnCustomItemBindListener<T> listener) {
        this.onCustomItemBindListener = listener;
        rebindPages();
    }

    public void setOnItemShutListener(OnItemShutListener<T> listener) {
        this.onItemShutListener = listener;
        rebindPages();
    }

    public void setOnItemPickListener(h_2<T> listener) {
        this.onItemPickListener = listener;
    }

    public void setOnBannerItemBindListener(OnBannerItemBindListener listener) {
        this.onBannerItemBindListener = listener;
        rebindPages();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
        rebindPages();
    }

    /**
     * Sets the layout inflated for each page when an {@link OnCustomItemBindListener} binds the
     * pages; overrides {@code app:banner_item_layout}. Pages already made keep their layout.
     */
    public void setCustomLayout(int layoutRes) {
        this.itemLayout = layoutRes;
        rebindPages();
    }

    /** Makes the pages already made again, so listeners and layout set after the data apply. */
    private void rebindPages() {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null && adapter.getCount() > 0) adapter.notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return pager.getCurrentItem();
    }

    /**
     * Shows the page at {@code position} and restarts the page turning from now.
     */
    public void E(int position) {
        pager.setCurrentItem(position, true);
        D();
    }

    // MARK: playing

    /**
     * Starts turning the pages again from now.
     */
    public void D() {
        handler.removeCallbacks(turn);
        if (playing) schedule();
    }

    /** Same as {@link #D()}: restarts the page turning from now. */
    public void restart() {
        D();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (playing) D();
        else handler.removeCallbacks(turn);
    }

    private void schedule() {
        if (playing && items.size() > 1 && isAttachedToWindow()) handler.postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        D();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        setPlaying(true);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        setPlaying(false);
    }

    // MARK: pages

    /**
     * A banner whose height is not given (wrap_content) is as high as its tallest page, measured
     * at the banner's width; a ViewPager alone would be 0 high there. A picture page has no height
     * of its own (its picture is loaded to the page's size), so it is a third of the width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            boolean custom = onCustomItemBindListener != null && itemLayout != 0;
            int height = custom ? 0 : width / 3;
            // the pager makes its pages as it is measured
            if (custom) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            for (int i = 0; custom && i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, page.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private View createPage(ViewGroup container, int position) {
        T item = items.get(position);
        View page;
        if (onCustomItemBindListener != null && itemLayout != 0) {
            page = LayoutInflater.from(getContext()).inflate(itemLayout, container, false);
            onCustomItemBindListener.onCustomItemBind(position, item, page);
        } else {
            FrameLayout frame = new FrameLayout(getContext());
            AppCompatImageView image = new AppCompatImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            LinearLayoutCompat tip = new LinearLayoutCompat(getContext());
            tip.setGravity(Gravity.CENTER_VERTICAL);
            AppCompatTextView tipText = new AppCompatTextView(getContext());
            AppCompatImageView tipIcon = new AppCompatImageView(getContext());
            tip.addView(tipText);
            tip.addView(tipIcon);
            tip.setVisibility(GONE);
            frame.addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            if (onItemBindListener != null) onItemBindListener.onItemBind(position, item, image);
            if (onBannerItemBindListener != null) onBannerItemBindListener.onBind(position, item, image);
            if (onItemShutListener != null) onItemShutListener.onItemShut(position, item, tip, tipText, tipIcon);
            page = frame;
        }
        if (onItemClickListener != null || onBannerItemClickListener != null) {
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, item);
                if (onBannerItemClickListener != null) onBannerItemClickListener.onClick(position, item);
            });
        }
        return page;
    }

    private final class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = createPage(container, position);
            container.addView(page);
            return page;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    // MARK: listener types

    /**
     * Fills the image of the page for the item at position.
     */
    public interface OnItemBindListener<T> {
        void onItemBind(int position, T item, ImageView view);
    }

    public interface e_2<T> extends OnItemBindListener<T> {
        void a(int position, T item, ImageView view);

        @Override
        default void onItemBind(int position, T item, ImageView view) {
            a(position, item, view);
        }
    }

    /**
     * Told when the page of the item at position is tapped.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public interface f_2<T> extends OnItemClickListener<T> {
        void a(int position, T item);

        @Override
        default void onItemClick(int position, T item) {
            a(position, item);
        }
    }

    /**
     * Fills a page inflated from the banner's item layout.
     */
    public interface OnCustomItemBindListener<T> {
        void onCustomItemBind(int position, T item, View view);
    }

    public interface d_2<T> extends OnCustomItemBindListener<T> {
        void a(int position, T item, View view);

        @Override
        default void onCustomItemBind(int position, T item, View view) {
            a(position, item, view);
        }
    }

    /**
     * Fills the tip strip of the page for the item at position; the strip shows once made
     * visible.
     */
    public interface OnItemShutListener<T> {
        void onItemShut(int position, T item, LinearLayoutCompat layout, AppCompatTextView text, AppCompatImageView icon);
    }

    /**
     * Told when the page of the item at position comes into view.
     */
    public interface h_2<T> {
        void a(int position, T item);
    }
}
