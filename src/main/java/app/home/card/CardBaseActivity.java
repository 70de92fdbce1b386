/*
 * Drives home card screens. It binds a JSON banner and builds article metadata strings for
 * display. It checks the per-user download store for a title, opens a summary share dialog, and
 * toggles favorites through a collect dialog that updates a shared filename list and sends a
 * broadcast. Two nested adapters render sections: SectionAdapter maps each NOD1100 section to a
 * row whose own CoverGridAdapter shows that section's NOD1101 items in a three-column grid.
 * Tapping a cover opens book detail by the item's id.
 */
package app.home.card;

import app.util.StringUtils;

import app.util.TextFormats;

import com.bumptech.glide.request.RequestOptions;

import collect.callback.ConfirmCallback;

import com.drarorel.client.subs.route.UriRouter;

import anim.AnimationHelper;

import app.download2.DownloadHelper;

import collect.dialog.CollectDialogs;

import app.collect.convert.CollectionModelFactory;

import share.ShareDialog;

import app.account2.AccountPrefs;

import app.broadcast.AppBroadcasts;

import app.activity.ActivityNavigator;

import app.home3.HomeFragment;

import app.compare.ArticleFormatter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.bean.NOD.NOD1100;
import com.drarorel.client.bean.NOD.NOD1101;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.text.library.LinkTextView;

import java.util.List;

public abstract class CardBaseActivity extends ApiRepository implements LinkTextView.a_2 {

    /**
     * Set to the requested favorite state only when the collect dialog is confirmed in
     * toggleFavorite.
     */
    public boolean favorited;

    /**
     * Parses the banner's "event" string as a URI and routes it only when its scheme equals the
     * fixed scheme string; other schemes do nothing.
     */
    private static void openEvent(JSONObject banner, Context context, View view) {
        Uri uri = Uri.parse(banner.getString("event"));
        if ("cnki".equals(uri.getScheme())) UriRouter.open(context, uri, UriRouterProxy.getInstance(), null);
    }

    /**
     * Shows the banner only when "content" is a non-empty array, and binds from its first element
     * alone. Any exception thrown while binding hides the whole layout instead of leaving a
     * half-filled banner.
     */
    public void bindBanner(Context context, JSONObject json, ConstraintLayout layout, AppCompatTextView hTitle, AppCompatImageView vTitle, AppCompatImageView vImage) {
        JSONArray array = json.getJSONArray("content");
        if (array == null || array.size() <= 0) {
            layout.setVisibility(View.GONE);
        } else {
            try {
                layout.setVisibility(View.VISIBLE);
                // A custom target is needed because the image becomes the layout's background, not
                // the content of an ImageView; memory and disk caching are both off, so "bg" is
                // fetched again on every bind.
                Glide.with(layout).asDrawable().load(json.getString("bg")).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(new com.bumptech.glide.request.target.CustomTarget() {
                    public void applyDrawable(Drawable drawable, com.bumptech.glide.request.transition.Transition transition) {
                        layout.setBackground(drawable);
                    }

                    @Override
                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                        applyDrawable((Drawable) resource, transition);
                    }

                    // Clearing does nothing, so the last background set stays on the layout.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {}
                });
                JSONObject object = array.getJSONObject(0);
                layout.setOnClickListener(v -> openEvent(object, context, v));
                hTitle.setText(object.getString("msg"));
                // The image view passed as vTitle is filled from "img" and hidden when that string
                // is empty.
                if (TextUtils.isEmpty(object.getString("img"))) {
                    vTitle.setVisibility(View.GONE);
                } else {
                    vTitle.setVisibility(View.VISIBLE);
                    Glide.with(vTitle).load(object.getString("img")).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(vTitle);
                }
                // The view passed as vImage is filled from "btn", following the same hide-on-empty
                // rule.
                if (TextUtils.isEmpty(object.getString("btn"))) {
                    vImage.setVisibility(View.GONE);
                } else {
                    vImage.setVisibility(View.VISIBLE);
                    Glide.with(vImage).load(object.getString("btn")).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(vImage);
                }
            } catch (Exception e) {
                layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the year with the year suffix appended, or an empty string when the year is empty;
     * for example "2020" gains one suffix character.
     */
    private CharSequence formatYear(NDB0100 part1Model) {
        String year = part1Model.getYear();
        if (!TextUtils.isEmpty(part1Model.getYear())) return year + "年";
        else return "";
    }

    /**
     * Both year and period present gives year, suffix, period, period suffix, so "2021" and "03"
     * join into one label. With only the year it matches formatYear. An empty year returns "" even
     * when the period is set.
     */
    private String formatYearPeriod(NDB0100 part1Model) {
        String year = part1Model.getYear();
        String period = part1Model.getPeriod();
        if (!StringUtils.anyEmpty(year, period)) return year + "年" + period + "期";
        else if (!StringUtils.isEmpty(year)) return year + "年";
        else return "";
    }

    /**
     * Looks up downloads by the logged-in user's name and the given title; a null cursor counts as
     * not found, and the cursor is closed before returning.
     */
    public boolean hasRecord(String filename) {
        Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), filename);
        boolean found = cursor != null && cursor.getCount() > 0;
        if (cursor != null) cursor.close();
        return found;
    }

    /**
     * The source value only decides whether anything is produced. The text itself is the degree
     * unit and the formatted year, each preceded by carriage returns, e.g. unit "U" and year
     * "2020" give "\rU\r\r" followed by the year label.
     */
    public String formatSource(NDB0100 part1Model) {
        String span;
        String source = part1Model.getSource();
        String normal = part1Model.getDegreeUnit();
        if (TextUtils.isEmpty(source)) span = "";
        else span = TextFormats.formatLocale("\r%s\r\r%s", normal, formatYear(part1Model));
        return span;
    }

    /**
     * Identity "2" selects a fixed label; any other value, including null or empty, falls back to
     * the year/period label.
     */
    public String formatIdentity(NDB0100 part1Model) {
        String period;
        String identity = part1Model.getIdentity();
        if (StringUtils.isEmpty(identity) || !"2".equals(identity)) period = formatYearPeriod(part1Model);
        else period = "网络首发";
        return period;
    }

    /**
     * A null model is ignored; an empty title is replaced by a fixed default title, and the dialog
     * body comes from the summary and full text via ArticleFormatter.
     */
    public void showSummaryDialog(NDB0100 part1Model, String label) {
        if (part1Model == null) return;
        String title = part1Model.getTitle();
        if (StringUtils.isEmpty(title)) title = "阅读助手";
        String content = ArticleFormatter.firstNonEmptyAbstract(part1Model.getSummary(), part1Model.getFullText());
        ShareDialog.show(getSupportFragmentManager(), title, content, label);
    }

    /**
     * A logged-out user is sent to login and nothing else happens. A null model or feedback view
     * also does nothing. Otherwise the feedback animation starts before the dialog opens and is
     * cleared one second after either confirm or cancel.
     */
    public void toggleFavorite(NDB0100 part1Model, AppCompatImageView feedbackView, int position, boolean favorite) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else if (part1Model != null && feedbackView != null) {
            AnimationHelper.start(feedbackView);
            CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildNdiSimpleCollection(part1Model.toNDI0100(), position, part1Model.getAuthorName(), favorite), new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // toggle the file name in the shared list
                    {
                        HomeFragment.Companion.getFragments();
                        // Membership is flipped regardless of the favorite argument: a filename
                        // already in the shared list is removed, a missing one is added.
                        if (HomeFragment.Companion.getFragments().contains(part1Model.getFileName())) {
                            HomeFragment.Companion.getFragments().remove(part1Model.getFileName());
                        } else {
                            HomeFragment.Companion.getFragments().add(part1Model.getFileName());
                        }
                    }
                    // The broadcast goes out after the list change, so listeners see the updated
                    // list.
                    AppBroadcasts.notifyCollectStateChanged();
                    favorited = favorite;
                    feedbackView.postDelayed(feedbackView::clearAnimation, 1000L);
                    // On confirm the icon shows the requested state; on cancel the opposite icon
                    // is shown, restoring the state before the toggle.
                    feedbackView.setImageResource(favorite ? R.drawable._ic_icon_collect_yes_24dp : R.drawable.ic_icon_subscribe_no_24dp);
                }

                @Override
                public void onCancel() {
                    feedbackView.postDelayed(feedbackView::clearAnimation, 1000L);
                    feedbackView.setImageResource(favorite ? R.drawable.ic_icon_subscribe_no_24dp : R.drawable._ic_icon_collect_yes_24dp);
                }
            });
        }
    }

    /**
     * Outer list adapter; a null section list yields zero rows, and every element is cast to
     * NOD1100 when bound.
     */
    public static class SectionAdapter extends RecyclerView.Adapter {

        private final List sections;

        public SectionAdapter(List sections) {
            this.sections = sections;
        }

        @Override
        public int getItemCount() {
            return sections == null ? 0 : sections.size();
        }

        public void bindSection(SectionViewHolder holder, int position) {
            NOD1100 sectionModel = (NOD1100) sections.get(position);
            // Only a section with a non-empty data list replaces the grid's items and refreshes
            // it.
            if (sectionModel.getDatas() != null && !sectionModel.getDatas().isEmpty()) {
                holder.grid.items = sectionModel.getDatas();
                holder.grid.notifyDataSetChanged();
            }
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout._item_settings_header, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindSection((SectionViewHolder) holder, position);
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private final CoverGridAdapter grid;

            public SectionViewHolder(View itemView) {
                super(itemView);
                RecyclerView coverBooks = itemView.findViewById(R.id._item_cover_books);
                // Each section row lays its covers out in three columns.
                coverBooks.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                // Every new section holder creates its own grid adapter, which bindSection then
                // fills.
                grid = new CoverGridAdapter();
                coverBooks.setAdapter(grid);
            }
        }
    }

    /**
     * Inner grid adapter whose items field is assigned directly by SectionAdapter.bindSection;
     * until then a null list gives zero cells.
     */
    public static class CoverGridAdapter extends RecyclerView.Adapter {

        /**
         * The default article image is shown while a cover loads or if none is set.
         */
        private final RequestOptions options = new RequestOptions().placeholder(R.drawable.img_default_article);

        private List items;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void bindItem(CoverViewHolder holder, int position) {
            // Elements are cast to NOD1101; the title is set directly, and the cover URL goes
            // through Glide with the shared placeholder options.
            NOD1101 item = (NOD1101) items.get(position);
            holder.getTitle().setText(item.getTitle());
            Glide.with(holder.getCover().getContext()).load(item.getCoverImage()).apply(options).into(holder.getCover());
        }

        @Override
        public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout._item_cover_book, parent, false);
            return new CoverViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((CoverViewHolder) holder, position);
        }

        class CoverViewHolder extends RecyclerView.ViewHolder {

            private final RoundedImageView cover;
            private final AppCompatTextView title;

            public CoverViewHolder(View itemView) {
                super(itemView);
                // The listener is attached once per holder, and the position is resolved at click
                // time so recycled holders open the item they currently show.
                itemView.setOnClickListener(this::onItemClick);
                this.cover = itemView.findViewById(R.id._item_cover);
                this.title = itemView.findViewById(R.id._item_title);
            }

            private void onItemClick(View view) {
                int position = getBindingAdapterPosition();
                // getBindingAdapterPosition returns -1 when the holder is not bound to a position,
                // so such taps are ignored.
                if (position >= 0) {
                    NOD1101 item = (NOD1101) CoverGridAdapter.this.items.get(position);
                    // Book detail is opened with the clicked item's id, read from the adapter's
                    // current items list.
                    ActivityNavigator.startBookDetail(view.getContext(), item.getId());
                }
            }

            public RoundedImageView getCover() {
                return cover;
            }

            public AppCompatTextView getTitle() {
                return title;
            }
        }
    }
}
