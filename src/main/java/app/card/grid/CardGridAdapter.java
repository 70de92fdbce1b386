/*
 * Supplies view holders and grid span sizes for a card list keyed by integer view types, plus an
 * inner decoration that sets each item's outer spacing. The constructor converts three dp gaps to
 * pixels once and passes the adapter itself to setSpanSizeLookup, so getSpanSize answers for every
 * row. The decoration reads the adapter's view types, items and gaps directly, so it has to be
 * created from an adapter instance.
 */
package app.card.grid;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cards.ActionHolder;
import app.cards.BannerHolder;
import app.cards.BookHolder;
import app.cards.CardHolder;
import app.cards.CategoryHolder;
import app.cards.EmptyHolder;
import app.cards.EntryHolder;
import app.cards.ImageHolder;
import app.cards.LabelListHolder;
import app.cards.MoreHolder;
import app.cards.NestedListHolder;
import app.cards.SpanHolder;
import app.cards.TitleHolder;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;

import com.drarorel.client.bean.DHI.DHI0000;
import com.lanvarix.monitor.library.view.MonitorView;

import collect2.DpConverter;

/**
 * Card Adapter
 */
public class CardGridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {

    /**
     * Pixel bottom spacing under each cell of view type 2131559962.
     */
    private int cardGap;
    /**
     * Pixel gap shared out among the three columns of view type 2131559962, and also the bottom
     * spacing of view type 2131559965.
     */
    private int sideGap;
    /**
     * Pixel bottom spacing under view type 2131559961.
     */
    private int sectionGap;
    private Context context;

    public CardGridAdapter(Context context) {
        this.context = context;
        initDimensions();
        setSpanSizeLookup(this);
    }

    private void initDimensions() {
        cardGap = DpConverter.dpToPx(17);
        sideGap = DpConverter.dpToPx(20);
        sectionGap = DpConverter.dpToPx(30);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getSpanSize(int viewType, GridLayoutManager layoutManager) {
        // Only view type 2131559962 takes a fraction of the row. The listed types, and unlisted
        // ones such as 2131559968, fall through to the full span count. With a span count of 6,
        // for example, a 2131559962 cell gets 2 spans.
        switch (viewType) {
            case 2131559962:
                // 书籍按每行三列排列
                return layoutManager.getSpanCount() / 3;
            case 2131559955:
            case 2131559956:
            case 2131559957:
            case 2131559958:
            case 2131559960:
            case 2131559961:
            case 2131559963:
            case 2131559964:
            case 2131559965:
            case 2131559967:
            default:
                return layoutManager.getSpanCount();
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        // Each holder receives the inflated view and this adapter. A view type that is not listed
        // returns null.
        switch (viewType) {
            case 2131559955:
                return new EmptyHolder(view, this);
            case 2131559956:
                return new BannerHolder(view, this);
            case 2131559957:
                return new EntryHolder(view, this);
            case 2131559958:
                return new TitleHolder(view, this);
            case 2131559960:
                return new ImageHolder(view, this);
            case 2131559961:
                return new CardHolder(view, this);
            case 2131559962:
                return new BookHolder(view, this);
            case 2131559963:
                return new MoreHolder(view, this);
            case 2131559964:
                return new NestedListHolder(view, this);
            case 2131559965:
                return new LabelListHolder(view, this);
            case 2131559967:
                return new SpanHolder(view, this);
            case 2131559968:
                return new ActionHolder(view, this);
            case 2131559969:
                return new CategoryHolder(view, this);
            default:
                return null;
        }
    }

    /**
     * Non-static, so it can read the adapter's gaps and call getItemViewType and getItem.
     */
    public class CardGridItemDecoration extends MonitorView.b_2 {

        /**
         * Every branch writes all four sides, so nothing from the Rect's earlier contents
         * survives.
         */
        @Override
        public void f(int position, Rect outRect) {
            switch (getItemViewType(position)) {
                case 2131559961:
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = sectionGap;
                    outRect.top = 0;
                    break;
                case 2131559962:
                    int sideCount = 3;
                    int offset = sideGap;
                    int verticalOffset = cardGap;
                    // Items with this view type must be DHI0000, or the cast throws. The border
                    // weight's remainder by 3 picks the column.
                    DHI0000 body = (DHI0000) getItem(position);
                    int mRemainder = body.getBorder().getWeight() % sideCount;
                    // With sideGap at 60 px, remainder 0 gives left 60 and right 20, remainder 1
                    // gives 40 and 40, and remainder 2 gives 20 and 60. Neighbouring cells then
                    // add up to 60 between columns, matching the 60 at both outer edges. Integer
                    // division truncates when sideGap is not a multiple of 3.
                    outRect.left = offset - (offset * mRemainder) / sideCount;
                    outRect.right = (offset * (mRemainder + 1)) / sideCount;
                    outRect.top = 0;
                    outRect.bottom = verticalOffset;
                    break;
                case 2131559965:
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = sideGap;
                    outRect.top = 0;
                    break;
                default:
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                    break;
            }
        }

    }

}
