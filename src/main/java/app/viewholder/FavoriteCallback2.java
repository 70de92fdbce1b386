/*
 * Receives the result of the collect dialog that ArticleViewHolder3 opens for the star icon. On
 * success it updates the shared set of collected file names, using added to choose between adding
 * and removing, and shows the matching star. On failure the set is left alone and the star shows
 * the state from before the tap. Both paths stop the star animation one second later.
 */
package app.viewholder;

import collect.callback.ConfirmCallback;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarorel.client.R;
import com.drarorel.client.bean.HHT.HHT0100;

import app.home3.HomeFragment;

class FavoriteCallback2 implements ConfirmCallback {
    /**
     * True when the dialog was opened to add the file and false when it was opened to remove it;
     * it fixes which star each outcome shows.
     */
    final boolean added;
    final HHT0100 hht;
    final View view;

    FavoriteCallback2(ArticleViewHolder3 articleViewHolder3, boolean likeMode, HHT0100 item, View view) {
        this.added = likeMode;
        this.hht = item;
        this.view = view;
    }

    @Override
    public void onSuccess() {
        if (added) {
            HomeFragment.Companion.getCollectedFiles().add(hht.getFileName());
        } else {
            HomeFragment.Companion.getCollectedFiles().remove(hht.getFileName());
        }
        // The animation keeps running for 1000 ms after the result arrives.
        view.postDelayed(view::clearAnimation, 1000);
        ((AppCompatImageView) view).setImageResource(added ? R.drawable.tool_star3 : R.drawable.tool_star2);
    }

    @Override
    public void onFailure() {
        view.postDelayed(view::clearAnimation, 1000);
        ((AppCompatImageView) view).setImageResource(added ? R.drawable.tool_star2 : R.drawable.tool_star3);
    }
}
