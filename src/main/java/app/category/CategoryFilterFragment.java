/*
 * Shows a three-column filter grid of media categories read from local storage for one common
 * type, with the entry matching the passed bean's one-level code preselected. Factory puts the
 * bean and the type into the arguments, and onCreate reads them back. onViewCreated runs initData,
 * initView, setupCategoryList and startIconRotation in that order, because each later step reads
 * fields the earlier ones set. Pick and dismiss events go to the host activity, which onAttach
 * takes as listener when it implements the interfaces and onDetach drops. Hiding or showing
 * toggles the shade, replays the grid animation and rotates an icon that lives in the activity's
 * layout.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.fcm.FCM0000;
import com.drarorel.client.bean.fcm.FCM0200;
import com.drarorel.client.bean.fcm.FCM0400;
import com.drarorel.client.bean.fcp.FCP0000;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseFragment;
import app.binding.MonitorShadowBinding;
import app.storage.MediaSortDao;
import app.ui.resource.SelectableGridAdapter;
import collect2.ListBorders;

public final class CategoryFilterFragment extends BaseFragment implements SelectableGridAdapter.SelectionListener, SelectableGridAdapter.ClearCallback {

    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        private Factory() {}

        public final Fragment newInstance(FCP0000 bean, int common) {
            Fragment fragment = new CategoryFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            bundle.putInt("COMMON", common);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private CategoryPickListener pickListener;
    private TouchOutsideListener outsideTouchListener;
    private FCP0000 bean;
    private ImageView rotateIcon;

    private int commonType;
    private Animation enterAnimation;
    private Animation leaveAnimation;
    private Animation rotateEnterAnimation;
    private Animation rotateLeaveAnimation;
    /**
     * Stays -1 when initData finds no matching entry, and is then passed to the adapter unchanged.
     */
    private int selectedIndex = -1;
    private MonitorShadowBinding binding;

    private final List items = new ArrayList();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Either listener stays null when the activity does not implement that interface; every
        // dispatch below checks for null.
        if (context instanceof CategoryPickListener) {
            pickListener = (CategoryPickListener) context;
        }
        if (context instanceof TouchOutsideListener) {
            outsideTouchListener = (TouchOutsideListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments() throws when the fragment was created without an arguments Bundle, so
        // instances are expected to come from Factory.
        bean = (FCP0000) requireArguments().getSerializable("bean");
        commonType = requireArguments().getInt("COMMON");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorShadowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The icon belongs to the activity's layout, so the reference is dropped together with
        // this fragment's view.
        rotateIcon = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        pickListener = null;
        outsideTouchListener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshVisibility();
        startIconRotation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        setupCategoryList();
        startIconRotation();
    }

    private void initData() {
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_enter);
        leaveAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_leave);
        rotateEnterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_enter);
        rotateLeaveAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_leave);

        // Grade is fixed at 1 and the common type comes from the arguments; the line below then
        // puts an entry with an empty code at index 0 of the stored list.
        List<FCM0200> medias = MediaSortDao.listByGradeAndCommon(FCM0200.class, 1, commonType);
        // 添加全部选项
        medias.add(0, new FCM0200("", "全部"));
        items.clear();
        ListBorders.addWithBorder(items, new FCM0400("", "全部分类"));
        ListBorders.addAllWithBorder(items, medias);

        // 查找选中分类
        for (int i = 0, size = items.size(); i < size; i++) {
            FCM0000 c = (FCM0000) items.get(i);
            if (c instanceof FCM0200) {
                // With no bean, no one-level or no code, the first FCM0200 in the list is chosen
                // and the search stops.
                if (bean == null || bean.getOneLevel() == null || bean.getOneLevel().getCode() == null) {
                    selectedIndex = i;
                    break;
                }
            }
            // Otherwise the first FCM0200 whose code equals (StringsKt.equals) against the bean's
            // one-level code is selected.
            if (c instanceof FCM0200 && kotlin.text.StringsKt.equals(
                    bean != null && bean.getOneLevel() != null ? bean.getOneLevel().getCode() : null, c.getCode(), false)) {
                // For example, if the bean's one-level code matches the FCM0200 at position 4,
                // selectedIndex becomes 4. With no match the field keeps its previous value, which
                // is -1 on the first run.
                selectedIndex = i;
                break;
            }
        }
    }

    private void initView() {
        Activity activity = requireActivity();
        // Looked up in the whole activity, not in this fragment's view; the result is null when
        // the activity layout has no such view, and startIconRotation then does nothing.
        rotateIcon = activity.findViewById(R.id.media_category_flag);
    }

    private void setupCategoryList() {
        Context context = getContext();
        GridLayoutManager manager = new GridLayoutManager(context, 3);

        binding.monitorView.setLayoutManager(manager);
        SelectableGridAdapter adapter = new SelectableGridAdapter(items);
        // The selection is set before the adapter is attached, so the first layout already shows
        // the chosen entry.
        adapter.setSelectedPosition(selectedIndex); // 默认选中项
        adapter.setClearListener(this);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.addItemDecoration(new SelectableGridAdapter.GridSpacingDecoration(context, items));
        adapter.setSelectListener(this);

        // 处理外部触摸点击事件
        CategoryFilterFragment fragment = this;
        binding.shadowLayout.setOnTouchListener((v, event) -> {
            notifyOutsideTouch(fragment);
            // Not consumed, so only the first event of a touch reaches the shade.
            return false;
        });
    }

    private static void notifyOutsideTouch(CategoryFilterFragment fragment) {
        if (fragment.outsideTouchListener != null) {
            fragment.outsideTouchListener.onTouchOutside();
        }
    }

    @Override
    public void onItemSelected(FCM0000 category) {
        if (pickListener != null) {
            pickListener.onCategoryPicked(category);
        }
    }

    private void refreshVisibility() {
        // Scrolls back to the first row before animating, so each reopening starts at the top. An
        // empty list skips both steps, but the shade below is still toggled.
        if (items.size() > 0) {
            binding.monitorView.scrollToPosition(0);
            animateView(binding.monitorView);
        }
        binding.shadowLayout.setVisibility(isHidden() ? View.GONE : View.VISIBLE);
    }

    private void animateView(View view) {
        if (isHidden()) {
            view.setVisibility(View.GONE);
            view.startAnimation(leaveAnimation);
        } else {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(enterAnimation);
        }
    }

    /**
     * Plays the leave rotation when hidden and the enter rotation when shown, matching animateView
     * on the grid.
     */
    private void startIconRotation() {
        if (rotateIcon != null) {
            rotateIcon.startAnimation(isHidden() ? rotateLeaveAnimation : rotateEnterAnimation);
        }
    }

    @Override
    public void onClear() {
        if (outsideTouchListener != null) {
            outsideTouchListener.onTouchOutside();
        }
    }
}
