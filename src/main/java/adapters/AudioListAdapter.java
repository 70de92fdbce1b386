package adapters;

import android.view.View;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.common.CachedViewHolder;
import app.ui.holder3.AudioItemHolder;
import ui.audio.AudioBookListFragment;

/**
 * One audio book's track list (ADP0100 rows, R.layout.item_adp_0100). A tap on a locked row hands
 * on to the host's player callback; the footer retries the failed page.
 */
public class AudioListAdapter extends TangramAdapter {

    private AudioBookListFragment.PlayerCallback playerController;

    /**
     * True while the whole book is open: free for a limited time or bought.
     */
    private boolean limited;

    public AudioListAdapter(List items) {
        super(items);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        if (layoutId == R.layout.item_adp_0100) {
            return new AudioItemHolder(itemView, this);
        }
        return null;
    }

    public AudioBookListFragment.PlayerCallback getPlayerController() {
        return playerController;
    }

    public void setPlayerCallback(AudioBookListFragment.PlayerCallback playerController) {
        this.playerController = playerController;
    }

    public boolean isLimited() {
        return limited;
    }

    public void setUnlocked(boolean limited) {
        this.limited = limited;
    }
}
