/*
 * Binds a list row whose tap opens the bookshelf screen and which, on each bind, hides or shows
 * its back view depending on the page the home screen reports.
 */
package app.viewholder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.home2.ResultAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.drarorel.client.R;
import com.drarorel.client.bean.cba.CBA0200;
import com.drarorel.client.core.navigator.main.HomeActivity;

public final class CbaHolder extends CachedViewHolder {

    public CbaHolder(View itemView, ResultAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(view -> onItemClick(view));
    }

    private static final void onItemClick(View view) {
        ActivityNavigator.startBookShelf(view.getContext());
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        bindItem((CBA0200) bean, position, (ResultAdapter) adapter);
    }

    public void bindItem(CBA0200 bean, int position, ResultAdapter adapter) {
        LinearLayoutCompat backView = getView(R.id.cba_back_view);
        // HomeActivity.currentPage is read only when the row is bound, so a later page change
        // shows only after a rebind; on page 1 the back view is GONE and takes no layout space.
        backView.setVisibility(HomeActivity.currentPage == 1 ? View.GONE : View.VISIBLE);
    }
}
