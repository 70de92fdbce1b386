/*
 * Binds a footer row whose root view is a ViewAnimator, choosing the displayed child from the
 * adapter's load state and making the row clickable in just one state.
 */
package app.common;

import android.view.View;
import android.widget.ViewAnimator;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class StatusHolder extends CachedViewHolder {

    public StatusHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    // Shows the footer child that matches the adapter's load state.
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The child index equals the load state for 0, 1 and 2, and only state 1 leaves the row
        // clickable; any other value changes nothing, so the previous child and clickability
        // remain.
        switch (adapter.getLoadState()) {
            case 1:
                itemView.setClickable(true);
                ((ViewAnimator) itemView).setDisplayedChild(1);
                break;
            case 2:
                itemView.setClickable(false);
                ((ViewAnimator) itemView).setDisplayedChild(2);
                break;
            case 0:
                itemView.setClickable(false);
                ((ViewAnimator) itemView).setDisplayedChild(0);
                break;
        }
    }

}
