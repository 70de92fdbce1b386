/*
 * Binds one subject card (CCE0201): names, update plan, a background colour and an icon keyed by
 * the first character of the subject code, a subscribe or renew label, and a two-state check
 * toggle. Toggling flips the ViewAnimator between child 0 (unchecked) and child 1 (checked),
 * stores the state in the subject and reports it to the adapter's SubjectViewModel, but refuses to
 * check when the model says the selection is full. Tapping the card container or the choose view
 * reports a stats event and opens that subject's academic home.
 */
package app.aca.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.CCE.CCE0201;
import com.drarorel.client.model.SubMenu2Bean;
import com.lanvarix.utils.library.ToastHelper;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.literature.ui.GridSectionAdapter;
import app.subject.SubjectViewModel;
import app.chart.option.StatsReporter;
import app.activity.ActivityNavigator;

/**
 * 单个学科
 */
public final class SubjectItemHolder extends CachedViewHolder {
    private final GridSectionAdapter adapter;

    public SubjectItemHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        this.adapter = adapter;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindSubject((CCE0201) holder, position, (GridSectionAdapter) adapter);
    }

    /**
     * Only the unchecked-to-checked direction is limited by isSelectionFull; when child 1 is
     * showing, the toggle always flips back to unchecked.
     */
    private void toggleSubscription(CCE0201 subject, ViewAnimator toggleView) {
        boolean checked = true;
        if (toggleView.getDisplayedChild() == 0) {
            SubjectViewModel viewModel = adapter.getViewModel();
            if (viewModel != null && viewModel.isSelectionFull()) {
                SubjectViewModel pageModel = adapter.getViewModel();
                // The toast gives the view model's page size as the limit and leaves the state
                // unchanged.
                ToastHelper.show(toggleView.getContext(), "单次最多订阅" + (pageModel == null ? null : pageModel.getPageSize()) + "个学科");
                return;
            }
        }

        // Example: child 0 becomes 1 and checked stays true; child 1 becomes 0 and checked becomes
        // false.
        toggleView.setDisplayedChild(toggleView.getDisplayedChild() == 0 ? 1 : 0);
        if (toggleView.getDisplayedChild() != 1) {
            checked = false;
        }
        // The bean and the view model are both updated, so a later bind, which reads isChecked,
        // shows the same state.
        subject.setChecked(checked);
        SubjectViewModel viewModel = adapter.getViewModel();
        if (viewModel != null) {
            viewModel.setSubjectChecked(checked, subject);
        }
    }

    private void openSubject(Context context, String subjectCode) {
        // The stats event carrying the subject code is reported before the navigation starts.
        StatsReporter.reportEventWithKinds("2", null, subjectCode);
        ActivityNavigator.startAcademicHome2(context, subjectCode, 0L);
    }

    public void bindSubject(CCE0201 subject, int position, GridSectionAdapter adapter) {
        TextView nameView = this.getView(R.id.item_subject_list_name);
        ImageView iconView = this.getView(R.id.item_subject_list_icon);
        TextView englishView = this.getView(R.id.item_subject_list_english_name);
        TextView updateView = this.getView(R.id.item_subject_list_updated);
        View containerView = this.getView(R.id.item_subject_list_container);
        View statusView = this.getView(R.id.item_subject_list_status);
        ViewAnimator toggleView = this.getView(R.id.item_subject_list_check_container);

        nameView.setText(subject.getName());
        englishView.setText(subject.getEnglishName());
        updateView.setText(subject.getUpdatePlan());

        // Needs a non-empty subject code: its first character keys both this colour and the icon
        // below.
        containerView.setBackgroundColor(Color.parseColor(SubMenu2Bean
                .getAlbumColor(String.valueOf(subject.getSubjectCode().charAt(0)))));
        ((TextView) statusView).setText(subject.isSubscribed() ? "续订" : "订阅");
        // The toggle is restored from the bean because holders are reused for other subjects.
        toggleView.setDisplayedChild(subject.isChecked() ? 1 : 0);
        // The placeholder is the same resource as the image, and disk caching is turned off for
        // this load.
        Glide.with(iconView).load(SubMenu2Bean.getBackgroundResource(String
                .valueOf(subject.getSubjectCode().charAt(0))))
                .placeholder(SubMenu2Bean.getBackgroundResource(String
                        .valueOf(subject.getSubjectCode().charAt(0))))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(iconView);

        // Listeners are set again on every bind so that they capture the subject bound now.
        toggleView.setOnClickListener(clicked -> toggleSubscription(subject, toggleView));
        this.getView(R.id.item_subject_list_choose).setOnClickListener(clicked -> {
            Context context = nameView.getContext();
            String subjectCode = subject.getSubjectCode();
            openSubject(context, subjectCode);
        });

        // The container runs the same action as the choose view.
        this.getView(R.id.item_subject_list_container).setOnClickListener(clicked -> {
            Context context = nameView.getContext();
            String subjectCode = subject.getSubjectCode();
            openSubject(context, subjectCode);
        });
    }
}
