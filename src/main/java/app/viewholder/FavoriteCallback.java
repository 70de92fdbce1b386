/*
 * Finishes a collect or uncollect action once the user answers a confirm dialog. On confirm it
 * adds or removes the article's file name in the favorites collection shared through
 * HomeFragment.Companion and shows the matching save icon. On cancel it shows the icon for the
 * unchanged state. Both paths stop the view's animation one second later.
 */
package app.viewholder;

import collect.callback.ConfirmCallback;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarorel.client.R;
import com.drarorel.client.bean.HRD.HRD0100;

import app.home3.HomeFragment;

class FavoriteCallback implements ConfirmCallback {

    /**
     * Target state rather than current state: true means the article is being saved.
     */
    final boolean collected;

    final HRD0100 article;

    final View v;

    FavoriteCallback(final PaperItemHolder item, boolean collected, HRD0100 article, View v) {
        this.collected = collected;
        this.article = article;
        this.v = v;
    }

    @Override
    public void onConfirm() {
        if (collected) {
            HomeFragment.Companion.getFavorites().add(article.getFileName());
        } else {
            HomeFragment.Companion.getFavorites().remove(article.getFileName());
        }
        v.postDelayed(v::clearAnimation, 1000L);
        ((AppCompatImageView) v).setImageResource(collected ?
                R.mipmap.skin_icon_card_save_active :
                R.mipmap.skin_icon_card_save_default);
    }

    @Override
    public void onCancel() {
        v.postDelayed(v::clearAnimation, 1000L);
        ((AppCompatImageView) v).setImageResource(collected ?
                R.mipmap.skin_icon_card_save_default :
                R.mipmap.skin_icon_card_save_active);
    }

}
