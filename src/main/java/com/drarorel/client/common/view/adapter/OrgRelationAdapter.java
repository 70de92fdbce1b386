/*
 * Picks a holder by the row's layout id and sends every click to one adapter-wide listener. Action
 * rows carry no data and only forward their fixed action code. The parent row fills two text views
 * from ORG0300, and relation rows show ORG0500 fields and report the clicked relation for removal.
 */
package com.drarorel.client.common.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ORG.ORG0300;
import com.drarorel.client.bean.ORG.ORG0500;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Rows of the organisation relation screen: the operations row (ORG0100), the row shown while no
 * parent is linked (ORG0200), the linked parent (ORG0300), the head of the relations (ORG0400)
 * and one row per relation (ORG0500). Clicks go to the action listener, which may be unset.
 */
public class OrgRelationAdapter extends BaseRecyclerAdapter {

    public interface OnActionListener {
        void onAddRelation();

        void onLinkParent();

        void onRemoveRelation(ORG0500 relation);

        void onClearRelations();
    }

    /**
     * Null until setOnActionListener is called; every click handler checks it first, so clicks
     * before then do nothing.
     */
    private OnActionListener listener;

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        // itemType is compared with layout ids, so each bean's layout decides which holder it
        // gets.
        switch (itemType) {
            case R.layout.item_org_0100:
                return new ActionHolder(itemView, this, 0);
            case R.layout.item_org_0200:
                return new ActionHolder(itemView, this, 1);
            case R.layout.item_org_0300:
                return new ParentHolder(itemView, this);
            // Code 3 reaches the final else in ActionHolder, which clears the relations.
            case R.layout.item_org_manager_top:
                return new ActionHolder(itemView, this, 3);
            // Any other layout gets a relation row, whose bind casts the item to ORG0500.
            default:
                return new RelationHolder(itemView, this);
        }
    }

    /** A row whose click is one action: 0 add, 1 link the parent, 3 clear. */
    private static class ActionHolder extends CachedViewHolder {
        ActionHolder(View itemView, OrgRelationAdapter adapter, int action) {
            super(itemView, adapter);
            itemView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after the holder was built still
                // takes effect.
                if (adapter.listener == null) return;
                if (action == 0) adapter.listener.onAddRelation();
                else if (action == 1) adapter.listener.onLinkParent();
                else adapter.listener.onClearRelations();
            });
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }

    private static class ParentHolder extends CachedViewHolder {
        ParentHolder(View itemView, BaseRecyclerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            ORG0300 parent = (ORG0300) holder;
            ((AppCompatTextView) getView(R.id.tv_item_org_binding_unit_name)).setText(parent.getUnitName());
            ((AppCompatTextView) getView(R.id.tv_item_org_binding_association_desp)).setText(parent.getBindStartTime());
        }
    }

    private static class RelationHolder extends CachedViewHolder {
        RelationHolder(View itemView, OrgRelationAdapter adapter) {
            super(itemView, adapter);
            // Only the user text view reacts to clicks, not the whole row.
            getView(R.id.item_org_manager_user).setOnClickListener(v -> {
                // The position is read at click time because holders are reused for other rows; a
                // negative value means the row is no longer bound, and the click is ignored.
                int position = getBindingAdapterPosition();
                if (position >= 0 && adapter.listener != null) {
                    // The item is fetched from the adapter, so the listener gets the relation
                    // currently at that row.
                    adapter.listener.onRemoveRelation((ORG0500) adapter.getItem(position));
                }
            });
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            ORG0500 relation = (ORG0500) holder;
            ((TextView) getView(R.id.item_org_manager_name)).setText(relation.getParentname());
            ((TextView) getView(R.id.item_org_manager_user)).setText(relation.getDriver());
        }
    }
}
