/*
 * Runs an article editor screen in which an EditorView lists editor units that an EditorAdapter
 * holds once init has loaded them from a draft passed by intent or from defaults. Toolbar clicks
 * route to exit, draft preview, publish, style and media actions. The media actions first request
 * permissions through PermissionGen, whose callbacks, matched by request code, open an audio
 * recorder, an image picker or a video screen. Recorded, picked or returned media comes back
 * through the recorder callback or onActivityResult, is wrapped as units and inserted into the
 * adapter. Exiting can ask through a dialog, and confirming it saves the adapter's units as a
 * draft before the screen closes.
 */
package com.drarorel.client.subs.editor.console;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.EDT.main.UZZ001;
import com.drarorel.client.bean.EDT.subs.SZZ001;
import com.drarorel.client.util.cache.AccountCache;
import app.activity.ActivityNavigator;
import com.drarorel.client.data.json.editor.draft.DraftJsonHelper;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.common.editor.model.ArticleDraftBean;
import com.drarorel.client.module.exit.check.EditorExitChecker;
import com.drarorel.client.module.exit.dialog.ExitDialog;
import com.drarorel.client.module.exit.dialog.ExitDialogContract;
import com.drarorel.client.data.local.draft.DraftManager;
import com.drarorel.client.subs.editor.console.base.EditorBaseActivity;
import com.drarorel.client.subs.editor.console.base.PermissionVar;
import com.drarorel.client.subs.editor.console.dialog.AudioRecorder;
import com.drarorel.client.subs.editor.console.dialog.StylePopup;
import com.drarorel.client.subs.editor.console.media.audio.AudioPlayer;
import com.drarorel.client.subs.editor.console.media.audio.AudioRecordResult;
import com.drarorel.client.subs.editor.console.subs.video.main.VideoActivity;
import com.drarorel.client.subs.editor.console.util.EditorDataConverter;
import com.orhanobut.logger.Logger;
import com.lanvarix.editor.adapter.EditorAdapter;
import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.model.info.AudioInfo;
import com.lanvarix.editor.model.info.ImageInfo;
import com.lanvarix.editor.model.info.PaperInfo;
import com.lanvarix.editor.model.info.VideoInfo;
import com.lanvarix.editor.model.unit.AudioUnit;
import com.lanvarix.editor.model.unit.CoverUnit;
import com.lanvarix.editor.model.unit.DividerUnit;
import com.lanvarix.editor.model.unit.FooterUnit;
import com.lanvarix.editor.model.unit.ImageUnit;
import com.lanvarix.editor.model.unit.PaperUnit;
import com.lanvarix.editor.model.unit.TextUnit;
import com.lanvarix.editor.model.unit.VideoUnit;
import com.lanvarix.editor.view.EditorView;
import com.lanvarix.utils.library.AppSettings;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Implements the adapter's focus listener so the media action bar follows whether an editor item
 * has focus.
 */
public class EditorActivity extends EditorBaseActivity implements EditorAdapter.FocusListener {

    @BindView(R.id.editor_root)
    LinearLayout mRootView;
    @BindView(R.id.editor_action_view)
    LinearLayout mActionView;
    @BindView(R.id.rv)
    EditorView mEditorView;

    private EditorAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Units from the parsed draft or the defaults; read only while init builds the adapter, after
     * which every read goes through adapter.getVisitable().
     */
    private List<EditorUnit> items;
    /**
     * Draft passed in by intent, kept so saveDraft can carry its cursor backup forward; null when
     * the screen opens without one.
     */
    private ArticleDraftBean draftBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_editor_console;
    }

    @Override
    public void init() {
        // initData must run before initView, because initView hands items to the adapter and would
        // otherwise pass null.
        initData();
        initView();
    }

    @OnClick({R.id.action_back, R.id.action_view, R.id.action_next})
    public void onBarClick(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                exitEditor();
                break;
            case R.id.action_view:
                previewDraft();
                break;
            case R.id.action_next:
                previewArticle();
                break;
        }
    }

    @OnClick({R.id.action_camera, R.id.action_image, R.id.action_paper, R.id.action_audio, R.id.action_style})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_camera:
                requestVideoPermission();
                break;
            case R.id.action_image:
                requestImagePermission();
                break;
            case R.id.action_paper:
                showPaperCount();
                break;
            case R.id.action_audio:
                requestAudioPermission();
                break;
            case R.id.action_style:
                showStyleMenu();
                break;
        }
    }

    private void exitEditor() {
        // A zero type closes at once; any other type asks through a dialog first.
        int type = EditorExitChecker.getExitType(adapter.getVisitable());
        if (type == 0) {
            finish();
        } else {
            showExitDialog(type);
        }
    }

    private void previewDraft() {
        // The loop below only stops early at the first UBT001 unit with empty content and changes
        // nothing in the list.
        ArrayList<EditorUnit> units = EditorDataConverter.toUnitList(adapter.getVisitable());
        for (int i = 0; i < units.size(); i++) {
            EditorUnit e = units.get(i);
            if ("UBT001".equals(e.getSortValue())) {
                TextUnit data = (TextUnit) e;
                if (StringUtils.isEmpty(data.getData().getContent())) {
                    break;
                }
            }
        }

        // Inserts a fixed extra unit at position 1 of the preview list only; add at index 1 needs
        // the list to hold at least one unit, or it throws IndexOutOfBoundsException.
        units.add(1, new UZZ001(new SZZ001("21545", "川普")));
        ActivityNavigator.toArticlePreview(this, units);
        // Logs the same list at debug level twice, once as fastjson output and once in the draft
        // JSON format.
        Logger.d(JSON.toJSONString(units));
        Logger.d(DraftJsonHelper.toJson(units));
    }

    private void previewArticle() {
        // Publish gets the converted units as they stand, without the extra unit the preview
        // inserts.
        ActivityNavigator.toArticlePublish(this, EditorDataConverter.toUnitList(adapter.getVisitable()));
    }

    private void showStyleMenu() {
        StylePopup stylePopup = new StylePopup();
        // The popup opens with the focused unit's current style, and each chosen code goes
        // straight to the adapter to restyle that unit.
        stylePopup.show(this, adapter.getFocusCss(), mRootView, new StylePopup.StyleChangeListener() {
            @Override
            public void onStyleChange(int code) {
                adapter.handlerCssChange(code);
            }
        });
    }

    private void requestAudioPermission() {
        // Request codes 200, 300 and 100 tie each permission set to the @PermissionSuccess and
        // @PermissionFail methods below that carry the same code.
        PermissionGen.needPermission(EditorActivity.this, 200, PermissionVar.AUDIO_PERMISSIONS);
    }

    private void requestVideoPermission() {
        PermissionGen.needPermission(EditorActivity.this, 300, PermissionVar.VIDEO_PERMISSIONS);
    }

    private void requestImagePermission() {
        PermissionGen.needPermission(EditorActivity.this, 100, PermissionVar.IMAGE_PERMISSIONS);
    }

    private void saveDraft() {
        ArticleDraftBean editorDraftObj = EditorDataConverter.toDraft(adapter.getVisitable());
        if (draftBean != null) {
            // The converter builds a new draft from the units alone, so the loaded draft's cursor
            // backup is copied across before saving.
            editorDraftObj.setCursorBackup(draftBean.getCursorBackup());
        }
        DraftManager.getInstance().save(editorDraftObj);
    }

    private void showPaperCount() {
        int index = 0;
        List<EditorUnit> units = adapter.getVisitable();
        for (int i = 0; i < units.size(); i++) {
            EditorUnit unit = units.get(i);
            // Counts units with the sort value UWZ001 and hands the count to the paper selection
            // screen; with two such units it passes 2, with none it passes 0.
            if ("UWZ001".equals(unit.getSortValue())) {
                index++;
            }
        }
        ActivityNavigator.toPaperSelect(this, index);
    }

    private void initData() {
        draftBean = (ArticleDraftBean) getIntent().getSerializableExtra("DraftBean");
        // Content is parsed only when present; a null draft or empty content leaves items null.
        if (draftBean != null && !StringUtils.isEmpty(draftBean.getContent())) {
            items = EditorDataConverter.parseUnits(draftBean.getContent());
        }
        // Without a stored draft the editor starts from the default units.
        if (items == null || items.size() == 0) {
            items = new ArrayList<>();
            items.add(new TextUnit());
            items.add(new DividerUnit());
            items.add(new FooterUnit());
            items.add(new CoverUnit());
        }
    }

    private void initView() {
        // With no item animator, inserted units appear without RecyclerView's default change
        // animations.
        mEditorView.setItemAnimator(null);
        layoutManager = new LinearLayoutManager(this);
        mEditorView.setLayoutManager(layoutManager);
        adapter = new EditorAdapter(this, mEditorView);
        // From here on the adapter owns the unit list that every later action reads.
        adapter.setVisitable(items);
        adapter.setFocusListener(this);
        mEditorView.setAdapter(adapter);
    }

    private void showExitDialog(int type) {
        ExitDialog.show(this, type, new ExitDialogContract.ExitListener() {
            @Override
            public void onConfirm() {
                // Confirm saves the draft and then closes; cancel closes without saving.
                saveDraft();
                // Both paths post finish on the root view's message queue 400 ms later instead of
                // closing at once.
                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 400L);
            }

            @Override
            public void onCancel() {
                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 400L);
            }
        });
    }

    @Override
    public void onFocusChange(boolean focus) {
        // The action bar is shown only while an item has focus; losing focus also hides the soft
        // keyboard.
        mActionView.setVisibility(focus ? View.VISIBLE : View.GONE);
        if (!focus) {
            KeyboardUtils.hide(this);
        }
    }

    @Keep
    @PermissionSuccess(requestCode = 200)
    public void onAudioPermissionSuccess() {
        KeyboardUtils.hide(this);
        // Builds a recorder dialog that cannot be cancelled, even by touching outside, and has no
        // background dimming; a success inserts audio, an error only releases the result.
        AudioRecorder.with(this)
                .setFileName("Audio")
                .setMaxDuration(60)
                .setCallback(new AudioRecorder.AudioRecordCallback() {
                    @Override
                    public void onRecordSuccess(AudioInfo info) {
                        List<EditorUnit> unitList = new ArrayList<>();
                        // The loop runs exactly once, so each recording adds a single audio unit.
                        for (int i = 0; i < 1; i++) {
                            unitList.add(new AudioUnit(info));
                        }
                        adapter.insertEditorItem(unitList);
                        // Each insertion path here and in onActivityResult follows
                        // insertEditorItem with a full notifyDataSetChanged.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRecordError(AudioRecordResult result) {
                        result.release();
                    }
                })
                .setDimAmount(0.0F)
                .setCancelable(false)
                .setCanceledOnTouch(false)
                .create().show();
    }

    @Keep
    @PermissionSuccess(requestCode = 100)
    public void onImagePermissionSuccess() {
        // Grid cell size comes from a dimension resource so thumbnails fit the picker grid.
        int width = getResources().getDimensionPixelSize(R.dimen.grid_expected_size);
        // Allows up to 9 images, numbered in selection order, plus camera capture stored through
        // the named FileProvider authority; the picked paths return as request 1000.
        Matisse.from(this).choose(MimeType.ofImage())
                .capture(true).maxSelectable(9).countable(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.drarorel.file.provider"))
                .gridExpectedSize(width).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85F).imageEngine(new GlideEngine()).forResult(1000);
    }

    @Keep
    @PermissionSuccess(requestCode = 300)
    public void onVideoPermissionSuccess() {
        Intent i = new Intent(this, VideoActivity.class);
        // The recorded video returns through onActivityResult as request 3000.
        startActivityForResult(i, 3000);
    }

    @Keep
    @PermissionFail(requestCode = 200)
    private void onAudioPermissionFail() {
        // A denied audio or image permission closes the editor and opens this app's system
        // settings page; no draft is saved on this path.
        finish();
        AppSettings.open(this, getPackageName());
    }

    @Keep
    @PermissionFail(requestCode = 100)
    private void onImagePermissionFail() {
        finish();
        AppSettings.open(this, getPackageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen releases the shared audio player and hands the adapter -1 as its play
        // value.
        AudioPlayer.release();
        adapter.setPlayAudio(-1L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionGen, which calls the success or fail method annotated
        // with the matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker or screen inserts
        // nothing.
        if (resultCode == RESULT_OK) {
            // 1000: picked images, 2000: picked papers, 3000: recorded video
            if (requestCode == 1000) {
                List<EditorUnit> units = new ArrayList<>();
                // Each path Matisse returns becomes one image unit, in the order returned.
                List<String> paths = Matisse.obtainPathResult(data);
                for (int i = 0; i < paths.size(); i++) {
                    units.add(new ImageUnit(new ImageInfo(paths.get(i))));
                }
                adapter.insertEditorItem(units);
                adapter.notifyDataSetChanged();
            } else if (requestCode == 2000) {
                // When the PAPER extra is missing or empty, the empty unit list is still passed to
                // insertEditorItem.
                List<ArticleBean> papers = (ArrayList<ArticleBean>) data.getSerializableExtra("PAPER");
                List<EditorUnit> units = new ArrayList<>();
                if (papers != null && papers.size() > 0) {
                    for (int i = 0; i < papers.size(); i++) {
                        ArticleBean bean = papers.get(i);
                        PaperUnit unit = new PaperUnit();
                        PaperInfo info = new PaperInfo();
                        // Each field of the returned article is copied one by one into the paper
                        // info the unit displays.
                        info.setName(bean.getName());
                        info.setCode(bean.getCode());
                        info.setYear(bean.getYear());
                        info.setPeriod(bean.getPeriod());
                        info.setSource(bean.getSource());
                        info.setAuthor(bean.getAuthor());
                        info.setPeriodical(bean.getPeriodical());
                        unit.setData(info);
                        units.add(unit);
                    }
                }
                adapter.insertEditorItem(units);
                adapter.notifyDataSetChanged();
            } else if (requestCode == 3000) {
                List<EditorUnit> units = new ArrayList<>();
                // Exactly one video unit is built from the VIDEO extra, cast straight to
                // VideoInfo.
                VideoInfo info = (VideoInfo) data.getSerializableExtra("VIDEO");
                for (int i = 0; i < 1; i++) {
                    units.add(new VideoUnit(info));
                }
                adapter.insertEditorItem(units);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
