/*
 * Binds field items to rows that show a remote icon, the name with the search keyword coloured,
 * and a checked or unchecked sign. The caller supplies the list, the selected map and the keyword
 * through setters, and each bind reads their current values. A tap hands the row's item to the
 * listener. A row counts as selected only when the map holds its field code, so the caller changes
 * the map and passes it in again to refresh the signs.
 */
package com.drarorel.client.subs.editor.publish.fields.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.util.ArrayList;
import java.util.List;

import app.net.api.ApiUrls;

/**
 * The rows of fields (版块) to pick from: icon, name (the search keyword marked) and a check sign
 * for the fields in the selected map. A tap goes to the listener.
 */
public class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.ViewHolder> {

    public interface OnFieldClickListener {
        void onFieldClick(FieldItemBean fieldItem);
    }

    private final Context context;
    /**
     * Shows the default icon while a field icon is loading.
     */
    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.mipmap.icon_sub_init);
    private List<FieldItemBean> data = new ArrayList<>();
    private ArrayMap<String, FieldItemBean> selectedFieldMap = new ArrayMap<>();
    private String searchKeyword;
    private OnFieldClickListener listener;

    public FieldAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FieldItemBean> data) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder need no null
        // check. A non-null list is kept by reference, and later changes to it show only after
        // another notify.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setSelectedFieldMap(ArrayMap<String, FieldItemBean> selectedFieldMap) {
        // Kept by reference and may be null, in which case every row shows as unchecked.
        this.selectedFieldMap = selectedFieldMap;
        notifyDataSetChanged();
    }

    public void setSearchKeyword(String searchKeyword) {
        // Repaints nothing by itself; the keyword applies only to rows bound afterwards, so set it
        // before setData or refresh the list.
        this.searchKeyword = searchKeyword;
    }

    public void setOnFieldClickListener(OnFieldClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_field_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FieldItemBean bean = data.get(position);
        String name = bean.getFieldName() == null ? "" : bean.getFieldName();
        // Only the first, case-sensitive match is coloured: name "临床医学" with keyword "医学" gives
        // start 2 and colours from 2 up to 4. An empty or null keyword gives -1 and plain text.
        int start = TextUtils.isEmpty(searchKeyword) ? -1 : name.indexOf(searchKeyword);
        if (start >= 0) {
            SpannableString text = new SpannableString(name);
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#3262DE")), start, start + searchKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.name.setText(text);
        } else {
            holder.name.setText(name);
        }
        holder.sign.setImageResource(selectedFieldMap != null && selectedFieldMap.containsKey(bean.getFieldCode())
                ? R.mipmap.activity_fast_import_item_selector_c
                : R.mipmap.activity_fast_import_item_selector_n);
        Glide.with(context).load(ApiUrls.getFieldIconUrl(bean.getFieldCode())).apply(imageOptions).into(holder.icon);
        // The listener is read when the tap happens, so one set after binding still receives it.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onFieldClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final ImageView sign;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_field_icon);
            sign = view.findViewById(R.id.item_field_sign);
            name = view.findViewById(R.id.item_field_name);
        }
    }
}
