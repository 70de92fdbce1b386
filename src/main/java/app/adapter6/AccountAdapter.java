/*
 * Shows a list of accounts as rows with an avatar and a name, and opens that account's personal
 * homepage when a row is tapped. onCreateViewHolder inflates each row, and the holder looks up its
 * two views once. onBindViewHolder passes the work to bindAccount, which reads the element at the
 * given position from the accounts list and casts it to CAI0100. The list passed to the
 * constructor is read on every bind, click and count.
 */
package app.adapter6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.CAI.CAI0100;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;

public class AccountAdapter extends RecyclerView.Adapter {
    private List accounts;

    public AccountAdapter(List accounts) {
        this.accounts = accounts;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131560025, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AccountViewHolder.
        bindAccount((AccountAdapter.AccountViewHolder) holder, position);
    }

    private void openAccount(int position, View v) {
        // Elements of the raw list must be CAI0100, or this cast throws when the row is clicked.
        CAI0100 accountInfo = (CAI0100) accounts.get(position);
        ActivityNavigator.startPersonalHomepage(v.getContext(), accountInfo.getId(), accountInfo.getAccountType());
    }

    @Override
    public int getItemCount() {
        // The count reads the list directly, so later changes to the list appear only after the
        // adapter is notified.
        return accounts.size();
    }

    public void bindAccount(final AccountAdapter.AccountViewHolder holder, final int position) {
        Glide.with(holder.avatar)
                .load(ApiUrls.fileViewPathUrl(((CAI0100) accounts.get(position)).getAvatarThumb()))
                .into(holder.avatar);

        holder.nameText.setText(((CAI0100) accounts.get(position)).getAccountName());

        // A tap sends the row's position and the tapped view to openAccount, which uses the view's
        // context to start the homepage.
        holder.itemView.setOnClickListener((v) -> openAccount(position, v));
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView avatar;
        private final TextView nameText;

        public AccountViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(2131368496);
            nameText = itemView.findViewById(2131368827);
        }
    }
}
