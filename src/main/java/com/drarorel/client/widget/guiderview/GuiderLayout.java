/*
 * Lays out a vertical list of rows for a list of GuiderBean entries. Each row holds two tiles and
 * a collapsible panel containing a GridView of the tapped entry's subjects. setItems copies the
 * entries and rebuilds every row. Each row owns an ExpandController that reacts to tile taps by
 * sliding an arrow under the tapped tile, switching tile backgrounds and animating the panel
 * height. The row callback collapses the previously tapped row's panel and keeps the panel shut
 * for entries without subjects. Subject taps in any grid reach the ItemClickListener.
 */
package com.drarorel.client.widget.guiderview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import log.Logger;

public class GuiderLayout extends LinearLayout {
    /**
     * Inflates rows and tiles, and identifies a lastClickedView owned by this layout when it is
     * detached.
     */
    private Context context;

    /**
     * Owned copy of the entries. Tile ids are indexes into this list.
     */
    private ArrayList<GuiderBean> items = new ArrayList<>();

    /**
     * The row controller used last. It is collapsed on a tap in another row and by closeExpanded.
     */
    private ExpandController expandController;

    /**
     * Shared by all grids. It reads itemClickListener only when a subject is tapped.
     */
    private GridView.OnSubjectClickListener childClickListener;

    private ItemClickListener itemClickListener;


    public GuiderLayout(Context context, GuiderView guiderView) {
        super(context, null);
        this.context = context;
        setOrientation(VERTICAL);

        // Must come before any buildGrid, since a grid receives the child listener only when it is
        // non-null.
        initChildListener();
    }

    private void initChildListener() {
        childClickListener = new GridView.OnSubjectClickListener() {
            @Override
            public void onSubjectClick(GuiderBean ni, SubjectBean si, View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(ni, si, view);
                }
            }
        };
    }

    private void buildGrid() {

        // Clears the rows of any earlier setItems call before new rows are added.
        removeAllViews();

        /* 行 */
        int grades = items.size() / 2;
        // An odd entry count adds one more row for the final single entry: 3 entries give 1 + 1 =
        // 2 rows.
        if (items.size() % 2 > 0) {
            grades++;
        }

        LayoutParams lParamsRow = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < grades; i++) { /* for_i */

            View row = View.inflate(context, R.layout.layout_guider_item, null);
            /* 同一行排列的对象 */
            LinearLayout rowContainer = row.findViewById(R.id.row_in_same_grade);
            RelativeLayout resultContainer = row.findViewById(R.id.result_container);

            /** 指向箭头 */
            final ImageView arrowMark = row.findViewById(R.id.arr_mark);
            // Raises the arrow above its siblings in the row layout so the panel does not cover
            // it.
            arrowMark.bringToFront();
            final GridView grid = row.findViewById(R.id.grid);

            if (childClickListener != null) {
                grid.setChildClickListener(childClickListener);
            }
            grid.setParentView(resultContainer);

            // A fresh controller per row, bound to this row's panel and arrow, so the previous id
            // and offset are tracked per row.
            ExpandController rowController = new ExpandController(resultContainer, arrowMark, new ExpandCallback() {
                @Override
                public void loadSubjects(int id) {
                    // Only reached while the panel is open and a different tile is tapped. It
                    // repopulates the grid for that entry.
                    grid.populate(items.get(id), true);
                }

                @Override
                public boolean onItemClicked(ExpandController controller, int id) {

                    // A tap in another row collapses the panel of the row tapped before. equals is
                    // not overridden, so this is an instance comparison.
                    if (expandController != null && !expandController.equals(controller)) {
                        expandController.collapse();
                    }
                    expandController = controller;

                    GuiderBean ni = items.get(id);
                    boolean rc = false;
                    // With subjects, the grid is filled before the controller animates. Without
                    // subjects, this row's panel is closed and true is returned, so onClick exits
                    // before touching the arrow.
                    if (ni.getSubjectBeans().size() > 0) {
                        grid.setData(ni);
                    } else {
                        closeExpanded();
                        rc = true;
                    }
                    return rc;
                }

            });

            // Two tile slots per row, whether or not the second has an entry.
            for (int j = 0; j < 2; j++) { /* for_j */

                View item = View.inflate(context, R.layout.layout_guider_item_content,
                        null);

                ImageView  itemIcon = item.findViewById(R.id.nav_item_icon_tv);
                TextView itemName = item.findViewById(R.id.nav_item_name_tv);
                // Index of the entry for this slot: row 1, slot 0 gives 1 * 2 + 0 = 2.
                final int curId = i * 2 + j;

                // With an odd count the final slot has no entry. It is made INVISIBLE rather than
                // GONE so the lone tile keeps half the width.
                if (curId > items.size() - 1) {
                    item.setVisibility(View.INVISIBLE);
                } else {

                    items.get(curId).setView(item);

                    itemIcon.setImageResource(items.get(curId).getIcon() );
                    itemName.setText(items.get(curId).getName());

                    // onClick uses this id as the index into items, so it must stay equal to
                    // curId.
                    item.setId(curId);
                    item.setTag(curId);
                    item.setOnClickListener(rowController);

                }

                // Zero width plus weight 1 gives both slots equal width.
                LayoutParams lParamsItem = new LayoutParams(0,
                        LayoutParams.WRAP_CONTENT);
                lParamsItem.weight = 1f;

                if (curId % 2 == 0) {
                    // These margins are raw pixel values and are not converted from dp, unlike the
                    // fixed 100dp tile height below. Even ids get the larger margin on the left
                    // and odd ids get it on the right.
                    lParamsItem.setMargins(30, 15, 10, 0);
                } else {
                    lParamsItem.setMargins(10, 15, 30, 0);// 4个参数按顺序分别是左上右下
                }
                lParamsItem.height = dpToPx(100);
                rowContainer.addView(item, lParamsItem);

            } /* end_of_for_j */
            addView(row, lParamsRow);
        } /* end_of_for_i */
    }

    /**
     * dp转px
     */
    public int dpToPx(float dipValue) {
        float m = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 100dp at density 2.625 is 262.5 + 0.5 = 263.
        return (int) (dipValue * m + 0.5f);
    }

    public void setItems(ArrayList<GuiderBean> items) {
        this.items.clear();
        // Copies references into the owned list and rebuilds all rows from it.
        this.items.addAll(items);
        buildGrid();
    }

    public void closeExpanded() {
        // Has an effect only when a row has been tapped and its panel is still visible.
        if (expandController != null) {
            expandController.collapse();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The static lastClickedView is shared by all controllers of this class. It is cleared
        // only when it came from this layout's context.
        if (ExpandController.lastClickedView != null
                && ExpandController.lastClickedView.getContext() == context) {
            ExpandController.lastClickedView = null;
        }
    }

    /**
     * Handles tile taps for one row. It positions the arrow, toggles the highlight and opens,
     * closes or refreshes the panel based on the last tapped id.
     */
    public static class ExpandController implements View.OnClickListener {
        /**
         * The panel whose layout height is animated.
         */
        private View panel;
        private ExpandCallback callback;
        /**
         * The arrow, shifted by TranslateAnimation relative to its laid-out position.
         */
        private View indicator;

        /**用于保存原来控件左端的距离 */
        private int lastOffset;
        /*  保存指示器控件的宽度 */
        private int panelWidth;
        /* 保存点击项的宽度 */
        private int itemWidth;
        /*  声明一个无效的id  */
        private final int invalidId = -1000;
        /* 用于判断当前点击的部位是否与上次的一致，用于展开和合上控件。 */
        private int lastId = invalidId;
        /* 用于保存上次点击的项，以便修改其selector  */
        public static View lastClickedView;

        public ExpandController(View panel, View indicator,
                                ExpandCallback callback) {

            this.panel = panel;
            this.callback = callback;
            this.indicator = indicator;
        }

        /**
         * Falls back to measuring with unspecified specs when the arrow has no laid-out width yet.
         */
        private int measureIndicatorWidth() {
            int width = indicator.getWidth();
            if (width == 0) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                indicator.measure(w, h);
                width = indicator.getMeasuredWidth();
            }
            return width;
        }

        /**
         * 移动指示器的控件
         */
        private void animateTranslation(View view, int fromX, int toX,
                                        int fromY, int toY, long durationMillis) {
            TranslateAnimation animation = new TranslateAnimation(fromX, toX,
                    fromY, toY);
            animation.setDuration(durationMillis);
            // Keeps the arrow at its end spot after the 200 ms move, because the animation does
            // not change its layout position. slideUp clears this.
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }

        /**
         * 向上伸缩的动画
         */
        public void slideUp(final View view) {
            // Animates from the current height to 0, then hides the panel and the arrow and drops
            // the arrow's held translation.
            ValueAnimator slideAnimator = createHeightAnimator(view, view.getHeight(), 0);
            slideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(GONE);
                    indicator.clearAnimation();
                    indicator.setVisibility(GONE);
                }
            });
            slideAnimator.start();
        }

        /**
         * 向下伸缩的动画
         */
        public void slideDown(final View view) {
            view.setVisibility(VISIBLE);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // Unspecified specs measure the full content height, ignoring the 0 height that
            // slideUp left. That height is the open target.
            view.measure(widthSpec, heightSpec);
            ValueAnimator slideAnimator = createHeightAnimator(view, 0, view.getMeasuredHeight());
            slideAnimator.start();
        }

        /**
         * 收回面板
         */
        public void collapse() {
            if (panel.getVisibility() == VISIBLE) {
                slideUp(panel);
            }
        }

        public ValueAnimator createHeightAnimator(final View view, int start, int end) {
            // Default animator duration. Every frame sets the height and reassigns the params to
            // trigger a new layout.
            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();//根据时间因子的变化系数进行设置高度
                    ViewGroup.LayoutParams layoutParams = view
                            .getLayoutParams();
                    layoutParams.height = value;
                    view.setLayoutParams(layoutParams);
                }
            });
            return animator;
        }

        /**
         * 移动指示器
         */
        public void moveIndicator(View view, int lastLeft, int left) {
            animateTranslation(view, lastLeft, left, 0, 0, 200);
        }

        @Override
        public void onClick(View view) {
            // The index of the tapped entry in items.
            int id = view.getId();
            boolean rc;
            if (callback != null) {
                // True means the row callback has already closed the panel for an entry with no
                // subjects.
                rc = callback.onItemClicked(this, id);
                if (rc) {
                    return;
                }
            }

            /**
             *  根据上次的id判断本次是否需要收回
             */
            boolean closeFlag = false;
            /**
             * 如果点击的是同一个项，就收回展开框
             */
            if (lastId == id) {
                closeFlag = true;
            } else {
                indicator.setVisibility(View.VISIBLE);
                this.panelWidth = measureIndicatorWidth();
                // Centres the arrow under the tile: a left of 30, a width of 200 and a 24-pixel
                // arrow give 30 + 100 - 12 = 118.
                this.itemWidth = view.getWidth();
                /* 得到索引的初始位置 */
                int currentLeft = view.getLeft() + itemWidth / 2 - panelWidth
                        / 2;
                /* 如果原来itemId 为默认值 */
                if (lastId == invalidId) {
                    // No earlier position in this row, so the arrow is placed directly.
                    lastOffset = currentLeft;
                    moveIndicator(indicator, currentLeft, currentLeft);
                } else {
                    // Slides from the previous spot to the new one over 200 ms.
                    moveIndicator(indicator, lastOffset, currentLeft);
                }
                lastOffset = currentLeft;
            }

            // Visibility and closeFlag pick one of four cases.
            boolean isVisible = (panel.getVisibility() == View.VISIBLE);
            Logger.log("isVisible = " + isVisible);
            /**  已是展开状态 */
            if (isVisible) {
                /* 需要合上的情况 */
                if (closeFlag) {
                    // Same tile while open: backgrounds reset and the panel closes.
                    if (lastClickedView != null)
                    lastClickedView.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_lqds_item);
                   view.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_lqds_item);
                   slideUp(panel);
                }
                /* 刷新内容 */
                else {
                    // Different tile while open: the highlight moves and the grid is reloaded,
                    // with no height animation.
                    if (callback != null) {
                        if (lastClickedView != null)
                        lastClickedView.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_lqds_item);
                        view.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_lqds_item_pressed);
                        callback.loadSubjects(id);
                    }
                }
            } else {
                /* 需要展开却是合上的情况 */
                if (closeFlag) {
                    // Same tile while closed: the arrow was hidden and its translation cleared, so
                    // it is shown again in place at lastOffset.
                    indicator.setVisibility(View.VISIBLE);
                    moveIndicator(indicator, lastOffset, lastOffset);
                    if (lastClickedView != null)
                    lastClickedView.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_lqds_item);
                    view.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_lqds_item_pressed);
                } else {
                    if (lastClickedView != null)
                    lastClickedView.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_lqds_item);
                    view.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_lqds_item_pressed);
                }
                // Either closed case slides the panel open.
                slideDown(panel);
            }
            // Kept even after closing, so a repeat tap on the same tile reopens the panel.
            lastId = id;
            lastClickedView = view;
        }
    }

    /**
     * onItemClicked returning true aborts the controller's click handling. loadSubjects reloads
     * the open panel for an index into items.
     */
    public interface ExpandCallback {

        boolean onItemClicked(ExpandController controller, int itemId);

        void loadSubjects(int gradeId);
    }


    /**
     * Gets the entry, the subject and the view tapped in a grid.
     */
    public interface ItemClickListener {
        void onItemClick(GuiderBean ni, SubjectBean si, View view);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
