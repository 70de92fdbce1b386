package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.GridView;
/**
 * Base binding of the layout include_corpus_hot_recommend; MuxGridBinding4 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class MuxGridFrameBinding extends ViewDataBinding {

    @NonNull
    public final com.drarorel.client.widget.muxview.MuxGridView corpusHotRecommend;

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    public final GridView listView;

    protected View.OnClickListener clickHandler;

    protected MuxGridFrameBinding(Object bindingComponent, View root, int localFieldCount, com.drarorel.client.widget.muxview.MuxGridView corpusHotRecommend, android.widget.FrameLayout frameLayout, GridView listView) {
        super(bindingComponent, root, localFieldCount);
        this.corpusHotRecommend = corpusHotRecommend;
        this.frameLayout = frameLayout;
        this.listView = listView;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
