/*
 * Binds the list row that carries a single action button for ACA0700 items. The constructor
 * installs the button's click handler, and each bind only casts the item and hands it to
 * bindAction. As a result, what the button does depends on login state and on the adapter's
 * subtitle, not on the bound item's data.
 */
package app.aca.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA0700;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;

public final class ActionButtonHolder extends CachedViewHolder {

    public ActionButtonHolder(@NonNull View itemView, @NonNull ItemTypeAdapter adapter) {
        super(itemView, adapter);
        final RecyclerView.ViewHolder holder = this;
        AppCompatTextView button = getView(R.id.item_acb_action_button);
        // Set once per holder. Clicks while unbound (NO_POSITION) do nothing. A logged-out user
        // goes to the login page instead of the course page.
        button.setOnClickListener(view -> {
            if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                if (AccountPrefs.isLoggedIn()) {
                    // The subtitle is read from the adapter when the click happens, so the page
                    // opens with the adapter's current value, not the value it had when the holder
                    // was built.
                    ActivityNavigator.startChoiceCourse(itemView.getContext(), adapter.getSubtitle());
                } else {
                    ActivityNavigator.startLogin(itemView.getContext());
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindAction((ACA0700) item, position, (ItemTypeAdapter) adapter);
    }

    public void bindAction(@NonNull ACA0700 bean, int position, @NonNull ItemTypeAdapter adapter) {

    }
}
