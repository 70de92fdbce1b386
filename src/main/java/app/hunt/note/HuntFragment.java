/*
 * Shows one book's bookmarks in a list and switches a status view depending on whether any were
 * found. newInstance stores the book id, and onViewCreated recovers it from the arguments if
 * needed before it finds the status switcher and, after a short delay, builds the list with a fast
 * scroller and a NoteAdapter. The adapter loads bookmarks in the background, posts its work
 * through runOnUi and reports back through onBookmarksLoaded. The adapter holds a library service
 * binding, so it is closed both before a replacement is made and in onDestroy.
 */
package app.hunt.note;

import android.app.Activity;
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

import com.drarorel.client.R;

import androidx.core.content.ContextCompat;

public class HuntFragment extends Fragment implements NoteAdapter.NoteListener {

    private ViewAnimator statusSwitcher;
    private volatile NoteAdapter noteAdapter;
    private volatile String bookId;

    /**
     * The id goes into the arguments as well as the field because only the arguments survive
     * recreation of the fragment; onViewCreated reads it back from there when the field is null.
     */
    public static Fragment newInstance(String bookId) {
        HuntFragment fragment = new HuntFragment().setBookId(bookId);
        Bundle args = new Bundle();
        args.putString("bookId", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View contentView) {
        findStatusView(contentView);
        setupList(contentView);
    }

    private void setupList(final View root) {
        // Runs 50 ms later; if the fragment's view was destroyed or replaced in the meantime,
        // getView() no longer returns this root and setup is skipped.
        root.postDelayed(new Runnable() {
            public void run() {
                if (getView() != root) {
                    return;
                }
                // Closing the earlier adapter releases its service binding before a new one is
                // created.
                if (noteAdapter != null) {
                    noteAdapter.close();
                }
                RecyclerView recycler = root.findViewById(R.id.note_holder);
                recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
                FastScrollerBuilder builder = new FastScrollerBuilder(recycler).useMd2Style();
                builder = builder.setThumbDrawable(Objects.requireNonNull(ContextCompat.getDrawable(root.getContext(), R.drawable.sun_reader_scrollbar_thumb)));
                // A padding of 200 at top and bottom insets the scroller's track from the list
                // edges.
                builder.setTrackDrawable(Objects.requireNonNull(ContextCompat.getDrawable(root.getContext(), R.drawable.sun_reader_scrollbar_track)))
                        .setPadding(0, 200, 0, 200).build();
                // The adapter attaches itself to the recycler only once its service connection is
                // ready, so the list stays empty until then.
                noteAdapter = new NoteAdapter(getContext(), HuntFragment.this, bookId, recycler, HuntFragment.this);
            }
        }, 50L);
    }

    private void findStatusView(View root) {
        statusSwitcher = root.findViewById(R.id.hunt_switch);
    }

    public HuntFragment setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sun_reader_fragment_hunt, container, false);
    }

    @Override
    public void onDestroy() {
        // Releases the service binding held by the current adapter.
        if (noteAdapter != null) {
            noteAdapter.close();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bookId == null && getArguments() != null) {
            bookId = getArguments().getString("bookId");
        }
        initViews(view);
    }

    @Override
    public void onBookmarksLoaded(List bookmarks) {
        // Child 0 is shown for a null or empty list, and child 1 when there is at least one
        // bookmark.
        statusSwitcher.setDisplayedChild(bookmarks == null || bookmarks.size() == 0 ? 0 : 1);
    }

    public void runOnUi(Runnable action) {
        // Does nothing when the fragment is no longer attached to an activity.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

}
