/*
 * Binds a voice row and lets a tap toggle the voice in the adapter's item list. Excluded voices
 * show a status instead of a selection icon, are removed from that list on each bind and ignore
 * taps.
 */
package voice.ui;

import app.article.ArticleListAdapter;

import app.common.CachedViewHolder;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

import app.util.DensityUtils;
import app.util.ViewAnimatorUtils;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADU.ADU0100;

public class VoiceHolder extends CachedViewHolder {
    public VoiceHolder(View itemView, ArticleListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> toggleSelection(adapter, v));
    }

    /**
     * Adds the tapped voice to the adapter's items or removes it if present, then notifies the
     * adapter's listener.
     */
    private void toggleSelection(ArticleListAdapter adapter, View v) {
        int position = getAdapterPosition();
        // A negative position means the holder has no bound row, so the tap is ignored.
        if (position < 0) {
            return;
        }
        ADU0100 trackInfo = (ADU0100) adapter.getItem(position);
        // The cast above throws for any other type, so this check passes over only a null item.
        if (trackInfo instanceof ADU0100) {
            if (!adapter.isExcluded(trackInfo.getVoicecode())) {
                if (adapter.containsItem(trackInfo)) {
                    adapter.getItems().remove(trackInfo);
                } else {
                    adapter.getItems().add(trackInfo);
                }
                adapter.notifyListener();
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int index,  BaseRecyclerAdapter adapter) {
        bindVoice((ADU0100) item, index, (ArticleListAdapter) adapter);
    }

    public void bindVoice(ADU0100 voice, int index, ArticleListAdapter adapter) {
        AppCompatTextView title = getView(R.id.tv_voice_title);
        AppCompatTextView label = getView(R.id.tv_voice_type);
        AppCompatTextView size = getView(R.id.tv_voice_size);
        AppCompatImageView status = getView(R.id.iv_voice_status);
        ViewAnimator statusAnimator = getView(R.id.vaSwitcher);

        title.setText(voice.getVoicename());
        size.setText(DensityUtils.formatSize(size.getContext(), voice.getVoicesize()));
        // The label shows only for a non-zero free flag outside edit mode.
        label.setVisibility(voice.getIsfree() == 0 || adapter.isEditMode() ? View.GONE : View.VISIBLE);

        // An excluded voice shows child 1 when its stored code is 8, otherwise child 0 with the
        // purchased icon.
        if (adapter.isExcluded(voice.getVoicecode())) {
            int exCode = (Integer) adapter.getExcludedCodes().get(voice.getVoicecode());
            if (exCode == 8) {
                ViewAnimatorUtils.showChild(statusAnimator, 1);
            } else {
                ViewAnimatorUtils.showChild(statusAnimator, 0);
                status.setImageResource(R.drawable.ic_common_audio_purchased_36);
            }
            // Removing on bind keeps an excluded voice out of the items even if it was added
            // earlier.
            adapter.removeByVoicecode(voice.getVoicecode());
        } else {
            ViewAnimatorUtils.showChild(statusAnimator, 0);
            status.setImageResource(adapter.containsItem(voice) ? R.drawable.ic_common_audio_selected_36 : R.drawable.ic_common_audio_unselected_36);
        }
    }
}
