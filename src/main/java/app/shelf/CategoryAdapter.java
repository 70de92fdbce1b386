/*
 * Shows a list of TST0001 categories with one selected row, marked by text color, background and
 * an indicator view. The constructors pick the first selection by matching the first character of
 * a code against each item's CODE. Labels come from a short or long name map keyed by CODE, or
 * else from the item's NAME. All rows share one click listener: a click on another row moves the
 * selection, rebinds every row and passes the new item to the listener.
 */
package app.shelf;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TST0001;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public interface OnCategorySelectedListener {

        void onCategorySelected(TST0001 item);

    }

    private OnCategorySelectedListener listener;

    private List<TST0001> items;
    /**
     * Stays at the first row when no code is given or none matches.
     */
    private int selectedPosition = 0;
    /**
     * Index 0 holds the normal text color and index 1 the selected one; backgrounds uses the same
     * order.
     */
    private int[] colors = new int[]{Color.parseColor("#333333"), Color.parseColor("#ff8800")};
    private int[] backgrounds = new int[]{2131100588, 2131100622};
    /**
     * The short map is the default; only mode 1 in the second constructor swaps in the long map.
     */
    private ArrayMap<String, String> names = createShortNameMap();

    public CategoryAdapter(List<TST0001> items, String code) {
        this.items = items;
        selectByCode(items, code);
    }

    public CategoryAdapter(List<TST0001> items, String code, int mode) {
        this.items = items;
        if (mode == 1) {
            names = createLongNameMap();
        }
        selectByCode(items, code);
    }

    private void selectByCode(List<TST0001> items, String code) {
        // An empty code or a null list leaves the selection at 0.
        if (TextUtils.isEmpty(code) || items == null) return;
        // Only the first character is compared: code "B12" becomes "B" and selects the first item
        // whose CODE is "B"; later matches are ignored.
        if (code.length() > 1) {
            code = code.substring(0, 1);
        }
        for (int i = 0; i < items.size(); i++) {
            if (code.equals(items.get(i).getCODE())) {
                selectedPosition = i;
                break;
            }
        }
    }

    private static ArrayMap<String, String> createShortNameMap() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("A", "文学艺术");
        map.put("B", "历史传记");
        map.put("C", "常识科普");
        map.put("D", "思想文化");
        map.put("E", "生活休闲");
        map.put("F", "职场攻略");
        map.put("G", "孕产早教");
        map.put("H", "健康保健");
        map.put("I", "财富创业");
        map.put("J", "IT互联网");
        return map;
    }

    private static ArrayMap<String, String> createLongNameMap() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("A", "马克思主义、列宁主义、毛泽东思想、邓小平理论");
        map.put("B", "哲学、宗教");
        map.put("C", "社会科学总论");
        map.put("D", "政治、法律");
        map.put("E", "军事");
        map.put("F", "经济");
        map.put("G", "文化、科学、教育、体育");
        map.put("H", "语言、文字");
        map.put("I", "文学");
        map.put("J", "艺术");
        map.put("K", "历史、地理");
        map.put("L", "自然科学总论");
        map.put("O", "数理科学和化学");
        map.put("P", "天文学、地球科学");
        map.put("Q", "生物科学");
        map.put("R", "医药、卫生");
        map.put("S", "农业科学");
        map.put("T", "工业技术");
        map.put("U", "交通运输");
        map.put("V", "航空、航天");
        map.put("X", "环境科学、安全科学");
        map.put("Y", "专业图书");
        map.put("Z", "综合性图书");
        return map;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public TST0001 getSelectedItem() {
        // Returns null when the list is null or the index is past its end, e.g. an empty list with
        // selectedPosition 0.
        return items != null && selectedPosition < items.size() ?
                items.get(selectedPosition) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CategoryViewHolder) holder, position);
    }

    public void bindItem(CategoryViewHolder holder, int position) {
        // onClick reads this tag to learn which row was clicked, since all rows share one
        // listener.
        holder.itemView.setTag(position);
        // Example: with the short map, CODE "C" shows its mapped name, while CODE "K", which that
        // map lacks, shows the item's NAME.
        String text = names.containsKey(items.get(position).getCODE()) ?
                names.get(items.get(position).getCODE()) : items.get(position).getNAME();
        holder.label.setText(text);
        holder.label.setTextColor(selectedPosition == position ? colors[1] : colors[0]);
        holder.label.setBackgroundResource(selectedPosition == position ? backgrounds[1] : backgrounds[0]);
        holder.indicator.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The tag comes from bindItem, so only bound rows can be clicked; a click on the already
        // selected row changes nothing.
        int position = (int) v.getTag();
        if (position != selectedPosition) {
            selectedPosition = position;
            // All rows are rebound because both the old and the new selected row must change
            // style.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCategorySelected(getSelectedItem());
            }
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_shelf_category, parent, false);
        view.setOnClickListener(this);
        return new CategoryViewHolder(view);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        View indicator;

        public CategoryViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.v_label);
            indicator = view.findViewById(R.id.v_indicator);
        }
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

}
