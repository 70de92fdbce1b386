/*
 * Builds one clickable cell per SwipeMenuItem in a LinearLayout and reports taps as the item's
 * index. Each cell's view id is its position in the menu, so onClick can pass v.getId() straight
 * to the listener. Taps reach a cell only after setMenuStatus(true), because a closed layout
 * intercepts all touches. They are forwarded only while the SwipeMenuView given through setLayout
 * reports itself open.
 */
package com.lanvarix.swipe;


import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public class SwipeMenuLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Static, so one value is shared by every instance in the process.
     */
    public static boolean swipeLocked;

    public static boolean swipeEnabled = true;

    private int position;

    private SwipeMenu menu;

    private SwipeMenuView swipeView;

    private boolean menuOpen = false;

    private SwipeMenuListView listView;

    private OnSwipeItemClickListener onSwipeItemClickListener;

    public SwipeMenuLayout(SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.listView = listView;
        this.menu = menu;
        // Ids start at 0 in getMenuItems order, so the third item reports index 2.
        int id = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            addMenuItem(item, id++);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public OnSwipeItemClickListener getOnSwipeItemClickListener() {
        return onSwipeItemClickListener;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    private void addMenuItem(SwipeMenuItem item, int id) {
        // Each cell takes the item's width and the full height of the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout parent = new LinearLayout(getContext());
        parent.setId(id);
        parent.setGravity(Gravity.CENTER);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setLayoutParams(params);
        parent.setBackground(item.getBackground());
        parent.setOnClickListener(this);
        addView(parent);

        // An item with no icon and an empty title gets a cell with only its background.
        if (item.getIcon() != null) {
            parent.addView(createIcon(item));
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            parent.addView(createTitle(item));
        }
    }

    private ImageView createIcon(SwipeMenuItem item) {
        ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(item.getIcon());
        return iv;
    }

    private TextView createTitle(SwipeMenuItem item) {
        TextView tv = new TextView(getContext());
        tv.setText(item.getTitle());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(item.getTitleSize());
        tv.setTextColor(item.getTitleColor());
        return tv;
    }

    @Override
    public void onClick(View v) {
        // When a listener is set, setLayout must have run before any click. Clicks while the swipe
        // view is closed are dropped.
        boolean flag = onSwipeItemClickListener != null && swipeView.isOpen();
        if (flag) onSwipeItemClickListener.onItemClick(this, menu, v.getId());
    }

    public void setMenuStatus(boolean menuOpen) {
        this.menuOpen = menuOpen;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean flag;
        // menuOpen starts false, and returning true then keeps every touch on this layout so the
        // cells get no clicks. After setMenuStatus(true), the default LinearLayout handling lets
        // touches reach them.
        if (!menuOpen) {
            flag = true;
        } else {
            flag = super.onInterceptTouchEvent(ev);
        }
        return flag;
    }

    public void setLayout(SwipeMenuView layout) {
        swipeView = layout;
    }

    public interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuLayout view, SwipeMenu menu, int index);
    }
}
