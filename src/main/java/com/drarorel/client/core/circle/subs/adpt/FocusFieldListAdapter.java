/*
 * Lists fields that can be focused, each with an icon, a name and a two-state switcher that marks
 * whether its code is selected. The selection is the list passed to setSelectedCodes, and the
 * adapter holds that same object. A tap on a switcher adds or removes the code in that list and
 * redraws every row, so the caller reads the choice from its own list.
 */
package com.drarorel.client.core.circle.subs.adpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.util.ArrayList;

public class FocusFieldListAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Shows one placeholder image while an icon loads; built once and reused for every row.
     */
    private final RequestOptions requestOptions;

    /**
     * Must be set before the first getView, which reads it without a null check.
     */
    private ArrayList<String> selectedCodes;

    /**
     * May be null, in which case the list shows no rows.
     */
    private ArrayList<FieldItemBean> fields;

    public FocusFieldListAdapter(Context context, ArrayList<FieldItemBean> fields) {
        this.inflater = LayoutInflater.from(context);
        this.fields = fields;

        this.context = context;

        requestOptions = new RequestOptions().placeholder(R.mipmap.icon_sub_init);
    }

    @Override
    public int getCount() {
        return fields == null ? 0 : fields.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public FieldItemBean getItem(int position) {
        return fields.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_focus_field_content, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final FieldItemBean bean = getItem(position);
        holder.name.setText(bean.getFieldName());

        // Child 0 marks a selected field and child 1 an unselected one. For example, with selected
        // codes ["A"], a row with code "A" shows child 0 and a row with code "B" shows child 1.
        int index = selectedCodes.contains(bean.getFieldCode()) ? 0 : 1;
        holder.switcher.setDisplayedChild(index);
        // The listener is reset on every bind, so a recycled row never toggles the field it showed
        // before.
        holder.switcher.setOnClickListener(view -> toggleSelection(bean, view));

        // The icon address is built from the field code, and the placeholder shows until Glide
        // delivers the image.
        Glide.with(context)
                .load(ApiUrls.getFieldIconUrl(bean.getFieldCode()))
                .apply(requestOptions)
                .into(holder.icon);

        return convertView;
    }

    /**
     * Removes the code if present, otherwise adds it. Tapping "A" while the selection is ["A"]
     * leaves an empty list, and the redraw then shows child 1 for that row.
     */
    private void toggleSelection(FieldItemBean bean, View view) {
        if (selectedCodes.contains(bean.getFieldCode())) {
            selectedCodes.remove(bean.getFieldCode());
        } else {
            selectedCodes.add(bean.getFieldCode());
        }

        notifyDataSetChanged();
    }

    /**
     * The list is kept, not copied, so toggles here show up in the caller's list.
     */
    public void setSelectedCodes(ArrayList<String> selectedCodes) {
        this.selectedCodes = selectedCodes;
    }

    static class ViewHolder {

        @BindView(R.id.item_focus_field_icon) ImageView icon;
        @BindView(R.id.item_focus_field_name) TextView name;
        @BindView(R.id.item_focus_field_switcher) ViewAnimator switcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
