package com.drarorel.client.app.list.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.BYC.BYC0001;
import com.drarorel.client.bean.BYC.BYC0100;
import com.drarorel.client.bean.BYC.BYC0400;
import com.drarorel.client.bean.BYC.BYC0500;

import java.util.List;

/**
 * Rows of BuyYouthCardFragment, each one text row: the card type's notice (BYC0100), the cards
 * (BYC0001: name and price, highlighted while selected), the student row (BYC0400) and the
 * purchase notice (BYC0500). A tap on a card flips its selection and reports it to the listener;
 * a tap on the student row of a user without student identity opens student identification.
 */
public class YouthCardAdapter extends BaseRecyclerAdapter {

    private OnItemClickListener listener;
    private FragmentManager fragmentManager;

    public YouthCardAdapter(List data) {
        super(data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * One text row type for every bean; the footer keeps BaseRecyclerAdapter's -1.
     */
    @Override
    public int getItemViewType(int position) {
        return position < getDataCount() ? 0 : -1;
    }

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return super.onCreateViewHolder(parent, viewType);
        }
        TextView text = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createItemViewHolder(viewType, text);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        return new RowHolder(itemView, this);
    }

    class RowHolder extends CachedViewHolder {

        RowHolder(View itemView, BaseRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            TextView text = (TextView) itemView;
            text.setOnClickListener(null);
            text.setBackgroundColor(Color.TRANSPARENT);
            text.setTextColor(Color.DKGRAY);
            if (holder instanceof BYC0100) {
                text.setText(((BYC0100) holder).getNotice());
            } else if (holder instanceof BYC0001) {
                BYC0001 card = (BYC0001) holder;
                text.setText(card.getName() + "  " + card.getPrice() + "元");
                // A selected card shows white on blue, an unselected one dark on white.
                text.setBackgroundColor(card.isSelect() ? Color.rgb(0x36, 0x62, 0xEC) : Color.WHITE);
                text.setTextColor(card.isSelect() ? Color.WHITE : Color.DKGRAY);
                text.setOnClickListener(v -> {
                    card.setSelect(!card.isSelect());
                    if (listener != null) {
                        listener.onItemClick(card);
                    }
                });
            } else if (holder instanceof BYC0400) {
                if (AccountPrefs.isStudentIdentity()) {
                    text.setText("已通过学生认证");
                } else {
                    text.setText("学生用户认证后购买 >");
                    text.setOnClickListener(v -> ActivityNavigator.startStudentIdentify(v.getContext()));
                }
            } else if (holder instanceof BYC0500) {
                text.setText(((BYC0500) holder).getNotice());
                text.setTextColor(Color.GRAY);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BYC0001 item);
    }
}
