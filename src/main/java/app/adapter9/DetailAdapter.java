/*
 * Creates detail-list holders for a BaseRecyclerAdapter and passes each one this adapter. The
 * adapter also carries state that holders can reach through it: a DetailListener, an expanded
 * flag, the current OAV0001 bean and the hosting FragmentActivity. It only stores these values and
 * hands them out through getters; nothing in this class reads them itself. A Companion object is
 * built once when the class loads.
 */
package app.adapter9;

import android.view.View;

import com.drarorel.client.bean.oav.OAV0001;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import ai.answer.OavCardHolder;
import ai.answer.OavGroupViewHolder;
import ai.answer.OavPacketViewHolder;
import ai.answer.PacketViewHolder;

public final class DetailAdapter extends BaseRecyclerAdapter
{

    public static final Companion Companion;

    private DetailListener listener;
    
    /**
     * Starts false. setExpanded changes it without calling any notify method, so this call alone
     * does not redraw rows already on screen.
     */
    private boolean expanded;
    
    private OAV0001 bean;
    private androidx.fragment.app.FragmentActivity host;

    public final DetailListener getListener() {
        return this.listener;
    }
    
    public final androidx.fragment.app.FragmentActivity getHost() {
        return this.host;
    }
    
    public final boolean isExpanded() {
        return this.expanded;
    }
    
    public final OAV0001 getBean() {
        return this.bean;
    }

    public final void setListener(final DetailListener listener) {
        this.listener = listener;
    }
    
    public final void setHost(final androidx.fragment.app.FragmentActivity host) {
        this.host = host;
    }
    
    public final void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }
    
    public final void setBean(final OAV0001 bean) {
        this.bean = bean;
    }
    
    @Override
    public CachedViewHolder createItemViewHolder(final int n, final View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        switch (n) {
            default: {
                return new PacketViewHolder(view, this);
            }
            case 2131560276: {
                return new PacketViewHolder(view, this);
            }
            case 2131560278: {
                return new OavPacketViewHolder(view, this);
            }
            case 2131560280: {
                return new OavCardHolder(view, this);
            }
            case 2131560282: {
                return new OavGroupViewHolder(view, this);
            }
        }
    }
    
    static {
        // The DefaultConstructorMarker argument is ignored. Passing null only picks the public constructor.
        Companion = new Companion(null);
    }
    
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    /**
     * Callbacks for opening, closing and binding a detail bean; this class stores the listener but
     * fires none of them.
     */
    public interface DetailListener
    {
        void onOpen();

        void onClose();

        void onBind(OAV0001 bean);
    }
}
