/*
 * Lists journals as rows with a cover image, a name, labelled DF, OTA and OTB lines and four
 * badges whose visibility depends on codes in the item. setData takes the list of current-page
 * journals from an AIP0200. bindHolder fills each row from the item at its position and loads the
 * cover through Glide, using options built once in the constructor. Tapping a row builds a JCU0100
 * that carries only the journal code and opens the journal's detail screen.
 */
package app.adapter9;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.aip.AIP0200;
import com.drarorel.client.bean.aip.AIP0206;

import java.util.ArrayList;

import app.activity.ActivityNavigator;
import app.util.TextFormats;

public final class JournalListAdapter extends RecyclerView.Adapter {
    private AIP0200 data;
    private ArrayList journals;
    /**
     * Built once and reused by every bind, so each cover request shows the same placeholder while
     * loading.
     */
    private final RequestOptions options;

    public JournalListAdapter() {
        options = new RequestOptions().placeholder(2131232017);
    }

    public static final ArrayList getJournals(final JournalListAdapter journalListAdapter) {
        return journalListAdapter.journals;
    }

    @Override
    public int getItemCount() {
        final ArrayList list = this.journals;
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        return size;
    }

    public void bindHolder(final JournalViewHolder holder, final int position) {
        // Starts at View.VISIBLE and is only ever set to View.GONE below. The EI-0006
        // badge therefore stays visible exactly when EI is non-empty and contains "0006".
        int ei6Visibility = View.VISIBLE;
        final AIP0206 aip = (AIP0206) journals.get(position);
        // An empty or null name is set as it is. Any other name is parsed as HTML, so its markup
        // renders as styling rather than as raw tags.
        holder.getNameView().setText(TextUtils.isEmpty(aip.getName()) ? aip.getName() : Html.fromHtml(aip.getName()));
        // The item's DF value is filled into a fixed label.
        holder.getDfView().setText(TextFormats.format("\u4e3b\u529e\u5355\u4f4d\uff1a%s", aip.getDF()));
        holder.getOtaView().setText(TextFormats.format("\u590d\u5408\u5f71\u54cd\u56e0\u5b50\uff1a%s", aip.getOTA()));
        // The row is hidden when its value is empty, though its text is still set.
        holder.getOtaView().setVisibility(TextUtils.isEmpty(aip.getOTA()) ? View.GONE : View.VISIBLE);
        holder.getOtbView().setText(TextFormats.format("\u7efc\u5408\u5f71\u54cd\u56e0\u5b50\uff1a%s", aip.getOTB()));
        holder.getOtbView().setVisibility(TextUtils.isEmpty(aip.getOTB()) ? View.GONE : View.VISIBLE);
        final View ppView = holder.getPpView();
        int ppVisibility;
        // The values 0 and 8 are View.VISIBLE and View.GONE. This badge shows only when PP is
        // non-empty and contains "2". The emptiness check comes first, so contains is never called
        // on null.
        if (!TextUtils.isEmpty(aip.getPP())) {
            final String pp = aip.getPP();
            if (pp.contains("2")) {
                ppVisibility = 0;
            } else {
                ppVisibility = 8;
            }
        } else {
            ppVisibility = 8;
        }
        ppView.setVisibility(ppVisibility);
        final View bdhxfView = holder.getBdhxfView();
        int bdhxfVisibility;
        if (!TextUtils.isEmpty(aip.getBDHXF())) {
            final String bdhxf = aip.getBDHXF();
            // The same rule applies here, with "1" in BDHXF.
            if (bdhxf.contains("1")) {
                bdhxfVisibility = 0;
            } else {
                bdhxfVisibility = 8;
            }
        } else {
            bdhxfVisibility = 8;
        }
        bdhxfView.setVisibility(bdhxfVisibility);
        final View ei9View = holder.getEi9View();
        int ei9Visibility;
        if (!TextUtils.isEmpty(aip.getEI())) {
            final String ei = aip.getEI();
            // EI may hold several codes. Because the test is a substring match, one EI value can
            // show both this "0009" badge and the "0006" badge below.
            if (ei.contains("0009")) {
                ei9Visibility = 0;
            } else {
                ei9Visibility = 8;
            }
        } else {
            ei9Visibility = 8;
        }
        ei9View.setVisibility(ei9Visibility);
        final View ei6View = holder.getEi6View();
        if (!TextUtils.isEmpty(aip.getEI())) {
            final String ei = aip.getEI();
            if (!ei.contains("0006")) {
                ei6Visibility = View.GONE;
            }
        } else {
            ei6Visibility = View.GONE;
        }
        ei6View.setVisibility(ei6Visibility);
        // Glide ties the request to the cover view, so a recycled row's earlier load is replaced
        // by this one.
        Glide.with(holder.getCoverView()).load(aip.getCover()).apply(options).into(holder.getCoverView());
    }

    @Override
    public JournalViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131559711, parent, false);
        return new JournalViewHolder(view);
    }

    /**
     * The argument must not be null, since it is dereferenced at once. The stored list is the one
     * the AIP0200 returns at this moment, and the adapter is not notified here.
     */
    public final void setData(final AIP0200 aip0200) {
        data = aip0200;
        journals = aip0200.getCurrentPageIntentJournals();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((JournalViewHolder) holder, position);
    }

    public final class JournalViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView otaView;
        private AppCompatTextView otbView;
        private AppCompatTextView dfView;
        private AppCompatImageView coverView;
        private AppCompatTextView nameView;
        private AppCompatTextView ei6View;
        private AppCompatTextView bdhxfView;
        private AppCompatTextView ei9View;
        private AppCompatTextView labelView;
        private AppCompatTextView ppView;

        public JournalViewHolder(final View itemView) {
            super(itemView);
            otaView = itemView.findViewById(2131363100);
            otbView = itemView.findViewById(2131363101);
            dfView = itemView.findViewById(2131363104);
            coverView = itemView.findViewById(2131363096);
            nameView = itemView.findViewById(2131363103);
            ei6View = (AppCompatTextView) itemView.findViewById(2131363098);
            bdhxfView = (AppCompatTextView) itemView.findViewById(2131363095);
            ei9View = (AppCompatTextView) itemView.findViewById(2131363097);
            labelView = itemView.findViewById(2131363094);
            ppView = (AppCompatTextView) itemView.findViewById(2131363099);
            // The listener is set once per holder, so the journal is looked up by position at tap
            // time.
            itemView.setOnClickListener(view -> onItemClick(JournalListAdapter.this, itemView, view));
        }

        // Opens the journal of the tapped row.
        private void onItemClick(final JournalListAdapter journalListAdapter, final View itemView, final View view) {
            // A negative position means the holder is unbound or its position is pending, so such
            // taps are ignored.
            final int bindingAdapterPosition = getBindingAdapterPosition();
            if (bindingAdapterPosition >= 0) {
                final ArrayList list = JournalListAdapter.getJournals(journalListAdapter);
                final AIP0206 aip = (AIP0206) list.get(bindingAdapterPosition);
                // Only the code is set on the new JCU0100 before navigating.
                final JCU0100 jcu = new JCU0100();
                jcu.setCode(aip.getCode());
                ActivityNavigator.startJournalDetailHome(itemView.getContext(), jcu);
            }
        }

        public final AppCompatTextView getBdhxfView() {
            return bdhxfView;
        }

        public final AppCompatImageView getCoverView() {
            return coverView;
        }

        public final AppCompatTextView getEi9View() {
            return ei9View;
        }

        public final AppCompatTextView getEi6View() {
            return ei6View;
        }

        public final AppCompatTextView getPpView() {
            return ppView;
        }

        public final AppCompatTextView getOtaView() {
            return otaView;
        }

        public final AppCompatTextView getOtbView() {
            return otbView;
        }

        public final AppCompatTextView getNameView() {
            return nameView;
        }

        public final AppCompatTextView getDfView() {
            return dfView;
        }
    }
}
