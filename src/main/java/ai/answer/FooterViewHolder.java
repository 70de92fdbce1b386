/*
 * Shows the closing notice of a generated answer, with the ASF0500 total size filled into a fixed
 * sentence.
 */
package ai.answer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.bean.ASF.ASF0500;

import app.adapter9.ActionAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public class FooterViewHolder extends CachedViewHolder {

    public FooterViewHolder(@NonNull View itemView, @NonNull ActionAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindFooter((ASF0500) model, position, (ActionAdapter) adapter);
    }

    public void bindFooter(ASF0500 bean, int position, ActionAdapter adapter) {
        TextView footer = getView(R.id.footer_tv);
        // %d needs getTotalSize to return an integer type, or String.format throws
        // IllegalFormatConversionException. The digits follow the default locale.
        footer.setText(String.format("以上内容由Lumen AI生成，仅供参考（共%d字）", bean.getTotalSize()));
    }
}
