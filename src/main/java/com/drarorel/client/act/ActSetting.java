/*
 * A settings screen that keeps user choices in the "config" SharedPreferences file and repaints
 * its toggles from that file in onResume. Clicks go through onClick to switch font size, push
 * messages and image loading on mobile networks, to clear the cache, to share, to check for
 * updates, or to log in or out. An update check stores the reply's "Sources" address in sources.
 * Confirming the update makes Beginning show a progress dialog and run loadFile on a worker
 * thread, which reports through sendMsg to handlerProgress on the UI thread and ends with an
 * install intent. Update-check results and account clearing go through the separate handler, so
 * their view changes also happen on the main thread.
 */
package com.drarorel.client.act;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CacheManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.update.DownloadDirUtils;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.defineview.DefinedDialog;
import com.drarorel.client.service.CheckUserStatusService;
import com.drarorel.client.service.VersionService;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.CacheHelper;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.StringUtil;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class ActSetting extends ActBaseAct implements View.OnClickListener {

    private TextView tv_status;
    private Button btn_logout;
    private ImageView img_go;
    private LinearLayout ll_login_and_register;
    private Button btn_font_small;
    private Button btn_font_middle;
    private Button btn_font_big;
    private LinearLayout ll_ispushmsg;
    private Button btn_setting_pushmsg;
    /**
     * The "config" preferences file, opened in initData. onResume and onClick read it, so both
     * depend on init having run in onCreate.
     */
    private SharedPreferences preferences;
    private LinearLayout ll_share;
    private LinearLayout ll_update;
    private LinearLayout ll_about;
    private LinearLayout ll_feedback;
    /**
     * Set to this activity in initData. Beginning, loadFile, the install step and ClearCache all
     * use it, so they must not run before init.
     */
    private Context context;
    /**
     * Message codes for handler only. handlerProgress uses its own codes (1, -1, 2, 3), and
     * because the two handlers are separate, the overlapping values never collide.
     */
    protected static final int NO_NEED_UPDATA = 0; // 不需要更新版本
    protected static final int UPDATA_ERROR = 1; // 更新异常，请稍后再试
    protected static final int SHOW_UPDATE_DIALOG = 2;// 版本更新对话框弹出
    private static final int CLEAR_ACCOUNT = 3;// 清除账户
    private Dialog updatedialog;// 下载对话框
    private TextView tv;// 进度显示
    private ProgressBar pb;// 进度条
    /**
     * Written by the download thread with the number of bytes read so far, reset to 0 at the start
     * of each download.
     */
    private float count;
    private Intent intent;
    /**
     * Download address from the last successful version check. loadFile and the install case both
     * derive the apk file name from it through StringUtil.getVersionName, so the two paths agree
     * only if it is unchanged between them.
     */
    private String sources;
    /**
     * Last progress percent, from 0 to 100. It is static and is copied into
     * ActMain.loading_process on each progress message.
     */
    public static int loading_process = 0;// 进度
    private Button btn_setting_isdownLoadpicin2g3g;
    private LinearLayout ll_isdownLoadpicin2g3g;
	private TextView txtcachesize;
	private LinearLayout ll_clearcache;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting);
        // Runs before onResume, which reads preferences and the views that init sets up.
        init();
    }



	// 弹出更新对话框
    private void showUpdateDialog() {
        // Reached only from the SHOW_UPDATE_DIALOG case of handler, which is sent after sources
        // has been filled from the server reply.
        onCreateUpdateDialog(1).show();
    }

	/**
	 * Builds the two-button update prompt with the custom builder. "Later" only closes it, and
	 * "Update now" starts the download through Beginning.
	 */
	protected Dialog onCreateUpdateDialog(int id) {
        // 弹出更新对话框
        DefinedDialog.Builder definedialog = new DefinedDialog.Builder(this);
        definedialog.setTitle("版本更新提示");
        definedialog.setMessage("");
        definedialog.setNegativeButton(("以后再说"),
                                       new DialogInterface.OnClickListener() {

											@Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                dialog.dismiss();// 关闭对话框
                                            }
                                        });

        definedialog.setPositiveButton("马上更新", new android.content.DialogInterface.OnClickListener() {
			@Override
            public void onClick(DialogInterface dialog, int which) {
                // 更新
                Beginning();
                dialog.dismiss();
            }
        });

        return definedialog.createupdatedialog();
    }

	/** 下载apk */
    public void Beginning() {
        // 有版本更新，显示下载安装对话框
        LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.layout_loadapk, null);
        // pb and tv are kept in fields so handlerProgress can update them later. They are assigned
        // before the worker thread starts, so they are ready before any progress message arrives.
        pb = ll.findViewById(R.id.down_pb);
        tv = ll.findViewById(R.id.tv);

		// The "download in background" button starts VersionService and closes the dialog. It does
		// not stop the thread started below, which keeps writing the file.
		updatedialog = new AlertDialog.Builder(context).setView(ll).setTitle("版本更新提示").setNegativeButton("后台下载", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 后台下载service
				intent = new Intent(context, VersionService.class);
				startService(intent);
				dialog.dismiss();
			}
		}).create();

        updatedialog.show();

        // The blocking HTTP download runs off the UI thread, and all view updates are posted back
        // through sendMsg. loadFile reads the sources field when the thread runs.
        new Thread() {
			@Override
            public void run() {
                loadFile(sources); // 下载地址
            }
        }.start();
    }

	/** 使用线程加载文件 */
    public void loadFile(String url) {
        // Streams the apk to the download directory in 1024-byte chunks and turns progress and
        // outcome into sendMsg calls: 1 with a percent, 3 to hide the dialog, 2 to install, and -1
        // on any failure.
        HttpClient client = new DefaultHttpClient();
        HttpGet get = new HttpGet(url);
        HttpResponse response;
        try {
            response = client.execute(get);
            // Any status other than 200 counts as a failure, and handlerProgress responds by
            // closing the dialog and showing a toast.
            if (response.getStatusLine().getStatusCode() != 200) { // 服务器未给出安装包
                sendMsg(-1, 0);
                return;
            }

            HttpEntity entity = response.getEntity();
            // The content length is -1 when the server gives no size. The branches after the loop
            // handle that case separately.
            long length = entity.getContentLength(); // 获得安装包大小

            InputStream is = entity.getContent();
            if (is != null) {
              try {
				// The file name is built from the version in sources. The install case in
				// handlerProgress rebuilds the same name, so the two must be changed together.
				File file = new File(
						DownloadDirUtils.getDownloadDir(context),
						"CNKIClient_Version"
								+ StringUtil.getVersionName(sources) + ".apk");
				FileOutputStream fileOutputStream = new FileOutputStream(file);
               try {
                byte[] buf = new byte[1024];
                int ch = -1;
                long total = 0;

                count = 0;

                // Example with length 2048: the first chunk makes total 1024 and sends progress
                // 50. The second chunk makes total equal to length, so the file is flushed and
                // closed, then 100, 3 and 2 are sent in that order.
                while ((ch = is.read(buf)) != -1) {
                    fileOutputStream.write(buf, 0, ch);

                    total += ch;
                    count = total;
                    if (total == length) { // 下载完成时
                        fileOutputStream.flush();
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }

                        // Messages are handled in the order they are sent, so the bar reaches 100,
                        // the dialog hides, and only then does the installer start.
                        sendMsg(1, 100);

                        sendMsg(3, 0); // 隐藏对话框
                        sendMsg(2, 0); // 开始安装

                    } else if (length > 0) {
                        // The multiplication is done in long before the division, so large files
                        // do not overflow. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                        sendMsg(1, (int) ((total * 100) / length));
                        // 还没下载完成
                    }
                }

                // With no known size, the end of the stream is the only completion signal, so the
                // finish messages are sent after the loop.
                if (length < 0) { // 未给出大小时，读取结束即下载完成
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    sendMsg(1, 100);

                    sendMsg(3, 0); // 隐藏对话框
                    sendMsg(2, 0); // 开始安装
                } else if (total != length) { // 下载不完整
                    sendMsg(-1, 0);
                }
               } finally {
                fileOutputStream.close();
               }
              } finally {
                is.close();
              }
            }
        } catch (Exception e) {
            // 下载异常
            sendMsg(-1, 0);
        }
    }

	/**
	 * Created during construction on the main thread, so handleMessage runs there and may touch
	 * pb, tv and updatedialog, which the download thread must not do.
	 */
	private Handler handlerProgress = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			/* 1:刷新进度 -1:发生错误 2:下载完成 3隐藏Dialog */
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                case 1:
                    int i = msg.arg1;
                    // Updates the bar and text, and publishes the same percent to the static
                    // fields here and in ActMain.
                    pb.setProgress(i);
                    loading_process = msg.arg1;
                    ActMain.loading_process = loading_process;
                    tv.setText("已为您加载了：" + loading_process + "%");

                    break;

                case -1:
                    String error = msg.getData().getString("error");
                    updatedialog.dismiss();
                    Toast.makeText(ActSetting.this, "更新异常，请稍后再试!",
                                   Toast.LENGTH_SHORT).show();

                    break;

                case 2:
                    // 点击安装
                    Intent intent = new Intent(Intent.ACTION_VIEW);
					// Rebuilds the exact path loadFile wrote to, from the same directory, prefix
					// and version taken from sources.
					File apkFile = new File(DownloadDirUtils.getDownloadDir(context),
									"CNKIClient_Version" + StringUtil.getVersionName(sources) + ".apk");
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.setDataAndType(FileProvider.getUriForFile(context, "com.drarorel.file.provider", apkFile),
									"application/vnd.android.package-archive");
					} else {
						intent.setDataAndType(Uri.fromFile(apkFile),
									"application/vnd.android.package-archive");
					}
                    startActivity(intent);
                    break;

                case 3:
                    updatedialog.dismiss();
                    break;

                default:
                    break;
                }
            }
            super.handleMessage(msg);
		}
    };

	/** 使用handler发送消息 */
    private void sendMsg(int flag, int c) {
        Message msg = new Message();
        msg.what = flag;
        msg.arg1 = c;
        handlerProgress.sendMessage(msg);
    }

	

    private void init() {
        // Views are found first, then preferences and context are set. Nothing in between reads
        // them.
        initView();
        initData();
    }

	/**
	 * Handles update-check results and account clearing on the main thread. The HTTP callbacks
	 * post here instead of changing views directly.
	 */
	private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case NO_NEED_UPDATA: // 不需要更新版本
                Toast.makeText(ActSetting.this.context, "您使用的已经是最新版本了!",
                               Toast.LENGTH_SHORT).show();
                break;

            case UPDATA_ERROR: // 更新异常，请稍后再试
                Toast.makeText(ActSetting.this.context, "更新异常，请稍后再试!",
                               Toast.LENGTH_SHORT).show();
                break;

			case SHOW_UPDATE_DIALOG:
				// 版本更新对话框弹出
                ActSetting.this.showUpdateDialog();
                break;

            case CLEAR_ACCOUNT:
				// 清除账户信息
                preferences = ActSetting.this.getSharedPreferences("config",
                                                                   Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Putting null removes LoginUID, so checkLoginStatus returns false from now on.
                // The screen then switches to the login prompt and the user status service is
                // stopped.
                editor.putString("LoginUID", null);
                editor.commit();

                tv_status.setText("登录/注册");
                btn_logout.setVisibility(View.GONE);
                img_go.setVisibility(View.VISIBLE);
                Intent checkUserStatusintent = new Intent(
                        getApplicationContext(), CheckUserStatusService.class);
                ActSetting.this.stopService(checkUserStatusintent);
                break;

            default:
                break;
            }
        }
    };
    private void initData() {
        // context is assigned here rather than at field initialization, so it is null until init
        // runs.
        preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        context = ActSetting.this;
    }

	/**
     * 初始化View
     */
    private void initView() {
        // Looks up each view and registers this activity as the click listener for the clickable
        // rows and font buttons. The toggle buttons themselves get no listener; their rows receive
        // the clicks.
        ll_login_and_register = findViewById(R.id.ll_login_and_register);
        ll_login_and_register.setOnClickListener(this);

        tv_status = findViewById(R.id.tv_status);

        btn_logout = findViewById(R.id.btn_logout);
        img_go = findViewById(R.id.img_go);

        btn_font_small = findViewById(R.id.btn_font_small);
        btn_font_small.setOnClickListener(this);
        btn_font_middle = findViewById(R.id.btn_font_middle);
        btn_font_middle.setOnClickListener(this);
        btn_font_big = findViewById(R.id.btn_font_big);
        btn_font_big.setOnClickListener(this);
        ll_clearcache = findViewById(R.id.ll_clearcache);
	    ll_clearcache.setOnClickListener(this);
	    txtcachesize = findViewById(R.id.txt_cachesize);

        ll_ispushmsg = findViewById(R.id.ll_ispushmsg);
        ll_ispushmsg.setOnClickListener(this);
        btn_setting_pushmsg = findViewById(R.id.btn_setting_pushmsg);

        ll_isdownLoadpicin2g3g = findViewById(R.id.ll_isdownLoadpicin2g3g);
        ll_isdownLoadpicin2g3g.setOnClickListener(this);
        btn_setting_isdownLoadpicin2g3g = findViewById(R.id.btn_setting_isdownLoadpicin2g3g);

        ll_share = findViewById(R.id.ll_share);
        ll_share.setOnClickListener(this);
        ll_update = findViewById(R.id.ll_update);
        ll_update.setOnClickListener(this);
        ll_feedback = findViewById(R.id.ll_feedback);
        ll_feedback.setOnClickListener(this);
        ll_about = findViewById(R.id.ll_about);
        ll_about.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_login_and_register:

            doLoginOrQuitAction();

            break;

        // The three font buttons act as a radio group: the clicked one is highlighted and the
        // others are dimmed. The choice is stored as "FontStyle", which onResume reads with
        // "middle" as its default.
        case R.id.btn_font_small:
            btn_font_small.setBackgroundResource(R.drawable.font_enable);
            btn_font_middle.setBackgroundResource(R.drawable.font_disable);
            btn_font_big.setBackgroundResource(R.drawable.font_disable);

            SharedPreferences.Editor editSmall = preferences.edit();
            editSmall.putString("FontStyle", "small");
            editSmall.commit();
            break;

        case R.id.btn_font_middle:
            btn_font_small.setBackgroundResource(R.drawable.font_disable);
            btn_font_middle.setBackgroundResource(R.drawable.font_enable);
            btn_font_big.setBackgroundResource(R.drawable.font_disable);

            SharedPreferences.Editor editMiddle = preferences.edit();
            editMiddle.putString("FontStyle", "middle");
            editMiddle.commit();

            break;

        case R.id.btn_font_big:
            btn_font_small.setBackgroundResource(R.drawable.font_disable);
            btn_font_middle.setBackgroundResource(R.drawable.font_disable);
            btn_font_big.setBackgroundResource(R.drawable.font_enable);

            SharedPreferences.Editor editBig = preferences.edit();
            editBig.putString("FontStyle", "big");
            editBig.commit();

            break;

        case R.id.ll_ispushmsg:
            // The stored flag defaults to true, so the first tap turns push off. Each tap flips
            // the flag, the button image and the push service state together.
            boolean isPushMsg = preferences.getBoolean("IsPushMsg", true);
            SharedPreferences.Editor editorMsg = preferences.edit();
            // 开启状态 ==》 关闭状态
            if (isPushMsg) {
                btn_setting_pushmsg
                        .setBackgroundResource(R.drawable.login_checkbox_btn);
                JPushInterface.stopPush(getApplicationContext());
                editorMsg.putBoolean("IsPushMsg", false);
                editorMsg.commit();

            } else {// 关闭状态 ==》 开启状态
                btn_setting_pushmsg
                        .setBackgroundResource(R.drawable.login_checkbox_btn_pressed);

                JPushInterface.resumePush(getApplicationContext());

                editorMsg.putBoolean("IsPushMsg", true);
                editorMsg.commit();
            }

            break;

	        case R.id.ll_clearcache:
		        // ClearCache toasts the size text still showing from before clearing, so the
		        // message reports the amount removed. The label is refreshed only afterwards.
		        ClearCache();
		        txtcachesize.setText(GetCacheSize());
	        	break;
	        	
        case R.id.ll_isdownLoadpicin2g3g:

            // Flips the stored preference, which defaults to true, and passes the new value to
            // AllowDownloadPic, which derives the "isload" flag from it and the current wifi
            // state.
            boolean isDownLoadPicIn2G3G = preferences.getBoolean(
                    "IsDownLoadPicIn2G3G", true);
            SharedPreferences.Editor editor = preferences.edit();
            // 开启状态 ==》 关闭状态
            if (isDownLoadPicIn2G3G) {
                btn_setting_isdownLoadpicin2g3g
                        .setBackgroundResource(R.drawable.login_checkbox_btn);
                editor.putBoolean("IsDownLoadPicIn2G3G", false);
                editor.commit();
                AllowDownloadPic(false);
            } else {
                btn_setting_isdownLoadpicin2g3g
                        .setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
                editor.putBoolean("IsDownLoadPicIn2G3G", true);
                editor.commit();

                AllowDownloadPic(true);
            }

            break;
        case R.id.ll_share:
            Share();
            break;

        case R.id.ll_update:
            // Records a statistics event before starting the version check.
            StatService.onEvent(this, "检查更新", "gengxin");
            // 升级
            Update();
            break;

        case R.id.ll_feedback:
            gotoFeedBack();
            break;

        case R.id.ll_about:
            gotoAbout();
            break;

        default:
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Selects the fourth tab in ActMain through its static radio button.
        ActMain.radio_4.setChecked(true);
        // 字体
        String fontStyle = preferences.getString("FontStyle", "middle");
        if ("small".equals(fontStyle)) {
            btn_font_small.setBackgroundResource(R.drawable.font_enable);
            btn_font_middle.setBackgroundResource(R.drawable.font_disable);
            btn_font_big.setBackgroundResource(R.drawable.font_disable);
        } else if ("middle".equals(fontStyle)) {
            btn_font_small.setBackgroundResource(R.drawable.font_disable);
            btn_font_middle.setBackgroundResource(R.drawable.font_enable);
            btn_font_big.setBackgroundResource(R.drawable.font_disable);
        } else if ("big".equals(fontStyle)) {
            btn_font_small.setBackgroundResource(R.drawable.font_disable);
            btn_font_middle.setBackgroundResource(R.drawable.font_disable);
            btn_font_big.setBackgroundResource(R.drawable.font_enable);
        }

        boolean isPushMsg = preferences.getBoolean("IsPushMsg", true);

        if (isPushMsg) {
            btn_setting_pushmsg
                    .setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
        } else {
            btn_setting_pushmsg
                    .setBackgroundResource(R.drawable.login_checkbox_btn);
        }

        boolean isDownLoadPicIn2G3G = preferences.getBoolean(
                "IsDownLoadPicIn2G3G", true);
        if (isDownLoadPicIn2G3G) {
            btn_setting_isdownLoadpicin2g3g
                    .setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
            // AllowDownloadPic is called again on every resume because the wifi state may have
            // changed since the flag was last written.
            AllowDownloadPic(true);

        } else {
            btn_setting_isdownLoadpicin2g3g
                    .setBackgroundResource(R.drawable.login_checkbox_btn);
            AllowDownloadPic(false);
        }

        // Both checks need a network, so when offline the screen shows the login prompt even if
        // credentials are stored.
        if (checkLoginStatus() && checkNet()) {
            img_go.setVisibility(View.GONE);

            tv_status.setText(preferences.getString("LoginUserName", null));
            btn_logout.setVisibility(View.VISIBLE);

        } else {
            tv_status.setText("登录/注册");

            btn_logout.setVisibility(View.GONE);
            img_go.setVisibility(View.VISIBLE);
        }
	    // 清除缓存的大小
	    txtcachesize.setText(GetCacheSize());
    }

    private boolean checkNet() {
        ConnectivityManager cmanager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取ConnectivityManager对象对应的NetworkInto对象
        // 获取当前都有连接网络的相关信息，包括是手机还是wifi
        NetworkInfo info = cmanager.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself available.
        return info != null && info.isAvailable();
    }

    private void gotoAbout() {
        Intent intent = new Intent();
        intent.setClass(this, ActAbout.class);
        startActivity(intent);
    }

    private void gotoFeedBack() {
        Intent intent = new Intent();
        intent.setClass(this, ActFeedBack.class);
        startActivity(intent);
    }

    /**
     * Sends the installed version name appended to the check URL. The reply's "ErrorMessage"
     * decides the outcome: the exact up-to-date text leads to NO_NEED_UPDATA, the exact
     * new-version text leads to SHOW_UPDATE_DIALOG, and any other text, parse error or request
     * failure leads to UPDATA_ERROR.
     */
    private void Update() {
        AsynchronousHttpClientUtil.get(Constant.URL_CHECKVERSION
                + getVersionName(), null, new TextAsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String result) {
                String ErrorMessage;// 提示内容
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ErrorMessage = jsonObject.getString("ErrorMessage");
                    // sources is overwritten whenever both keys parse, even when no update is
                    // offered. A missing key throws JSONException and leads to the error branch.
                    sources = jsonObject.getString("Sources");// 下载地址

					if ("您使用的已经是最新版本了"
							.equalsIgnoreCase(ErrorMessage)) {// 不需要更新版本
                        handler.obtainMessage(NO_NEED_UPDATA).sendToTarget();
						} else if ("有新版本更新"
								.equalsIgnoreCase(ErrorMessage)) {// 从服务器获取新版本成功
                        handler.obtainMessage(SHOW_UPDATE_DIALOG).sendToTarget();
                    } else {
                        handler.obtainMessage(UPDATA_ERROR).sendToTarget();
                    }
                } catch (JSONException e) {
                    handler.obtainMessage(UPDATA_ERROR).sendToTarget();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                handler.obtainMessage(UPDATA_ERROR).sendToTarget();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key, with no repeats, opens dialog 1, and the
        // event is consumed. All other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // 创建退出对话框
            this.onCreateDialog(1).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = null;
        try {
            // Flags 0 asks for basic package info only, which is enough to read versionName.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();

        }
        String version = packInfo.versionName;

        return version;
    }

    /**
     * Records a statistics event, then offers a system chooser for sharing a plain-text message
     * with the download address.
     */
    private void Share() {
        StatService.onEvent(this, "分享软件下载地址", "share_app");

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(
                Intent.EXTRA_TEXT,
				"我发现了一款很棒的应用—手机知网！我用它创建了自己的阅览室，看杂志、读报纸、找文章，以及情报推送服务，非常有用！下载:"
						+ Constant.URL_DOWNLOADAPK);
        startActivity(Intent.createChooser(intent, "请选择分享方式"));
    }

    // 2G3G下是否允许下载图片
    private void AllowDownloadPic(boolean isAllow) {
        SharedPreferences loadPicPrefs = this.getSharedPreferences("loadPic",
                MODE_PRIVATE);

        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean wifi = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .isConnectedOrConnecting();
        if (wifi) {// wifi
            loadPicPrefs.edit().putBoolean("isload", true).commit();
        } else {// 2g3g
            if (isAllow) {
                loadPicPrefs.edit().putBoolean("isload", true).commit();
            } else {
                loadPicPrefs.edit().putBoolean("isload", false).commit();
            }
        }
    }

	// 获取缓存大小
	private String GetCacheSize() {
		File file = CacheManager.getCacheFileBaseDir();
		String cacheSizeStr = null;
		if (file != null && file.exists()) {
			long totalsize = CacheHelper.getFileTotalSize(file);
			cacheSizeStr = CacheHelper.formatFileSize(totalsize);

		} else {
			cacheSizeStr = "0M";
		}

		return cacheSizeStr;
	}

	// 清除缓存
	private void ClearCache() {
		CacheHelper.clearCache(context);
		Toast.makeText(ActSetting.this,
				"已清除缓存" + txtcachesize.getText().toString(), 1000).show();
	}

    // 登陆或退出账号
    protected void doLoginOrQuitAction() {

        if (!checkLoginStatus()) {

            Intent intent = new Intent(ActSetting.this, ActLogin.class);
            startActivity(intent);

        } else {

            // The posted message runs only after this method returns to the main loop, so the
            // LoginUID read for the request below is still present.
            handler.obtainMessage(CLEAR_ACCOUNT).sendToTarget();
            RequestParams params = new RequestParams();
            params.put("uid", preferences.getString("LoginUID", null));
            AsynchronousHttpClientUtil.get(Constant.UserLogoutURL, params,
                                           new TextAsyncHttpResponseHandler() {

                                               @Override
                                               public void onStart() {
                                                   super.onStart();
                                               }

                                               @Override
                                               public void onSuccess(String response) {

                                                   // Only a successful reply is inspected. Failures
                                                   // fall through to the base handler, and the local
                                                   // account is already cleared in both cases.
                                                   checkLogoutResult(response);
                                               }

                                               @Override
                                               public void onFailure(
                                                       Throwable error,
                                                       String content) {
                                                   super.onFailure(error,
                                                                   content);
                                               }

                                               @Override
                                               public void onFinish() {
                                                   super.onFinish();
                                               }
                                           });
        }
    }

    // 是否处于登录状态
    private boolean checkLoginStatus() {
        // Logged in means both the user ID and the user name are stored and a network is
        // available. Without a network this reports false even when both are stored.
        String loginUID = preferences.getString("LoginUID", null);
        String loginUserName = preferences.getString("LoginUserName", null);

        if (loginUID != null && loginUserName != null && checkNet()) {
            return true;
        }

        return false;
    }

    // 检查退出账户时接受的json数据是否是正常数据
    protected void checkLogoutResult(String logoutResult) {
        // Reads "ErrorCode" from the logout reply. A reply that is not JSON, or has no such key,
        // only prints the stack trace.
        try {
            String ErrorCode;

			JSONObject jsonObject = new JSONObject(logoutResult);
			ErrorCode = jsonObject.getString("ErrorCode");
			if ("E0005".equals(ErrorCode)) {
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

    }

}
