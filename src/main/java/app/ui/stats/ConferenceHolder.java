/*
 * Binds one conference entry of a list: its texts, the visibility of its optional rows, a title
 * background chosen by hash, formatted meeting and deadline dates, and a cover loaded through
 * Glide. Below the entry, TopicAdapter shows a vertical list of topics, and each topic row owns a
 * KeywordAdapter that lays that topic's keywords out in a three-column grid. Tapping a topic's
 * expand icon flips the expand flag stored on the topic bean and rebinds the topic list. The
 * keyword grid then shows either every keyword or at most six. Tapping an ellipsized keyword opens
 * a popup with its full text.
 */
package app.ui.stats;

import com.bumptech.glide.request.RequestOptions;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.tabs.ArticleAdapter;
import app.util.DateUtils2;
import app.util.HashUtils;
import app.util.TextFormats;
import app.dialog13.ThemeWordPopup;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.publication.RPI1100;
import com.drarorel.client.bean.publication.RPI1101;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ConferenceHolder extends CachedViewHolder {
    /**
     * One placeholder request is built per holder and reused for every cover load it starts; the
     * placeholder shows until the cover arrives or fails.
     */
    private final RequestOptions placeholderOptions = new RequestOptions().placeholder(2131231953);
    /**
     * Created once per holder and refilled on each bind, so the topic RecyclerView keeps the same
     * adapter while rows are recycled.
     */
    private final TopicAdapter topicAdapter = new TopicAdapter();

    public ConferenceHolder(View itemView, ArticleAdapter adapter) {
        super(itemView, adapter);
        RecyclerView topicList = getView(2131367929);
        // Nested scrolling is off so the topic list does not scroll on its own inside the outer
        // list.
        topicList.setNestedScrollingEnabled(false);
        topicList.setLayoutManager(new LinearLayoutManager(topicList.getContext()));
        topicList.setAdapter(topicAdapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The casts require the bound item to be an RPI1100 and the adapter an ArticleAdapter;
        // anything else throws ClassCastException.
        bindConference((RPI1100) holder, position, (ArticleAdapter) adapter);
    }

    public void bindConference(RPI1100 bean, int position, ArticleAdapter adapter) {
        int topicsVisibility;
        int infoVisibility;
        AppCompatTextView timeText = getView(2131367939);
        AppCompatTextView organizerText = getView(2131367941);
        AppCompatTextView introText = getView(2131367933);
        RoundedImageView coverImage = getView(2131367930);
        AppCompatTextView dateText = getView(2131367936);
        AppCompatTextView topicsLabel = getView(2131367938);
        AppCompatTextView indexText = getView(2131367934);
        AppCompatTextView websiteText = getView(2131367944);
        AppCompatTextView deadlineText = getView(2131367932);
        ConstraintLayout infoLayout = getView(2131367943);
        AppCompatTextView organizerLabel = getView(2131367942);
        AppCompatTextView indexLabel = getView(2131367935);
        AppCompatTextView titleText = getView(2131367931);
        AppCompatTextView websiteLabel = getView(2131367945);
        introText.setText(bean.getConferenceIntro());
        organizerText.setText(StringsKt.trim(bean.getOrganizer()).toString());
        titleText.setText(bean.getConferenceName());
        // The title's background is picked from four variants by the hash of the conference name
        if (!TextUtils.isEmpty(HashUtils.hash(bean.getConferenceName()))) {
            // A char is never negative, so the remainder is always 0 to 3 and one case always
            // matches. The isEmpty check above keeps charAt(0) from throwing, and an empty hash
            // leaves the background untouched.
            switch (HashUtils.hash(bean.getConferenceName()).charAt(0) % 4) {
                case 0:
                    titleText.setBackgroundResource(2131231027);
                    break;
                case 1:
                    titleText.setBackgroundResource(2131231028);
                    break;
                case 2:
                    titleText.setBackgroundResource(2131231029);
                    break;
                case 3:
                    titleText.setBackgroundResource(2131231030);
                    break;
            }
        }
        websiteText.setText(StringsKt.trim(bean.getOfficialWebsite()).toString());
        if (bean.getTopicsList() != null && !bean.getTopicsList().isEmpty()) {
            topicsVisibility = View.VISIBLE;
        } else {
            topicsVisibility = View.GONE;
        }
        // The topics label is GONE when the list is null or empty, and VISIBLE otherwise.
        topicsLabel.setVisibility(topicsVisibility);
        // The organizer and website rows each hide both their label and their text when the value
        // is empty.
        organizerText.setVisibility(TextUtils.isEmpty(bean.getOrganizer()) ? View.GONE : View.VISIBLE);
        organizerLabel.setVisibility(TextUtils.isEmpty(bean.getOrganizer()) ? View.GONE : View.VISIBLE);
        websiteText.setVisibility(TextUtils.isEmpty(bean.getOfficialWebsite()) ? View.GONE : View.VISIBLE);
        websiteLabel.setVisibility(TextUtils.isEmpty(bean.getOfficialWebsite()) ? View.GONE : View.VISIBLE);
        // The shared info block hides only when both values are empty. With an organizer but no
        // website, it stays visible and only the website row is gone.
        if ((!TextUtils.isEmpty(bean.getOrganizer()) || !TextUtils.isEmpty(bean.getOfficialWebsite()))) {
            infoVisibility = View.VISIBLE;
        } else {
            infoVisibility = View.GONE;
        }
        infoLayout.setVisibility(infoVisibility);
        indexText.setText(bean.getIndexingInformation());
        // INVISIBLE rather than GONE, so the indexing row keeps its space and the views
        // constrained to it do not move.
        indexText.setVisibility(TextUtils.isEmpty(bean.getIndexingInformation()) ? View.INVISIBLE : View.VISIBLE);
        indexLabel.setVisibility(TextUtils.isEmpty(bean.getIndexingInformation()) ? View.INVISIBLE : View.VISIBLE);
        // The location text, with each middle dot replaced by a space, is what fills dateText.
        dateText.setText(StringsKt.replace(bean.getConferenceLocation(), "·", " ", false));
        timeText.setText(formatMeetingTime(bean.getConferenceStartDate(), bean.getConferenceEndDate()));
        // An empty deadline shows "-". Otherwise the stored date-time is reparsed and shown as
        // yyyy-MM-dd, and an unparsable value falls back to the current day through parseTime.
        deadlineText.setText(TextFormats.formatLocale("截稿时间: %s",
                TextUtils.isEmpty(bean.getSubmissionDeadline()) ? "-" : DateUtils2.formatDate(parseTime(bean.getSubmissionDeadline()), "yyyy-MM-dd")));
        // The listener swaps the cover and the title text once Glide succeeds or fails, so the
        // name shows where no cover loaded.
        Glide.with(coverImage).load(bean.getConferenceCover())
                .apply(this.placeholderOptions)
                .listener(new CoverLoadListener(coverImage, titleText))
                .into(coverImage);
        if ((bean.getTopicsList() != null) && !bean.getTopicsList().isEmpty()) {
            topicAdapter.setTopics(bean.getTopicsList());
            topicAdapter.notifyDataSetChanged();
        } else {
            // Null rather than an empty list makes getItemCount return 0. Notifying in both
            // branches clears rows left over from the previous conference bound to this recycled
            // holder.
            topicAdapter.setTopics(null);
            topicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops the parts the end date shares with the start date. With the same year and month the
     * result has the shape start yyyy/MM/dd then end dd. With only the same year the end shows
     * MM/dd, and otherwise the full end date is shown. Any exception thrown while formatting
     * yields an empty string.
     */
    private String formatMeetingTime(String startDate, String endDate) {
        try {
            long endTime = parseTime(endDate);
            long startTime = parseTime(startDate);
            String endMonth = DateUtils2.formatDate(endTime, "MM");
            String endYear = DateUtils2.formatDate(endTime, "yyyy");
            String startMonth = DateUtils2.formatDate(startTime, "MM");
            String startYear = DateUtils2.formatDate(startTime, "yyyy");
            if (Intrinsics.areEqual(startYear, endYear) && Intrinsics.areEqual(startMonth, endMonth)) {
                return TextFormats.formatLocale("会议时间: %s-%s", DateUtils2.formatDate(startTime, "yyyy/MM/dd"), DateUtils2.formatDate(endTime, "dd"));
            } else if (Intrinsics.areEqual(startYear, endYear)) {
                return TextFormats.formatLocale("会议时间: %s-%s", DateUtils2.formatDate(startTime, "yyyy/MM/dd"), DateUtils2.formatDate(endTime, "MM/dd"));
            } else {
                return TextFormats.formatLocale("会议时间: %s-%s", DateUtils2.formatDate(startTime, "yyyy/MM/dd"), DateUtils2.formatDate(endTime, "yyyy/MM/dd"));
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Expects the yyyy-MM-dd HH:mm:ss form. On any parse exception it returns the current time, so
     * callers always get a usable millisecond value.
     */
    private long parseTime(String dateStr) {
        try {
            return DateUtils2.parseToMillis(dateStr, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e2) {
            return System.currentTimeMillis();
        }
    }

    public final class KeywordAdapter extends RecyclerView.Adapter {
        /**
         * Holds strings; bindKeyword casts each element to String.
         */
        private List keywords;
        /**
         * Copied from the owning topic's expand flag on each topic bind. It decides whether
         * getItemCount caps the list.
         */
        private boolean expanded;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindKeyword((KeywordHolder) holder, position);
        }

        // While collapsed, at most 6 keywords are shown
        @Override
        public int getItemCount() {
            if (keywords == null) {
                return 0;
            }
            // With 10 keywords, the collapsed count is 6 (two full rows of the three-column grid)
            // and the expanded count is 10.
            return expanded ? keywords.size() : keywords.size() > 6 ? 6 : keywords.size();
        }

        @Override
        public KeywordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new KeywordHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(2131560114, parent, false), this);
        }

        public void bindKeyword(KeywordHolder holder, int position) {
            String keyword = (String) keywords.get(position);
            holder.getTextView().setText(keyword);
        }

        /**
         * Only stores the values. The caller must call notifyDataSetChanged afterwards, as
         * bindTopic does.
         */
        public void setKeywords(boolean expanded, List list) {
            this.keywords = list;
            this.expanded = expanded;
        }

        public List getKeywords() {
            return this.keywords;
        }

        public final class KeywordHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView textView;

            // Shows the whole keyword in a popup when its last line is ellipsized
            private static final void showFullText(KeywordHolder holder, KeywordAdapter adapter, View view) {
                String content;
                // A negative position means the holder is no longer bound, for example
                // mid-removal, so nothing is shown.
                int pos = holder.getBindingAdapterPosition();
                if (pos >= 0) {
                    // The layout is null until the text view has been laid out, in which case the
                    // ellipsis cannot be checked.
                    Layout layout = holder.textView.getLayout();
                    if (layout != null) {
                        int lines = layout.getLineCount();
                        List keywords = adapter.getKeywords();
                        if (keywords != null) {
                            content = (String) keywords.get(pos);
                        } else {
                            content = null;
                        }
                        // Only the last line is checked, because ellipsizing marks the final
                        // visible line. Short keywords that fit are not clickable in effect.
                        if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0 && !TextUtils.isEmpty(content)) {
                            Context context = view.getContext();
                            ThemeWordPopup popup = new ThemeWordPopup(context, content);
                            popup.showAboveAnchor(view);
                        }
                    }
                }
            }

            public KeywordHolder(View itemView, KeywordAdapter keywordAdapter) {
                super(itemView);
                this.textView = itemView.findViewById(2131367951);
                // The adapter is passed in so the click reads the keyword from its current list,
                // not from a value captured at creation.
                this.textView.setOnClickListener(v -> {ConferenceHolder.KeywordAdapter.KeywordHolder.showFullText(ConferenceHolder.KeywordAdapter.KeywordHolder.this, keywordAdapter, v);});
            }

            public final AppCompatTextView getTextView() {
                return this.textView;
            }
        }
    }

    public final TopicAdapter getTopicAdapter() {
        return this.topicAdapter;
    }

    public final class TopicAdapter extends RecyclerView.Adapter {
        private List topics;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindTopic((TopicHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as no topics.
            return this.topics != null ? this.topics.size() : 0;
        }

        @Override
        public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TopicHolder(
                    LayoutInflater.from(parent.getContext()).inflate(2131560113, parent, false)
            );
        }

        public void bindTopic(TopicHolder holder, int position) {
            RPI1101 topic = (RPI1101) topics.get(position);
            holder.getTitleView().setText(topic.getName());
            // The icon drawable follows the expand flag, while isShowExpand decides whether the
            // icon appears at all.
            holder.getExpandIcon().setImageResource(topic.getExpand() ? 2131232250 : 2131232249);
            holder.getExpandIcon().setVisibility(topic.isShowExpand() ? View.VISIBLE : View.GONE);
            // A topic with an empty name hides its whole container row, keywords included.
            holder.getContainer().setVisibility(!TextUtils.isEmpty(topic.getName()) ? View.VISIBLE : View.GONE);
            if ((topic.getValue() != null) && !topic.getValue().isEmpty()) {
                // Passing the topic's current expand flag on every bind is what makes a toggle
                // take effect after the rebind in toggleExpand.
                holder.getKeywordAdapter().setKeywords(topic.getExpand(), topic.getValue());
                holder.getKeywordAdapter().notifyDataSetChanged();
            } else {
                holder.getKeywordAdapter().setKeywords(topic.getExpand(), null);
                holder.getKeywordAdapter().notifyDataSetChanged();
            }
        }

        public void setTopics(List list) {
            this.topics = list;
        }

        public List getTopics() {
            return this.topics;
        }

        public final class TopicHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView titleView;
            private final AppCompatImageView expandIcon;
            private final RecyclerView keywordList;
            private final ConstraintLayout container;
            private final KeywordAdapter keywordAdapter;

            public TopicHolder(View itemView) {
                super(itemView);
                this.titleView = itemView.findViewById(2131367949);
                this.expandIcon = itemView.findViewById(2131367947);
                this.keywordList = itemView.findViewById(2131367946);
                this.container = itemView.findViewById(2131367950);
                this.keywordList.setNestedScrollingEnabled(false);
                Context context = itemView.getContext();
                // Each topic row gets its own keyword adapter in a three-column grid. Expand state
                // therefore lives on the bean rather than in this holder, and survives recycling.
                this.keywordList.setLayoutManager(new GridLayoutManager(context, 3));
                this.keywordAdapter = new KeywordAdapter();
                this.keywordList.setAdapter(this.keywordAdapter);
                // The lambda captures the enclosing ConferenceHolder and TopicAdapter instances so
                // the static handler can reach the shared topic list.
                this.expandIcon.setOnClickListener(v -> {ConferenceHolder.TopicAdapter.TopicHolder.toggleExpand(ConferenceHolder.TopicAdapter.TopicHolder.this, ConferenceHolder.this, ConferenceHolder.TopicAdapter.this, v);});
            }

            private static final void toggleExpand(TopicHolder holder, ConferenceHolder conferenceHolder, TopicAdapter topicAdapter, View view) {
                int pos = holder.getBindingAdapterPosition();
                if (pos >= 0) {
                    // This is the same list topicAdapter binds from, so flipping the flag on the
                    // bean mutates the data the next bind reads.
                    List topics = conferenceHolder.getTopicAdapter().getTopics();
                    RPI1101 topic = (RPI1101) topics.get(pos);
                    topic.setExpand(!topic.getExpand());
                    // Rebinds every topic row; bindTopic then swaps the icon and hands the new
                    // flag to that row's keyword adapter, growing or capping its grid.
                    topicAdapter.notifyDataSetChanged();
                }
            }

            public final AppCompatImageView getExpandIcon() {
                return this.expandIcon;
            }

            public final KeywordAdapter getKeywordAdapter() {
                return this.keywordAdapter;
            }

            public final AppCompatTextView getTitleView() {
                return this.titleView;
            }

            public final ConstraintLayout getContainer() {
                return this.container;
            }
        }
    }
}
