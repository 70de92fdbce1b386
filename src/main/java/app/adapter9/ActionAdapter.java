/*
 * Builds the row holders of a BaseRecyclerAdapter list from five known values of n, handing each
 * holder this adapter. It also keeps one ActionListener that code holding the adapter can read
 * through getListener. Each listener call names an ASF0300 item, and onItemClick also gets an int.
 */
package app.adapter9;

import android.view.View;

import com.drarorel.client.bean.ASF.ASF0300;

import ai.answer.BoldTextViewHolder;
import ai.answer.FooterViewHolder;
import ai.answer.HeadingViewHolder;
import ai.answer.HtmlTextViewHolder;
import ai.answer.SectionViewHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

public class ActionAdapter extends BaseRecyclerAdapter
{
    private ActionListener listener;
    
    public ActionListener getListener() {
        return this.listener;
    }
    
    public void setListener(final ActionListener listener) {
        this.listener = listener;
    }
    
    @Override
    public CachedViewHolder createItemViewHolder(final int n, final View view) {
        switch (n) {
            default: {
                return null;
            }
            case 2131559758: {
                return new FooterViewHolder(view, this);
            }
            case 2131559757: {
                return new HtmlTextViewHolder(view, this);
            }
            case 2131559756: {
                return new SectionViewHolder(view, this);
            }
            case 2131559755: {
                return new HeadingViewHolder(view, this);
            }
            case 2131559754: {
                return new BoldTextViewHolder(view, this);
            }
        }
    }
    
    public interface ActionListener
    {
        void onItemClick(int p0, ASF0300 p1);

        void onItemEdit(ASF0300 p0);

        void onItemRemove(ASF0300 p0);
    }
}
