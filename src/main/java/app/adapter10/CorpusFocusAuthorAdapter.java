/*
 * Renders a list of author rows, each with a nickname, an optional profession line, a three-count
 * statistics line and an avatar loaded through Glide. Rows arrive through addItems, which appends
 * to one growing list and refreshes the view only when something was added. getCount reports zero
 * until that list exists. getView reuses recycled rows through a ViewHolder kept in the view's
 * tag, so each layout lookup runs once per inflated row.
 */
package app.adapter10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.api.ApiUrls;
import app.text4.TextFormatter;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.CorpusFocusAuthorBean;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CorpusFocusAuthorAdapter extends BaseAdapter {

    /**
     * Shared by every avatar load: no animation, and the placeholder drawable shows until the
     * image is ready.
     */
    private final RequestOptions options;
    private Context context;
    private LayoutInflater inflater;
    private List items;

    public CorpusFocusAuthorAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.placeholder)
                ;
    }

    /**
     * The backing list is created on the first call even when the argument is null or empty, but
     * only a non-empty argument is appended and triggers notifyDataSetChanged.
     */
    public void addItems(List items) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (items != null && items.size() > 0) {
            this.items.addAll(items); notifyDataSetChanged();
        }
    }

    @Override
    public CorpusFocusAuthorBean getItem(int i) {
        // The list is raw, so every element must be a CorpusFocusAuthorBean or this cast throws
        // ClassCastException.
        return (CorpusFocusAuthorBean)items.get(i);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view; ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored as the tag that later reuse reads back.
        if (convertView == null) {
            view = inflater.inflate(R.layout.layout_corpus_and_focus_item2, parent, false);
            holder = new ViewHolder(view); view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)convertView.getTag();
        }
        CorpusFocusAuthorBean item = (CorpusFocusAuthorBean)items.get(position);
        holder.nickName.setText(item.getNickName());
        // Both branches set visibility, because a recycled row may still be hidden from an earlier
        // item with a blank profession.
        if (TextFormatter.isBlank(item.getProfession())) {
            holder.profession.setVisibility(View.GONE);
        } else {
            holder.profession.setText(item.getProfession());
            holder.profession.setVisibility(View.VISIBLE);
        }
        // With counts 12, 3 and 40 this yields "作品 12 部    |    关注 3    |    粉丝 40"; %d needs
        // integer values.
        holder.stats.setText(String.format(Locale.getDefault(), "作品 %d 部    |    关注 %d    |    粉丝 %d",
                item.getCorpusCount(), item.getConcernCount(), item.getFansCount()));
        // Loading into the holder's ImageView replaces any earlier Glide request on that view, so
        // a recycled row does not show the previous author's avatar.
        Glide.with(context)
                .load(ApiUrls.faceImageUrl(item.getAvatar()))
                .apply(options)
                .into(holder.avatar);
        return view;
    }

    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    class ViewHolder {
        ImageView avatar, badge;
        TextView nickName, profession, stats;

        public ViewHolder(View view) {
            avatar = view.findViewById(R.id.layout_corpus_and_focus_item2_avatar_image_view);
            badge = view.findViewById(R.id.layout_corpus_and_focus_item2_familiar_image_view);
            nickName = view.findViewById(R.id.layout_corpus_and_focus_item2_name_text_view);
            profession = view.findViewById(R.id.layout_corpus_and_focus_item2_profession_text_view);
            stats = view.findViewById(R.id.layout_corpus_and_focus_item2_created_text_view);
        }

    }

}
