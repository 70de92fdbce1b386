/*
 * Hosts the note list screen: it inflates the layout, wires the order toggle and the view
 * switcher, then, after a 50 ms delay, sets up the RecyclerView with a fast scroller and creates
 * NoteAdapter2. The adapter fills the list on its own and calls onListChanged, which switches
 * between the empty view and the list. The NoteHost is set through newInstance before any view
 * exists and is passed to the adapter. The mark-mode methods forward to that adapter, so they only
 * work once the delayed setup has run.
 */
package app.hunt.note;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import org.geometerplus.fbreader.book.Bookmark;
import com.drarorel.client.R;
import androidx.core.content.ContextCompat;

public class NoteFragment extends Fragment implements NoteAdapter2.NoteChangeListener {

    private volatile NoteAdapter2 adapter;
    private volatile ViewAnimator switcher;
    private volatile NoteHost host;

    public static Fragment newInstance(NoteHost host) {
        // attachHost calls back into the host right away, so the host knows this fragment before
        // it is shown.
        return new NoteFragment().attachHost(host);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sun_reader_fragment_note, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void onDestroy() {
        // The adapter may still be null if the fragment is destroyed before the delayed setup ran.
        if (null != adapter) adapter.release();
        super.onDestroy();
    }

    private void setupViews(View view) {
        bindControls(view);
        setupRecycler(view);
    }

    private void bindControls(View view) {
        switcher = view.findViewById(R.id.note_switch);
        AppCompatTextView orderView = view.findViewById(R.id.note_order);
        orderView.setOnClickListener((v -> toggleOrder(orderView, v)));
    }

    private void setupRecycler(View root) {
        // Builds the list 50 ms after the view is created; until then adapter is null.
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView recyclerView = root.findViewById(R.id.note_holder);
                recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
                new FastScrollerBuilder(recyclerView).useMd2Style().
                        setThumbDrawable(Objects.requireNonNull(ContextCompat.getDrawable(root.getContext(), R.drawable.sun_reader_scrollbar_thumb))).
                        setTrackDrawable(Objects.requireNonNull(ContextCompat.getDrawable(root.getContext(), R.drawable.sun_reader_scrollbar_track))).
                        setPadding(0, 200, 0, 200).build();
                // The adapter attaches itself to recyclerView and sets its own layout manager once
                // the library service is bound.
                adapter = new NoteAdapter2(getContext(), NoteFragment.this, recyclerView, host, NoteFragment.this);
            }
        }, 50);
    }

    // both directions simply reverse the current list
    private void toggleOrder(AppCompatTextView orderView, View v) {
        // The label flips between its two texts; the list is reversed either way.
        if ("正序".equals(orderView.getText().toString())) {
            orderView.setText("倒序");
            adapter.reverseOrder();
        } else {
            orderView.setText("正序");
            adapter.reverseOrder();
        }
    }

    @Override
    public void onListChanged(List bookmarks) {
        // Child 0 is shown for a null or empty list and child 1 otherwise; a list that empties
        // through deletions switches back to child 0.
        switcher.setDisplayedChild(null == bookmarks || bookmarks.size() == 0 ? 0 : 1);
    }

    /**
     * Switches rows to selection mode; this variant refreshes through refreshFromCallback, while
     * enterMarkModeCopy hands the host a snapshot of the loaded bookmarks.
     */
    public void enterMarkMode() {
        adapter.setMode(1);
        adapter.refreshFromCallback();
        adapter.notifyDataSetChanged();
    }

    public void enterMarkModeCopy() {
        adapter.setMode(1);
        adapter.refreshCopy();
        adapter.notifyDataSetChanged();
    }

    public void exitMarkMode() {
        adapter.setMode(0);
        adapter.refreshFromCallback();
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter posts its list updates through here; it needs the fragment attached to an
     * activity, or requireNonNull throws.
     */
    public void runOnUiThread(Runnable runnable) {
        Objects.requireNonNull(getActivity()).runOnUiThread(runnable);
    }

    public NoteFragment attachHost(NoteHost host) {
        this.host = host;
        this.host.onFragmentAttached(this);
        return this;
    }

    /**
     * The adapter calls onBookmarksChanged after loads and deletions, isBookmarkMarked while
     * binding each row, onBookmarkListChanged on mode refreshes and onBookmarkSelected on clicks
     * in mode 1.
     */
    public interface NoteHost {

        void onFragmentAttached(NoteFragment fragment);

        void onBookmarksChanged(List<Bookmark> bookmarks);

        boolean isBookmarkMarked(Bookmark bookmark);

        void onBookmarkListChanged(List<Bookmark> bookmarks, int count);

        void onBookmarkSelected(Bookmark bookmark, int count);

    }

}
