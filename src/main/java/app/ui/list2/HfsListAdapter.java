/*
 * Shows a scrollable list of HFS1700 records, each row with a letter icon, name, unit and a
 * follow-action switcher. The adapter inflates rows in onCreateViewHolder and fills them through
 * bindHolder, reading the shared items list by position. ItemHolder attaches click listeners once
 * per row; these look up the current record when clicked, open an author detail screen, or show a
 * follow dialog. The fragment manager handed to the constructor is kept only for those dialogs.
 */
package app.ui.list2;

import common.SyncReceiver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.collect.convert.CollectionModelFactory;
import app.dialog.scholar.ScholarDialogs;
import app.icon.LetterIcons;

import com.drarorel.client.R;
import com.drarorel.client.bean.HFS.HFS1700;
import com.drarorel.client.model.ScholarBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HfsListAdapter extends RecyclerView.Adapter {

    /**
     * Every element must be an HFS1700, because binding and both click handlers cast to it.
     */
    private List items;
    private FragmentManager fragment;

    public HfsListAdapter(List list, FragmentManager fragmentManager) {
        items = list;
        fragment = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills the row from the record at p, picking the icon from the record's name.
     */
    public void bindHolder(ItemHolder holder, int p) {

        HFS1700 Hfs = (HFS1700) items.get(p);
        holder.image.setImageResource(LetterIcons.getIconForName(((HFS1700) items.get(p)).getName()));
        holder.name.setText(Hfs.getName());
        holder.unit.setText(Hfs.getUnit());
        // A scholar status of 2 shows the switcher's second child (index 1); any other status,
        // such as 0, shows the first child.
        holder.switcher.setDisplayedChild(2 == SyncReceiver.getScholarStatus(((HFS1700) items.get(p)).getID()) ? 1 : 0);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hfs_list2, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemHolder) holder, position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        RoundedImageView image;
        TextView name;
        TextView unit;
        ViewAnimator switcher;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            unit = itemView.findViewById(R.id.unit);
            switcher = itemView.findViewById(R.id.action);
            // The listeners are set once per holder, so they read the bound position when clicked
            // rather than capturing a record now.
            image.setOnClickListener(v -> openDetail(itemView, v));
            switcher.setOnClickListener(v -> onActionClick(itemView, v));
        }

        private void openDetail(View root, View view) {
            // A negative position means the holder is not bound to an item right now, so the click
            // is ignored.
            if (getBindingAdapterPosition() < 0) {
                return;
            }
            ActivityNavigator.startAuthorDetail(root.getContext(),
                    ((HFS1700) items.get(getBindingAdapterPosition())).getID(),
                    ((HFS1700) items.get(getBindingAdapterPosition())).getName());
        }

        private void onActionClick(View root, View view) {
            if (getBindingAdapterPosition() < 0) {
                return;
            }
            // If the user is not logged in, or the record has a null ID, the click opens the login
            // screen instead.
            if (AccountPrefs.isLoggedIn() && ((HFS1700) items.get(getBindingAdapterPosition())).getID() != null) {
                ScholarBean bean = CollectionModelFactory.hfsToScholar((HFS1700) items.get(getBindingAdapterPosition()));
                int status = SyncReceiver.getScholarStatus(((HFS1700) items.get(getBindingAdapterPosition())).getID());
                // Status 0 opens the follow dialog with "0" and status 2 with "1"; any other
                // status does nothing.
                switch (status) {
                    case 0:
                        ScholarDialogs.showFollow(fragment, bean, "0");
                        break;
                    case 2:
                        ScholarDialogs.showFollow(fragment, bean, "1");
                        break;
                }
            } else {
                ActivityNavigator.startLogin(root.getContext());
            }
        }
    }
}
