/*
 * Builds a vertical list of rows for a list of GuiderBean entries. Each row shows two entry tiles
 * above a collapsible panel that holds a Grid2View of the tapped entry's subjects. setItems copies
 * the entries and rebuilds every row, and each row gets its own ExpandController. That controller
 * handles tile taps by sliding an arrow under the tapped tile, swapping tile backgrounds and
 * animating the panel open or shut. The row callback collapses the panel of the previously tapped
 * row, and it keeps the panel shut for entries with no subjects. Subject taps inside any grid are
 * forwarded to the ItemClickListener.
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

public class Guider2Layout extends LinearLayout {

    /**
     * Used to inflate row and tile layouts, and compared in onDetachedFromWindow to find a
     * lastClickedView that belongs to this layout.
     */
    private Context context;

    /**
     * This layout's own copy of the entries. A tile's position in this list is its view id, which
     * the callbacks use to look the entry up.
     */
    private ArrayList<GuiderBean> items = new ArrayList<>();

    /**
     * Controller of the row tapped last. It is collapsed when a tile in another row is tapped, and
     * also by closeExpanded.
     */
    private ExpandController expandController;
    /**
     * One listener shared by every row's grid. It reads itemClickListener at tap time, so a
     * listener set after setItems still receives taps.
     */
    private Grid2View.OnSubjectClickListener childClickListener;

    private ItemClickListener itemClickListener;


    public Guider2Layout(Context context, Guider2View guiderView) {
        super(context, null);
        this.context = context;
        setOrientation(VERTICAL);
        // Runs before any buildGrid call, because rows attach the child listener only when it is
        // non-null.
        initChildListener();
    }

    private void initChildListener() {
        childClickListener = new Grid2View.OnSubjectClickListener() {
            @Override
            public void onSubjectClick(GuiderBean ni, SubjectBean si, View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(ni, si, view);
                }
            }
        };
    }

    private void buildGrid() {

        // Drops the rows of any earlier setItems call, so the list shows only the current entries.
        removeAllViews();

        // Row count is the entry count rounded up to pairs: 5 entries give 2 + 1 = 3 rows, and 0
        // entries give no rows.
        int grades = items.size() / 2;
        if (items.size() % 2 > 0) {
            grades++;
        }

        LayoutParams lParamsRow = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < grades; i++) {

            View row = View.inflate(context, R.layout.layout_guider_item2, null);
            LinearLayout rowContainer = row.findViewById(R.id.row_in_same_grade);
            RelativeLayout resultContainer = row.findViewById(R.id.result_container);
            /** 指向箭头 */
            final ImageView arrowMark = row.findViewById(R.id.arr_mark);
            // Raises the arrow above its siblings in the row layout so the expanding panel does
            // not hide it.
            arrowMark.bringToFront();
            final Grid2View grid = row.findViewById(R.id.grid);

            if (childClickListener != null) {
                grid.setChildClickListener(childClickListener);
            }
            grid.setParentView(resultContainer);

            // Each row has its own controller. The panel is this row's result container and the
            // indicator is this row's arrow, so the last id and arrow offset are tracked per row.
            ExpandController rowController = new ExpandController(resultContainer, arrowMark, new ExpandCallback() {
                @Override
                public void loadSubjects(int id) {
                    // The controller calls this only when the panel is already open and a
                    // different tile is tapped. It refills the grid with that entry's subjects.
                    grid.populate(items.get(id), true);
                }

                @Override
                public boolean onItemClicked(ExpandController controller, int id) {

                    // A tap in a different row collapses the previous row's panel.
                    // ExpandController does not override equals, so this compares instances.
                    if (expandController != null && !expandController.equals(controller)) {
                        expandController.collapse();
                    }
                    expandController = controller;

                    GuiderBean ni = items.get(id);
                    boolean rc = false;
                    // An entry with subjects is loaded into the grid before the controller opens
                    // or refreshes the panel. An entry with none closes this row's panel and
                    // returns true. expandController already points to this row, so onClick then
                    // stops without moving the arrow or opening anything.
                    if (ni.getSubjectBeans().size() > 0) {
                        grid.setData(ni);
                    } else {
                        closeExpanded();
                        rc = true;
                    }
                    return rc;
                }

            });

            // Every row holds exactly two tile slots, even when only one entry is left.
            for (int j = 0; j < 2; j++) {

                View item = View.inflate(context, R.layout.layout_guider_item_content2,
                        null);

                ImageView  itemIcon = item.findViewById(R.id.nav_item_icon_tv);
                TextView itemName = item.findViewById(R.id.nav_item_name_tv);
                TextView itemCount = item.findViewById(R.id.tv_total_count);
                // The tile id is the entry's index: row 2, slot 1 gives 2 * 2 + 1 = 5.
                final int curId = i * 2 + j;

                // With an odd entry count the last slot has no entry. For example, with 5 entries
                // curId 5 is greater than 4. INVISIBLE keeps the slot's space, so the remaining
                // tile stays half the row wide.
                if (curId > items.size() - 1) {
                    item.setVisibility(View.INVISIBLE);
                } else {

                    items.get(curId).setView(item);
                    // The count badge is hidden for entries whose count is zero.
                    if (items.get(curId).getSubsCount() == 0)
                        itemCount.setVisibility(INVISIBLE);
                    else {
                        itemCount.setVisibility(VISIBLE);
                        itemCount.setText(String.valueOf(items.get(curId).getSubsCount()));
                    }

                    itemIcon.setImageResource(items.get(curId).getIcon() );
                    itemName.setText(items.get(curId).getName());

                    // onClick reads this id back and passes it to the callback as the index into
                    // items, so it must equal curId.
                    item.setId(curId);
                    item.setTag(curId);
                    item.setOnClickListener(rowController);

                }

                // Zero width with weight 1 splits the row evenly between the two slots.
                LayoutParams lParamsItem = new LayoutParams(0,
                        LayoutParams.WRAP_CONTENT);
                lParamsItem.weight = 1f;
                // Even ids are left tiles and odd ids are right tiles, which mirrors the margins:
                // 28dp on the outer edge, 12dp toward the middle, and 39dp on top.
                if (curId % 2 == 0) {
                    lParamsItem.setMargins(dpToPx(28), dpToPx(39), dpToPx(12), 0);
                } else {
                    lParamsItem.setMargins(dpToPx(12), dpToPx(39), dpToPx(28), 0);
                }
                rowContainer.addView(item, lParamsItem);

            }
            addView(row, lParamsRow);
        }
    }

    /**
     * dp转px
     */
    public int dpToPx(float dipValue) {
        float m = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 39dp at density 1.5 is 58.5 +
        // 0.5 = 59.
        return (int) (dipValue * m + 0.5f);
    }

    public void setItems(ArrayList<GuiderBean> items) {
        this.items.clear();
        // Copies the element references into this layout's list, so the caller's list is only read
        // here. The rows are then rebuilt from that copy.
        this.items.addAll(items);
        buildGrid();
    }

    public void closeExpanded() {
        // collapse does nothing when the panel is not visible, so calling this with nothing open
        // is harmless.
        if (expandController != null) {
            expandController.collapse();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // lastClickedView is static and shared by every controller of this class. It is cleared
        // only when it was created with this layout's context, so the layout leaving the window
        // does not stay referenced through it.
        if (ExpandController.lastClickedView != null
                && ExpandController.lastClickedView.getContext() == context) {
            ExpandController.lastClickedView = null;
        }
    }


    /**
     * Click handler for one row's tiles. It drives that row's arrow and panel, and keeps the last
     * tapped id so a second tap on the same tile closes or reopens the panel.
     */
    public static class ExpandController implements View.OnClickListener {
        /**
         * The area whose layout height is animated between 0 and its measured content height.
         */
        private View panel;
        private ExpandCallback callback;
        /**
         * The arrow, moved with TranslateAnimation. Its offsets are relative to the arrow's own
         * laid-out position.
         */
        private View indicator;

        /**
         * 用于保存原来控件左端的距离
         */
        private int lastOffset;
        /**
         * 保存指示器控件的宽度
         */
        private int panelWidth;
        /**
         * 保存点击项的宽度
         */
        private int itemWidth;

        /**
         * 声明一个无效的id
         */
        private final int invalidId = -1000;

        /**
         * 用于判断当前点击的部位是否与上次的一致，用于展开和合上控件。
         */
        private int lastId = invalidId;

        /**
         * 用于保存上次点击的项，以便修改其selector
         */
        public static View lastClickedView;

        public ExpandController(View panel, View indicator, ExpandCallback callback) {

            this.panel = panel;
            this.callback = callback;
            this.indicator = indicator;
        }

        /**
         * Uses the laid-out width, or measures with unspecified specs when the width is still 0,
         * for example while the arrow is GONE and never laid out.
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
            // A TranslateAnimation does not move the view's layout position. Fill-after keeps the
            // arrow drawn at its end spot until slideUp clears the animation.
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }

        /**
         * 向上伸缩的动画
         */
        public void slideUp(final View view) {
            // Shrinks from the panel's current height to 0. When it ends, the panel and arrow are
            // hidden and the arrow's held translation is cleared.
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
            // Measuring with unspecified specs gives the content's full height whatever height
            // slideUp left in the layout params. That height becomes the animation target.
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
            // No duration is set, so the animator uses its default. Each frame writes the value
            // into the height and reassigns the params so the view is laid out again.
            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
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
            // The id is the tile's index in items, as set in buildGrid.
            int id = view.getId();
            boolean rc;
            if (callback != null) {
                // A true result ends handling here; the row callback returns true for an entry
                // with no subjects.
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
                // currentLeft centres the arrow under the tile. A tile with left 40 and width 300
                // and a 20-pixel arrow gives 40 + 150 - 10 = 180.
                this.itemWidth = view.getWidth();
                /**
                 * 得到索引的初始位置
                 */
                int currentLeft = view.getLeft() + itemWidth / 2 - panelWidth
                        / 2;
                /**
                 * 如果原来itemId 为默认值
                 */
                if (lastId == invalidId) {
                    // The first tap in this row has no earlier spot, so the arrow is placed
                    // directly without sliding.
                    lastOffset = currentLeft;
                    moveIndicator(indicator, currentLeft, currentLeft);
                } else {
                    // Later taps slide the arrow from its previous spot to the new one over 200
                    // ms.
                    moveIndicator(indicator, lastOffset, currentLeft);
                }
                this.lastOffset = currentLeft;
            }

            // Panel visibility together with closeFlag selects one of the four cases below.
            boolean isVisible = (panel.getVisibility() == View.VISIBLE);
            Logger.log("isVisible = " + isVisible);
            /**
             * 已是展开状态
             */
            if (isVisible) {

                /**
                 * 需要合上的情况
                 */
                if (closeFlag) {
                    // Same tile while open: both backgrounds go back to normal and the panel
                    // slides shut.
                    if (lastClickedView != null)
                    lastClickedView.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_jb_grid_item);
                    view.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_jb_grid_item);

                    slideUp(panel);
                }
                /**
                 * 刷新内容
                 */
                else {
                    // Different tile while open: the highlight moves and the grid contents are
                    // reloaded, without animating the panel height.
                    if (callback != null) {
                        if (lastClickedView != null)
                        lastClickedView.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_jb_grid_item);
                        view.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_jb_grid_item_pressed);

                        callback.loadSubjects(id);
                    }
                }
            } else {

                /**
                 * 需要展开却是合上的情况
                 */
                if (closeFlag) {
                    // Same tile while closed: slideUp hid the arrow and cleared its translation,
                    // so it is shown again at lastOffset with a zero-length move.
                    indicator.setVisibility(View.VISIBLE);
                    moveIndicator(indicator, lastOffset, lastOffset);
                    if (lastClickedView != null)
                        lastClickedView.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_jb_grid_item);
                    view.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_jb_grid_item_pressed);
                } else {
                    if (lastClickedView != null)
                        lastClickedView.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_jb_grid_item);
                    view.findViewById(R.id.nav_item_bg).setBackgroundResource(R.drawable.background_home_jb_grid_item_pressed);
                }
                // Both closed cases end by sliding the panel open.
                slideDown(panel);
            }
            // The id is recorded even after closing, so the next tap on the same tile takes the
            // reopen path.
            lastId = id;
            lastClickedView = view;
        }
    }

    /**
     * Callback for a row. onItemClicked returning true stops the controller's handling, and
     * loadSubjects refreshes an open panel for the given index into items.
     */
    public interface ExpandCallback {

        boolean onItemClicked(ExpandController controller, int itemId);

        void loadSubjects(int gradeId);
    }


    /**
     * Receives the entry, the tapped subject and the tapped view from a row's grid.
     */
    public interface ItemClickListener {
        void onItemClick(GuiderBean ni, SubjectBean si, View view);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
