/*
 * Binds one filter row, which holds a four-column grid of check types and a remark area whose
 * header, placeholder and visibility follow the type currently selected in the outer
 * InputCheckItem. The outer adapter is the shared state: its info holds the selected type and its
 * remark holds the entered value. Tapping a type cell or picking a date writes into that state and
 * calls the outer adapter's notifyDataSetChanged. That rebinds this row through bind, which
 * redraws both the remark area and the grid from the new state. The item decoration reads the
 * outer adapter's index and this holder's spacing to place the gaps between grid cells.
 */
package app.check.filter;

import app.util.DensityUtils;
import app.util.DateUtils2;
import app.util.ColorHelper;
import com.lanvarix.picker.library.picker.date.DatePickerBox;
import com.lanvarix.picker.library.data.Mode;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import inputcheck.InputCheckItem;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ici.ICI0300;
import com.drarorel.client.bean.ici.ICI0301;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A cached-view row holder; the grid gap is computed once here and handed to the item decoration
 * through getSpacing.
 */
public final class CheckFilterHolder extends CachedViewHolder {

    /**
     * The 2.5 dp cell gap, converted to pixels for the device density when the holder is built.
     */
    private int margin;
    /**
     * One inner adapter per holder; each bind replaces its list.
     */
    private CheckTypeAdapter typeAdapter = new CheckTypeAdapter();

    public CheckFilterHolder(View view, InputCheckItem adapter) {
        super(view, adapter);
        // This must run before the grid binds any cell, because bindType and the cell click
        // handler both call getAdapter().getInfo().
        this.typeAdapter.attachAdapter(adapter);
        margin = DensityUtils.dpToPx(view.getContext(), 2.5f);
        RecyclerView typeList = (RecyclerView) getView(R.id.check_type_list);
        // Four spans per row; the span lookup receives the outer adapter and decides how many
        // spans each cell takes.
        GridLayoutManager layoutManager = new GridLayoutManager(typeList.getContext(), 4);
        layoutManager.setSpanSizeLookup(new CheckFilterSpanLookup(adapter, layoutManager));
        typeList.setLayoutManager(layoutManager);
        typeList.addItemDecoration(new CheckFilterItemDecoration(adapter, this));
        typeList.setAdapter(typeAdapter);
        // The listener is set once per holder and captures the row view and the outer adapter, not
        // a position.
        view.findViewById(R.id.check_input_super_picture_include).setOnClickListener(showDatePicker(view, adapter));
    }

    /**
     * Builds a fresh picker on every tap rather than reusing one.
     */
    private View.OnClickListener showDatePicker(View view, InputCheckItem adapter) {
        return v -> {
            Calendar minDate = new GregorianCalendar();
            // Only year through minute are set, so seconds and milliseconds keep the current
            // time's values; month 0 is January in Calendar.
            minDate.set(1915, 0, 1, 0, 0);
            DatePickerBox.newBox(view.getContext())
                    .setType(Mode.YEAR_MONTH_DAY)
                    .setMinMilliseconds(minDate.getTime().getTime())
                    .setMaxMilliseconds(System.currentTimeMillis())
                    .setCurMilliseconds(System.currentTimeMillis())
                    .setListener(millis -> {
                        // The chosen date is shown at once and stored as the remark; the notify
                        // then rebinds rows, and bindBean reads the remark back.
                        AppCompatTextView textView = view.findViewById(R.id.check_input_super_picture_result);
                        String date = DateUtils2.formatDate(millis, "yyyy-MM-dd");
                        textView.setText(date);
                        adapter.setRemark(date);
                        adapter.notifyDataSetChanged();
                    })
                    .create().show();
        };
    }

    /**
     * Casts to ICI0300 and InputCheckItem, so this holder throws ClassCastException if it is bound
     * with any other item or adapter type.
     */
    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindBean((ICI0300) item, position, (InputCheckItem) adapter);
    }

    public void bindBean(ICI0300 bean, int position, InputCheckItem adapter) {
        AppCompatTextView tempView = (AppCompatTextView) getView(R.id.check_input_easy_super_remark);
        AppCompatTextView textView = (AppCompatTextView) getView(R.id.check_input_super_picture_result);
        AppCompatTextView textLabel = (AppCompatTextView) getView(R.id.check_input_easy_super_header);
        AppCompatTextView pmsLabel = (AppCompatTextView) getView(R.id.check_input_match_pms);
        LinearLayoutCompat pmsView = (LinearLayoutCompat) getView(R.id.check_input_super_picture_include);

        // The remark area shows only when a type is selected and the row bean's check type is 0;
        // otherwise its four parts are hidden and only the grid is rebound.
        if (adapter.getInfo() == null || bean.getCheckType() != 0) {
            tempView.setVisibility(View.GONE);
            pmsView.setVisibility(View.GONE);
            pmsLabel.setVisibility(View.GONE);
            textLabel.setVisibility(View.GONE);
        } else {
            tempView.setVisibility(View.VISIBLE);
            pmsView.setVisibility(View.VISIBLE);
            textLabel.setVisibility(View.VISIBLE);
            // Type ids with no case, such as 2, set no text and leave pmsLabel visibility as it
            // was, so those views keep what an earlier bind left in them.
            switch (adapter.getInfo().getTypeId()) {
                case 1:
                    pmsLabel.setVisibility(View.GONE);
                    // Characters 103..107 of the tip form a tappable link that opens a hint dialog
                    SpannableString ss = new SpannableString(textLabel.getContext().getString(R.string.check_input_easy_super_no_sector_select_tips));
                    ss.setSpan(new TipDialogSpan(adapter, textLabel), 103, 107, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ColorHelper.getColor(textLabel.getContext(), R.color.global_color_accent_pink_100)), 103, 107, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textLabel.setText(ss);
                    // Without LinkMovementMethod, clickable spans in the header would not receive
                    // taps.
                    textLabel.setMovementMethod(LinkMovementMethod.getInstance());
                    // TextUtils.isEmpty treats null and "" alike, so either shows the insert
                    // placeholder instead of the remark.
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_insert_tips) : adapter.getRemark());
                    break;
                // Cases 3 to 5 and 10 to 16 follow one pattern: pmsLabel hidden, a type-specific
                // header, and the select placeholder while the remark is empty.
                case 3:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_date_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                case 4:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_resource_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                case 5:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_project_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                // Cases 6 to 9 show pmsLabel and set the remark as it is, with no placeholder, so
                // an empty remark leaves the text blank.
                case 6:
                    pmsLabel.setVisibility(View.VISIBLE);
                    textView.setText(adapter.getRemark());
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_selector_input_tips));
                    break;
                case 7:
                    pmsLabel.setVisibility(View.VISIBLE);
                    textView.setText(adapter.getRemark());
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_number_input_tips));
                    break;
                case 8:
                    pmsLabel.setVisibility(View.VISIBLE);
                    textView.setText(adapter.getRemark());
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_favorites_input_tips));
                    break;
                case 9:
                    pmsLabel.setVisibility(View.VISIBLE);
                    textView.setText(adapter.getRemark());
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_account_input_tips));
                    break;
                case 10:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_authority_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                case 11:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_status_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                case 12:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_group_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                case 13:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_organization_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                case 14:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_author_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                case 15:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_country_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
                case 16:
                    pmsLabel.setVisibility(View.GONE);
                    textLabel.setText(textLabel.getContext().getString(R.string.check_input_easy_super_fund_select_tips));
                    textView.setText(TextUtils.isEmpty(adapter.getRemark()) ? textView.getContext().getString(R.string.check_input_super_format_select_tips) : adapter.getRemark());
                    break;
            }
        }
        // Runs on both branches, so the grid always shows this bean's types; the full notify
        // redraws every cell so the highlight follows the current selection.
        typeAdapter.setDatas(bean.getDatas());
        typeAdapter.notifyDataSetChanged();
    }


    /**
     * Read by the item decoration for every cell offset.
     */
    public int getSpacing() {
        return margin;
    }

    /**
     * Inner, non-static class, so each instance belongs to its holder; it has one view type and no
     * stable ids.
     */
    public final class CheckTypeAdapter extends RecyclerView.Adapter {

        /**
         * The outer adapter, whose info marks the selected cell and whose remark is reset on
         * selection.
         */
        public InputCheckItem mAdapter;

        /**
         * The list reference is kept as given, so changes the caller makes to it appear at the
         * next notify.
         */
        public ArrayList<ICI0301> mDatas;

        public void setAdapter(InputCheckItem adapter) {
            mAdapter = adapter;
        }

        public InputCheckItem getAdapter() {
            return mAdapter;
        }

        public void setDatas(ArrayList<ICI0301> datas) {
            mDatas = datas;
        }

        public ArrayList<ICI0301> getDatas() {
            return mDatas;
        }

        @Override
        public int getItemCount() {
            // Reads the list directly, so setDatas must have been called before RecyclerView asks
            // for the count.
            return getDatas().size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false leaves attaching the item to RecyclerView, as adapters require.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_choice_item, parent, false);
            return new TypeViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindType((TypeViewHolder) holder, position);
        }

        public void bindType(TypeViewHolder holder, int position) {
            ICI0301 item = getDatas().get(position);
            holder.getLabel().setText(item.getTypeName());
            // A cell is selected when its item equals the outer adapter's info, by ICI0301.equals;
            // with no info, no cell is selected.
            boolean selected = getAdapter().getInfo() != null && item.equals(getAdapter().getInfo());
            holder.getLabel().setTextColor(ColorHelper.getColor(holder.getLabel().getContext(), selected ? R.color.check_type_text_selected : R.color.ui_ux_text_c4));
            // Check type 1 uses one selected background and every other value uses the mistakes
            // background; unselected cells share one background.
            if (item.getCheckType() == 1) {
                holder.getLabel().setBackgroundResource(selected ? R.drawable.check_search_item_shape_selected : R.drawable.search_tag_item_bg);
            } else {
                holder.getLabel().setBackgroundResource(selected ? R.drawable.check_search_mistakes_item_shape_selected : R.drawable.search_tag_item_bg);
            }
        }

        public final class TypeViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView label;

            public TypeViewHolder(@NonNull View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.item_label);
                // Choosing another type resets the remark; the first four types default to today's date
                label.setOnClickListener(v -> {
                    // NO_POSITION occurs while the item is being removed or the data is changing;
                    // the tap is then ignored.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Tapping the already-selected type does nothing, so its remark survives.
                    if (!getDatas().get(getBindingAdapterPosition()).equals(getAdapter().getInfo())) {
                        getAdapter().setRemark(getBindingAdapterPosition() < 4 ? DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd") : "");
                        getAdapter().setInfo(getDatas().get(getBindingAdapterPosition()));
                        // The remark is set before the info, and this notify then rebinds the
                        // whole outer list, including this row's grid and remark area.
                        getAdapter().notifyDataSetChanged();
                    }
                });
            }

            public AppCompatTextView getLabel() {
                return label;
            }
        }

        /**
         * Same as setAdapter; the holder's constructor calls it.
         */
        public void attachAdapter(InputCheckItem adapter) {
            setAdapter(adapter);
        }
    }
}
