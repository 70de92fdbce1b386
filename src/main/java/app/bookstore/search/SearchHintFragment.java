/*
 * Inflates the layout through its data binding, registers itself as the binding's click listener
 * and reacts to two views. One opens an image preview dialog on the child fragment manager; the
 * other opens a share dialog with text from a string resource. Clicks on any other view are
 * ignored, and initView has no body.
 */
package app.bookstore.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.ui.BaseFragment;
import app.binding.ReferenceDetailBinding;
import app.dialog7.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;
import share.ShareDialog;

public final class SearchHintFragment extends BaseFragment implements View.OnClickListener {
    private ReferenceDetailBinding binding;

    /**
     * Called from onViewCreated but has no work to do; the view is fully set up in onCreateView.
     */
    private final void initView() {
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The ids are resource ids of two views in this layout; any other id falls through to the
        // default and returns.
        switch (view.getId()) {
            case 2131364902:
                ImagePreviewDialog.ImagePreviewCompanion companion = ImagePreviewDialog.COMPANION;
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Using the child fragment manager ties the dialog to this fragment rather than to
                // the activity.
                companion.show82(childFragmentManager);
                return;
            case 2131372182:
                // The shared text is a string resource looked up through getString at click time.
                ShareDialog.show(getContext(), getString(2131886442));
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ReferenceDetailBinding inflate = ReferenceDetailBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        // Makes the layout deliver its clicks to onClick.
        inflate.setClickListener(this);
        ReferenceDetailBinding referenceDetailBinding = this.binding;
        if (referenceDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            referenceDetailBinding = null;
        }
        View root = referenceDetailBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
