/*
 * Shows one COR0009 user from a LatestSectionAdapter with name, profession, work unit, a formatted
 * work count, a one-line intro, a tag row and an avatar, and opens the author detail screen on
 * tap. The constructor attaches the click listener and a TagListAdapter to the TagGroup once. Each
 * bindUser call fills the text views, hides the empty ones, splits the raw tag string, hands the
 * resulting list to that same adapter and has Glide load the avatar.
 */
package app.viewholder2;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.adapter10.LatestSectionAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;
import app.util.TextFormats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.COR.COR0009;
import com.drarorel.client.core.corpus.subs.view.TagGroup;
import com.drarorel.client.core.corpus.subs.view.TagListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户
 */
public class UserViewHolder extends CachedViewHolder {

    private RequestOptions avatarOptions;
    /**
     * Created once per holder and attached to the TagGroup; bindUser only feeds it new tag lists.
     */
    private TagListAdapter tagAdapter;

    public UserViewHolder(View itemView, LatestSectionAdapter latestAdapter) {
        super(itemView, latestAdapter);
        avatarOptions = new RequestOptions()
                .placeholder(R.drawable.expert_unlocked_portrait);
        itemView.setOnClickListener(v -> onItemClick(latestAdapter, v));
        TagGroup tagGroup = getView(R.id.tagGroup);
        tagAdapter = new TagListAdapter(tagGroup);
        tagGroup.setAdapter(tagAdapter);
    }

    private void onItemClick(LatestSectionAdapter adapter, View v) {
        int position = getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, so the holder has no adapter row and the tap is ignored.
        if (position == -1) return;
        COR0009 item = (COR0009) adapter.getItem(position);
        ActivityNavigator.startCorpusAuthorDetail(v.getContext(), item.getUserID());
    }

    private static List splitTags(String tags) {
        List tagList = new ArrayList<String>();
        if (tags != null) {
            // The bracket class includes semicolon and space, so "a; b;;c" splits into a, empty,
            // b, empty, c; the empty pieces are dropped below, giving [a, b, c]. A null input
            // yields an empty list.
            String[] array = tags.split("[; ;]");
            for (String entry : array) {
                if (entry.trim().length() > 0)
                    tagList.add(entry.trim());
            }
        }
        return tagList;
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        bindUser((COR0009) entry, position, (LatestSectionAdapter) adapter);
    }

    public void bindUser(COR0009 user, int position, LatestSectionAdapter adapter) {
        // ui
        ImageView avatar = getView(R.id.iv_avatar);
        TextView name = getView(R.id.tv_name);
        TextView title = getView(R.id.tv_profession);
        TextView section = getView(R.id.tv_section);
        TextView content = getView(R.id.tv_content);
        TextView corpus = getView(R.id.tv_corpus);
        TagGroup tagGroup = getView(R.id.tagGroup);
        name.setText(user.getNickName());
        title.setText(user.getProfession());
        section.setText(user.getWorkUnit());
        corpus.setText(TextFormats.formatLocale("%s个作品", user.getCorpusCount()));
        // Line breaks are removed and the result is trimmed so the intro reads as one line; a null
        // intro becomes an empty string.
        content.setText((user.getContent() != null ? user.getContent().replace("\n", "").trim() : ""));
        title.setVisibility(StringUtils.isEmpty(user.getProfession()) ? View.GONE : View.VISIBLE);
        section.setVisibility(StringUtils.isEmpty(user.getWorkUnit()) ? View.GONE : View.VISIBLE);
        content.setVisibility(StringUtils.isEmpty(user.getContent()) ? View.GONE : View.VISIBLE);
        // tags
        List tags = splitTags(user.getTag());
        tagGroup.setVisibility(tags.size() == 0 ? View.GONE : View.VISIBLE);
        // The list is passed even when it is empty, so the adapter always receives this user's
        // list, even after the recycled holder showed another user's tags.
        tagAdapter.setTags(tags);
        // glide
        Glide.with(avatar).load(user.getAvatar()).apply(avatarOptions).into(avatar);
    }
}
