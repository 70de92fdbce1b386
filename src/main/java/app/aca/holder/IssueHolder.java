/*
 * Shows one issue row of an ACA1100 item: the title, the issue period, the publish date and an
 * arrow that can be hidden. Tapping the row's issue layout asks the adapter's
 * SubjectActionListener to switch the time, and passes it the arrow view.
 */
package app.aca.holder;

import app.util.TextFormats;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA1100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;
import app.subject.SubjectActionListener;

public final class IssueHolder extends CachedViewHolder {

    public IssueHolder(@NonNull View itemView, @NonNull ItemTypeAdapter adapter) {
        super(itemView, adapter);
        final RecyclerView.ViewHolder holder = this;
        LinearLayoutCompat indicatorLayout = getView(R.id.choose_issue_cl);
        indicatorLayout.setOnClickListener(view -> {
            if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                // The listener is fetched on each click rather than kept in a field, so it follows
                // whatever view model the adapter holds at that moment.
                SubjectActionListener listener = adapter.getViewModel();
                assert listener != null;
                listener.onSwitchTime(getView(R.id.arrow_imageview));
            }
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindIssue((ACA1100) item, position, (ItemTypeAdapter) adapter);
    }

    public void bindIssue(@NonNull ACA1100 bean, int position, @NonNull ItemTypeAdapter adapter) {
        TextView textView = getView(R.id.issue_name_textview);
        TextView issueTextView = getView(R.id.issue_textview);
        TextView timeTextView = getView(R.id.issue_time_textview);
        View arrow = getView(R.id.arrow_imageview);

        textView.setText(bean.getBean().getTitle());
        // The period is placed inside the issue label, so a period of "3" shows as 第3期.
        issueTextView.setText(TextFormats.formatLocale("第%s期", bean.getBean().getYearPeriod()));
        timeTextView.setText(bean.getBean().getPubDate());
        // INVISIBLE keeps the arrow's space in the layout, so the texts do not shift when the
        // arrow is hidden.
        arrow.setVisibility(bean.getShowArrow() ? View.VISIBLE: View.INVISIBLE);
    }
}
