/*
 * Hosts the table-of-contents list for the reader menu. onCreateView inflates the layout and
 * onViewCreated passes the view to setupRecycler, which 50 ms later builds a TocAdapter from the
 * shared reader's book model and attaches it together with a styled fast scroller.
 */
package app.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import com.drarorel.client.R;

import androidx.core.content.ContextCompat;

public class TocFragment extends Fragment {

    /**
     * Takes no arguments; everything shown is read from the reader instance once the view exists.
     */
    public static Fragment newInstance() {
        return new TocFragment();
    }

    private void setupRecycler(View root) {
        // The work runs 50 ms after view creation; if the app instance, its model or the TOC tree
        // is null at that moment, no adapter is attached and the list stays empty with no retry.
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                final FBReaderApp fbReader = (FBReaderApp) ZLApplication.Instance();
                if (fbReader != null && fbReader.Model != null) {
                    final TOCTree tocTree = fbReader.Model.TOCTree;
                    if (tocTree != null) {
                        TocAdapter adapter = new TocAdapter(tocTree);
                        RecyclerView recycler = root.findViewById(R.id.catalog_holder);
                        recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
                        FastScrollerBuilder fastScrollerBuilder = new FastScrollerBuilder(recycler).useMd2Style();
                        // requireNonNull turns a missing thumb or track drawable into a
                        // NullPointerException, and the padding insets the scroller track by 200
                        // pixels at top and bottom.
                        fastScrollerBuilder.setThumbDrawable(Objects.requireNonNull(ContextCompat.getDrawable(root.getContext(), R.drawable.sun_reader_scrollbar_thumb)))
                                .setTrackDrawable(Objects.requireNonNull(ContextCompat.getDrawable(root.getContext(), R.drawable.sun_reader_scrollbar_track)))
                                .setPadding(0, 200, 0, 200)
                                .build();
                        recycler.setAdapter(adapter);
                    }
                }
            }
        }, 50L);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sun_reader_fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler(view);
    }
}
