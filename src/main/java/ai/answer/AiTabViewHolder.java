/*
 * Renders a row of seven prompt tabs for an AIP0400 item and turns taps into requests on the
 * adapter's SearchListener. bindTabs picks one of two layouts from hasSummary. With a summary, all
 * seven tabs show and tab1 leads. Without one, labels and backgrounds shift one tab to the left
 * and tab7 is hidden. The click handlers are wired once in the constructor and re-run hasSummary
 * on the item at the holder's current position, so each tab sends the prompt that matches the
 * label bindTabs gave it. Labels, backgrounds and prompts must change together in both branches.
 */
package ai.answer;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP0400;

import app.adapter9.AipListAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.util.ViewUtils2;

public final class AiTabViewHolder extends CachedViewHolder {

    public AiTabViewHolder(@NonNull View itemView, @NonNull AipListAdapter adapter) {
        super(itemView, adapter);

        AiTabViewHolder holder = this;
        // In the summary layout tab1 is the extra leading tab, so its tap calls onClear instead of
        // sending a prompt. In the six-tab layout it carries the core-viewpoint label and sends
        // that prompt.
        itemView.<AppCompatTextView>findViewById(R.id.tab1_tv).setOnClickListener(v -> {
            // getBindingAdapterPosition returns NO_POSITION (-1) while the holder is unbound or
            // its position is pending, so the tap is ignored then.
            int position = holder.getBindingAdapterPosition();
            if (position >= 0) {
                // The cast assumes the adapter item at this position is an AIP0400; any other type
                // throws ClassCastException.
                AIP0400 bean = (AIP0400) adapter.getItem(position);
                if (holder.hasSummary(bean)) {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onClear();
                    }
                } else {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请总结本文的核心观点");
                    }
                }
            }
        });
        // Tabs 2 to 6 follow one rule. With a summary, tab N sends the prompt for the label it
        // shows. Without one, it sends the next prompt in the list, because bindTabs shifted the
        // labels left. For example, tab2 shows 核心观点 with a summary and 文章大纲 without, and sends the
        // matching prompt in each case.
        itemView.<AppCompatTextView>findViewById(R.id.tab2_tv).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0) {
                AIP0400 bean = (AIP0400) adapter.getItem(position);
                if (holder.hasSummary(bean)) {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请总结本文的核心观点");
                    }
                } else {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请根据本文生成文章大纲");
                    }
                }
            }
        });
        itemView.<AppCompatTextView>findViewById(R.id.tab3_tv).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0) {
                AIP0400 bean = (AIP0400) adapter.getItem(position);
                if (holder.hasSummary(bean)) {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请根据本文生成文章大纲");
                    }
                } else {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请根据本文提炼文献要点");
                    }
                }
            }
        });
        itemView.<AppCompatTextView>findViewById(R.id.tab4_tv).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0) {
                AIP0400 bean = (AIP0400) adapter.getItem(position);
                if (holder.hasSummary(bean)) {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请根据本文提炼文献要点");
                    }
                } else {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请总结本文的研究方法");
                    }
                }
            }
        });
        itemView.<AppCompatTextView>findViewById(R.id.tab5_tv).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0) {
                AIP0400 bean = (AIP0400) adapter.getItem(position);
                if (holder.hasSummary(bean)) {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请总结本文的研究方法");
                    }
                } else {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请总结本文的研究结论");
                    }
                }
            }
        });
        itemView.<AppCompatTextView>findViewById(R.id.tab6_tv).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0) {
                AIP0400 bean = (AIP0400) adapter.getItem(position);
                if (holder.hasSummary(bean)) {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("请总结本文的研究结论");
                    }
                } else {
                    AipListAdapter.SearchListener listener = adapter.getSearchListener();
                    if (listener != null) {
                        listener.onSearch("本文研究的相关工作是什么？");
                    }
                }
            }
        });
        // No summary check is needed here, because bindTabs makes tab7 visible only in the summary
        // layout. It always sends the related-work prompt.
        itemView.<AppCompatTextView>findViewById(R.id.tab7_tv).setOnClickListener(v -> {
            AipListAdapter.SearchListener listener = adapter.getSearchListener();
            if (listener != null) {
                listener.onSearch("本文研究的相关工作是什么？");
            }
        });
    }

    // The extra leading tab is only offered when the article has a summary and the device runs Android 10+.
    private boolean hasSummary(@Nullable AIP0400 bean) {
        // A null bean yields false, so a missing item falls back to the six-tab layout.
        return bean != null
                && !TextUtils.isEmpty(bean.getSummary())
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        // Both casts throw ClassCastException if the adapter hands this holder another model or
        // adapter type.
        bindTabs((AIP0400) model, position, (AipListAdapter) adapter);
    }

    public void bindTabs(AIP0400 bean, int position, AipListAdapter adapter) {
        AppCompatTextView tab1 = getView(R.id.tab1_tv);
        AppCompatTextView tab2 = getView(R.id.tab2_tv);
        AppCompatTextView tab3 = getView(R.id.tab3_tv);
        AppCompatTextView tab4 = getView(R.id.tab4_tv);
        AppCompatTextView tab5 = getView(R.id.tab5_tv);
        AppCompatTextView tab6 = getView(R.id.tab6_tv);
        AppCompatTextView tab7 = getView(R.id.tab7_tv);

        // This must use the same hasSummary test as the click handlers, or labels and sent prompts
        // would drift apart.
        if (hasSummary(bean)) {
            tab1.setText("思维导图");
            tab2.setText("核心观点");
            tab3.setText("文章大纲");
            tab4.setText("文章要点");
            tab5.setText("研究方法");
            tab6.setText("研究结论");
            tab7.setText("相关工作");

            // Each tab takes the background drawable with its own index, so each label keeps a
            // fixed colour.
            ViewUtils2.setDrawable(tab1, ViewUtils2.getDrawable(tab1.getContext(), R.drawable.tab1_tv_bk));
            ViewUtils2.setDrawable(tab2, ViewUtils2.getDrawable(tab2.getContext(), R.drawable.tab2_tv_bk));
            ViewUtils2.setDrawable(tab3, ViewUtils2.getDrawable(tab3.getContext(), R.drawable.tab3_tv_bk));
            ViewUtils2.setDrawable(tab4, ViewUtils2.getDrawable(tab4.getContext(), R.drawable.tab4_tv_bk));
            ViewUtils2.setDrawable(tab5, ViewUtils2.getDrawable(tab5.getContext(), R.drawable.tab5_tv_bk));
            ViewUtils2.setDrawable(tab6, ViewUtils2.getDrawable(tab6.getContext(), R.drawable.tab6_tv_bk));
            ViewUtils2.setDrawable(tab7, ViewUtils2.getDrawable(tab7.getContext(), R.drawable.tab7_tv_bk));

            // This is needed on a recycled holder, which may still have tab7 GONE from an earlier
            // bind without a summary.
            tab7.setVisibility(View.VISIBLE);
        } else {
            // Labels shift left by one, so tab1 now reads what tab2 reads in the summary layout.
            tab1.setText("核心观点");
            tab2.setText("文章大纲");
            tab3.setText("文章要点");
            tab4.setText("研究方法");
            tab5.setText("研究结论");
            tab6.setText("相关工作");

            // The backgrounds shift with the labels: tab N takes the tab(N+1) drawable, so each
            // label keeps the colour it has in the summary layout.
            ViewUtils2.setDrawable(tab1, ViewUtils2.getDrawable(tab1.getContext(), R.drawable.tab2_tv_bk));
            ViewUtils2.setDrawable(tab2, ViewUtils2.getDrawable(tab2.getContext(), R.drawable.tab3_tv_bk));
            ViewUtils2.setDrawable(tab3, ViewUtils2.getDrawable(tab3.getContext(), R.drawable.tab4_tv_bk));
            ViewUtils2.setDrawable(tab4, ViewUtils2.getDrawable(tab4.getContext(), R.drawable.tab5_tv_bk));
            ViewUtils2.setDrawable(tab5, ViewUtils2.getDrawable(tab5.getContext(), R.drawable.tab6_tv_bk));
            ViewUtils2.setDrawable(tab6, ViewUtils2.getDrawable(tab6.getContext(), R.drawable.tab7_tv_bk));

            // GONE also removes tab7 from the layout. Its text and background are left as an
            // earlier bind set them.
            tab7.setVisibility(View.GONE);
        }
    }
}
