/*
 * Shows one document page as a zoomable bitmap inside a pager, rendering it off the main thread
 * through ReaderExLib and caching results in MemoryCache. The first render at 1x is queued once
 * the host activity is a ReaderActivity; later, each pinch that settles on a higher snapped zoom
 * level queues another WorkerTask for a sharper bitmap at that level. Tasks go through TaskPool,
 * and each finished task calls TaskPool.parseNextTask after updating the view. Tapping the page or
 * the loading placeholder toggles the activity's title bar and bottom switcher with slide
 * animations.
 */
package com.drarorel.client.module.reader.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import com.drarorel.android.cnkireader.PixmapObject;
import com.drarorel.android.cnkireader.ReaderExLib;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.ReaderActivity;
import com.drarorel.client.module.reader.common.HackyViewPager;
import com.drarorel.client.module.reader.common.PhotoView;
import com.drarorel.client.module.reader.common.PhotoViewAttacher;
import com.drarorel.client.module.reader.proxy.Gvariable;
import com.drarorel.client.module.reader.proxy.MemoryCache;

/**
 * @package com.drarorel.client.module.reader.fragment
 * @description 单页详情Fragment
 */

public class PageDetailFragment extends Fragment implements View.OnClickListener {

    private static final String PAGE_DATA_EXTRA = "extra_page_data";

    /**
     * Static, so every instance shares the pager passed to the most recent newInstance call.
     */
    static HackyViewPager viewPager;

    private PhotoView photoView;

    /**
     * Zero-based page index; one is added wherever it is passed to the renderer or used in a cache
     * key.
     */
    private int mPdfNum;

    /* 底部按钮区域 */
    private ViewAnimator reader_bottom_switcher;

    /* 进出动画 */
    private Animation mAnimationReaderButtomOut, mAnimationReaderTitleTopOut;
    private Animation mAnimationReaderButtomEnter, mAnimationReaderTitleTopEnter;

    /**
     * Highest zoom level already requested for this page; it starts at 1 so the initial 1x render
     * never counts as an upgrade.
     */
    float currentScale = 1f;

    private LinearLayout mLoadView;

    public static PageDetailFragment newInstance(int pNum, HackyViewPager mPager) {
        viewPager = mPager;
        PageDetailFragment f = new PageDetailFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_DATA_EXTRA, pNum);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment falls back to the first page.
        int mPageNum = getArguments() != null ? getArguments().getInt(PAGE_DATA_EXTRA) : 0;
        mPdfNum = mPageNum;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_detail_fragment, container, false);
        photoView = v.findViewById(R.id.gesImageView);
        // The maximum zoom matches the caps applied when a pinch is snapped, 2x on large screens
        // and 3x otherwise.
        if (isTablet(Gvariable.mContext)) {
            photoView.setMaxScale(2.0f);
        } else {
            photoView.setMaxScale(3.0f);
        }

        reader_bottom_switcher = getActivity().findViewById(R.id.activity_page_detail_bottom_switcher);
        /* 底部区动画 */
        mAnimationReaderButtomOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_reader_buttom_bar_out);
        mAnimationReaderTitleTopOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_reader_title_bar_out);
        mAnimationReaderButtomEnter = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_reader_buttom_bar_enter);
        mAnimationReaderTitleTopEnter = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_reader_title_bar_enter);

        int PDFWidth = Gvariable.mScreenWider;
        // The two 0.25 factors cancel, so the placeholder keeps the page's aspect ratio at full
        // screen width: a 1080 wide screen and a 595 by 842 page give 1080 * 842 / 595 = 1528
        // pixels high.
        int PDFHeight = (int) (Gvariable.mScreenWider * (Gvariable.mPageHight * 0.25) / (Gvariable.mPageWider * 0.25));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PDFWidth, PDFHeight);

        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        LinearLayout layout = v.findViewById(R.id.fragment_load_view);

        layout.setLayoutParams(params);

        photoView.setOnScaleEndListener(new PhotoViewAttacher.OnScaleEndListener() {
            @Override
            public void OnScaleEnd(float scale, float focusX, float focusY) {
                // The settled scale is snapped to a few render levels: below 1 becomes 1, anything
                // strictly between 1 and 3 becomes 2, and values at or above 3 are left to the
                // device cap below; for example 2.6 renders at 2 and 3.5 on a phone at 3.
                float target = photoView.getScale();
                if (target < 1.0f) target = 1f;
                if (target > 1.0f && target < 3f) target = 2.0f;
                if (isTablet(Gvariable.mContext)) {
                    if (target > 2.0f) target = 2.0f;
                } else {
                    if (target > 3.0f) target = 3.0f;
                }
                // Only a zoom beyond what was already requested starts a new render, so zooming
                // back out, or reaching the same level again, reuses the bitmap on screen.
                if (currentScale < target) {
                    currentScale = target;
                    // The focus point is multiplied by the pinch scale before being handed to
                    // zoomTo after the new bitmap is set.
                    WorkerTask task = new WorkerTask(target, focusX * scale, focusY * scale);
                    TaskPool.postParseTask(task);
                }
            }
        });
        photoView.setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {

            }
        });
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View paramAnonymousView, float paramAnonymousFloat1, float paramAnonymousFloat2) {
                FrameLayout fl_controler = getActivity().findViewById(R.id.activity_page_detail_fl_controler);
                LinearLayout mTitleBarTop = getActivity().findViewById(R.id.activity_page_detail_top_title_bar);
                // The controller frame's visibility decides the direction of the toggle; the same
                // logic runs in onClick for the loading placeholder.
                if (fl_controler.getVisibility() == View.VISIBLE) {
                    ExecuteOutAnimation(fl_controler, mTitleBarTop);
                } else {
                    fl_controler.setVisibility(View.VISIBLE);
                    ExecuteEnterAnimation(mTitleBarTop);
                }
            }
        });
        mLoadView = v.findViewById(R.id.fragment_load_view);
        mLoadView.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a ReaderActivity host triggers the initial render, at 1x focused on the top-left
        // corner.
        if (ReaderActivity.class.isInstance(getActivity())) {
            WorkerTask task = new WorkerTask(1f, 0, 0);
            TaskPool.postParseTask(task);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Renders or fetches one page bitmap at scale s, then applies it to the PhotoView with focus
     * (x, y) on the main thread.
     */
    class WorkerTask extends AsyncTask<Void, Void, Bitmap> {
        private float s;
        private float x;
        private float y;

        public WorkerTask(float s, float x, float y) {
            this.s = s;
            this.x = x;
            this.y = y;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            // At 1x the key is just the one-based page number, otherwise the scale is appended, so
            // page index 4 at 2x is stored as "5_2.0".
            String key = s == 1f ? String.valueOf(mPdfNum + 1) : (mPdfNum + 1) + "_" + s;
            if (isTablet(Gvariable.mContext)) {
                // The cache key is the page number, with the scale appended above 1x.
                if (MemoryCache.getInstance().getBitmapFromMemCache(key) == null) {
                    PixmapObject pixmap;
                    // Renders are serialized on the shared lock because every task draws from the
                    // same document handle.
                    synchronized (Gvariable.lock) {
                        // On large screens the integer and size arguments scale with s using 40
                        // and 0.4; at s = 2 and a page width of 595 this passes 80 and a width of
                        // 476.
                        pixmap = ReaderExLib.DrawPageSlice(Gvariable.mHandle, mPdfNum + 1, 0, 0, (int) (s * 40), 0, 0, (int) (Gvariable.mPageWider * s * 0.4), (int) (Gvariable.mPageHight * s * 0.4), 0, 0, Gvariable.mDensityDpi);
                    }
                    // When the library returns no pixmap nothing is cached and the task yields
                    // null, leaving the placeholder in place.
                    if (pixmap != null) {
                        bitmap = pixmap.getBitmap();
                        MemoryCache.getInstance().addBitmapToMemCache(key, bitmap);
                    }
                } else {
                    bitmap = MemoryCache.getInstance().getBitmapFromMemCache(key);
                }
            } else {

                if (MemoryCache.getInstance().getBitmapFromMemCache(key) == null) {
                    PixmapObject pixmap;
                    synchronized (Gvariable.lock) {
                        // Other devices use 25 and 0.25 instead; at s = 2 and a page width of 595
                        // this passes 50 and a width of 297 after truncation.
                        pixmap = ReaderExLib.DrawPageSlice(Gvariable.mHandle, mPdfNum + 1, 0, 0, (int) (s * 25), 0, 0, (int) (Gvariable.mPageWider * s * 0.25), (int) (Gvariable.mPageHight * s * 0.25), 0, 0, Gvariable.mDensityDpi);
                    }
                    if (pixmap != null) {
                        bitmap = pixmap.getBitmap();
                        MemoryCache.getInstance().addBitmapToMemCache(key, bitmap);
                    }
                } else {
                    bitmap = MemoryCache.getInstance().getBitmapFromMemCache(key);
                }
            }

            return bitmap;

        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // A null result skips the bitmap update, but the view is still made visible and the
            // pool is still advanced.
            if (result != null) {
                mLoadView.setVisibility(View.GONE);
                if (photoView != null) {

                    photoView.setImageBitmap(result);
                    RectF rect = photoView.getDisplayRect();
                    // Zooming to the requested scale waits until the view reports a display
                    // rectangle for the new bitmap.
                    if (rect != null) {
                        photoView.zoomTo(s, x, y);
                    }
                } else result.recycle();
            }
            photoView.setVisibility(View.VISIBLE);
            // Called after every task so the pool can continue with queued work whether or not a
            // bitmap arrived.
            TaskPool.parseNextTask();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_load_view:
                FrameLayout fl_controler = getActivity().findViewById(R.id.activity_page_detail_fl_controler);
                LinearLayout mTitleBarTop = getActivity().findViewById(R.id.activity_page_detail_top_title_bar);
                if (fl_controler.getVisibility() == View.VISIBLE) {
                    ExecuteOutAnimation(fl_controler, mTitleBarTop);
                } else {
                    fl_controler.setVisibility(View.VISIBLE);
                    ExecuteEnterAnimation(mTitleBarTop);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 方法描述：执行进入动画
     */
    private void ExecuteEnterAnimation(final LinearLayout mTitleBarTop) {

        // The animation objects are shared fields, so each call replaces the listener set by the
        // previous call.
        mAnimationReaderTitleTopEnter.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTitleBarTop.setVisibility(View.VISIBLE);
            }
        });

        mAnimationReaderButtomEnter.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reader_bottom_switcher.setVisibility(View.VISIBLE);
                reader_bottom_switcher.setDisplayedChild(ReaderActivity.OperationBottomMode.Main.ordinal());
            }
        });

        mTitleBarTop.setVisibility(View.INVISIBLE);
        reader_bottom_switcher.setVisibility(View.INVISIBLE);

        mTitleBarTop.startAnimation(mAnimationReaderTitleTopEnter);
        reader_bottom_switcher.startAnimation(mAnimationReaderButtomEnter);

    }

    /**
     * 方法描述：执行退出动画
     */
    private void ExecuteOutAnimation(final FrameLayout fl_controler, final LinearLayout mTitleBarTop) {

        mAnimationReaderTitleTopOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fl_controler.setVisibility(View.GONE);
                mTitleBarTop.setVisibility(View.GONE);
            }
        });

        mAnimationReaderButtomOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                reader_bottom_switcher.setDisplayedChild(ReaderActivity.OperationBottomMode.Main.ordinal());

                reader_bottom_switcher.setVisibility(View.GONE);
            }
        });

        mTitleBarTop.startAnimation(mAnimationReaderTitleTopOut);
        reader_bottom_switcher.startAnimation(mAnimationReaderButtomOut);
    }

    /**
     * Treats large and extra-large screen layouts as tablets; a null context counts as a phone,
     * selecting the 3x cap and the 0.25 render factors.
     */
    public static boolean isTablet(Context context) {
        return context != null && (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
