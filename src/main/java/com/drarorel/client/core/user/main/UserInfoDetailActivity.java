/*
 * Shows a read-only profile: the avatar from a cached icon file, falling back to a bundled
 * default, plus seven text fields set to fixed values. init loads the icon before the text, and
 * any click routed to OnClick closes the screen.
 */
package com.drarorel.client.core.user.main;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.account2.AccountPrefs;
import com.drarorel.client.common.file.FileUtils;
import com.drarorel.client.util.image.ImageUtils;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import com.lanvarix.utils.library.FormatUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class UserInfoDetailActivity extends BaseActivity {

    @BindView(R.id.user_info_detail_icon)
    CircleImageView mIconView;
    @BindView(R.id.user_info_detail_name)
    TextView mNameView;
    @BindView(R.id.user_info_detail_email)
    TextView mEmailView;
    @BindView(R.id.user_info_detail_profession)
    TextView mProfessionView;
    @BindView(R.id.user_info_detail_unit)
    TextView mUnitView;
    @BindView(R.id.user_info_detail_edu)
    TextView mEduView;
    @BindView(R.id.user_info_detail_trade)
    TextView mTradeView;
    @BindView(R.id.user_info_detail_summary)
    TextView mSummaryView;

    @Override
    public void init() {
        initData();
        loadData();
    }

    private void initData() {

        // The icon comes from the cached file named by AccountPrefs.getIconName(). If the path is
        // empty, the file is missing, or loadBitmap returns null, the default drawable is used.
        String path = FileUtils.getPath(this, AccountPrefs.getIconName());
        Bitmap bitmap = null;
        if (!StringUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                // decodeBitmap receives the path string; the File object is used only for the
                // existence check.
                bitmap = ImageUtils.decodeBitmap(this, path);
            }
        }

        if (bitmap != null) {
            mIconView.setImageBitmap(bitmap);
        } else {
            mIconView.setImageResource(R.drawable.user_default_icon);
        }
    }

    private void loadData() {
        // Each text is set through FormatUtils.format with a single "%s" pattern and one argument.
        mNameView.setText(FormatUtils.format("%s", "张三"));
        mEmailView.setText(FormatUtils.format("%s", "user@mail.example"));
        mProfessionView.setText(FormatUtils.format("%s", "摄影师"));
        mUnitView.setText(FormatUtils.format("%s", "清华大学"));
        mEduView.setText(FormatUtils.format("%s", "本科"));
        mTradeView.setText(FormatUtils.format("%s", "计算机科学"));
        mSummaryView.setText(FormatUtils.format("%s", "在清华大学计算机科学专业学习4年，长期致力于数据算法的研究"));
    }

    /**
     * Bound only to the back view, so the view argument is ignored and every call finishes through
     * ActivityNavigator.
     */
    @OnClick
    public void OnClick(View view) {
        ActivityNavigator.finish(this);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_user_info_detail;
    }

}
