/*
 * Hosts the question body editor. It is a list-based EditorView seeded with a title from the
 * 'VALUE' argument, plus description, split and space units. The camera and image buttons first
 * ask for permissions through PermissionGen, then start a video recorder (request 3000) or an
 * image picker (request 1000). The paper button opens a paper picker directly. onActivityResult
 * turns each returned result into editor units and inserts them through the adapter. The action
 * bar is visible only while the editor reports focus. The next button converts the adapter's units
 * and opens the publish screen with them.
 */
package com.drarorel.client.core.question.edit.subs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.subs.editor.console.base.PermissionVar;
import com.drarorel.client.subs.editor.console.subs.video.main.VideoActivity;
import com.drarorel.client.subs.editor.console.util.EditorDataConverter;
import com.zhihu.matisse.engine.impl.GlideEngine;
import app.activity.ActivityNavigator;
import com.lanvarix.editor.adapter.EditorAdapter;
import com.lanvarix.editor.adapter.EditorAdapter.FocusListener;
import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.model.bean.ImageBean;
import com.lanvarix.editor.model.bean.PaperBean;
import com.lanvarix.editor.model.bean.TitleBean;
import com.lanvarix.editor.model.bean.VideoBean;
import com.lanvarix.editor.model.item.DescribeItem;
import com.lanvarix.editor.model.item.ImageItem;
import com.lanvarix.editor.model.item.TitleItem;
import com.lanvarix.editor.model.item.SpaceItem;
import com.lanvarix.editor.model.item.SplitItem;
import com.lanvarix.editor.model.item.PaperItem;
import com.lanvarix.editor.model.item.VideoItem;
import com.lanvarix.editor.view.EditorView;
import com.lanvarix.utils.library.SettingsUtils;
import com.lanvarix.utils.library.KeyboardUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class QuestionEditorFragment extends QuestionBaseFragment implements FocusListener {

    /**
     * Toolbar of insert actions; onFocusChange shows or hides it. Both bound views are null once
     * the binding is cleared, which is why onFocusChange checks for null.
     */
    @BindView(R.id.editor_action_view)
    LinearLayout mActionView;

    @BindView(R.id.editor_question_holder)
    EditorView mEditorView;

    /**
     * Created in initView. After that, submitQuestion and openPaperSelect read the current units
     * through editorAdapter.getVisitable(), not through the visitables field.
     */
    private EditorAdapter editorAdapter;
    private List<EditorUnit> visitables;

    /**
     * Title passed in through newInstance; onCreate reads it and initData places it in the first
     * unit.
     */
    private String valueArg;

    /**
     * Data must exist before the view is set up, because initView hands the visitables list to the
     * adapter.
     */
    private void init() {
        initData();
        initView();
    }

    /**
     * The starting layout is four units in this order: title, description, split, space. The title
     * is null when no 'VALUE' argument was supplied.
     */
    private void initData() {
        visitables = new ArrayList<>();
        visitables.add(new TitleItem(new TitleBean(valueArg)));
        visitables.add(new DescribeItem());
        visitables.add(new SplitItem());
        visitables.add(new SpaceItem());
    }

    /**
     * The adapter gets its context, host activity, unit list and this fragment as focus listener
     * before it is attached to the view.
     */
    private void initView() {
        mEditorView.setLayoutManager(new LinearLayoutManager(getContext()));
        editorAdapter = new EditorAdapter(getContext(), mEditorView);
        editorAdapter.setActivity(getActivity());
        editorAdapter.setVisitable(visitables);
        editorAdapter.setFocusListener(this);
        mEditorView.setAdapter(editorAdapter);
    }

    /**
     * Called when the image permission (request 100) is refused: opens this app's page in system
     * settings, then leaves the editor through the listener.
     */
    @PermissionFail(requestCode = 100)
    @Keep
    private void onImagePermissionFail() {
        SettingsUtils.openSettings(getContext(), getContext().getPackageName());
        listener.onBack();
    }

    /**
     * The 'VALUE' key written here must match the key onCreate reads.
     */
    public static Fragment newInstance(String value) {
        Fragment fragment = new QuestionEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("VALUE", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no listener attached, back does nothing.
     */
    private void goBack() {
        if (listener != null) listener.onBack();
    }

    /**
     * PermissionGen matches request code 300 to the method annotated with the same code, here
     * onVideoPermissionSuccess.
     */
    private void requestVideoPermission() {
        PermissionGen.needPermission(this, 300, PermissionVar.VIDEO_PERMISSIONS);
    }

    /**
     * Request code 100 pairs with onImagePermissionSuccess and onImagePermissionFail.
     */
    private void requestImagePermission() {
        PermissionGen.needPermission(this, 100, PermissionVar.IMAGE_PERMISSIONS);
    }

    private void submitQuestion() {
        ArrayList<EditorUnit> data = EditorDataConverter.convert(editorAdapter.getVisitable());
        ActivityNavigator.toPublish(getContext(), data);
    }

    /**
     * The count of matching units already in the editor is sent to the paper picker, with this
     * fragment as the result target. If none are present the count is 0.
     */
    private void openPaperSelect() {
        int count = 0;
        List<EditorUnit> units = editorAdapter.getVisitable();
        // count the units whose sort value is UWZ001
        for (int i = 0; i < units.size(); i++) if ("UWZ001".equals(units.get(i).getSortValue())) count++;
        ActivityNavigator.toPaperSelect(this, count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored and nothing is inserted.
        if (resultCode == Activity.RESULT_OK) {
            // 1000: picked images, 2000: selected papers, 3000: recorded video
            switch (requestCode) {
                case 1000:
                    // Each picked path becomes one ImageItem, so three picked images insert three
                    // items in pick order.
                    ArrayList<EditorUnit> units = new ArrayList<>();
                    List<String> paths = Matisse.obtainPathResult(data);
                    for (int i = 0; i < paths.size(); i++) {
                        EditorUnit unit = new ImageItem(new ImageBean(paths.get(i)));
                        units.add(unit);
                    }
                    editorAdapter.insertEditorItem(units);
                    editorAdapter.notifyDataSetChanged();
                    break;
                case 2000:
                    // The 'PAPER' extra is cast to a list of ArticleBean. If it is null or empty,
                    // items stays empty and that empty list is still passed to insertEditorItem.
                    ArrayList<ArticleBean> paper = (ArrayList<ArticleBean>) data.getSerializableExtra("PAPER");
                    ArrayList<EditorUnit> items = new ArrayList<>();
                    if (paper != null && paper.size() > 0) {
                        for (int i = 0; i < paper.size(); i++) {
                            ArticleBean bean = paper.get(i);
                            // Copies seven fields (name, code, year, period, source, author,
                            // periodical) from the picker's ArticleBean into the editor's
                            // PaperBean.
                            EditorUnit unit = new PaperItem();
                            PaperBean bean1 = new PaperBean();
                            bean1.setName(bean.getName());
                            bean1.setCode(bean.getCode());
                            bean1.setYear(bean.getYear());
                            bean1.setPeriod(bean.getPeriod());
                            bean1.setSource(bean.getSource());
                            bean1.setAuthor(bean.getAuthor());
                            bean1.setPeriodical(bean.getPeriodical());
                            unit.setData(bean1);
                            items.add(unit);
                        }
                    }
                    editorAdapter.insertEditorItem(items);
                    editorAdapter.notifyDataSetChanged();
                    break;
                case 3000:
                    ArrayList<EditorUnit> videos = new ArrayList<>();
                    // The loop below runs exactly once, so exactly one VideoItem wraps the 'VIDEO'
                    // extra.
                    VideoBean bean = (VideoBean) data.getSerializableExtra("VIDEO");
                    for (int i = 0; i < 1; i++) {
                        EditorUnit unit = new VideoItem(bean);
                        videos.add(unit);
                    }
                    editorAdapter.insertEditorItem(videos);
                    editorAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.editor_question_action_back, R.id.editor_question_action_next})
    public void onBarClick(View view) {
        // Back defers to the host listener; next converts the editor content and opens the publish
        // screen.
        switch (view.getId()) {
            case R.id.editor_question_action_back:
                goBack();
                break;
            case R.id.editor_question_action_next:
                submitQuestion();
                break;
        }

    }

    @OnClick({R.id.action_camera, R.id.action_image, R.id.action_paper, R.id.action_write})
    public void onClick(View view) {
        // Camera and image go through a permission request first; paper opens its picker with no
        // permission step.
        switch (view.getId()) {
            case R.id.action_camera:
                requestVideoPermission();
                break;
            case R.id.action_image:
                requestImagePermission();
                break;
            case R.id.action_paper:
                openPaperSelect();
                break;
            case R.id.action_write:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated, because initData reads valueArg.
        if (getArguments() != null) {
            valueArg = getArguments().getString("VALUE");
        }
    }

    @Override
    public void onFocusChange(boolean isFocus) {
        // After the binding is cleared mActionView is null, so late focus events are skipped.
        if (mActionView != null) {
            mActionView.setVisibility(isFocus ? View.VISIBLE : View.GONE);
            // Losing focus also hides the soft keyboard.
            if (!isFocus) KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @PermissionSuccess(requestCode = 100)
    @Keep
    public void onImagePermissionSuccess() {
        // Allows up to 9 images, with camera capture through the given FileProvider authority,
        // 0.85 thumbnail scale and Glide loading. The chosen paths come back in onActivityResult
        // under request 1000.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .countable(true)
                .maxSelectable(9)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.drarorel.file.provider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .theme(R.style.MatisseTheme)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(1000);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // This forwarding is what makes PermissionGen call the annotated success and failure
        // methods.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    public void onVideoPermissionSuccess() {
        // The recorder returns its VideoBean in the 'VIDEO' extra under request 3000.
        startActivityForResult(new Intent(getContext(), VideoActivity.class), 3000);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init sets up mEditorView, so it runs only once the view has been created.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_question_editor;
    }
}
