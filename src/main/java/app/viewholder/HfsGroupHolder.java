/*
 * Shows a group card in a mixed list: a cycling background, the group name in a bold font, a
 * new-dot, a date line and a nested list of up to three of the group's articles. The nested
 * ArticleAdapter is created once per holder and reloaded with the bound group on every bind. It
 * keeps that group and the outer adapter, so taps inside an article act like taps on the card. A
 * tap clears the group's new state through CourseDao and opens an academic home screen chosen by
 * version. A long press opens a course action dialog unless the selection view model is busy, and
 * the dialog's callbacks store the pinned flag as "TRUE" or "FALSE".
 */
package app.viewholder;

import app.util.TextFormats;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.home2.MixedItemAdapter;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.storage.CourseDao;
import course.dialog.CourseActionDialog;
import course.dialog.CourseFollowDialogs;
import app.font.FontUtil;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.HFS.HFS1400;
import com.drarorel.client.bean.HFS.HFS1401;
import com.drarorel.client.model.CourseBean;

import java.util.List;
import java.util.Locale;

public class HfsGroupHolder extends CachedViewHolder {

    /**
     * Backgrounds cycle by position; with five entries, position 7 uses 7 % 5 = 2, the third
     * drawable.
     */
    private final int[] backgroundRes = new int[]{
            R.drawable.background_stub_chat_a,
            R.drawable.background_stub_chat_b,
            R.drawable.background_stub_chat_c,
            R.drawable.background_stub_chat_d,
            R.drawable.background_stub_chat_e
    };

    /**
     * One nested adapter per holder, reused across binds; setGroup swaps in each new group's data.
     */
    private final ArticleAdapter articleAdapter;

    public HfsGroupHolder(@NonNull View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        this.articleAdapter = new ArticleAdapter();

        // The outer adapter is passed down so that article long presses can reach its fragment
        // manager and selection listener.
        this.articleAdapter.setListener(adapter);

        RecyclerView recyclerView = getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(articleAdapter);
        // With nested scrolling disabled, scrolling is left to the outer list.
        recyclerView.setNestedScrollingEnabled(false);

        itemView.setOnClickListener(view -> onItemClick(adapter, view));
        itemView.setOnLongClickListener(view -> onItemLongClick(adapter, view));
    }

    private void onItemClick(MixedItemAdapter adapter, View view) {
        // A position of -1 (RecyclerView.NO_POSITION) means the holder is no longer bound, so the
        // tap is ignored.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HFS1400 bean = (HFS1400) adapter.getItem(position);
            // isNew is a string compared case-insensitively with "true", so "TRUE" and "True" both
            // match, and it must be non-null. The state is written to CourseDao before navigation,
            // but this method itself does not rebind the row.
            if (bean.getIsNew().equalsIgnoreCase(Boolean.TRUE.toString())) {
                bean.setIsNew("FALSE");
                CourseDao.getInstance().updateCourseState(bean);
            }
            // Both screens receive the code and the gens id; only the target screen differs by
            // version.
            if (2 == bean.getVersion()) {
                ActivityNavigator.startAcademicHome2(view.getContext(), bean.getCode(), bean.getGensId());
            } else {
                ActivityNavigator.startAcademicHome(view.getContext(), bean.getCode(), bean.getGensId());
            }
        }
    }

    @SuppressWarnings("unused")
    private boolean onItemLongClick(MixedItemAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HFS1400 bean = (HFS1400) adapter.getItem(position);
            // Boolean.TRUE.equals is false for a null busy value, so the dialog shows unless busy
            // is exactly TRUE.
            if (!Boolean.TRUE.equals(adapter.getSelectionListener().getViewModel().getBusy())) {
                CourseFollowDialogs.showActionDialogWithListener(adapter.getFragmentManager(), bean.toCourseBean(), "0", new CourseTopCallback());
            }
        }
        // Returns true, so the long press is consumed.
        return true;
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        bindGroup((HFS1400) bean, position, (MixedItemAdapter) adapter);
    }

    public void bindGroup(HFS1400 bean, int position, MixedItemAdapter adapter) {
        ConstraintLayout backView = getView(R.id.back_view);
        AppCompatTextView nameView = getView(R.id.name_view);
        AppCompatTextView dateView = getView(R.id.date_view);
        AppCompatImageView dotView = getView(R.id.dot_view);

        // The position must be non-negative for this index to stay in range.
        backView.setBackgroundResource(backgroundRes[position % backgroundRes.length]);
        nameView.setText(bean.getName());
        // Fake bold is set on the paint in addition to the bold typeface below.
        nameView.getPaint().setFakeBoldText(true);
        nameView.setTypeface(FontUtil.getTypeface(CnkiApplication.getAppContext(), R.raw.font_alibaba_bold_t));
        dotView.setVisibility(bean.getIsNew().equalsIgnoreCase(Boolean.TRUE.toString()) ? View.VISIBLE : View.GONE);

        // When a publication date exists, the line shows it with the period. Otherwise year, month
        // and day are joined with hyphens in the default locale.
        if (!TextUtils.isEmpty(bean.getPubdate())) {
            dateView.setText(TextFormats.formatLocale("%s 第%s期", bean.getPubdate(), bean.getPeriod()));
        } else {
            dateView.setText(String.format(Locale.getDefault(), "%s-%s-%s", bean.getYear(), bean.getMonth(), bean.getDay()));
        }

        articleAdapter.setGroup(bean);
        // setGroup replaces the whole list without telling the nested RecyclerView, so a full
        // refresh is needed.
        articleAdapter.notifyDataSetChanged();
    }

    static class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleHolder> {

        /**
         * Group bound last; article taps and long presses act on it. It is null until the first
         * setGroup.
         */
        private HFS1400 currentGroup;

        @SuppressWarnings("unused")
        static HFS1400 getGroup(ArticleAdapter adapter) {
            return adapter.currentGroup;
        }

        /**
         * Raw list taken from the group; its entries are cast to HFS1401 when read.
         */
        private List articles;

        private MixedItemAdapter listener;

        @SuppressWarnings("unused")
        static MixedItemAdapter getListener(ArticleAdapter adapter) {
            return adapter.listener;
        }

        // At most three articles are shown per group.
        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return articles == null ? 0 : Math.min(articles.size(), 3);
        }

        /**
         * The position must be below getItemCount, which is never more than 3 or the list size.
         */
        public HFS1401 getArticle(int position) {
            return (HFS1401) articles.get(position);
        }

        public void bindArticle(ArticleHolder holder, int position) {
            HFS1401 bean = getArticle(position);
            // A non-empty getCnTitle value takes precedence; otherwise getTitle is shown.
            if (!TextUtils.isEmpty(bean.getCnTitle())) {
                ArticleHolder.getTitleView(holder).setText(bean.getCnTitle());
            } else {
                ArticleHolder.getTitleView(holder).setText(bean.getTitle());
            }
            ArticleHolder.getAuthorView(holder).setText(bean.getAuthor());
            ArticleHolder.getSourceView(holder).setText(bean.getSource());
        }

        @NonNull
        @Override
        public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_academic_hfs_article, parent, false);
            return new ArticleHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
            bindArticle(holder, position);
        }

        public void setGroup(HFS1400 group) {
            this.currentGroup = group;
            // The list is kept as the group returns it; getItemCount treats null as empty.
            this.articles = group.getArticleDatas();
        }

        public void setListener(MixedItemAdapter listener) {
            this.listener = listener;
        }

        /**
         * An inner, not static, class, so ArticleAdapter.this gives the adapter whose group and
         * listener the handlers use.
         */
        class ArticleHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView titleView;

            private final AppCompatTextView authorView;

            private final AppCompatTextView sourceView;

            static AppCompatTextView getAuthorView(ArticleHolder holder) {
                return holder.authorView;
            }

            static AppCompatTextView getTitleView(ArticleHolder holder) {
                return holder.titleView;
            }

            static AppCompatTextView getSourceView(ArticleHolder holder) {
                return holder.sourceView;
            }


            public ArticleHolder(@NonNull View itemView) {
                super(itemView);
                this.titleView = itemView.findViewById(R.id.title_view);
                this.authorView = itemView.findViewById(R.id.author_view);
                // The source text goes into the view with id cite_view.
                this.sourceView = itemView.findViewById(R.id.cite_view);

                itemView.setOnClickListener(view -> onArticleClick(view));
                itemView.setOnLongClickListener(view -> onArticleLongClick(view));
            }

            private void onArticleClick(View view) {
                int position = getBindingAdapterPosition();
                if (position >= 0) {
                    // This repeats the card's tap logic on the group, not on the tapped article.
                    // The article position only gates the action, so every article of a group
                    // opens the same screen.
                    if (ArticleAdapter.getGroup(ArticleAdapter.this).getIsNew().equalsIgnoreCase(Boolean.TRUE.toString())) {
                        ArticleAdapter.getGroup(ArticleAdapter.this).setIsNew("FALSE");
                        CourseDao.getInstance().updateCourseState(ArticleAdapter.getGroup(ArticleAdapter.this));
                    }
                    if (2 == ArticleAdapter.getGroup(ArticleAdapter.this).getVersion()) {
                        ActivityNavigator.startAcademicHome2(view.getContext(), ArticleAdapter.getGroup(ArticleAdapter.this).getCode(), ArticleAdapter.getGroup(ArticleAdapter.this).getGensId());
                    } else {
                        ActivityNavigator.startAcademicHome(view.getContext(), ArticleAdapter.getGroup(ArticleAdapter.this).getCode(), ArticleAdapter.getGroup(ArticleAdapter.this).getGensId());
                    }
                }
            }

            @SuppressWarnings("unused")
            private boolean onArticleLongClick(View view) {
                // Same busy check as the card's long press, made through the outer adapter stored
                // by setListener; no position check is made here.
                if (!Boolean.TRUE.equals(ArticleAdapter.getListener(ArticleAdapter.this).getSelectionListener().getViewModel().getBusy())) {
                    CourseFollowDialogs.showActionDialogWithListener(ArticleAdapter.getListener(ArticleAdapter.this).getFragmentManager(), ArticleAdapter.getGroup(ArticleAdapter.this).toCourseBean(), "0", new ArticleTopCallback());
                }
                return true;
            }

            /**
             * Same flag mapping as CourseTopCallback: the primary action unpins and the secondary
             * action pins.
             */
            static class ArticleTopCallback implements CourseActionDialog.CourseActionListener {
                @Override
                public void onPrimaryAction(CourseBean course) {
                    course.setIsTop("FALSE");
                    CourseDao.getInstance().updateCourse(course);
                }

                @Override
                public void onSecondaryAction(CourseBean course) {
                    course.setIsTop("TRUE");
                    CourseDao.getInstance().updateCourse(course);
                }
            }
        }

    }

    /**
     * The primary action stores "FALSE" and the secondary "TRUE" as the pinned flag, each
     * persisted through CourseDao.
     */
    static class CourseTopCallback implements CourseActionDialog.CourseActionListener {
        @Override
        public void onPrimaryAction(CourseBean course) {
            course.setIsTop("FALSE");
            CourseDao.getInstance().updateCourse(course);
        }

        @Override
        public void onSecondaryAction(CourseBean course) {
            course.setIsTop("TRUE");
            CourseDao.getInstance().updateCourse(course);
        }
    }
}
