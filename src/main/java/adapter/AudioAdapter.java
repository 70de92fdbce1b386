package adapter;

import android.view.View;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.common.CachedViewHolder;
import app.ui.holder3.AudioHolder;
import listener.ClickListener;
import ui.audio.AudioPlayFragment;

/**
 * A course's audio list (CDP0100 rows, R.layout.item_cdp_0100). A tap on a row that needs buying
 * hands on to the host's callback; the footer reloads the failed page.
 */
public class AudioAdapter extends TangramAdapter {

    private AudioPlayFragment.HostCallback purchaseListener;

    /**
     * True while the whole course is open: free for a limited time or bought.
     */
    private boolean access;

    public AudioAdapter(List items) {
        super(items);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        if (layoutId == R.layout.item_cdp_0100) {
            return new AudioHolder(itemView, this);
        }
        return null;
    }

    public AudioPlayFragment.HostCallback getPurchaseListener() {
        return purchaseListener;
    }

    public void setCallback(AudioPlayFragment.HostCallback purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public boolean hasAccess() {
        return access;
    }

    public void setUnlocked(boolean access) {
        this.access = access;
    }

    public void setOnReloadListener(ClickListener listener) {
        setClickListener(listener);
    }
}
