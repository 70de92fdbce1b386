/*
 * Shows one saved custom item in a mixed list: the first character of its title as a colored logo,
 * the title, and its update time as either a date or a time of day. A tap writes the item back
 * through CustomDbManager and then opens it. A long press opens a menu dialog whose
 * CustomTopCallback stores the pinned flag as "TRUE" or "FALSE". Both handlers read the item from
 * the adapter at the holder's current position and do nothing when that position is negative.
 */
package app.viewholder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.storage.CustomDbManager;
import app.util.ViewUtils2;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.HFS.HFS1600;
import com.drarorel.client.model.CustomBean;

import custom.dialog.CustomDialogs;
import custom.dialog.CustomMenuDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CustomItemHolder extends CachedViewHolder {

    /**
     * Logo backgrounds, parsed once per holder and picked by row position in bindItem.
     */
    private final int blueColor, greenColor, orangeColor;

    public CustomItemHolder(@NonNull View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        this.blueColor = Color.parseColor("#32CDFE");
        this.greenColor = Color.parseColor("#34CD99");
        this.orangeColor = Color.parseColor("#FFA300");

        // The listeners are attached once and look up the item when they fire, so they stay
        // correct after the holder is recycled for another row.
        itemView.setOnClickListener(view -> onItemClick(adapter, view));
        itemView.setOnLongClickListener(view -> onItemLongClick(adapter, view));
    }

    // Times before today show the date, later ones the time of day.
    private String formatTime(MixedItemAdapter adapter, long millis) {
        Date date = new Date(millis);
        // before() is strict, so a time exactly at midnight counts as today; for example, an
        // update at 23:00 yesterday shows its date, and one at 08:00 today shows its time.
        if (date.before(startOfToday())) {
            return adapter.getDateFormat().format(date);
        } else {
            return adapter.getTimeFormat().format(date);
        }
    }

    /**
     * Midnight at the start of the current day in the default time zone, built from the current
     * time with hour, minute, second and millisecond zeroed.
     */
    private Date startOfToday() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private void onItemClick(MixedItemAdapter adapter, View view) {
        // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) while the holder is detached or
        // its position is pending, so such taps are skipped.
        int position = getAdapterPosition();
        if (position >= 0) {
            HFS1600 bean = (HFS1600) adapter.getItem(position);
            // The item is written to the store before the detail screen starts; the row position
            // goes along to that screen.
            CustomDbManager.getInstance().updateCustom(bean.toCustomBean());
            ActivityNavigator.startCustomViews(view.getContext(), bean.toCustomBean(), position, "0");
        }
    }

    @SuppressWarnings("unused")
    private boolean onItemLongClick(MixedItemAdapter adapter, View view) {
        int position = getAdapterPosition();
        if (position >= 0) {
            HFS1600 bean = (HFS1600) adapter.getItem(position);
            // CustomTopCallback has no reference to this holder or adapter, so it only updates the
            // stored record; nothing here refreshes the list.
            CustomDialogs.showMenuDialog(adapter.getFragmentManager(), bean.toCustomBean(), new CustomTopCallback());
        }
        // Returns true, so the long press is consumed.
        return true;
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        bindItem((HFS1600) bean, position, (MixedItemAdapter) adapter);
    }

    public void bindItem(HFS1600 bean, int position, MixedItemAdapter adapter) {
        AppCompatTextView logoView = getView(R.id.logo_view);
        AppCompatTextView timeView = getView(R.id.time_view);
        AppCompatTextView nameView = getView(R.id.custom_name_view);

        nameView.setText(bean.getTitle());
        timeView.setText(formatTime(adapter, bean.getUpdateTime()));
        // The title must be non-empty, since its first character becomes the logo text.
        logoView.setText(String.valueOf(bean.getTitle().charAt(0)));

        // Colors cycle every three rows: position 4 gives 4 % 3 = 1, the green color.
        switch (position % 3) {
            case 0:
                ViewUtils2.setBackgroundColor(logoView, blueColor);
                break;
            case 1:
                ViewUtils2.setBackgroundColor(logoView, greenColor);
                break;
            case 2:
                ViewUtils2.setBackgroundColor(logoView, orangeColor);
                break;
        }
    }

    /**
     * Receives the bean chosen in the menu dialog and persists its pinned flag as the string
     * "TRUE" or "FALSE".
     */
    static class CustomTopCallback implements CustomMenuDialog.CustomMenuListener {
        @Override
        public void onSetTop(CustomBean custom) {
           custom.setIsTop("TRUE");
           CustomDbManager.getInstance().updateCustom(custom);
        }

        @Override
        public void onCancelTop(CustomBean custom) {
            custom.setIsTop("FALSE");
            CustomDbManager.getInstance().updateCustom(custom);
        }
    }
}
