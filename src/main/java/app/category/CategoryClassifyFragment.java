/*
 * Shows a three-column grid of selectable category entries over a shade layer and forwards picks
 * and dismiss signals to listeners set by the owner. The owner creates it through FACTORY and
 * supplies the items, the listeners and an optional selected index by setters. onViewCreated reads
 * these when it hands the list to a SelectableGridAdapter and registers the fragment as its
 * selection and clear callback. Showing or hiding the fragment toggles the shade and plays the
 * enter or leave animation on the grid.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.fcm.FCM0000;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseFragment;
import app.binding.ShadowMonitorBinding;
import app.ui.resource.SelectableGridAdapter;

public final class CategoryClassifyFragment extends BaseFragment implements SelectableGridAdapter.SelectionListener, SelectableGridAdapter.ClearCallback {

    public static final Factory FACTORY = new Factory();

    private ShadowMonitorBinding binding;
    private SelectableGridAdapter adapter;
    private ClassifyPickListener pickListener;
    private OutsideTouchListener outsideTouchListener;
    private List items = new ArrayList();
    private int selectedIndex;
    private Animation enterAnimation;
    private Animation leaveAnimation;

    /**
     * The adapter keeps the list reference it was given in onViewCreated, so items must be set
     * before then; a later call only replaces this field and the grid keeps showing the old list.
     */
    public void setItems(List data) {
        this.items = data;
    }

    public void setPickListener(ClassifyPickListener listener) {
        this.pickListener = listener;
    }

    public void setOutsideTouchListener(OutsideTouchListener listener) {
        this.outsideTouchListener = listener;
    }

    @Override
    public void onItemSelected(FCM0000 category) {
        if (pickListener != null) {
            pickListener.onClassifyPicked(category);
        }
    }

    /**
     * Before the view exists the index is only stored, and onViewCreated applies it; afterwards it
     * is pushed straight to the adapter.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        if (adapter != null) {
            adapter.updateSelection(selectedIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShadowMonitorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 控制遮罩层可见性
        binding.shadowLayout.setVisibility(isHidden() ? View.GONE : View.VISIBLE);
        animateView(binding.monitorView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_enter);
        leaveAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_leave);

        // Three columns per row; the spacing decoration below gets the same items list.
        binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.adapter = new SelectableGridAdapter(items);
        adapter.updateSelection(selectedIndex);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.addItemDecoration(new SelectableGridAdapter.GridSpacingDecoration(getContext(), items, 0, 20));
        if (adapter != null) {
            adapter.setSelectListener(this);
        }
        if (adapter != null) {
            adapter.setClearListener(this);
        }

        // 处理外部触摸点击事件
        CategoryClassifyFragment fragment = this;
        binding.shadowLayout.setOnTouchListener((v, event) -> {
            dispatchOutsideTouch(fragment);
            // Not consumed, so only the first event of a touch reaches the shade.
            return false;
        });
    }

    /**
     * A clear from the adapter reaches the owner through the same OutsideTouchListener call as a
     * touch on the shade, so both dismiss the panel in the same way.
     */
    @Override
    public void onClear() {
        if (outsideTouchListener != null) {
            outsideTouchListener.onOutsideTouch();
        }
    }

    private static void dispatchOutsideTouch(CategoryClassifyFragment fragment) {
        if (fragment.outsideTouchListener != null) {
            fragment.outsideTouchListener.onOutsideTouch();
        }
    }

    /**
     * Reads isHidden() rather than taking a flag, so it must run after the hidden state has
     * changed, as it does in onHiddenChanged. Visibility is set before the animation starts, so on
     * hide the grid is already GONE while the leave animation is started on it.
     */
    private void animateView(View view) {
        if (isHidden()) {
            view.setVisibility(View.GONE);
            view.startAnimation(leaveAnimation);
        } else {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(enterAnimation);
        }
    }

    public static final class Factory {
        private Factory() {}

        /**
         * The list is kept in a field, not in the arguments Bundle, so it is not part of the
         * fragment's saved state.
         */
        public final CategoryClassifyFragment newInstance(List items) {
            CategoryClassifyFragment fragment = new CategoryClassifyFragment();
            fragment.setItems(items);
            return fragment;
        }
    }

    public interface ClassifyPickListener {
        void onClassifyPicked(FCM0000 category);
    }

    public interface OutsideTouchListener {
        void onOutsideTouch();
    }
}
