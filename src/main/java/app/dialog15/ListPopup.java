/*
 * Builds a focusable popup that lists STA0001 items by title and reports the tapped item to a
 * listener. The constructor inflates the layout, connects a RecyclerView to ItemAdapter and at
 * once starts an opening animation on the view it was given. showAnchored then measures the
 * content and places the popup below or above an anchor. A row tap calls the listener and then
 * dismisses through a weak reference back to the popup, and each dismissal plays a second
 * animation on that same view.
 */
package app.dialog15;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils2;

import com.drarorel.client.R;
import com.drarorel.client.bean.sta.STA0001;
import com.drarorel.client.core.course.utils.MaxHeightRecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 名称：列表弹窗
 */
public class ListPopup {
    private PopupWindow popup;
    private Animation showAnimation;

    public ListPopup(Context context, List list, View anchor, OnItemSelectListener listener) {
        init(context, list, anchor, listener);
    }

    /**
     * Each call creates a new PopupWindow, replaces the field and starts the opening animation
     * immediately, before anything is shown. The adapter keeps the caller's list itself, not a
     * copy.
     */
    public void init(Context context, List list, View anchor, OnItemSelectListener listener) {
        View layout = View.inflate(context, R.layout.dialog_list_popup, null);
        // The cast requires the dll_recycler view in this layout to be a MaxHeightRecyclerView;
        // any other type throws ClassCastException.
        RecyclerView recycler = (MaxHeightRecyclerView) layout.findViewById(R.id.dll_recycler);
        popup = new PopupWindow();
        popup.setContentView(layout);
        // Outside-touchable and focusable, together with the background drawable set below, let a
        // touch outside or the back key close the popup, and that closing also fires the dismiss
        // listener.
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(ViewUtils2.getDrawable(context, R.drawable.dia_title_popup_bg));

        recycler.setLayoutManager(new LinearLayoutManager(context));
        ItemAdapter adapter = new ItemAdapter(this, list);
        recycler.setAdapter(adapter);
        // While no listener is set, row taps do nothing and the popup stays open.
        adapter.setListener(listener);

        //显示动画
        Animation openAnimation = AnimationUtils.loadAnimation(context, R.anim.show_right_to_left);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.show_left_to_right);
        popup.setOnDismissListener(() -> playShowAnimation(anchor));
        anchor.startAnimation(openAnimation);
    }

    private void playShowAnimation(View anchor) {
        anchor.startAnimation(showAnimation);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void showAnchored(View anchor) {
        if (popup != null) {
            int[] pos = new int[2];
            anchor.getLocationOnScreen(pos);
            int height = anchor.getContext().getResources().getDisplayMetrics().heightPixels;
            // All values are raw pixels, not dp. If more than 300 px remain below the anchor's
            // bottom, the list drops down under it. Otherwise it is placed at the anchor's x, 380
            // px above its top, minus the measured content height. Example: screen 2000, anchor top 1600 and
            // height 100 gives edge 300, which is not above 300, so the list goes above.
            int offset = 380;
            int offsetY = pos[1] - offset;

            int edge = height - (pos[1] + anchor.getHeight());
            int edge2 = 300;

            View container = popup.getContentView();
            // The content is not laid out yet, so it is measured here to get the height used when
            // the popup is placed above the anchor. Both sizes are WRAP_CONTENT, so both are
            // measured unspecified.
            container.measure(toMeasureSpec(popup.getWidth()), toMeasureSpec(popup.getHeight()));           
            if(edge > edge2){ //下边距离大于300px
                PopupWindowCompat.showAsDropDown(popup, anchor, 0, 0, Gravity.CENTER);
            }else {  //移动上边位置
                popup.showAtLocation(anchor, Gravity.NO_GRAVITY, pos[0], offsetY - container.getMeasuredHeight());
            }
        }
    }

    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec, so the content takes its natural size. Any other
     * value is measured as EXACTLY.
     */
    private static int toMeasureSpec(int dx) {
        int mode = (dx == ViewGroup.LayoutParams.WRAP_CONTENT) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        int size = View.MeasureSpec.getSize(dx);
        return View.MeasureSpec.makeMeasureSpec(size, mode);
    }

    /**
     * The two views play different parts: offset gets the opening and closing animations, while
     * anchor decides placement. The popup is not returned, so only a row tap or the window's own
     * outside-touch or back handling closes it.
     */
    public static void show(Context context, List list, View anchor, View offset, OnItemSelectListener listener) {
        new ListPopup(context, list, offset, listener).showAnchored(anchor);

    }

    public interface OnItemSelectListener {
        void onItemSelected(STA0001 item);
    }

    /**
     * The owner is held weakly, so the adapter alone does not keep the popup reachable.
     */
    static class ItemAdapter extends RecyclerView.Adapter {
        private final WeakReference owner;
        private OnItemSelectListener listener;
        private final List items;

        public ItemAdapter(ListPopup owner, List items) {
            this.owner = new WeakReference(owner);
            this.items = items;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dill_alt_item, parent, false);
            ItemHolder holder = new ItemHolder(itemView);
            holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the popup opens with no rows instead of failing.
            return items == null ? 0 : items.size();
        }

        public void bindItem(ItemHolder holder, int position) {
            STA0001 o = (STA0001) items.get(position);
            holder.title.setText(o.getTitle());
        }

        /**
         * Order matters: the listener gets the item first, then dismiss closes the popup, which in
         * turn starts the closing animation.
         */
        private void onItemClick(ItemHolder holder, View childView) {
            if (listener != null) {
                listener.onItemSelected((STA0001) items.get(holder.getBindingAdapterPosition()));
                ((ListPopup) owner.get()).dismiss();
            }
        }

        void setListener(OnItemSelectListener listener) {
            this.listener = listener;
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.dill_alt_title);
        }
    }
}
