/*
 * Screen that shows editor units in a list and publishes them, with controls for the post's
 * visibility and for adding photos to the album unit. Publishing is a chain of callbacks: publish
 * starts FieldSelectTask on units, its result replaces units and starts FieldCheckTask on fields,
 * and that result replaces fields and leads on to prepareSubmit and submitPublish. Adding photos
 * goes through a permission request (code 100), then the Matisse picker (code 3000), and the
 * chosen paths are appended to the album unit held by the adapter. A result with code 2000 carries
 * a STATUS extra that sets status and restyles the status and notice views.
 */
package com.drarorel.client.subs.editor.publish;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import app.activity.ActivityNavigator;
import com.drarorel.client.data.json.editor.draft.DraftJsonHelper;
import com.drarorel.client.module.editor.task.check.FieldCheckTask;
import com.drarorel.client.module.editor.task.check.callback.FieldCheckCallback;
import com.drarorel.client.module.editor.task.select.FieldSelectTask;
import com.drarorel.client.module.editor.task.select.callback.FieldSelectCallback;
import com.drarorel.client.subs.editor.console.base.EditorBaseActivity;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.base.PermissionVar;
import com.drarorel.client.subs.editor.console.base.UEditorAdapter;
import com.drarorel.client.subs.editor.console.bean.main.AlbumUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.WritinUnitBean;
import com.drarorel.client.subs.editor.console.bean.pron.AlbumItemBean;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;
import com.drarorel.client.subs.editor.console.bean.subs.WritinSubBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.editor.bean.unit.EditorUnit;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.SettingsUtils;
import com.lanvarix.utils.library.ViewUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class PublishActivity extends EditorBaseActivity {

    @BindView(R.id.editor_publish_content_holder)
    RecyclerView mHolderView;
    @BindView(R.id.editor_publish_action_notice)
    TextView mNoticeView;
    @BindView(R.id.editor_publish_action_status)
    TextView mStatusView;

    private UEditorAdapter adapter;

    /**
     * Comes from the launching intent and is replaced by the FieldSelectTask result before
     * submitting.
     */
    private List<EditorUnit> units;

    /**
     * Created empty in initView and later replaced by the FieldCheckTask result.
     */
    private List<EditorUnit> fields;

    private WritinUnitBean writinUnit;
    /**
     * Visibility choice as set by applyStatus, 0 or 1; it starts at the Java default of 0, which
     * matches the public case there.
     */
    private int status;

    private void checkUnits() {
        // First step of publishing: the returned list replaces units before checkFields is called,
        // so field checking always runs after units are updated.
        new FieldSelectTask(this, units, new FieldSelectCallback() {
            @Override
            public void onResult(List<EditorUnit> list) {
                units = list;
                Logger.d(JSON.toJSONString(list));
                Logger.d(DraftJsonHelper.toJson(list));
                checkFields();
            }
        }).start();
    }

    private void prepareSubmit() {
        new ArrayList<>();
        ArrayList<FieldItemBean> fieldList = new ArrayList<>();
        StringBuilder mapJson = new StringBuilder();
        for (int i = 0; i < units.size(); i++) {
            EditorUnit unit = units.get(i);
        }
        new ArrayList<>();
        for (int j = 0; j < fields.size(); j++) {
            EditorUnit field = fields.get(j);
        }
        submitPublish("", mapJson.toString(), units, fields, null, fieldList);
    }

    private void checkFields() {
        // prepareSubmit is reached only from this callback, so it runs after both units and fields
        // have been refreshed by their tasks.
        new FieldCheckTask(this, fields, new FieldCheckCallback() {
            @Override
            public void onResult(List<EditorUnit> list) {
                fields = list;
                prepareSubmit();
            }
        }).start();
    }

    private void initData() {
        // The extra must be an ArrayList or absent; any other Serializable type throws
        // ClassCastException at this cast.
        units = (ArrayList<EditorUnit>) getIntent().getSerializableExtra("UNITS");

        writinUnit = new WritinUnitBean(new WritinSubBean());

        if (units != null && units.size() > 0) {
            for (int i = 0; i < units.size(); i++) {
                EditorUnit unit = units.get(i);
            }
        }
    }

    private void initView() {
        mHolderView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UEditorAdapter(this, mHolderView);
        // Until a publish completes, fields stays this empty list, so the first FieldCheckTask
        // receives an empty list.
        fields = new ArrayList<>();
        mHolderView.setAdapter(adapter);
    }

    /**
     * Returns the photo slots left out of a cap of 9, e.g. 4 photos → 5. Returns 0 when there is
     * no album unit, or no unit list at all. The casts rely on a sort-11 item being an
     * AlbumUnitBean whose data is an AlbumSubBean.
     */
    private int getMaxPhotoCount() {
        List<EditorMainBean> mList = adapter.getVisitable();
        if (mList == null) {
            return 0;
        }
        for (int i = 0; i < mList.size(); i++) {
            EditorMainBean editGroupBean = mList.get(i);
            // sort 11 is the album unit
            if (editGroupBean.getSort() == 11) {
                return 9 - (((AlbumUnitBean) editGroupBean).getData().getPhotos().size());
            }
        }
        return 0;
    }

    private void closePage() {
        this.finish();
    }

    private void openNotice() {
    }

    private void requestImagePermission() {
        PermissionGen.needPermission(this, 100, PermissionVar.IMAGE_PERMISSIONS);
    }

    private void publish() {
        checkUnits();
    }

    private void openVisibilityDialog() {
        ActivityNavigator.openStatus(this, status);
    }

    private void addSelectedPhotos(List<String> list) {
        // A null or empty selection leaves the album unchanged.
        if (list != null && list.size() > 0) {
            ArrayList<AlbumItemBean> fileBeans = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                fileBeans.add(new AlbumItemBean(list.get(i)));
            }
            List<EditorMainBean> mList = adapter.getVisitable();
            for (int i = 0; i < mList.size(); i++) {
                EditorMainBean editGroupBean = mList.get(i);
                // Every sort-11 unit gets the same new items and a full adapter refresh; nothing
                // here checks the count, so the 9-photo cap rests on the maxSelectable value set
                // when the picker was opened.
                if (editGroupBean.getSort() == 11) {
                    ((AlbumUnitBean) editGroupBean).getData().getPhotos().addAll(fileBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void submitPublish(String docTitle, String mapJson, List<EditorUnit> editunits, List<EditorUnit> fields, List<?> albumStandard, List<FieldItemBean> fieldList) {
    }


    @PermissionSuccess(requestCode = 100)
    @Keep
    public void onImagePermissionSuccess() {
        // A result of 0 or less means there is no album unit or it already holds 9 or more photos,
        // and the picker is then not opened.
        int maxCount = getMaxPhotoCount();
        if (maxCount <= 0) {
            return;
        }
        // maxSelectable limits this pick to the remaining slots, e.g. 6 photos already present
        // allows at most 3 more; the chosen paths return to onActivityResult with code 3000.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .countable(true)
                .maxSelectable(maxCount)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.drarorel.file.provider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(3000);
    }

    @PermissionFail(requestCode = 100)
    @Keep
    private void onImagePermissionFail() {
        // Denial opens the system app-details settings for this package and closes this screen.
        SettingsUtils.openAppDetails(this, getPackageName());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3000:
                    addSelectedPhotos(Matisse.obtainPathResult(data));
                    break;
                case 2000:
                    // A missing STATUS extra falls back to 0, the public choice.
                    applyStatus(data.getIntExtra("STATUS", 0));
                    break;
            }
        }
    }

    private void applyStatus(int choice) {
        // Only 0 and 1 are handled; any other value leaves status and both views unchanged. Choice
        // 1 also makes the notice view unclickable and greys it.
        switch (choice) {
            case 0:
                status = 0;
                mStatusView.setText("公开");
                mNoticeView.setClickable(true);
                mNoticeView.setTextColor(ColorUtils.getColor(this, R.color.c6678a6));
                ViewUtils.setDrawable(this, mStatusView, R.drawable.editor_icon_view_public);
                ViewUtils.setDrawables(this, mNoticeView, R.drawable.editor_icon_warn_hover, R.drawable.editor_icon_arrow_hover);
                break;
            case 1:
                status = 1;
                mStatusView.setText("仅自己");
                mNoticeView.setClickable(false);
                mNoticeView.setTextColor(ColorUtils.getColor(this, R.color.ccccccc));
                ViewUtils.setDrawable(this, mStatusView, R.drawable.editor_icon_view_private);
                ViewUtils.setDrawables(this, mNoticeView, R.drawable.editor_icon_warn_press, R.drawable.editor_icon_arrow_press);
                break;
        }
    }

    @Override
    public void init() {
        // initData reads the intent before initView builds the list and its adapter.
        initData();
        initView();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_editor_publish;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to PermissionGen, which then calls the method annotated for code
        // 100 as success or failure.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnClick({R.id.editor_publish_action_notice, R.id.editor_publish_action_status, R.id.editor_publish_action_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editor_publish_action_notice:
                openNotice();
                break;
            case R.id.editor_publish_action_status:
                openVisibilityDialog();
                break;
            case R.id.editor_publish_action_image:
                requestImagePermission();
                break;
        }
    }

    @OnClick({R.id.editor_publish_action_continue, R.id.editor_publish_action_publish})
    public void onOperateClick(View view) {
        switch (view.getId()) {
            case R.id.editor_publish_action_continue:
                closePage();
                break;
            case R.id.editor_publish_action_publish:
                publish();
                break;
        }
    }
}
