package app.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvarix.utils.library.MessageUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment that keeps its root view and sends permission results to EasyPermissions.
 */
public class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    public View mView;

    /**
     * Works only after onViewCreated has stored the root. Before that mView is null and this
     * throws NullPointerException.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return mView.findViewById(id);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mView = view;
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * on this fragment.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Shows the same message for every denial, whatever the request code.
     */
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        MessageUtils.showMessage(getContext(), "授权拒绝");
    }

    private boolean shownOnce;

    @Override
    public void onResume() {
        super.onResume();
        if (!shownOnce) {
            shownOnce = true;
            onFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        onReleaseViews();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        clearData();
        super.onDestroy();
    }

    /**
     * Called when the fragment shows for the first time.
     */
    public void onFirstVisible() {
    }

    /**
     * Called before the fragment's views go; a subclass lets go of what it holds of them.
     */
    public void onReleaseViews() {
    }

    /**
     * Called when the fragment goes; a subclass drops the data that it loaded.
     */
    public void clearData() {
    }

}
