/*
 * Shows the search result total as a sentence and highlights the number in bold blue. Binding uses
 * only the MSH0200's total.
 */
package app.home.holder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.MSH.MSH0200;

import org.jetbrains.annotations.NotNull;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.span.HighlightUtil;
import app.span.SpanBuilder;
import app.ui.selector.ConfigurableAdapter;

public final class ResultCountHolder extends CachedViewHolder {
    @NotNull
    private final View itemView5;
    @NotNull
    private final ConfigurableAdapter adapter;

    public ResultCountHolder(@NotNull View itemView5, @NotNull final ConfigurableAdapter adapter) {
        super(itemView5, adapter);
        this.itemView5 = itemView5;
        this.adapter = adapter;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindResultCount((MSH0200) holder, position, (ConfigurableAdapter) adapter);
    }

    @SuppressLint("SetTextI18n")
    public void bindResultCount(@NotNull final MSH0200 item, final int position, @NotNull final ConfigurableAdapter adapter) {

        TextView vTextView_Count = this.getView(R.id.tv_search_result);
        // Example: a total of 125 gives "共找到 125 个相关内容". The span runs from 4 to 3 + 4 = 7,
        // covering exactly "125"; a one-digit total covers 4 to 5.
        vTextView_Count.setText("共找到 " + item.getTotal() + " 个相关内容");

        // Highlights the count that follows the 4-character prefix
        HighlightUtil.apply(vTextView_Count, new SpanBuilder.Builder()
                .setRange(4, String.valueOf(item.getTotal()).length() + 4)
                .setColor(Color.parseColor("#3662EC"))
                .setBold(true)
                .build());
    }
}
