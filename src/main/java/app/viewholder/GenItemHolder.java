/*
 * Binds one entry of a secondary list: a title that may carry a new-mark, a publication date,
 * subject and discipline names looked up by code, an issue label, a status tag, and a header image
 * loaded by Glide. Tapping the row clears the entry's new state, reports it as read to the server,
 * redraws the row and opens one of two academic home screens chosen by the entry's version.
 * Tapping the tag view opens another screen with a one-element subject list built from the entry.
 * The holder keeps the Glide target of its last header load so that the next bind can clear it
 * first.
 */
package app.viewholder;

import app.util.TextFormats;
import app.util.ViewUtils2;
import app.compare.SubjectCatalogLoader;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.home2.SecondaryItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.callback.ResponseCallback;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.CCE.CCE0000;
import com.drarorel.client.bean.GEN.GEN0100;
import com.lanvarix.mark.library.MarkTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class GenItemHolder extends CachedViewHolder {

    /**
     * Target of the header image load started by the latest bind; it is null until the first bind.
     */
    private com.bumptech.glide.request.target.CustomTarget headTarget;

    public GenItemHolder(@NonNull View itemView, SecondaryItemAdapter adapter) {
        super(itemView, adapter);
        // The handlers read the item at the current binding position when they fire, so they stay
        // correct after the holder is recycled for another entry.
        itemView.setOnClickListener(view -> onItemClick(adapter, itemView, view));
        // Only the tag view gets this listener. bindItem hides that view when no tag applies, and
        // a hidden view receives no taps.
        itemView.findViewById(R.id.text_view).setOnClickListener(view -> onTagClick(adapter, view));
    }

    private void bindTitle(MarkTextView markView, GEN0100 bean) {
        // New entries get the title plus a mark inflated from R.layout.view_mark_new; all other
        // entries get plain text.
        if (bean.isNew()) {
            markView.g(bean.getTitle(), "新", R.layout.view_mark_new);
        } else {
            markView.setText(bean.getTitle());
        }

    }

    private void onItemClick(SecondaryItemAdapter adapter, View view, View clickedView) {
        // getBindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is no longer
        // bound, so stale taps are ignored.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            GEN0100 bean = (GEN0100) adapter.getItem(position);
            // The flag is cleared on the bean before the rebind, so notifyItemChanged redraws the
            // title without the mark. The server call runs on its own, and its outcome does not
            // change the local state.
            if (bean.isNew()) {
                bean.setNew(false);
                markRead(bean.getId());
                adapter.notifyItemChanged(position);
            }
            // Version 2 entries open the second home screen, which also receives the entry id;
            // every other version passes only the code.
            if (2 == bean.getVersion()) {
                ActivityNavigator.startAcademicHome2(view.getContext(), bean.getCode(), bean.getId());
            } else {
                ActivityNavigator.startAcademicHome(view.getContext(), bean.getCode());
            }
        }
    }

    @SuppressWarnings("unused")
    private void onTagClick(SecondaryItemAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            GEN0100 bean = (GEN0100) adapter.getItem(position);
            ArrayList<CCE0000> subjects = new ArrayList<>();
            CCE0000 subject = new CCE0000();
            subject.setCode(bean.getCode());
            subject.setName(bean.getTitle());
            // The parent code is the first character of the entry code, so code "A01" gives parent
            // "A". The code must therefore be non-empty.
            subject.setParentCode(String.valueOf(bean.getCode().charAt(0)));
            subjects.add(subject);
            ActivityNavigator.startOpenSIS(view.getContext(), subjects);
        }
    }

    // Reports the item as read; the result is ignored.
    private void markRead(int id) {
        Map<String, String> params = new LinkedHashMap<>();
        // The form carries the entry id and the logged-in user's id from AccountPrefs.
        // LinkedHashMap keeps the fields in this insertion order.
        params.put("picksId", String.valueOf(id));
        params.put("idenId", AccountPrefs.getLoginUid());
        HttpRequests.postForm(ApiUrls.picksReadUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(int status, Headers headers, String body) {
            }
        });
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        bindItem((GEN0100) bean, position, (SecondaryItemAdapter) adapter);
    }

    public void bindItem(GEN0100 gen0100, int position, SecondaryItemAdapter adapter) {
        MarkTextView markView = getView(R.id.gen_name_view);
        AppCompatTextView updateView = getView(R.id.update_view);
        ConstraintLayout headView = getView(R.id.head_view);
        AppCompatTextView issueView = getView(R.id.issue_view);
        AppCompatTextView subtypeNameView = getView(R.id.subtype_name_view);
        AppCompatTextView subpeptideNameView = getView(R.id.subpeptide_name_view);
        AppCompatTextView activedDaysView = getView(R.id.actived_days_view);
        AppCompatTextView textView = getView(R.id.text_view);
        AppCompatTextView typeNameView = getView(R.id.type_name_view);

        bindTitle(markView, gen0100);
        updateView.setText(gen0100.getPubDate());
        subtypeNameView.setText(gen0100.getTitle());
        // The subject name, the discipline name and the header image's discipline code all come
        // from the same entry code through SubjectCatalogLoader.
        typeNameView.setText(SubjectCatalogLoader.getSubjectName(gen0100.getCode()));
        subpeptideNameView.setText(SubjectCatalogLoader.getDisciplineName(gen0100.getCode()));
        issueView.setText(TextFormats.formatLocale("第%s期", gen0100.getYearPeriod()));
        // A validity of 0 takes precedence over isExpiring. The tag and its tap target are always
        // shown or hidden together.
        if (gen0100.getValidity() == 0) {
            activedDaysView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            activedDaysView.setText(R.string.action_open_courses);
            ViewUtils2.setDrawable(activedDaysView, ViewUtils2.getDrawable(activedDaysView.getContext(), R.drawable.background_disposable_tag));
        } else if (gen0100.isExpiring()) {
            activedDaysView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            activedDaysView.setText(R.string.tab_gen_expiring);
            ViewUtils2.setDrawable(activedDaysView, ViewUtils2.getDrawable(activedDaysView.getContext(), R.drawable.background_expiring_tag));
        } else {
            activedDaysView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }

        // The loaded drawable becomes the header background. Clearing the load on a rebind frees
        // that drawable, so the header drops it until the new image arrives.
        com.bumptech.glide.request.target.CustomTarget target = new com.bumptech.glide.request.target.CustomTarget() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                headView.setBackground(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
                applyDrawable((Drawable) resource, transition);
            }

            public void applyDrawable(Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
                headView.setBackground(resource);
            }
        };
        // Each bind makes a new target, and Glide cancels a previous request only when the same
        // target is reused. The old load is therefore cleared here; otherwise it could finish
        // later and paint the previous entry's image over this header.
        if (headTarget != null) {
            com.bumptech.glide.Glide.with(headView).clear(headTarget);
        }
        headTarget = target;
        // Memory and disk caches are both skipped, so every bind fetches the image again from the
        // network.
        com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(headView).asDrawable().load(ApiUrls.homeBigPngUrl(SubjectCatalogLoader.getDisciplineCode(gen0100.getCode()))).skipMemoryCache(true);
        builder.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(target);

        // Visibility follows getPeriod while the label text comes from getYearPeriod, so an entry
        // with an empty period hides its label whatever its year-period text is.
        issueView.setVisibility(TextUtils.isEmpty(gen0100.getPeriod()) ? View.GONE : View.VISIBLE);
    }
}
