/*
 * Drives a row of category tabs in a RecyclerView, one tab per COR0008 tag. The tab whose tag id
 * equals selectedIndex gets the selected text color, the visible indicator and the "on" icon,
 * while every other tab gets the unselected color and the "off" icon. Icons come from a static map
 * keyed by tag id, and tags with no entry show a hidden default icon. Every inflated row shares
 * this adapter as its click listener. That listener reads the position stored in the row's tag
 * during binding and reports the item at that position to the TabSelectListener.
 */
package app.adapter10;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.COR.COR0008;

import java.util.Arrays;
import java.util.List;

public class ColorTabAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Shared by every instance, this maps a tag id to a two-element list of drawable ids: index 0
     * is the unselected icon and index 1 the selected one. Ids 0 to 24 and 100 have entries, and
     * get returns null for any other id.
     */
    private static SparseArray tabIcons;
    /**
     * Index 0 is the label color for unselected tabs and index 1 the color for the selected tab,
     * matching the icon order.
     */
    private static int[] textColors;

    // Per tag id: the normal icon and the selected icon.
    static {
        ColorTabAdapter.tabIcons = new SparseArray();
        ColorTabAdapter.textColors = new int[]{Color.parseColor("#333333"), Color.parseColor("#FF7807")};
        ColorTabAdapter.tabIcons.put(0, (Object) Arrays.asList(new Integer[]{R.drawable.tab_welfare_off, R.drawable.tab_welfare_on}));
        ColorTabAdapter.tabIcons.put(1, (Object) Arrays.asList(new Integer[]{R.drawable.tab_sport_off, R.drawable.tab_sport_on}));
        ColorTabAdapter.tabIcons.put(2, (Object) Arrays.asList(new Integer[]{R.drawable.tab_music_off, R.drawable.tab_music_on}));
        ColorTabAdapter.tabIcons.put(3, (Object) Arrays.asList(new Integer[]{R.drawable.tab_philosophy_off, R.drawable.tab_philosophy_on}));
        ColorTabAdapter.tabIcons.put(4, (Object) Arrays.asList(new Integer[]{R.drawable.tab_design_off, R.drawable.tab_design_on}));
        ColorTabAdapter.tabIcons.put(5, (Object) Arrays.asList(new Integer[]{R.drawable.tab_car_off, R.drawable.tab_car_on}));
        ColorTabAdapter.tabIcons.put(6, (Object) Arrays.asList(new Integer[]{R.drawable.tab_story_off, R.drawable.tab_story_on}));
        ColorTabAdapter.tabIcons.put(7, (Object) Arrays.asList(new Integer[]{R.drawable.tab_movie_off, R.drawable.tab_movie_on}));
        ColorTabAdapter.tabIcons.put(8, (Object) Arrays.asList(new Integer[]{R.drawable.tab_fashion_off, R.drawable.tab_fashion_on}));
        ColorTabAdapter.tabIcons.put(9, (Object) Arrays.asList(new Integer[]{R.drawable.tab_politic_off, R.drawable.tab_politic_on}));
        ColorTabAdapter.tabIcons.put(10, (Object) Arrays.asList(new Integer[]{R.drawable.tab_geography_off, R.drawable.tab_geography_on}));
        ColorTabAdapter.tabIcons.put(11, (Object) Arrays.asList(new Integer[]{R.drawable.tab_health_off, R.drawable.tab_health_on}));
        ColorTabAdapter.tabIcons.put(12, (Object) Arrays.asList(new Integer[]{R.drawable.tab_history_off, R.drawable.tab_history_on}));
        ColorTabAdapter.tabIcons.put(13, (Object) Arrays.asList(new Integer[]{R.drawable.tab_emotion_off, R.drawable.tab_emotion_on}));
        ColorTabAdapter.tabIcons.put(14, (Object) Arrays.asList(new Integer[]{R.drawable.tab_career_off, R.drawable.tab_career_on}));
        ColorTabAdapter.tabIcons.put(15, (Object) Arrays.asList(new Integer[]{R.drawable.tab_science_off, R.drawable.tab_science_on}));
        ColorTabAdapter.tabIcons.put(16, (Object) Arrays.asList(new Integer[]{R.drawable.tab_mental_off, R.drawable.tab_mental_on}));
        ColorTabAdapter.tabIcons.put(17, (Object) Arrays.asList(new Integer[]{R.drawable.tab_finance_off, R.drawable.tab_finance_on}));
        ColorTabAdapter.tabIcons.put(18, (Object) Arrays.asList(new Integer[]{R.drawable.tab_game_off, R.drawable.tab_game_on}));
        ColorTabAdapter.tabIcons.put(19, (Object) Arrays.asList(new Integer[]{R.drawable.tab_culture_off, R.drawable.tab_culture_on}));
        ColorTabAdapter.tabIcons.put(20, (Object) Arrays.asList(new Integer[]{R.drawable.tab_education_off, R.drawable.tab_education_on}));
        ColorTabAdapter.tabIcons.put(21, (Object) Arrays.asList(new Integer[]{R.drawable.tab_military_off, R.drawable.tab_military_on}));
        ColorTabAdapter.tabIcons.put(22, (Object) Arrays.asList(new Integer[]{R.drawable.tab_technology_off, R.drawable.tab_technology_on}));
        ColorTabAdapter.tabIcons.put(23, (Object) Arrays.asList(new Integer[]{R.drawable.tab_photo_off, R.drawable.tab_photo_on}));
        ColorTabAdapter.tabIcons.put(24, (Object) Arrays.asList(new Integer[]{R.drawable.tab_feature_off, R.drawable.tab_feature_on}));
        ColorTabAdapter.tabIcons.put(100, (Object) Arrays.asList(new Integer[]{R.drawable.tab_mine_off, R.drawable.tab_mine_on}));
    }

    /**
     * Null until setListener is called; clicks before that do nothing.
     */
    private TabSelectListener listener;
    /**
     * Elements are cast to COR0008 on every use, and a null list counts as empty in getItemCount.
     */
    private List items;
    /**
     * Holds a tag id, not a list position, because bindTab compares it with each item's
     * getTagId(). Starting at 0 makes the tag with id 0, if present, the selected one until
     * setSelectedIndex changes it.
     */
    private int selectedIndex;

    public ColorTabAdapter(List items) {
        this.selectedIndex = 0;
        this.items = items;
    }

    public int getItemCount() {
        return (this.items == null) ? 0 : this.items.size();
    }

    public void bindTab(TabHolder tabHolder, int position) {
        // The position is stored on the row view so the shared onClick can tell which item was
        // tapped. It is written on every bind because recycled views move between positions.
        tabHolder.itemView.setTag(position);
        tabHolder.labelView.setText((CharSequence) ((COR0008) this.items.get(position)).getName());
        // Example: with selectedIndex 3, the tab whose tag id is 3 gets textColors[1] and every
        // other tab gets textColors[0].
        tabHolder.labelView.setTextColor(ColorTabAdapter.textColors[(((COR0008) this.items.get(position)).getTagId() == this.selectedIndex) ? 1 : 0]);
        // The indicator only takes space on the selected tab.
        tabHolder.indicatorView.setVisibility((((COR0008) this.items.get(position)).getTagId() == this.selectedIndex) ? View.VISIBLE : View.GONE);
        final List list = (List) ColorTabAdapter.tabIcons.get(((COR0008) this.items.get(position)).getTagId());
        // Only a mapped entry with exactly two drawables is used; a tag id such as 30, which has
        // no entry, takes the else branch.
        if (list != null && list.size() == 2) {
            tabHolder.iconView.setVisibility(View.VISIBLE);
            // The selected tab takes list.get(1) and the others list.get(0); for example, tag id
            // 100 while selectedIndex is 100 shows tab_mine_on.
            tabHolder.iconView.setImageResource((Integer) (((COR0008) this.items.get(position)).getTagId() == this.selectedIndex ? list.get(1) : list.get(0)));
        }
        else {
            // The icon still keeps its space, so label alignment matches tabs that have icons.
            tabHolder.iconView.setVisibility(View.INVISIBLE);
            // Setting the default drawable replaces any icon left over on a recycled view.
            tabHolder.iconView.setImageResource(R.drawable.tab_default);
        }
    }

    public TabHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_content_tab, viewGroup, false);
        // One adapter instance handles clicks from every row instead of a listener per holder.
        inflate.setOnClickListener((View.OnClickListener) this);
        return new TabHolder(inflate);
    }

    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Only stores the new tag id; rows already on screen show it once they are bound again.
        this.selectedIndex = selectedIndex;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindTab((TabHolder) holder, position);
    }

    public void onClick(View view) {
        // The tag holds the position that bindTab wrote for this view.
        final int intValue = (int) view.getTag();
        // Without a listener the click has no effect, and the adapter never changes selectedIndex
        // on its own.
        if (this.listener != null) {
            this.listener.onTabSelected((COR0008) this.items.get(intValue));
        }
    }

    /**
     * Caches the three views looked up once per inflated row, so each bind avoids repeated
     * findViewById calls.
     */
    static class TabHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView labelView;
        ImageView indicatorView;

        public TabHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.tab_icon);
            this.labelView = view.findViewById(R.id.tab_name);
            this.indicatorView = view.findViewById(R.id.tab_indicator);
        }
    }

    /**
     * Callback that receives the COR0008 item of the tapped tab.
     */
    public interface TabSelectListener {
        void onTabSelected(COR0008 tag);
    }
}
