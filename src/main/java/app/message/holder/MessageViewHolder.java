/*
 * Renders one message row and handles taps on it. bindMessage reads the message content as a URI
 * and, based on the type code, fills a category label and icon, a text built from the content's
 * query parameters, and the modify time as year-month-day. An unread dot shows only outside select
 * mode. A tap marks an unread message read in memory and through MessageDao, asks the adapter to
 * rebind that row, then opens the content URI through UriRouter.
 */
package app.message.holder;

import com.drarorel.client.subs.route.UriRouter;

import app.selection.adapter.SelectableAdapter;

import app.util.TextFormats;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.MSG.MSG0200;
import com.drarorel.client.subs.route.UriRouterProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.storage.MessageDao;

public class MessageViewHolder extends CachedViewHolder {

    /**
     * Built once per holder and reused across binds, with the pattern yyyy-MM-dd in the default
     * locale.
     */
    private final DateFormat dateFormat;

    public MessageViewHolder(View itemView, SelectableAdapter sa) {
        super(itemView, sa);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        itemView.setOnClickListener(v -> onMessageClick(sa, v));
    }

    private String getQueryParam(String content, String paramName) {
        try {
            Uri uri = Uri.parse(content);
            return uri.getQueryParameter(paramName);
        } catch (Exception ignore) {
        }
        return content;
    }

    private void onMessageClick(SelectableAdapter adapter, View v) {
        final int position = getBindingAdapterPosition();
        // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder is not bound to a
        // current position, so a tap during removal or a pending update does nothing.
        if (position >= 0) {
            MSG0200 item = (MSG0200) adapter.getItem(position);
            // The read flag is compared as the string TRUE, ignoring case. Marking read happens
            // before navigation: setting the in-memory flag, updating the stored record via
            // markReadById and calling notifyItemChanged together make the rebind hide the unread
            // dot. Already-read messages skip all three steps.
            if (!"TRUE".equalsIgnoreCase(item.getIsRead())) {
                item.setIsRead("TRUE");
                MessageDao.getInstance().markReadById(item.getId());
                adapter.notifyItemChanged(position);
            }
            // The whole content string, not a single parameter, is the route target.
            final Uri uri = Uri.parse(item.getContent());
            UriRouter.open(v.getContext(), uri, UriRouterProxy.getInstance(), null);
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        MSG0200 item = (MSG0200) holder;
        SelectableAdapter sa = (SelectableAdapter) adapter;
        bindMessage(item, position, sa);
    }

    public void bindMessage(MSG0200 item, int position, SelectableAdapter sa) {
        TextView timeText = (AppCompatTextView) getView(R.id.item_msg0200_time_text);
        TextView typeText = (AppCompatTextView) getView(R.id.item_msg0200_type_text);
        AppCompatImageView typeIcon = getView(R.id.item_msg0200_type_icon);
        TextView messageText = (AppCompatTextView) getView(R.id.item_msg0200_content_text);
        AppCompatImageView pointIcon = getView(R.id.item_msg0200_point_icon);
        String content = item.getContent();
        // The dot is hidden in select mode even for unread items; INVISIBLE keeps its space so the
        // row layout does not shift.
        pointIcon.setVisibility(!"TRUE".equalsIgnoreCase(item.getIsRead()) && !sa.isSelectMode() ? View.VISIBLE : View.INVISIBLE);
        // A switch on a String needs getType to be non-null, or it throws NullPointerException. A
        // type code with no matching case leaves the label, icon, message and time as they were
        // before this bind.
        switch (item.getType()) {
            case "AA001":
            case "AB001":
            case "AC001":
            case "AD001":
            case "AE001":
                typeText.setText("文献");
                typeIcon.setImageResource(R.drawable.message_icon_type_refer);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "GA001":
                typeText.setText("图书");
                typeIcon.setImageResource(R.drawable.message_icon_type_book);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "BA001":
                typeText.setText("期刊");
                typeIcon.setImageResource(R.drawable.message_icon_type_periodical);
                // Joins three parameters into one line; for example, Title=Foo, Year=Y1 and
                // Period=3 fill the three %s slots in that order around the fixed label
                // characters.
                messageText.setText(TextFormats.formatLocale("%s 更新至%s年%s期", getQueryParam(content, "Title"), getQueryParam(content, "Year"), getQueryParam(content, "Period")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "DA001":
                typeText.setText("行业情报");
                typeIcon.setImageResource(R.drawable.message_icon_type_industry);
                // Both Title and Description go into the message text, each read from the same
                // content URI.
                messageText.setText(TextFormats.formatLocale("%s 学科精选：%s", getQueryParam(content, "Title"), getQueryParam(content, "Description")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "EA001":
                typeText.setText("文集");
                typeIcon.setImageResource(R.drawable.message_icon_type_anthology);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "HA001":
            case "HE001":
            case "HR001":
            case "HT001":
            case "HT002":
                typeText.setText("工具书");
                typeIcon.setImageResource(R.drawable.message_icon_type_toolbook);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "KD001":
                typeText.setText("课程");
                typeIcon.setImageResource(R.drawable.message_icon_type_lesson);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "MD001":
                typeText.setText("视听");
                typeIcon.setImageResource(R.drawable.message_icon_type_audiovisual);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "SD001":
            case "SD000":
            case "SD002":
            case "SD003":
            case "SD004":
                // For these collection codes the label is not fixed but read from the content's
                // Description parameter; for example, Description=Notes shows Notes as the label.
                typeText.setText(getQueryParam(content, "Description"));
                typeIcon.setImageResource(R.drawable.message_icon_type_collection);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "SM001":
                typeText.setText("系统消息");
                typeIcon.setImageResource(R.drawable.message_icon_type_system);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
            case "VD001":
                typeText.setText("有声书");
                typeIcon.setImageResource(R.drawable.message_icon_type_audiobook);
                messageText.setText(TextFormats.formatLocale("%s", getQueryParam(content, "Title")));
                timeText.setText(dateFormat.format(item.getModifyTime()));
                break;
        }
    }

}
