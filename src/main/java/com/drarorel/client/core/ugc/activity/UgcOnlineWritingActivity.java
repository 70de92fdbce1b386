/*
 * Hosts an article editor with a title field, a web-backed rich-text editor and a reference field,
 * and sends a finished article on either as a saved draft or to a follow-up screen. init reads the
 * article id from the intent, wires the views and the formatting toolbar, then either shows an
 * empty editor or fetches the article and fills the fields from it. Inserted media goes through a
 * permission request, a picker, onActivityResult and uploadAttachment, which puts the local path
 * into the editor and uploads the file. uploadStates maps each local path to its upload outcome,
 * and submit and save refuse to run until every entry is uploaded; they then swap local paths for
 * server URLs in the HTML. The saved flag and the cached title and content decide the save icon
 * and whether going back asks for confirmation.
 */
package com.drarorel.client.core.ugc.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.activity.ActivityNavigator;
import app.binding.EditorBinding;
import callback.JsValueCallback;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import display.DimensionUtils;
import app.location.MediaFileUtils;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.publish.ConfirmDialog;
import app.publish.WorkEditDialog;
import statusbar.StatusBarHelper;
import app.text.SimpleTextWatcher;
import com.lanvarix.utils.library.SettingsUtils;
import app.util.KeyboardUtils;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.uaw.UAW0002;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import net.drarorel.editor.editor.Editor;
import net.drarorel.editor.toolbar.FooterToolbar;

import okhttp3.Headers;

/**
 * Acts as the single click listener for the layout, registered through the binding in
 * initContentView; onClick dispatches by view id.
 */
public final class UgcOnlineWritingActivity extends BaseActivity implements View.OnClickListener {

   public static final Companion Companion = new Companion(null);
   /**
    * Assigned in initContentView; every access checks it and throws the uninitialized-property
    * exception, so any method that runs before initContentView fails at once.
    */
   private EditorBinding binding;
   /**
    * -1 marks a new article: loadData skips the fetch and the save dialog receives "-1". After a
    * successful save it holds the id returned by WorkEditDialog, so later saves and submits target
    * that article.
    */
   private int articleId = -1;
   /**
    * Trimmed title text, refreshed on every keystroke; a title made only of spaces counts as empty
    * for the submit and save checks.
    */
   private String title = "";
   /**
    * Last editor HTML cached by requestContent. It is filled asynchronously and can lag a
    * keystroke behind, so submit, save and back each fetch fresh HTML through getHtml instead of
    * relying on it.
    */
   private String content = "";
   /**
    * Keyed by the local file path that was inserted into the editor. An entry is added before its
    * upload starts and is marked uploaded with a URL only on success. Nothing in this class
    * removes entries, and inserting the same path again replaces the earlier state with a fresh
    * one.
    */
   private final HashMap<String, UploadState> uploadStates = new HashMap<>();
   /**
    * Starts true, becomes false whenever updateSaveIcon sees a non-empty title or content, and
    * returns to true only after submitting or after the save dialog reports a result.
    * handleBackPressed reads it to decide whether to ask before leaving.
    */
   private boolean saved = true;
   /**
    * Article loaded by loadData; stays null for a new article. On submit its title, content and
    * reference are overwritten in place before it is handed to the next screen.
    */
   private UAW0002 article;


   /**
    * Wires the focus listeners that hide the footer toolbar and the title text watcher, then adds
    * a one-shot layout listener that focuses the title.
    */
   private final void bindListeners() {
      final UgcOnlineWritingActivity activity = this;
      EditorBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.titleEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public final void onFocusChange(View view, boolean hasFocus) {
            onTitleFocusChanged(activity, view, hasFocus);
         }
      });

      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public final void onFocusChange(View view, boolean hasFocus) {
            onContentFocusChanged(activity, view, hasFocus);
         }
      });

      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.titleEdit.addTextChangedListener(new SimpleTextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimming here means "  Hi " is stored as "Hi", so leading and trailing spaces never
            // decide whether the title is empty.
            activity.title = String.valueOf(s != null ? StringsKt.trim(s) : null);
            // Typing in the title refreshes the icon and, when anything is present, marks the
            // article unsaved.
            activity.updateSaveIcon();
         }
      });

      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      // Focus the title and place the cursor at its end once the layout is ready
      ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            EditorBinding current = activity.binding;
            EditorBinding resolved = null;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               current = null;
            }

            // The listener removes itself first; otherwise every later layout pass would pull
            // focus back to the title and reopen the keyboard.
            current.titleEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            current = activity.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               current = null;
            }

            current.titleEdit.requestFocus();
            current = activity.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               current = null;
            }

            KeyboardUtils.showKeyboardDelayed(current.titleEdit);

            try {
               EditorBinding titleBinding = activity.binding;
               if (titleBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  titleBinding = null;
               }

               EditText titleEdit = titleBinding.titleEdit;
               current = activity.binding;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               } else {
                  resolved = current;
               }

               // Placing the selection at the text length puts the cursor at the end: for a title
               // "Hello" the length is 5, so the cursor lands after the final letter. Any
               // exception from setSelection is printed and the layout still completes.
               titleEdit.setSelection(String.valueOf(resolved.titleEdit.getText()).length());
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      };
      binding.titleEdit.getViewTreeObserver().addOnGlobalLayoutListener(listener);
   }

   /**
    * When the title gains focus the formatting toolbar is hidden, since formatting applies to the
    * rich editor; losing focus changes nothing here.
    */
   private static final void onTitleFocusChanged(UgcOnlineWritingActivity activity, View v, boolean hasFocus) {
      if (hasFocus) {
         EditorBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         binding.toolbar.setVisibility(View.GONE);
      }

   }

   /**
    * Same rule for the reference field: focusing it hides the formatting toolbar, and blur has no
    * effect.
    */
   private static final void onContentFocusChanged(UgcOnlineWritingActivity activity, View v, boolean hasFocus) {
      if (hasFocus) {
         EditorBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         binding.toolbar.setVisibility(View.GONE);
      }

   }

   /**
    * Applies the shared status bar setup to this activity.
    */
   private final void initSubsystems() {
      StatusBarHelper.setup(this);
   }

   /**
    * Configures the editor's placeholder, font size and system font, then links its change events
    * to the toolbar, the content cache and the undo/redo query.
    */
   private final void setupEditor() {
      EditorBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.editor.setPlaceholder("请输入正文...");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      // The editor takes the size as a string value rather than a number.
      binding.editor.setTextSize("18");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.editor.applySystemFont();
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      // A selection change only refreshes the toolbar's format state; a text change also recaches
      // the HTML and queries undo/redo. Each of these posts its work to the main looper.
      binding.editor.setOnTextAndSelectionChangedListener(new Editor.OnTextAndSelectionChangedListener() {
         @Override
         public void onSelectionChanged() {
            setupToolbar();
         }

         @Override
         public void onTextChanged() {
            setupToolbar();
            setupContent();
            setupUndoRedo();
         }
      });
   }

   /**
    * Reveals the more and save buttons and switches the view switcher to child 1. loadFailure uses
    * child 2, and the retry click goes back to child 0 before reloading.
    */
   private final void showEditor() {
      EditorBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.moreButton.setVisibility(View.VISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.saveButton.setVisibility(View.VISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
   }

   /**
    * When storage permission is needed it is requested under code 101, and PermissionGen routes
    * the outcome to onStoragePermissionSuccess, which calls this method again, or to
    * onAudioPermissionFail. Otherwise the system content picker opens for openable audio, and its
    * result returns under code 101.
    */
   private final void pickAudio() {
      if (MediaFileUtils.needsStoragePermission(this)) {
         PermissionGen.needPermission(this, 101, BaseActivity.STORAGE);
      } else {
         Intent intent = new Intent("android.intent.action.GET_CONTENT");
         intent.setType("audio/*");
         intent.addCategory("android.intent.category.OPENABLE");
         this.startActivityForResult(intent, 101);
      }

   }

   /**
    * The limit is maxSizeMb times 1048576 bytes: with 20 the cap is 20,971,520 bytes, so a file of
    * 21,000,000 bytes is rejected with a toast and neither inserted nor uploaded. A path that has
    * no file reports length 0 and passes the check.
    */
   private final void uploadAttachment(int requestCode, String path, int maxSizeMb) {
      if ((new File(path)).length() > 1048576 * maxSizeMb) {
         ToastUtils.showShort(this, "上传文件大小不能超过 " + maxSizeMb + "MB!");
      } else {
         // The state is recorded before the insert and the upload start. A submit in the meantime
         // then sees an unfinished upload, and the upload callback finds the path as a key.
         this.uploadStates.put(path, new UploadState());
         EditorBinding binding;
         // The request code picks how the path goes into the editor: 100 inserts an image, 101
         // uses the XML image form and 102 inserts an attachment. Any other code skips insertion,
         // but the file is still uploaded.
         switch (requestCode) {
            case 100:
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  binding = null;
               }

               binding.editor.insertImage(path);
               break;
            case 101:
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  binding = null;
               }

               binding.editor.insertImageXml(path);
               break;
            case 102:
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  binding = null;
               }

               binding.editor.insertAttachment(path);
               break;
            default:
               break;
         }

         this.uploadFile(path);
      }
   }

   /**
    * Positive button of the audio permission dialog; it opens this app's system settings page.
    */
   private static final void openAudioSettings(UgcOnlineWritingActivity activity, DialogInterface dialog, int which) {
      SettingsUtils.openAppSettings(activity, activity.getPackageName());
   }

   /**
    * Receives the editor's current HTML from onBackPressed. It leaves at once when both title and
    * HTML are empty or nothing is unsaved. Otherwise it asks first: confirming saves a draft that
    * closes the screen once the save dialog reports a result, and cancelling finishes without
    * saving.
    */
   private final void handleBackPressed(String html) {
      if (TextUtils.isEmpty(this.title) && TextUtils.isEmpty(html)) {
         super.onBackPressed();
      } else if (this.saved) {
         super.onBackPressed();
      } else {
         ConfirmDialog.factory.show(this.getSupportFragmentManager(), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
               saveDraft(true);
            }

            @Override
            public void onCancel() {
               finish();
            }
         });
      }

   }

   /**
    * With both title and cached content empty it shows one icon and leaves saved as it is.
    * Otherwise it shows the other icon and clears saved, so any edit while content is present
    * counts as unsaved, even if the text ends up as it was. Clearing every field does not set
    * saved back to true.
    */
   private final void updateSaveIcon() {
      EditorBinding binding;
      if (TextUtils.isEmpty(this.title) && TextUtils.isEmpty(this.content)) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         binding.moreButton.setImageResource(2131234116);
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         binding.moreButton.setImageResource(2131234115);
         this.saved = false;
      }

   }

   private static final void openImageSettings(UgcOnlineWritingActivity activity, DialogInterface dialog, int which) {
      SettingsUtils.openAppSettings(activity, activity.getPackageName());
   }

   /**
    * Checks run in order: title present, visible body text present, all uploads finished. Only
    * then is fresh HTML fetched and handed to sendArticle.
    */
   private final void submitArticle() {
      if (TextUtils.isEmpty(this.title)) {
         ToastUtils.showShort(this, "请先输入标题");
      } else {
         // fromHtml strips the markup before the emptiness test. Cached content "<p> </p>" becomes
         // whitespace, trims to "", and is rejected as having no body.
         Spanned spanned = Html.fromHtml(this.content);
         Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
         if (TextUtils.isEmpty(StringsKt.trim(spanned).toString())) {
            ToastUtils.showShort(this, "请先输入正文");
         } else {
            boolean allUploaded = true;

            // The loop runs over every entry without breaking; an empty map leaves allUploaded
            // true, so an article with no media passes.
            for (Map.Entry<String, UploadState> entry : this.uploadStates.entrySet()) {
               if (!entry.getValue().isUploaded()) {
                  allUploaded = false;
               }
            }

            if (allUploaded) {
               // A mutable holder lets the callback build the rewritten HTML across the
               // replacement loop.
               final Ref.ObjectRef<String> html = new Ref.ObjectRef<>();
               final UgcOnlineWritingActivity activity = this;
               EditorBinding binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  binding = null;
               }

               binding.editor.getHtml(new ValueCallback<String>() {
                  @Override
                  public void onReceiveValue(String value) {
                     sendArticle(html, activity, value);
                  }
               });
            } else {
               ToastUtils.showShort(this, "编辑器内文件未上传完毕, 请稍后重试");
            }
         }
      }

   }

   /**
    * Rewrites local paths to uploaded URLs, reads the title and reference straight from the views
    * without trimming, and marks the article saved. It then opens the next edit screen with
    * request code 103; when that screen returns OK, onActivityResult opens content management and
    * finishes.
    */
   private static final void sendArticle(Ref.ObjectRef<String> html, UgcOnlineWritingActivity activity, String it) {
      Intrinsics.checkNotNull(it);
      html.element = it;

      // Replace local file paths with the uploaded file urls
      for (Map.Entry<String, UploadState> entry : activity.uploadStates.entrySet()) {
         // The check searches the original HTML, but the replacement works on the accumulated
         // result, and every occurrence is swapped. For a path P with URL U, "<img src=\"P\">"
         // becomes "<img src=\"U\">".
         if (StringsKt.contains(it, entry.getKey(), false)) {
            html.element = StringsKt.replace(html.element, entry.getKey(), entry.getValue().getUrl(), false);
         }
      }

      EditorBinding binding = activity.binding;
      EditorBinding resolved = null;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      String htmlTitle = String.valueOf(binding.titleEdit.getText());
      binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      } else {
         resolved = binding;
      }

      String reference = String.valueOf(resolved.contentEdit.getText());
      // saved is set before the next screen is even shown, so pressing back after returning from
      // it leaves without a prompt.
      activity.saved = true;
      UAW0002 article = activity.article;
      // A new article is sent without an object; a loaded one first gets the new title, HTML and
      // reference written into it and is passed along.
      if (article == null) {
         ActivityNavigator.startUgcWritingOnlineEdit(activity, activity.articleId, htmlTitle, html.element, reference, 103);
      } else {
         Intrinsics.checkNotNull(article);
         article.setTitle(htmlTitle);
         article = activity.article;
         Intrinsics.checkNotNull(article);
         article.setContent(html.element);
         article = activity.article;
         Intrinsics.checkNotNull(article);
         article.setReference(reference);
         ActivityNavigator.startUgcWritingOnlineEdit(activity, activity.articleId, htmlTitle, html.element, reference, activity.article, 103);
      }

   }

   /**
    * andExit is true only on the back-confirm path. The emptiness check uses the cached title and
    * content, and the uploads must be finished before fresh HTML is fetched.
    */
   private final void saveDraft(final boolean andExit) {
      if (TextUtils.isEmpty(this.title) && TextUtils.isEmpty(this.content)) {
         ToastUtils.showShort(this, "请先输入内容");
      } else {
         EditorBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         Editable referenceText = binding.contentEdit.getText();
         // The reference is trimmed for drafts, whereas sendArticle passes the untrimmed field
         // text.
         final String reference = String.valueOf(referenceText != null ? StringsKt.trim(referenceText) : null);
         boolean allUploaded = true;

         for (Map.Entry<String, UploadState> entry : this.uploadStates.entrySet()) {
            if (!entry.getValue().isUploaded()) {
               allUploaded = false;
            }
         }

         if (allUploaded) {
            final Ref.ObjectRef<String> html = new Ref.ObjectRef<>();
            final UgcOnlineWritingActivity activity = this;
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               binding = null;
            }

            binding.editor.getHtml(new ValueCallback<String>() {
               @Override
               public void onReceiveValue(String value) {
                  saveArticle(html, activity, reference, andExit, value);
               }
            });
         } else {
            ToastUtils.showShort(this, "编辑器内文件未上传完毕, 请稍后重试");
         }
      }

   }

   /**
    * Applies the same path-to-URL rewrite, then opens WorkEditDialog with the current id as text,
    * the trimmed cached title, the HTML, the reference and any loaded article. The returned id is
    * parsed into articleId, so an id that is not numeric throws NumberFormatException.
    */
   private static final void saveArticle(Ref.ObjectRef<String> html, final UgcOnlineWritingActivity activity, String reference, final boolean andExit, String it) {
      Intrinsics.checkNotNull(it);
      html.element = it;

      // Replace local file paths with the uploaded file urls
      for (Map.Entry<String, UploadState> entry : activity.uploadStates.entrySet()) {
         if (StringsKt.contains(it, entry.getKey(), false)) {
            html.element = StringsKt.replace(html.element, entry.getKey(), entry.getValue().getUrl(), false);
         }
      }

      WorkEditDialog.companion.show(activity.getSupportFragmentManager(), String.valueOf(activity.articleId), activity.title, html.element, reference, activity.article, new WorkEditDialog.WorkEditListener() {
         @Override
         public void onResult(String id) {
            activity.articleId = Integer.parseInt(id);
            activity.saved = true;
            // Other screens are told that article state changed, after the id and saved flag are
            // updated.
            AppBroadcasts.notifyArticleStateChanged();
            if (andExit) {
               activity.finish();
            }

         }
      });
   }

   /**
    * Positive button of the video permission dialog; it opens this app's system settings page.
    */
   private static final void openVideoSettings(UgcOnlineWritingActivity activity, DialogInterface dialog, int which) {
      SettingsUtils.openAppSettings(activity, activity.getPackageName());
   }

   /**
    * Reads the "ID" extra as a string. When it is missing the id is -1, meaning a new article; a
    * non-numeric value throws NumberFormatException during init.
    */
   private final void readArticleId() {
      String idText = this.getIntent().getStringExtra("ID");
      this.articleId = idText != null ? Integer.parseInt(idText) : -1;
   }

   /**
    * Posts the file as a multipart "file" part. Success needs response code 200 and a data object,
    * and then the path's state is marked uploaded with a view URL built from fileId. Any other
    * response only shows a toast, leaving the state not uploaded.
    */
   private final void uploadFile(final String path) {
      Map args = new LinkedHashMap<>();
      args.put("file", new File(path));
      HttpRequests.postMultipartWithUid("V8", ApiUrls.articleUploadFileUrl(), null, args, new ActivityAwareCallback(this) {
         @Override
         public void parseResponse(int code, Headers headers, String response) {
            JSONObject json = JSON.parseObject(response);
            // A 200 without data counts as a failure just like any other code.
            if (json.getIntValue("code") == 200 && json.getJSONObject("data") != null) {
               json.getJSONObject("data").getString("id");
               String fileId = json.getJSONObject("data").getString("fileId");
               if (UgcOnlineWritingActivity.this.uploadStates.containsKey(path)) {
                  UploadState state = UgcOnlineWritingActivity.this.uploadStates.get(path);
                  Intrinsics.checkNotNull(state);
                  state.setUploaded(true);
                  String url = ApiUrls.fileViewPathUrl(fileId);
                  Intrinsics.checkNotNullExpressionValue(url, "getUGCImageUrl(...)");
                  state.setUrl(url);
               }
            } else {
               ToastUtils.showShort(UgcOnlineWritingActivity.this, "文件上传失败，请重新插入该文件");
            }

         }

         // The user is told; the state stays not uploaded, so submit and save keep refusing until
         // the file is inserted again.
         @Override
         public void onError(Exception e) {
            Logger.log("上传文件失败:" + e);
            ToastUtils.showShort(UgcOnlineWritingActivity.this, "文件上传失败，请重新插入该文件");
         }
      });
   }

   /**
    * Does nothing while article is null. Otherwise it fills the title, editor HTML and reference
    * from the article, then reveals the editor.
    */
   private final void bindView() {
      if (this.article != null) {
         EditorBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         TextView textView = binding.titleEdit;
         UAW0002 current = this.article;
         Intrinsics.checkNotNull(current);
         textView.setText(current.getTitle());
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         Editor editor = binding.editor;
         current = this.article;
         Intrinsics.checkNotNull(current);
         editor.setHtmlContent(current.getContent());
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         textView = binding.contentEdit;
         current = this.article;
         Intrinsics.checkNotNull(current);
         textView.setText(current.getReference());
         this.showEditor();
      }
   }

   /**
    * Listeners are bound before the editor is configured, and the toolbar is attached last to the
    * configured editor.
    */
   private final void initView() {
      this.bindListeners();
      this.setupEditor();
      this.initToolbar();
   }

   /**
    * A new article shows the editor straight away. An existing one is fetched by id: code 200
    * parses data into the article and binds it, while any other code or a transport error switches
    * to the failure child. The retry click calls this again.
    */
   private final void loadData() {
      if (this.articleId == -1) {
         this.showEditor();
      } else {
         HttpRequests.getWithUid(ApiUrls.articleDetailByIdUrl(this.articleId), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String response) {
               Logger.log(response);
               JSONObject obj = JSON.parseObject(response);
               if (obj.getIntValue("code") == 200) {
                  JSONObject dataObj = obj.getJSONObject("data");
                  UgcOnlineWritingActivity.this.article = JSON.parseObject(dataObj.toJSONString(), UAW0002.class);
                  UgcOnlineWritingActivity.this.bindView();
               } else {
                  UgcOnlineWritingActivity.this.loadFailure();
               }

            }

            @Override
            public void onError(Exception e) {
               if (e != null) {
                  e.printStackTrace();
               }

               UgcOnlineWritingActivity.this.loadFailure();
            }
         });
      }
   }

   /**
    * Switches the view switcher to child 2, which the retry click leaves again.
    */
   private final void loadFailure() {
      EditorBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
   }

   /**
    * Attaches the toolbar to the editor and routes its insert buttons: image and video request
    * permissions under codes 100 and 102, and audio goes through pickAudio, which does its own
    * storage check.
    */
   private final void initToolbar() {
      EditorBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      FooterToolbar toolbar = binding.toolbar;
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      Editor editor = binding.editor;
      Intrinsics.checkNotNullExpressionValue(editor, "webView");
      toolbar.attachEditor(editor);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.toolbar.setOnContentInsertListener(new FooterToolbar.OnContentInsertListener() {
         @Override
         public void onInsertImage() {
            PermissionGen.needPermission(UgcOnlineWritingActivity.this, 100, BaseActivity.IMAGES);
         }

         @Override
         public void onInsertVideo() {
            PermissionGen.needPermission(UgcOnlineWritingActivity.this, 102, BaseActivity.VIDEOS);
         }

         @Override
         public void onInsertAudio() {
            pickAudio();
         }
      });
   }

   /**
    * Order matters: the id must be read before loadData chooses between an empty editor and a
    * fetch, and the views must be wired before bindView fills them.
    */
   @Override
   public void init() {
      this.readArticleId();
      this.initSubsystems();
      this.initView();
      this.loadData();
   }

   /**
    * Inflates the layout through data binding, keeps the binding, and sets this activity as the
    * layout's click listener.
    */
   @Override
   public void initContentView() {
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131558777);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
      EditorBinding editorBinding = (EditorBinding) contentBinding;
      this.binding = editorBinding;
      if (editorBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         editorBinding = null;
      }

      editorBinding.setClickListener(this);
   }

   /**
    * Codes 100, 101 and 102 carry picked media into uploadAttachment with limits of 2, 20 and 30
    * MB. Code 103 is the return from the submit screen.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Cancelled pickers are ignored.
      if (resultCode == RESULT_OK) {
         switch (requestCode) {
            case 100: {
               // Only the first picked item is used, which matches the pickers' limit of one item.
               // The image is saved as a JPEG before its path is uploaded.
               String path = MediaFileUtils.saveUriAsJpeg(this, com.zhihu.matisse.Matisse.obtainResult(data).get(0));
               Intrinsics.checkNotNull(path);
               uploadAttachment(100, path, 2);
               break;
            }
            case 101: {
               String audioPath = MediaFileUtils.getRealPathFromUri(this, data != null ? data.getData() : null);
               Intrinsics.checkNotNull(audioPath);
               // The suffix match is case-sensitive: "song.mp3" is accepted but "song.MP3" gets
               // the unsupported-format toast.
               if (!StringsKt.endsWith(audioPath, ".mp4", false) && !StringsKt.endsWith(audioPath, ".mp3", false) && !StringsKt.endsWith(audioPath, ".m4a", false)) {
                  ToastUtils.showShort(this, "文件格式不支持，只支持：mp4、mp3、m4a");
               } else {
                  uploadAttachment(101, audioPath, 20);
               }
               break;
            }
            case 102: {
               String videoPath = MediaFileUtils.getRealPathFromUri(this, com.zhihu.matisse.Matisse.obtainResult(data).get(0));
               Intrinsics.checkNotNull(videoPath);
               uploadAttachment(102, videoPath, 30);
               break;
            }
            case 103:
               ActivityNavigator.startContentManage(this, 1, 2);
               finish();
               break;
            default:
               break;
         }
      }

   }

   @Keep
   public final void onAudioPermissionSuccess() {
      com.zhihu.matisse.Matisse.from(this).choose(com.zhihu.matisse.MimeType.ofVideo()).countable(true).maxSelectable(1).spanCount(4).showSingleMediaType(true).restrictOrientation(1).thumbnailScale(0.85f).imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine()).originalEnable(true).maxOriginalSize(10).forResult(101);
   }

   /**
    * The editor's HTML comes back asynchronously, so the actual decision to leave is made later in
    * handleBackPressed.
    */
   @Override
   public void onBackPressed() {
      EditorBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.editor.getHtml(new ValueCallback<String>() {
         @Override
         public void onReceiveValue(String value) {
            handleBackPressed(value);
         }
      });
   }

   /**
    * A null view yields a null id and nothing happens. The four ids go back, save a draft without
    * leaving, submit, and retry loading; retry shows child 0 before calling loadData.
    */
   @Override
   public void onClick(View view) {
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      EditorBinding binding;
      if (viewId != null && viewId == 2131363844) {
         this.onBackPressed();
      } else if (viewId != null && viewId == 2131372459) {
         this.saveDraft(false);
      } else if (viewId != null && viewId == 2131370175) {
         this.submitArticle();
      } else if (viewId != null && viewId == 2131364961) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
         }

         ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
         this.loadData();
      }

   }

   /**
    * Detaches the toolbar from the editor once the activity is being destroyed.
    */
   @Override
   protected void onDestroy() {
      super.onDestroy();
      EditorBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.toolbar.detachEditor();
   }

   /**
    * PermissionGen calls this after image permission is granted under code 100; it opens a
    * one-item image picker whose result returns under code 100.
    */
   @PermissionSuccess(
           requestCode = 100
   )
   @Keep
   public final void onImagePermissionSuccess() {
      com.zhihu.matisse.Matisse.from(this).choose(com.zhihu.matisse.MimeType.ofImage()).countable(true).maxSelectable(1).spanCount(4).showSingleMediaType(true).restrictOrientation(1).thumbnailScale(0.85f).imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine()).originalEnable(true).maxOriginalSize(10).forResult(100);
   }

   /**
    * Forwards the results to PermissionGen, which calls the method annotated with the matching
    * request code.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
   }

   /**
    * Reapplies the root view fitting on every resume.
    */
   @Override
   protected void onResume() {
      super.onResume();
      ViewDataBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      DimensionUtils.fitRoot(binding.getRoot());
   }

   /**
    * After storage permission is granted under code 101, pickAudio runs again and, without the
    * permission check blocking it, opens the audio picker.
    */
   @PermissionSuccess(
           requestCode = 101
   )
   @Keep
   public final void onStoragePermissionSuccess() {
      this.pickAudio();
   }

   /**
    * The dialog cannot be dismissed by tapping outside. Cancel only closes it, and the settings
    * button opens the app's system settings.
    */
   @PermissionFail(
           requestCode = 101
   )
   @Keep
   private final void onAudioPermissionFail() {
      final UgcOnlineWritingActivity activity = this;
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setCancelable(false);
      builder.setTitle("权限申请");
      builder.setMessage("在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择音频功能");
      builder.setNegativeButton("取消", null);
      builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            openAudioSettings(activity, dialog, which);
         }
      });
      builder.show();
   }

   @PermissionSuccess(
           requestCode = 102
   )
   @Keep
   public final void onVideoPermissionSuccess() {
      com.zhihu.matisse.Matisse.from(this).choose(com.zhihu.matisse.MimeType.ofVideo()).countable(true).maxSelectable(1).spanCount(4).showSingleMediaType(true).restrictOrientation(1).thumbnailScale(0.85f).imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine()).originalEnable(true).maxOriginalSize(10).forResult(102);
   }

   /**
    * Called by PermissionGen when video permission is refused under code 102.
    */
   @PermissionFail(
           requestCode = 102
   )
   @Keep
   private final void onVideoPermissionFail() {
      final UgcOnlineWritingActivity activity = this;
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setCancelable(false);
      builder.setTitle("权限申请");
      String msg;
      // On Android 13 and later the message names the video permission; earlier versions name
      // storage.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         msg = "在设置-应用-示例应用-权限中开启视频权限，以正常使用选择视频功能";
      } else {
         msg = "在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择视频功能";
      }

      builder.setMessage(msg);
      builder.setNegativeButton("取消", null);
      builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            openVideoSettings(activity, dialog, which);
         }
      });
      builder.show();
   }

   /**
    * Called when image permission is refused under code 100. On Android 13 and later it names the
    * photo permission, otherwise storage.
    */
   @PermissionFail(
           requestCode = 100
   )
   @Keep
   private final void onImagePermissionFail() {
      final UgcOnlineWritingActivity activity = this;
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setCancelable(false);
      builder.setTitle("权限申请");
      String msg;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         msg = "在设置-应用-示例应用-权限中开启照片权限，以正常使用选择照片功能";
      } else {
         msg = "在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择照片功能";
      }

      builder.setMessage(msg);
      builder.setNegativeButton("取消", null);
      builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            openImageSettings(activity, dialog, which);
         }
      });
      builder.show();
   }

   /**
    * Posts the undo/redo query to the main looper so it runs after the current change event
    * returns.
    */
   private final void setupUndoRedo() {
      final UgcOnlineWritingActivity activity = this;
      (new Handler(Looper.getMainLooper())).post(new Runnable() {
         @Override
         public void run() {
            requestUndoRedoState(activity);
         }
      });
   }

   /**
    * Asks the editor for its module state and logs the result; a null result makes checkNotNull
    * throw.
    */
   private static final void requestUndoRedoState(UgcOnlineWritingActivity activity) {
      EditorBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.editor.queryModuleState(new JsValueCallback() {
         @Override
         public void onResult(org.json.JSONObject obj) {
            Log.e("TAG", "返回堆栈：" + obj);
            Intrinsics.checkNotNull(obj);
            obj.optJSONArray("redo");
            obj.optJSONArray("undo");
         }
      });
   }

   /**
    * Posts the format query to the main looper, where requestFormatState runs after the current
    * event.
    */
   private final void setupToolbar() {
      final UgcOnlineWritingActivity activity = this;
      (new Handler(Looper.getMainLooper())).post(new Runnable() {
         @Override
         public void run() {
            requestFormatState(activity);
         }
      });
   }

   /**
    * Asks the editor which formats apply at the selection and lets the toolbar restore its button
    * states from the JSON result.
    */
   private static final void requestFormatState(final UgcOnlineWritingActivity activity) {
      EditorBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.editor.queryFormatState(new JsValueCallback() {
         @Override
         public void onResult(org.json.JSONObject obj) {
            EditorBinding current = activity.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               current = null;
            }

            current.toolbar.restoreFormat(obj);
         }
      });
   }

   /**
    * Posts the HTML refresh to the main looper so it runs after the text-change event.
    */
   private final void setupContent() {
      final UgcOnlineWritingActivity activity = this;
      (new Handler(Looper.getMainLooper())).post(new Runnable() {
         @Override
         public void run() {
            requestContent(activity);
         }
      });
   }

   /**
    * Caches the editor's HTML into content and refreshes the save icon. A null value makes
    * checkNotNull throw.
    */
   private static final void requestContent(final UgcOnlineWritingActivity activity) {
      EditorBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         binding = null;
      }

      binding.editor.getHtml(new ValueCallback<String>() {
         @Override
         public void onReceiveValue(String value) {
            Intrinsics.checkNotNull(value);
            activity.content = value;
            activity.updateSaveIcon();
         }
      });
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Upload outcome for one inserted file. url stays empty and uploaded false until uploadFile
    * succeeds; submit and save read url only after checking that every state is uploaded.
    */
   public static final class UploadState {

      private String url = "";

      private boolean uploaded;

      public final String getUrl() {
         return this.url;
      }

      public final boolean isUploaded() {
         return this.uploaded;
      }

      public final void setUploaded(boolean uploaded) {
         this.uploaded = uploaded;
      }

      public final void setUrl(String url) {
         this.url = url;
      }
   }
}
