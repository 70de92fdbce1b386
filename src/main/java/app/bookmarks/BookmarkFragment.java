/*
 * Hosts the bookmark list. Shortly after the view is created it sets up the RecyclerView with a
 * fast scroller and creates a BookmarkAdapter. The adapter reports back through onBookmarksLoaded,
 * which switches a ViewAnimator between its empty child and its list child. The adapter also
 * relies on this fragment's runOnUiThread to post its updates, and it is closed when it is
 * replaced or the fragment is destroyed.
 */
package app.bookmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import androidx.core.content.ContextCompat;

import com.drarorel.client.R;

public class BookmarkFragment extends Fragment implements BookmarkAdapter.BookmarksListener {

    private volatile ViewAnimator switcher;
    private volatile BookmarkAdapter adapter;

    public static Fragment newInstance() {
        return new BookmarkFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sun_reader_fragment_mark, container, false);
    }

    public void onDestroy() {
        if (adapter != null) adapter.close();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    private void setupViews(final View view) {
        findSwitcher(view);
        setupList(view);
    }

    private void setupList(final View view) {
        // The setup is deferred by 50 ms. Any earlier adapter is closed before it is replaced, so
        // its service binding is dropped rather than left open.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView recyclerView = view.findViewById(R.id.mark_holder);
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                FastScrollerBuilder scroller = new FastScrollerBuilder(recyclerView).useMd2Style();
                scroller.setThumbDrawable(Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.sun_reader_scrollbar_thumb)));
                scroller.setTrackDrawable(Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.sun_reader_scrollbar_track)));
                scroller.setPadding(0, 200, 0, 200).build();
                if (adapter != null) adapter.close();
                adapter = new BookmarkAdapter(getContext(), BookmarkFragment.this, recyclerView, BookmarkFragment.this);
            }
        }, 50);
    }

    private void findSwitcher(View view) {
        switcher = view.findViewById(R.id.mark_switch);
    }

    @Override
    public void onBookmarksLoaded(List syncBookmarks) {
        // Child 0 shows for a null or empty list, child 1 otherwise.
        switcher.setDisplayedChild(syncBookmarks == null || syncBookmarks.size() == 0 ? 0 : 1);
    }

    public void runOnUiThread(Runnable action) {
        // Throws NullPointerException if the fragment is no longer attached to an activity when an
        // adapter update arrives.
        Objects.requireNonNull(getActivity()).runOnUiThread(action);
    }

}
