package com.drarorel.client.core.circle.subs.adpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.FCS.FCS0500;

import java.util.List;

/**
 * Rows of the users the user follows: the name, unit and title in front (focus_user_layout) and
 * the cancel-follow option behind it (cancle_focus_layout) that a swipe reveals. The list is held
 * by reference.
 */
public class FocusUserAdapter extends RecyclerView.Adapter<FocusUserAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<FCS0500> users;

    public FocusUserAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<FCS0500> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_fcs_0500, parent, false));
    }

    /**
     * A blank user (the empty view's row) shows empty text.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FCS0500 user = users.get(position);
        holder.name.setText(user.getFocusedUserName());
        holder.detail.setText(user.getUnit() == null ? "" : user.getUnit() + " " + user.getProfessional());
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.title);
            detail = itemView.findViewById(android.R.id.summary);
        }
    }
}
