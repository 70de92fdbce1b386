/*
 * Shows a tab bar for choosing a filter type above a shadow, and reports each choice to a
 * listener. The filter type and mode are set through newInstance or setFilter, which also store
 * them in the arguments so onViewCreated can restore them. initView then checks the matching tab
 * and shows the third tab only in mode 0, and bindListeners attaches the change listener after
 * that. Showing or hiding the fragment toggles the shadow and animates the tab strip, and a touch
 * on the shadow calls the reset listener.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import app.base.ui.BaseFragment;
import app.binding.RadioTabBinding;

import com.drarorel.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WenkuFilterFragment extends BaseFragment {

    /**
     * Shared factory; newInstance is the way to build this fragment with its filter type and mode set.
     */
    public static final companion factory = new companion(null);
    /**
     * This is set in onCreateView, and each access checks it and throws
     * UninitializedPropertyAccessException if the view has not been created yet.
     */
    private RadioTabBinding binding;

    private OnFilterChangedListener filterListener;
    /**
     * A tab sets this to 0, 3, 4, 5 or 6. If setFilter is given any other value, initView leaves
     * every tab unchecked.
     */
    private int filterType;

    private Animation hideAnimation;
    /**
     * Only mode 0 shows the third radio tab.
     */
    private int mode;

    private OnResetListener resetListener;

    private Animation showAnimation;

    public static final class companion {
        private companion() {
        }

        public final WenkuFilterFragment newInstance(int filterType, int mode) {
            WenkuFilterFragment wenkuFilterFragment = new WenkuFilterFragment();
            // The empty Bundle must be set before setFilter so that setFilter can write both
            // values into it; otherwise they would live only in the fields and be lost when the
            // fragment is recreated.
            wenkuFilterFragment.setArguments(new Bundle());
            wenkuFilterFragment.setFilter(filterType, mode);
            return wenkuFilterFragment;
        }

        public companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface OnFilterChangedListener {
        void onFilterSelected(int filterType);
    }

    public interface OnResetListener {
        void onReset();
    }

    private final void bindListeners() {
        RadioTabBinding radioTabBinding = this.binding;
        if (radioTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            radioTabBinding = null;
        }
        radioTabBinding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            onFilterChecked(this, radioGroup, checkedId);
        });
    }

    // Maps the checked tab to its filter type and reports it; other ids keep the current type.
    private static final void onFilterChecked(WenkuFilterFragment wenkuFilterFragment, RadioGroup radioGroup, int checkedId) {
        // For example, checking the rank tab sets filterType to 6 and reports 6; no tab maps to 1
        // or 2.
        switch (checkedId) {
            case R.id.filter_basic /* 2131374263 */:
                wenkuFilterFragment.filterType = 0;
                break;
            case R.id.filter_info /* 2131374262 */:
                wenkuFilterFragment.filterType = 4;
                break;
            case R.id.filter_project /* 2131374255 */:
                wenkuFilterFragment.filterType = 5;
                break;
            case R.id.filter_rank /* 2131374258 */:
                wenkuFilterFragment.filterType = 6;
                break;
            case R.id.filter_scheme /* 2131374264 */:
                wenkuFilterFragment.filterType = 3;
                break;
        }
        // The listener is called on every tab change once setFilterListener has set it; after a
        // recreation onViewCreated takes the host fragment again.
        OnFilterChangedListener onFilterChangedListener = wenkuFilterFragment.filterListener;
        if (onFilterChangedListener != null) {
            onFilterChangedListener.onFilterSelected(wenkuFilterFragment.filterType);
        }
    }

    private static final void resetFilter(WenkuFilterFragment wenkuFilterFragment) {
        OnResetListener onResetListener = wenkuFilterFragment.resetListener;
        if (onResetListener != null) {
            Intrinsics.checkNotNull(onResetListener);
            onResetListener.onReset();
        }
    }

    /**
     * The animation is chosen from isHidden, so this must be called after the hidden state has
     * changed, as onHiddenChanged does.
     */
    private final void applyVisibility(View view) {
        if (isHidden()) {
            view.setVisibility(View.GONE);
            view.startAnimation(this.hideAnimation);
        } else {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(this.showAnimation);
        }
    }

    private final void initView() {
        // Both animations are loaded once per view creation and reused by every later show or
        // hide.
        this.showAnimation = AnimationUtils.loadAnimation(getContext(), 2130772086);
        this.hideAnimation = AnimationUtils.loadAnimation(getContext(), 2130772082);
        RadioTabBinding radioTabBinding = this.binding;
        RadioTabBinding radioTabBinding2 = null;
        if (radioTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            radioTabBinding = null;
        }
        // Touching the shadow outside the filter bar resets the filter.
        radioTabBinding.shadowLayout.setOnTouchListener((v, event) -> {
            resetFilter(this);
            // Returning false leaves the touch unconsumed, so the shadow layout's own touch
            // handling still runs after the reset.
            return false;
        });
        // Pre-select the tab of the current filter type.
        if (this.filterType == 0) {
            RadioTabBinding radioTabBinding3 = this.binding;
            if (radioTabBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                radioTabBinding3 = null;
            }
            radioTabBinding3.radioGroup.check(R.id.filter_basic);
        }
        if (this.filterType == 6) {
            RadioTabBinding radioTabBinding4 = this.binding;
            if (radioTabBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                radioTabBinding4 = null;
            }
            radioTabBinding4.radioGroup.check(R.id.filter_rank);
        }
        if (this.filterType == 4) {
            RadioTabBinding radioTabBinding5 = this.binding;
            if (radioTabBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                radioTabBinding5 = null;
            }
            radioTabBinding5.radioGroup.check(R.id.filter_info);
        }
        if (this.filterType == 3) {
            RadioTabBinding radioTabBinding6 = this.binding;
            if (radioTabBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                radioTabBinding6 = null;
            }
            radioTabBinding6.radioGroup.check(R.id.filter_scheme);
        }
        if (this.filterType == 5) {
            RadioTabBinding radioTabBinding7 = this.binding;
            if (radioTabBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                radioTabBinding7 = null;
            }
            radioTabBinding7.radioGroup.check(R.id.filter_project);
        }
        RadioTabBinding radioTabBinding8 = this.binding;
        if (radioTabBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            radioTabBinding2 = radioTabBinding8;
        }
        // Any mode other than 0 hides the third tab with GONE, which also frees its space.
        radioTabBinding2.thirdRadio.setVisibility(this.mode == 0 ? View.VISIBLE : View.GONE);
    }

    public final void setFilter(int filterType, int mode) {
        this.filterType = filterType;
        this.mode = mode;
        // On a fragment without arguments, for example one built with the plain constructor, only
        // the fields change and the values are lost on recreation.
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("filterType", filterType);
            args.putInt("mode", mode);
        }
    }

    public final void setFilterListener(OnFilterChangedListener listener) {
        this.filterListener = listener;
    }

    /**
     * Unlike the filter listener, the reset listener has no fallback to the parent fragment and is
     * not restored after recreation.
     */
    public final void setResetListener(OnResetListener listener) {
        this.resetListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        RadioTabBinding inflate = RadioTabBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        View root = inflate.q();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        RadioTabBinding radioTabBinding = this.binding;
        RadioTabBinding radioTabBinding2 = null;
        if (radioTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            radioTabBinding = null;
        }
        // The shadow is switched without animation; only the scroll view is animated.
        radioTabBinding.shadowLayout.setVisibility(isHidden() ? View.GONE : View.VISIBLE);
        RadioTabBinding radioTabBinding3 = this.binding;
        if (radioTabBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            radioTabBinding2 = radioTabBinding3;
        }
        HorizontalScrollView wenkuFilterScrollView = radioTabBinding2.scrollView;
        Intrinsics.checkNotNullExpressionValue(wenkuFilterScrollView, "wenkuFilterScrollView");
        applyVisibility(wenkuFilterScrollView);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle args = getArguments();
        if (args != null) {
            // Stored arguments take precedence over the fields, and the fields serve only as
            // defaults when a key is absent.
            this.filterType = args.getInt("filterType", this.filterType);
            this.mode = args.getInt("mode", this.mode);
        }
        // A listener already set through setFilterListener is kept. The parent fragment is used
        // only when no listener is set and the parent implements the interface.
        if (this.filterListener == null && getParentFragment() instanceof OnFilterChangedListener) {
            this.filterListener = (OnFilterChangedListener) getParentFragment();
        }
        // initView must run before bindListeners. Otherwise the check calls in initView would
        // reach the change listener and report the restored filter type as if a user had picked
        // it.
        initView();
        bindListeners();
    }
}
