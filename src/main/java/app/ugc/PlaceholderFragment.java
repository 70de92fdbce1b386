/*
 * Shows a screen whose view is only the root of an inflated AnimatedTextBinding. onCreateView
 * inflates and keeps the binding, then onViewCreated runs init, whose setupData and initView steps
 * are empty. Factory.newInstance builds the fragment with no arguments.
 */
package app.ugc;

import app.base.ui.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.binding.AnimatedTextBinding;

public final class PlaceholderFragment extends BaseFragment {
    public static final Factory Companion = new Factory(null);

    private AnimatedTextBinding binding;

    /**
     * Called from onViewCreated once the binding exists; setupData runs before initView, and both
     * bodies are empty, so the call changes nothing.
     */
    private final void init() {
        setupData();
        initView();
    }

    private final void initView() {
    }

    private final void setupData() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        AnimatedTextBinding animatedTextBinding = AnimatedTextBinding.inflate(layoutInflater, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animatedTextBinding, "inflate(...)");
        this.binding = animatedTextBinding;
        // The binding was assigned on the line above, so this branch is not taken;
        // throwUninitializedPropertyAccessException throws, so the null assignment is unreachable.
        if (animatedTextBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            animatedTextBinding = null;
        }
        View root = animatedTextBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Companion is built through this constructor with a null marker, which it ignores.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PlaceholderFragment newInstance() {
            return new PlaceholderFragment();
        }
    }
}
