/*
 * Binds a feed entry whose tap opens the RSS center with the argument 1 when an account is logged
 * in, and the login screen otherwise. bindData is empty, so the layout shows as inflated.
 */
package app.viewholder;

import android.view.View;

import com.drarorel.client.bean.HFS.HFS1300;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class Hfs1300ViewHolder extends CachedViewHolder {

	public Hfs1300ViewHolder(View itemView, MixedItemAdapter adapter) {
		super(itemView, adapter);
		itemView.setOnClickListener(Hfs1300ViewHolder::openByLogin);
	}

	private static void openByLogin(View itemView) {
		// Login state is read on every tap, so logging in while the list is showing takes effect
		// on the next tap.
		if (!AccountPrefs.isLoggedIn()) {
			ActivityNavigator.startLogin(itemView.getContext());
		} else {
			ActivityNavigator.startRssCenter(itemView.getContext(), 1);
		}
	}

	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		bindData((HFS1300) data, position, (MixedItemAdapter) adapter);
	}

	public void bindData(HFS1300 data, int position, MixedItemAdapter adapter) {
	}
}
