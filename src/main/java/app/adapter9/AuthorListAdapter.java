/*
 * Shows the authors of the current page of intent authors held on an AIP0200, one row each with a
 * name, an optional AUZC line, field and institution lines, and a letter avatar loaded through
 * Glide. setArticleInfo supplies the rows by taking the AIP0200's currentPageIntentAuthors; until
 * it runs, the adapter reports zero rows. Tapping a row looks up the author at the holder's bound
 * position and opens the author detail screen with its AUC and AU.
 */
package app.adapter9;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP0200;
import com.drarorel.client.bean.aip.AIP0204;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.activity.ActivityNavigator;

import app.icon.LetterIcons;

import app.util.TextFormats;

public final class AuthorListAdapter extends RecyclerView.Adapter {
    /**
     * Null until setArticleInfo runs. Both binding and the click handler read it, the handler
     * through getAuthors.
     */
    private ArrayList<AIP0204> authors;
    private AIP0200 aip;

    /**
     * Static accessor that lets the nested holder's click handler reach the list.
     */
    public static final ArrayList<AIP0204> getAuthors(AuthorListAdapter adapter) {
        return adapter.authors;
    }

    @Override
    public int getItemCount() {
        if (this.authors != null) {
            return this.authors.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindAuthorItem((AuthorViewHolder) viewHolder, i);
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_search_chat_intent_author_item, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new AuthorViewHolder(itemView);
    }

    public final void setArticleInfo(AIP0200 aip0200) {
        Intrinsics.checkNotNullParameter(aip0200, "aip0200");
        aip = aip0200;
        // The field keeps the reference returned at this call and is not read again from the
        // AIP0200 on later binds.
        authors = aip0200.getCurrentPageIntentAuthors();
    }

    public void bindAuthorItem(AuthorViewHolder authorViewHolder, int i) {
        Intrinsics.checkNotNullParameter(authorViewHolder, "holder");
        // This check cannot fail during binding: while authors is null, getItemCount returns 0, so
        // no row is bound.
        Intrinsics.checkNotNull(authors);
        Object obj = authors.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AIP0204 author = (AIP0204) obj;
        authorViewHolder.getNameView().setText(author.getAU());
        // Only null hides the AUZC line; an empty string keeps it visible but blank.
        if (author.getAUZC() != null) {
            authorViewHolder.getAuzcView().setVisibility(View.VISIBLE);
            authorViewHolder.getAuzcView().setText(author.getAUZC());
        } else {
            authorViewHolder.getAuzcView().setVisibility(View.GONE);
        }
        // 领域 means field and 机构 means institution. Both texts are set even when the value is empty
        // and are then hidden below.
        authorViewHolder.getDomainView().setText(TextFormats.formatLocale("领域：%s", author.getXKR()));
        authorViewHolder.getOrgView().setText(TextFormats.formatLocale("机构：%s", author.getAF()));
        authorViewHolder.getDomainView().setVisibility(TextUtils.isEmpty(author.getXKR()) ? View.GONE : View.VISIBLE);
        // An empty or null AF hides both the institution line and the divider, so the divider
        // follows AF and not XKR. An author with a field but no institution therefore shows no
        // divider.
        authorViewHolder.getOrgView().setVisibility(TextUtils.isEmpty(author.getAF()) ? View.GONE : View.VISIBLE);
        authorViewHolder.getDividerView().setVisibility(TextUtils.isEmpty(author.getAF()) ? View.GONE : View.VISIBLE);
        // Glide.with(view) ties the request to that view, and into() replaces any earlier load on
        // a recycled holder, so a reused row does not keep the previous author's avatar.
        Glide.with(authorViewHolder.getAvatarView()).load(LetterIcons.getIconForName(author.getAU())).into(authorViewHolder.getAvatarView());
    }

    public final class AuthorViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView avatarView;
        private AppCompatTextView auzcView;
        private AppCompatTextView domainView;
        private View dividerView;
        private AppCompatTextView nameView;
        private AppCompatTextView orgView;

        public AuthorViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.orgView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.orgView = (AppCompatTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.avatarView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.avatarView = (AppCompatImageView) findViewById2;
            // The layout id is divideView; the field is named dividerView.
            View findViewById3 = view.findViewById(R.id.divideView);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.dividerView = findViewById3;
            View findViewById4 = view.findViewById(R.id.nameView);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.nameView = (AppCompatTextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.domainView);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.domainView = (AppCompatTextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.auzcView);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.auzcView = (AppCompatTextView) findViewById6;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    onItemClick(AuthorViewHolder.this, AuthorListAdapter.this, view, clicked);
                }
            });
        }

        // Opens the detail page of the clicked author
        private static final void onItemClick(AuthorViewHolder authorViewHolder, AuthorListAdapter adapter, View view, View clicked) {
            // NO_POSITION (-1) arrives when the row is not currently bound; such taps are dropped.
            int bindingAdapterPosition = authorViewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition < 0) {
                return;
            }
            ArrayList<AIP0204> list = AuthorListAdapter.getAuthors(adapter);
            Intrinsics.checkNotNull(list);
            Object obj = list.get(bindingAdapterPosition);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            AIP0204 author = (AIP0204) obj;
            // AUC and AU are passed as read; neither is checked for null or empty here.
            ActivityNavigator.startAuthorDetail(view.getContext(), author.getAUC(), author.getAU());
        }

        public final AppCompatImageView getAvatarView() {
            return this.avatarView;
        }

        public final AppCompatTextView getAuzcView() {
            return this.auzcView;
        }

        public final AppCompatTextView getDomainView() {
            return this.domainView;
        }

        public final View getDividerView() {
            return this.dividerView;
        }

        public final AppCompatTextView getNameView() {
            return this.nameView;
        }

        public final AppCompatTextView getOrgView() {
            return this.orgView;
        }
    }
}
