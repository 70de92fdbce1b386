/*
 * Shows a card with a numbered list of titles from an `AIP0300` item and a "more" entry whose
 * visibility follows server and dialog results. Each `bindDatas` replaces the inner list and sends
 * a PUT request. The reply hides the entry, shows it, or starts a relogin. Clicking the entry
 * opens a claim dialog, and a completed claim hides it. Tapping a title passes that title to the
 * host adapter's event listener through `onRemove`. The inner adapter gets both its beans and that
 * host adapter from `setData`.
 */
package ai.answer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP0300;
import com.drarorel.client.bean.aip.AIP0301;

import app.adapter9.AipListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.dialog9.RightsClaimDialog;
import app.host.BaseRecyclerAdapter;
import app.login2.LoginHelper;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.TextFormats;

import okhttp3.Headers;

import java.util.ArrayList;

public final class CitedListViewHolder extends CachedViewHolder {

    private final TitleListAdapter listAdapter = new TitleListAdapter();

    public CitedListViewHolder(View itemView, final AipListAdapter adapter) {
        super(itemView, adapter);
        final RecyclerView recyclerView = itemView.findViewById(R.id.item_ai_thesis_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // The inner adapter is attached once here; later binds only replace its data and notify.
        recyclerView.setAdapter(listAdapter);
        itemView.findViewById(R.id.item_ai_list_more).setOnClickListener(v -> {
            // The dialog opens only when the host adapter has a fragment manager; otherwise the
            // click does nothing.
            if(adapter.getFragmentManager()!=null)
                RightsClaimDialog.companion.show(adapter.getFragmentManager(), new RightsClaimDialog.ClaimListener(){
                    @Override
                    public void onClaimed() {
                        CitedListViewHolder.this.getView(R.id.item_ai_list_more).setVisibility(View.GONE);
                    }
                });
        });
    }

    // Hides the "more" entry when the server reports the rights as available
    private void loadViewCount() {
        final AppCompatTextView moreView = (AppCompatTextView) getView(R.id.item_ai_list_more);
        // The reply's `code` is compared as a string: "200" hides the entry. A message asking to
        // log in again starts a relogin and leaves visibility alone. Any other message, or an
        // empty one, shows the entry.
        HttpRequests.putWithUid("V8", ApiUrls.aiCardCheckRightUrl(), new ActivityAwareCallback(moreView) {
            @Override
            public void parseResponse(int code, Headers headers, String response) {
                try {
                    JSONObject obj = JSON.parseObject(response);
                    final String rx = obj.getString("code");
                    final String msg = obj.getString("message");
                    if("200".equals(rx)) {
                        if(moreView != null) moreView.setVisibility(View.GONE);
                    } else if(!TextUtils.isEmpty(msg)) {
                        if(StringUtils.contains(msg, "重新登录", false, 2, null))
                            LoginHelper.relogin(moreView.getContext());
                        else if(moreView != null) moreView.setVisibility(View.VISIBLE);
                    } else if(moreView != null) moreView.setVisibility(View.VISIBLE);
                } catch (Exception e) {e.printStackTrace();}
            }

            @Override
            public void onError(Exception e) {}
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        this.bindDatas((AIP0300) item, position, (AipListAdapter) adapter);
    }

    public void bindDatas(final AIP0300 bean, int mPosition, AipListAdapter adapter) {
        // Each bind sends a new request. Until the reply arrives, the entry keeps the visibility
        // left by the previous bind of this holder.
        this.loadViewCount();
        // Only non-empty data replaces the inner list; otherwise the list is cleared so no titles
        // from an earlier item remain.
        if(bean.getDatas()!=null && !bean.getDatas().isEmpty()) {
            listAdapter.setData(adapter, bean.getDatas());
            listAdapter.notifyDataSetChanged();
        } else {
            listAdapter.setData(adapter, null);
            listAdapter.notifyDataSetChanged();
        }
    }

    public final class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.TitleViewHolder> {
        /**
         * A null list is treated as empty by `getItemCount`, so clearing with null shows no rows.
         */
        private ArrayList beans;
        /**
         * Host adapter whose event listener receives tapped titles; may be null, in which case
         * taps are dropped.
         */
        private AipListAdapter hostAdapter;

        public final class TitleViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView titleView;

            public TitleViewHolder(View itemView){
                super(itemView);
                this.titleView = itemView.findViewById(R.id.item_ai_answer_title);
                itemView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View widget) {
                        int mPosition = TitleViewHolder.this.getBindingAdapterPosition();
                        // A negative position means the row has no current adapter position, so
                        // the click is ignored.
                        if(mPosition >= 0) {
                            AIP0301 bean = (AIP0301) beans.get(mPosition);
                            if(hostAdapter != null && hostAdapter.getEventListener() != null)
                                hostAdapter.getEventListener().onRemove(bean.getTitle());
                        }
                    }
                });
            }

            public final AppCompatTextView getTitleView(){
                return this.titleView;
            }
        }

        public final AipListAdapter getHostAdapter(){
            return this.hostAdapter;
        }

        public void onBindViewHolder(TitleViewHolder holder, int position) {
            this.bindItem(holder, position);
        }

        public int getItemCount() {
            return this.beans == null ? 0 : this.beans.size();
        }

        public final ArrayList getBeans(){
            return this.beans;
        }

        public void bindItem(TitleViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            final AIP0301 bean = (AIP0301) this.beans.get(position);
            // Numbering is 1-based from the position: position 0 with title "X" shows "1.X".
            holder.getTitleView().setText(TextFormats.formatLocale("%s.%s", position + 1, bean.getTitle()));
        }

        @Override
        public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_answer_title, parent, false);
            Intrinsics.checkNotNull(view);
            return new TitleViewHolder(view);
        }

        /**
         * Stores the list and host without notifying; callers must call `notifyDataSetChanged`
         * themselves, as `bindDatas` does in both branches.
         */
        public final void setData(AipListAdapter adapter, ArrayList mBeans){
            this.beans = mBeans;
            this.hostAdapter = adapter;
        }
    }
}
