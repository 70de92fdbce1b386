/*
 * Runs the card editor. An EditorAdapter shown in an EditorView starts with header, body, spacer
 * and tail units. From there the user can add images, papers and video, or restyle the focused
 * text. The image and video buttons go through PermissionGen with request codes 100 and 300, and
 * their success handlers start the Matisse picker or VideoActivity. onActivityResult turns results
 * 1000, 2000 and 3000 into units and inserts them through the adapter. The next button sends the
 * collected units to the publish screen, and back asks the EditorListener to cancel. Focus changes
 * reported by the adapter show or hide the action bar.
 */
package com.drarorel.client.core.forum.editor.subs;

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
import com.drarorel.client.bean.ART.ART0200;
import com.drarorel.client.subs.editor.console.base.PermissionVar;
import com.drarorel.client.subs.editor.console.subs.video.main.VideoActivity;
import com.zhihu.matisse.engine.impl.GlideEngine;
import app.activity.ActivityNavigator;
import com.lanvarix.editor.adapter.EditorAdapter;
import com.lanvarix.editor.dialog.StyleDialog;
import com.lanvarix.editor.factory.TypeFactory;
import com.lanvarix.editor.item.bean.HeaderBean;
import com.lanvarix.editor.item.bean.ImageBean;
import com.lanvarix.editor.item.bean.PaperBean;
import com.lanvarix.editor.item.bean.VideoBean;
import com.lanvarix.editor.item.unit.BodyUnit;
import com.lanvarix.editor.item.unit.HeaderUnit;
import com.lanvarix.editor.item.unit.ImageUnit;
import com.lanvarix.editor.item.unit.PaperUnit;
import com.lanvarix.editor.item.unit.SpacerUnit;
import com.lanvarix.editor.item.unit.TailUnit;
import com.lanvarix.editor.item.unit.VideoUnit;
import com.lanvarix.editor.model.base.EditorUnit;
import com.lanvarix.editor.util.EditorUtils;
import com.lanvarix.editor.view.EditorView;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.SettingUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CardEditorFragment extends BaseEditorFragment implements EditorAdapter.OnFocusChangeListener {

    /**
     * Header text taken from the VALUE argument in onCreate; it stays null when the fragment has
     * no arguments.
     */
    private String value;

    /**
     * Starting unit list, passed to the adapter in initView; later reads go through
     * editorAdapter.getVisitable().
     */
    private List<EditorUnit> visitables;

    private EditorAdapter editorAdapter;

    @BindView(R.id.editor_card_holder)
    EditorView mEditorView;
    @BindView(R.id.editor_card_root)
    LinearLayout mRootView;
    @BindView(R.id.editor_action_view)
    LinearLayout mActionView;

    /**
     * initData must run first, because initView gives its list to the adapter.
     */
    private void init() {
        initData();
        initView();
    }

    private void initData() {
        visitables = new ArrayList<>();
        // Unit order: the header with the passed value, then body, spacer and tail.
        visitables.add(new HeaderUnit(new HeaderBean(value)));
        visitables.add(new BodyUnit());
        visitables.add(new SpacerUnit());
        visitables.add(new TailUnit());
    }

    private void initView() {
        mEditorView.setLayoutManager(new LinearLayoutManager(getContext()));
        editorAdapter = new EditorAdapter(getContext(), mEditorView);
        editorAdapter.setActivity(getActivity());
        editorAdapter.setVisitable(visitables);
        editorAdapter.setOnFocusChangeListener(this);
        mEditorView.setAdapter(editorAdapter);
    }

    @PermissionFail(requestCode = 100)
    @Keep
    private void onImagePermissionFail() {
        SettingUtils.openAppSettings(getContext(), getContext().getPackageName());
    }

    @PermissionSuccess(requestCode = 100)
    @Keep
    public void onImagePermissionSuccess() {
        // Allows up to 9 images or a camera capture. Captured files use the
        // "com.drarorel.file.provider" authority, which must match a FileProvider declared for the
        // app. The result comes back to onActivityResult under code 1000.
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

    /**
     * Applies the style code chosen in StyleDialog to the item that has focus.
     */
    private void applyCss(int css) {
        editorAdapter.handlerCssChange(css);
    }

    /**
     * Stores value under "VALUE", which onCreate reads back.
     */
    public static Fragment newInstance(String value) {
        Fragment fragment = new CardEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("VALUE", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Handles the back and next buttons on the top bar, as wired in
     * CardEditorFragment_ViewBinding.
     */
    @OnClick
    public void onBarClick(View view) {
        switch (view.getId()) {
            case R.id.editor_card_action_back:
                cancelEditing();
                break;
            case R.id.editor_card_action_next:
                submitCard();
                break;
        }
    }

    private void cancelEditing() {
        // editorListener comes from BaseEditorFragment; when it is null, back does nothing.
        if (editorListener != null) editorListener.onCancel();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_image:
                requestImagePermission();
                break;
            case R.id.action_paper:
                selectPaper();
                break;
            case R.id.action_style:
                showStyleDialog();
                break;
            case R.id.action_camera:
                requestVideoPermission();
                break;
        }
    }

    /**
     * Request code 300 ties this handler to requestVideoPermission. The recorded video comes back
     * as result 3000 with a "VIDEO" extra.
     */
    @PermissionSuccess(requestCode = 300)
    @Keep
    public void onVideoPermissionSuccess() {
        Intent intent = new Intent(getContext(), VideoActivity.class);
        startActivityForResult(intent, 3000);
    }

    private void requestVideoPermission() {
        PermissionGen.needPermission(this, 300, PermissionVar.VIDEO_PERMISSIONS);
    }

    private void requestImagePermission() {
        PermissionGen.needPermission(this, 100, PermissionVar.IMAGE_PERMISSIONS);
    }

    private void submitCard() {
        // Gathers the adapter's current units into an ArrayList, which is passed to the publish
        // screen.
        ArrayList<EditorUnit> units = EditorUtils.collect(editorAdapter.getVisitable());
        ActivityNavigator.openCardPublish(getContext(), units);
    }

    /**
     * Passes the count of papers already in the card to the selection screen. For example, with
     * two "UWZ001" units the screen opens with 2.
     */
    private void selectPaper() {
        int selected = 0;
        List<EditorUnit> units = editorAdapter.getVisitable();
        // Count the papers already inserted into the card
        for (int i = 0; i < units.size(); i++) {
            if ("UWZ001".equals(units.get(i).getSortValue())) {
                selected++;
            }
        }
        ActivityNavigator.openPaperSelect(this, selected);
    }

    private void showStyleDialog() {
        // The dialog opens with the focused item's current style; the chosen value goes to
        // applyCss.
        new StyleDialog().show(getContext(), editorAdapter.getFocusCss(), mRootView, i -> applyCss(i));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, change nothing. Each handled
        // code builds new units, inserts them, and refreshes the whole list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    List<EditorUnit> imageUnits = new ArrayList<>();
                    // One ImageUnit per returned path, in picker order; three picked images give
                    // three units.
                    List<String> paths = Matisse.obtainPathResult(data);
                    for (int i = 0; i < paths.size(); i++) {
                        imageUnits.add(new ImageUnit(new ImageBean(paths.get(i))));
                    }
                    editorAdapter.insertEditorItem(imageUnits);
                    editorAdapter.notifyDataSetChanged();
                    break;
                case 2000:
                    List<ART0200> results = (ArrayList<ART0200>) data.getSerializableExtra("PAPER");
                    List<EditorUnit> paperUnits = new ArrayList<>();
                    // A null or empty "PAPER" extra leaves paperUnits empty, and the empty list is
                    // still passed to insertEditorItem.
                    if (results != null && results.size() > 0) {
                        for (int i = 0; i < results.size(); i++) {
                            ART0200 art0200 = results.get(i);
                            // Each ART0200 is copied field by field into a new PaperBean inside
                            // its own PaperUnit.
                            EditorUnit<TypeFactory, String, String, PaperBean> unit = new PaperUnit();
                            PaperBean paperBean = new PaperBean();
                            paperBean.setName(art0200.getName());
                            paperBean.setCode(art0200.getCode());
                            paperBean.setYear(art0200.getYear());
                            paperBean.setPeriod(art0200.getPeriod());
                            paperBean.setSource(art0200.getSource());
                            paperBean.setAuthor(art0200.getAuthor());
                            paperBean.setPeriodical(art0200.getPeriodical());
                            unit.setData(paperBean);
                            paperUnits.add(unit);
                        }
                    }
                    editorAdapter.insertEditorItem(paperUnits);
                    editorAdapter.notifyDataSetChanged();
                    break;
                case 3000:
                    List<EditorUnit> videoUnits = new ArrayList<>();
                    VideoBean video = (VideoBean) data.getSerializableExtra("VIDEO");
                    // Adds exactly one VideoUnit built from the "VIDEO" extra.
                    for (int i = 0; i < 1; i++) {
                        videoUnits.add(new VideoUnit(video));
                    }
                    editorAdapter.insertEditorItem(videoUnits);
                    editorAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is read here, before onViewCreated, so initData has the header text ready.
        if (getArguments() != null) {
            value = getArguments().getString("VALUE");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_card_editor;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen routes the result to the @PermissionSuccess or @PermissionFail method
        // whose requestCode matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onFocusChange(boolean focus) {
        // The action bar shows only while an editor item has focus, and losing focus also hides
        // the keyboard. The null check skips calls that arrive when mActionView is not bound.
        if (mActionView != null) {
            mActionView.setVisibility(focus ? View.VISIBLE : View.GONE);
            if (!focus) KeyboardUtils.hide(getActivity());
        }
    }
}
