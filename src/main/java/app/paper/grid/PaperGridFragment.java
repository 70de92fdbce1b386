/*
 * Shows a grid of items in a MonitorView, and the TYPE argument picks both the data and the column
 * count. Type 0 fills five columns from the cached PMI0300 list, each converted with toPMI1401.
 * Type 1 fills four columns with eight fixed entries from ClassificationCatalog. newInstance
 * stores the type, onCreate reads it back, and onViewCreated runs init, which computes spacing,
 * loads data and then builds the adapter, layout manager and spacing decoration in that order. The
 * items list belongs to the fragment rather than the view, so it outlives the view and is reused
 * when the view is recreated.
 */
package app.paper.grid;

import app.adapter5.ItemTypeAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorBinding18;
import app.cache2.CacheFiles;
import app.classification.ClassificationCatalog;
import app.util.DensityUtils;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.bean.PMI.PMI0300;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.List;

public class PaperGridFragment extends BaseFragment {

    private MonitorBinding18 binding;
    /**
     * Raw list handed to the adapter; initData fills it, and it stays with the fragment across
     * view recreation.
     */
    private List items = new ArrayList();
    private int type;    //0：由缓存的PMI0300列表转换而来，1：固定的分类项
    /**
     * Pixel spacings set by initSpacing; they must be set before setupRecyclerView copies them for
     * the decorations.
     */
    private int horizontalSpacing;
    private int verticalSpacing;

    private void setupRecyclerView() {
        ItemTypeAdapter adapter = new ItemTypeAdapter(items);
        binding.monitorView.setAdapter(adapter);

        // 设置布局管理器
        if (type == 0) {
            // Five columns for type 0; the matching decoration below also assumes 5, so a change
            // here needs a change there too.
            binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        } else {
            binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }

        // Copied into effectively final locals so the anonymous decorations can capture the values
        // current at setup time.
        int hSpacing = horizontalSpacing;
        int vSpacing = verticalSpacing;

        // 设置间距
        if (type == 0) {
            binding.monitorView.addItemDecoration(new MonitorView.ItemOffsetDecoration() {
                @Override
                public void setItemOffsets(int position, Rect rect) {
                    // 首列只设右间距，末列只设左间距，其余两侧各一半
                    if (position % 5 == 0) {
                        rect.right = hSpacing / 2;
                    } else if (position % 5 == 4) {
                        rect.left = hSpacing / 2;
                    } else {
                        rect.left = hSpacing / 2;
                        rect.right = hSpacing / 2;
                    }

                    // Positions 0 to 4 form the first row, which gets no top gap; every later row
                    // is pushed down by vSpacing.
                    if (position > 4) {
                        rect.top = vSpacing;
                    }
                }
            });
        } else {
            binding.monitorView.addItemDecoration(new MonitorView.ItemOffsetDecoration() {
                @Override
                public void setItemOffsets(int position, Rect rect) {
                    // 首列只设右间距，末列只设左间距，其余两侧各一半
                    if (position % 4 == 0) {
                        rect.right = hSpacing / 2;
                    } else if (position % 4 == 3) {
                        rect.left = hSpacing / 2;
                    } else {
                        rect.left = hSpacing / 2;
                        rect.right = hSpacing / 2;
                    }

                    if (position > 3) {
                        rect.top = vSpacing;
                    }
                }
            });
        }
    }

    private void initSpacing() {
        // Converted from dp through DensityUtils with the current context, so this needs the
        // fragment attached.
        horizontalSpacing = DensityUtils.dp2px(getContext(), 7.5f);
        verticalSpacing = DensityUtils.dp2px(getContext(), 15f);
    }

    /**
     * Stores type under TYPE in the arguments, which the framework restores if the fragment is
     * recreated.
     */
    public static PaperGridFragment newInstance(int type) {
        PaperGridFragment fragment = new PaperGridFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: spacing and data must exist before setupRecyclerView builds the adapter and
     * decorations.
     */
    private void init() {
        initSpacing();
        initData();
        setupRecyclerView();
    }

    private void initData() {
        if (type == 0) {
            List<PMI0300> pmi0300s1 = CacheFiles.loadPmi0300List(requireContext());
            // An empty cache leaves the grid empty; the items.isEmpty check keeps a recreated view
            // that reuses this list from getting the cached entries twice.
            if (!pmi0300s1.isEmpty()) {
                if (items.isEmpty()) {
                    for (int i = 0; i < pmi0300s1.size(); i++) {
                        items.add(pmi0300s1.get(i).toPMI1401());
                    }
                }
            }
        } else if (type == 1) {
            // Cleared first so repeated calls end with exactly eight entries instead of sixteen.
            items.clear();
            items.add(ClassificationCatalog.findByCode(""));
            items.add(ClassificationCatalog.findByCode(""));
            items.add(ClassificationCatalog.findByCode(""));
            items.add(ClassificationCatalog.findByCode(""));
            items.add(ClassificationCatalog.findByCode(""));
            items.add(ClassificationCatalog.findByCode(""));
            items.add(ClassificationCatalog.findByCode(""));
            items.add(ClassificationCatalog.findByCode(""));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0 when the key is absent; with no arguments at all, type keeps its field
            // default of 0.
            type = getArguments().getInt("TYPE", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MonitorBinding18.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
