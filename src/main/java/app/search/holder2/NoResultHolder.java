/*
 * Row shown when no entry matches (WSC0300). A tip text repeats the keyword in quotes, highlighted
 * in color, and clicking the suggested words view opens the dictionary result screen for the
 * item's keyword. bind casts the entity and delegates to bindNoResult. The click then notifies the
 * adapter's listener if one is set.
 */
package app.search.holder2;

import app.common.CachedViewHolder;
import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchAdapter;
import app.util.ColorHelper;
import app.util.TextFormats;

import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.WSC.WSC0300;

public class NoResultHolder extends CachedViewHolder {

    public NoResultHolder(View itemView, SearchAdapter adapter) {
        super(itemView,adapter);
        itemView.findViewById(R.id.fragment_dict_no_result_words).setOnClickListener(view ->
                onItemClick(adapter, view));
    }

    private void onItemClick(SearchAdapter adapter, View view) {
        int pos = getAdapterPosition();
        // A negative position means the row is unbound, so the click is dropped.
        if(pos < 0) return;
        WSC0300 item = (WSC0300) adapter.getItem(pos);
        ActivityNavigator.startDictionaryResult(view.getContext(), item.getKeyword());
        if(adapter.getListener()!=null) adapter.getListener().onClicked();
    }

    @Override
    public void bind(BorderHolder entity, int position, BaseRecyclerAdapter adapter) {
        bindNoResult((WSC0300) entity,position,(SearchAdapter)adapter);
    }

    public void bindNoResult(WSC0300 item, int pos, SearchAdapter adapter){
        AppCompatTextView textView = getView(R.id.fragment_dict_no_result_tips);
        // The keyword is wrapped in curly quotes first. That quoted string is both embedded in the
        // message and used as the highlight target, so the quotes are colored too.
        String keyword = TextFormats.formatLocale("“%s”",item.getKeyword());
        // A fixed apology prompt with the quoted keyword inserted, then highlighted in the given
        // color.
        Spanned span = ColorHelper.highlightText(TextFormats.formatLocale("抱歉，没有找到标题和%s相关的词条。\n您可以尝试换词检索：",keyword), keyword, "#E52B1F");
        textView.setText(span);
    }
}
