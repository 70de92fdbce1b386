/*
 * Lists the audio items passed in through arguments. The items go in the first RecyclerView
 * through a ReferenceListAdapter, and the second RecyclerView gets a PlaceholderAdapter. A
 * switcher shows child 1 when there is audio and child 0 otherwise. An item click is forwarded to
 * the inherited listener's onMediaClick, and the player activity calls loadMedia to mark the item
 * it is playing.
 */
package app.collection.fragment;

import decoration.SpaceItemDecoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.reference.PlaceholderAdapter;
import app.ui.reference.ReferenceListAdapter;
import app.binding.RecyclerPairBinding;
import app.fragment2.MediaFragment;
import app.util.ViewAnimatorUtils;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.core.corpus.main.activity.CorpusMediaPlayerActivity;

import java.util.ArrayList;

public class CorpusAudioFragment extends MediaFragment implements ReferenceListAdapter.OnItemClickListener, CorpusMediaPlayerActivity.MediaLoader {
    private RecyclerPairBinding binding;
    private ReferenceListAdapter audioPresenter;
    private PlaceholderAdapter audioAdapter;
    private ArrayList audioList;

    private void setupAdapters() {
        SpaceItemDecoration mRecyclerItemDecoration = new SpaceItemDecoration(getContext(), 2131234718);
        mRecyclerItemDecoration.setSpacing(10f, 10f);
        binding.firstList.addItemDecoration(mRecyclerItemDecoration);
        binding.firstList.setAdapter(audioPresenter);
        binding.secondList.setAdapter(audioAdapter);
        // Show the list when there is audio, otherwise the empty state
        ViewAnimatorUtils.showChild(binding.switcher, audioList != null && audioList.size() > 0 ? 1 : 0);
    }

    /**
     * The id and list are stored under "ID" and "AudioList", the keys initData reads back.
     */
    public static Fragment newInstance(String str, ArrayList arrayList) {
        Fragment categoryFragment = new CorpusAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", str);
        bundle.putParcelableArrayList("AudioList", arrayList);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    /**
     * initView sets layout managers, initData builds the adapters from the arguments, and
     * setupAdapters attaches them and picks the switcher child. setupAdapters needs both earlier
     * steps.
     */
    private void init() {
        initView();
        initData();
        setupAdapters();
    }

    /**
     * getArguments must be non-null, as newInstance ensures. A missing list gives null, which
     * setupAdapters treats as empty.
     */
    private void initData() {
        String str = getArguments().getString("ID");
        audioList = getArguments().getParcelableArrayList("AudioList");
        audioPresenter = new ReferenceListAdapter(str, audioList);
        audioPresenter.setOnItemClickListener(this);
        audioAdapter = new PlaceholderAdapter(1);
    }

    private void initView() {
        binding.firstList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.secondList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void loadMedia(COR0412 cor) {
        // The item is passed to the presenter to be marked as selected.
        audioPresenter.setSelectedItem(cor);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = RecyclerPairBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }

    @Override
    public void onItemClick(View view, int i) {
        // The position is resolved through the presenter's getItem before being handed to the
        // listener.
        listener.onMediaClick(audioPresenter.getItem(i));
    }
}
