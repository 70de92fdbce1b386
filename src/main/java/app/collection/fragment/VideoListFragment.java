/*
 * Lists the videos passed in through newInstance in a RecyclerView. A tapped item is forwarded to
 * the listener inherited from MediaFragment, and loadMedia lets the caller mark the current item
 * as selected. Once the view exists, init sets the layout managers, reads the list from the
 * arguments, creates the adapters and attaches them. contentSwitcher shows child 1 when the list
 * has items and child 0 when it is null or empty.
 */
package app.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListSwitcherBinding2;
import decoration.SpaceItemDecoration;
import app.fragment2.MediaFragment;
import app.ui.reference.PlaceholderAdapter;
import app.ui.reference.ReferenceListAdapter;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.core.corpus.main.activity.CorpusMediaPlayerActivity;

import java.util.ArrayList;

public class VideoListFragment extends MediaFragment implements ReferenceListAdapter.OnItemClickListener, CorpusMediaPlayerActivity.MediaLoader {

    private ListSwitcherBinding2 binding;
    private ReferenceListAdapter videoAdapter;
    private PlaceholderAdapter detailAdapter;
    private ArrayList videoList;

    private void bindAdapters() {
        SpaceItemDecoration decoration = new SpaceItemDecoration(getContext(), R.drawable.simple_divider_vertical);
        decoration.setMargin(10.0F, 10.0F);
        binding.primaryList.addItemDecoration(decoration);
        binding.primaryList.setAdapter(videoAdapter);
        binding.secondaryList.setAdapter(detailAdapter);
        ViewAnimatorUtils.showChild(binding.contentSwitcher, videoList != null && videoList.size() > 0 ? 1 : 0);
    }

    public static Fragment newInstance(ArrayList data) {
        Fragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("VideoList", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initView only sets layout managers, so it can run before the adapters exist. bindAdapters
     * must run last because it uses both adapters and videoList.
     */
    private void init() {
        initView();
        initData();
        bindAdapters();
    }

    private void initData() {
        // The list comes only from arguments, so a fragment built without newInstance has none to
        // read.
        videoList = getArguments().getParcelableArrayList("VideoList");
        videoAdapter = new ReferenceListAdapter(videoList);
        videoAdapter.setOnItemClickListener(this);
        detailAdapter = new PlaceholderAdapter(0);
    }

    private void initView() {
        binding.primaryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.secondaryList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Implements MediaLoader by moving the adapter's selection to the given media.
     */
    @Override
    public void loadMedia(COR0412 media) {
        videoAdapter.setSelectedItem(media);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListSwitcherBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks up the item at the clicked adapter position and hands it to the listener inherited
        // from MediaFragment.
        listener.onMediaClick(videoAdapter.getItem(position));
    }
}
