/*
 * Loads the tag list from the server and shows it as a vertical tab list whose selections the host
 * activity receives as sort changes. A non-empty server list is framed by two local entries, id 0
 * at the front and id 100 at the end, before the adapter is built; an empty response or a failed
 * load shows flipper child 2. Selecting a tab marks it in the adapter and forwards the tag to the
 * host, while a click on the view with id vTips sends null instead. The host must implement
 * OnSortChangeListener, and the reference is cleared on detach.
 */
package app.collection.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.COR.COR0008;

import app.adapter10.ColorTabAdapter;
import app.adapter10.ColorTabAdapter.TabSelectListener;
import app.base.ui.BaseFragment;
import app.binding.RecyclerBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import decoration.SpaceItemDecoration;

import app.net.callback.ResponseCallback;

import log.Logger;

import java.util.List;

import okhttp3.Headers;

public class TagSortFragment extends BaseFragment implements TabSelectListener, OnClickListener {

    /**
     * Valid only between onAttach and onDetach.
     */
    private OnSortChangeListener listener;

    /**
     * Built only once tags have loaded; null until then.
     */
    private ColorTabAdapter adapter;
    private RecyclerBinding binding;

    public static TagSortFragment newInstance() {
        return new TagSortFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSortChangeListener) {
            listener = (OnSortChangeListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnSortChangeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onTabSelected(COR0008 tag) {
        // The selection is set from the tag's id, not its list position; picking the trailing
        // entry passes 100.
        adapter.setSelectedIndex(tag.getTagId());
        adapter.notifyDataSetChanged();
        // Forwards the tapped tag to the host after the list has been redrawn.
        listener.onSortChanged(tag);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vTips) {
            // A null tag is sent here, so implementations of OnSortChangeListener must accept
            // null.
            listener.onSortChanged(null);
        } else if (id == R.id.corpus_hot_author_sort_sub_failure) {
            // A retry shows flipper child 0 and then requests the tags again.
            ViewAnimatorUtils.showChild(binding.flipper, 0);
            loadTags();
        }
    }

    private void init() {
        initData();
        loadTags();
    }

    private void initData() {
    }

    private void setupTags(List<COR0008> tags) {
        // A null or empty list leaves the view untouched, though loadTags checks for this before
        // calling.
        if (null != tags && tags.size() > 0) {
            if (null != binding) {
                adapter = new ColorTabAdapter(tags);
                adapter.setListener(this);
                binding.listView.setAdapter(adapter);
                binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
                SpaceItemDecoration decoration = new SpaceItemDecoration(getContext(), 2131234212, 1, false);
                decoration.setSpacing(12.0f, 12.0f);
                binding.listView.addItemDecoration(decoration);
            }
        }
    }

    private void loadTags() {
        HttpRequests.getWithUid(ApiUrls.tagsListUrl(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                Logger.log("kai onFailure " + error);
                ViewAnimatorUtils.showChild(binding.flipper, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String rawResponse) {
                try {
                    Logger.log("kai onSuccess " + rawResponse);
                    List<COR0008> tags = JSON.parseArray(rawResponse, COR0008.class);
                    if (null != tags && tags.size() > 0) {
                        // The two local entries are added only when the server returned at least
                        // one tag; with 5 server tags the adapter gets 7, the first with id 0 and
                        // the last with id 100.
                        tags.add(0, new COR0008(0, "全部大成编客"));
                        tags.add(new COR0008(100, "其它"));
                        setupTags(tags);
                        // Flipper child 1 is shown only after setupTags has attached the adapter.
                        ViewAnimatorUtils.showChild(binding.flipper, 1);
                    } else {
                        ViewAnimatorUtils.showChild(binding.flipper, 2);
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.flipper, 2);
                }
            }
        });
    }

    /**
     * Implemented by the host activity; receives the selected tag, or null from the vTips click.
     */
    public interface OnSortChangeListener {
        void onSortChanged(COR0008 data);
    }

}
