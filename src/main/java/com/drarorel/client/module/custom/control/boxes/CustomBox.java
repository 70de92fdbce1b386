/*
 * Shows a dialog listing DataBean names, with a status icon on the row equal to the current
 * selection, and passes the tapped item to an optional listener before closing. A caller gets an
 * instance from newBox and chains setData, setCheck and setOnCheckListener. The inner adapter
 * reads mDataBeans and mCheckBean directly each time it binds a row, and nothing here calls
 * notifyDataSetChanged, so a later change shows only when rows are rebound. The dismiss view
 * closes the dialog without notifying the listener.
 */
package com.drarorel.client.module.custom.control.boxes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;
import com.lanvarix.cube.library.BaseDialog;

import java.util.ArrayList;

public class CustomBox extends BaseDialog<CustomBox> implements View.OnClickListener, AdapterView.OnItemClickListener {

    private OnCheckListener mOnCheckListener;

    private ArrayList<DataBean> mDataBeans;

    private DataBean mCheckBean;

    public static CustomBox newBox() {
        return new CustomBox();
    }

    @Override
    public int initContentView() {
        return R.layout.custom_box;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        findViewById(R.id.box_dismiss).setOnClickListener(this);

        MuxListView listView = findViewById(R.id.custom_box_list);
        listView.setAdapter(new CustomBoxAdapter(getContext()));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box_dismiss:
                // Unlike plain dismiss, dismissAllowingStateLoss still closes the dialog if the
                // host has already saved its state.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mDataBeans directly, matching the adapter's row order. The dialog
        // closes whether or not a listener is set.
        if (mOnCheckListener != null) mOnCheckListener.onCheck(mDataBeans.get(position));
        dismissAllowingStateLoss();
    }

    public CustomBox setData(ArrayList<DataBean> beans) {
        this.mDataBeans = beans;
        return this;
    }

    public CustomBox setCheck(DataBean bean) {
        this.mCheckBean = bean;
        return this;
    }

    public CustomBox setOnCheckListener(OnCheckListener listener) {
        this.mOnCheckListener = listener;
        return this;
    }

    public interface OnCheckListener {

        void onCheck(DataBean bean);

    }


    private class CustomBoxAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public CustomBoxAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Null data gives an empty list instead of a NullPointerException.
            return (mDataBeans == null) ? 0 : mDataBeans.size();
        }

        @Override
        public DataBean getItem(int position) {
            return mDataBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // A new row is inflated only when there is no recycled view. Its holder is stored in
            // the tag so reused rows skip findViewById.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.cell_custom_box, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name.setText(getItem(position).getName());
            // The icon is visible only where mCheckBean.equals(item). With no selection set, every
            // row's icon is GONE.
            holder.status.setVisibility((mCheckBean == null || !mCheckBean.equals(getItem(position))) ? View.GONE : View.VISIBLE);

            return convertView;

        }

    }


    static class ViewHolder {

        TextView name;
        ImageView status;

        public ViewHolder(View convertView) {
            name = convertView.findViewById(R.id.box_cell_name);
            status = convertView.findViewById(R.id.box_cell_status);
        }

    }

}
