/*
 * Binds a static entry row in a mixed list: bindItem reads nothing from its HFS1800 bean, and a
 * tap leads either to the RSS centre or to login.
 */
package app.viewholder;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.bean.HFS.HFS1800;

public class HfsEntryHolder extends CachedViewHolder {

    public HfsEntryHolder(@NonNull View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onItemClick(view));
    }

    private static void onItemClick(View view) {
        // Login state is checked at tap time; a logged-out user is sent to login, and the RSS
        // centre, opened with argument 3, is reached only when logged in.
        if (AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startRssCenter(view.getContext(), 3);
        } else {
            ActivityNavigator.startLogin(view.getContext());
        }
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        bindItem((HFS1800) bean, position, (MixedItemAdapter) adapter);
    }

    public void bindItem(HFS1800 bean, int position, MixedItemAdapter adapter) {
    }
}
