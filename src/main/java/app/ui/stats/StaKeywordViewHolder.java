/*
 * Fills one ranked keyword row from an STA0100. It shows a one-based rank taken from the list
 * position, the keyword text, and the keyword's score, download score and reference score.
 */
package app.ui.stats;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.sta.STA0100;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.tabs.KeywordAdapter;

public final class StaKeywordViewHolder extends CachedViewHolder {
    public StaKeywordViewHolder(@NonNull View itemView, @NonNull KeywordAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter_) {
        bindItem((STA0100) model, position, (KeywordAdapter) adapter_);
    }

    public void bindItem(@NonNull STA0100 item, int position, @NonNull KeywordAdapter adapter) {
        AppCompatTextView rankView = this.getView(R.id.sta_view_key_1);
        AppCompatTextView keywordView = this.getView(R.id.sta_view_key_2);
        AppCompatTextView scoreView = this.getView(R.id.sta_view_key_3);
        AppCompatTextView downShowView = this.getView(R.id.sta_view_key_4);
        AppCompatTextView citationShowView = this.getView(R.id.sta_view_key_5);

        // Position 0 shows rank "1"; the rank comes from the row's place in the list, not from the
        // item.
        rankView.setText(String.valueOf(position + 1));
        keywordView.setText(item.getKeyword());
        // Numbers go through String.valueOf because passing an int straight to setText would be
        // read as a string resource id.
        scoreView.setText(String.valueOf(item.getScore()));
        downShowView.setText(String.valueOf(item.getDownloadScore()));
        citationShowView.setText(String.valueOf(item.getReferenceScore()));
    }
}
