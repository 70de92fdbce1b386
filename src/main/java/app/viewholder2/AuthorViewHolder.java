/*
 * Shows one author row in the corpus grid with the author's name, work unit, introduction and
 * round profile picture, and opens that author's detail screen when tapped. The constructor sets
 * up the click listener and the image options once. bind casts the generic entry and adapter to
 * their concrete types and hands them to bindAuthor, which refills every view each time the row is
 * reused.
 */
package app.viewholder2;

import com.bumptech.glide.request.RequestOptions;

import app.adapter10.CorpusGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.activity.ActivityNavigator;
import app.util.ColorHelper;
import app.util.StringUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0512;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 作者
 */
public class AuthorViewHolder extends CachedViewHolder {

    private Context context;
    private RequestOptions options;

    public AuthorViewHolder(View itemView, CorpusGridAdapter adapter) {
        super(itemView, adapter);
        context = itemView.getContext();
        // Built once per holder and shared by every bind; dontAnimate makes the face image appear
        // without Glide's transition, and the placeholder shows until it loads.
        options = new RequestOptions().dontAnimate().placeholder(R.drawable.resources_expert_place);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(CorpusGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
        // or laid out again, so a tap in that window is ignored instead of reading the wrong item.
        if (position >= 0) {
            COR0512 item = (COR0512) adapter.getItem(position);
            ActivityNavigator.startCorpusAuthorDetail(v.getContext(), item.getAuthorId());
        }
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        bindAuthor((COR0512) entry, position, (CorpusGridAdapter) adapter);
    }

    public void bindAuthor(COR0512 author, int position, CorpusGridAdapter adapter) {

        TextView units = getView(R.id.units);
        TextView intro = getView(R.id.intro);
        TextView title = getView(R.id.author);
        CircleImageView profile = getView(R.id.profile);

        title.setText(author.getAuthor());
        // An empty work unit is set to GONE so the row takes no space for it.
        units.setVisibility(StringUtils.isEmpty(author.getWorkunit()) ? View.GONE : View.VISIBLE);
        units.setText(author.getWorkunit());
        // The detail counts as present only when it is non-empty and is not the literal text
        // "null"; otherwise a fixed fallback message is shown. The next line repeats the same test
        // to pick the darker gray for real text and the lighter gray for the fallback, so both
        // conditions must be changed together.
        intro.setText(!StringUtils.isEmpty(author.getAuthorDetail()) && !"null".equals(author.getAuthorDetail()) ? (author.getAuthorDetail()) : "暂无主编简介信息");
        intro.setTextColor(ColorHelper.getColor(context, !StringUtils.isEmpty(author.getAuthorDetail()) && !"null".equals(author.getAuthorDetail()) ? R.color.text_gray_9B : R.color.text_gray_CC));
        Glide.with(profile)
                .load(ApiUrls.faceImageUrl(author.getAuthorIcon()))
                .apply(options)
                .into(profile);
    }
}
