/*
 * An Android screen that fetches a list of free articles from a server when the phone is shaken,
 * and downloads the ones the user picks as a PDF and a text file. A shake goes through onShake to
 * getFreeCount on the first shake, or straight to getFreeArticle on later ones. Server replies
 * arrive on HTTP callback objects, which post messages to Handlers that update the views on the
 * main thread. The download button starts two worker threads per selected article, and both report
 * back through handlers that write progress to the popup rows and record each finished file in the
 * local database. Selection, category code and download counters live in static fields of
 * Constant, FreeArctileAdapter and ShakeFilterAdapter, which other screens can also reach.
 */
package com.drarorel.client.act;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.adapter.FreeArctileAdapter;
import com.drarorel.client.adapter.ShakeFilterAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.LinearLayoutForListView;
import com.drarorel.client.entity.DownLoadPDFInfo;
import com.drarorel.client.entity.FileInfo;
import com.drarorel.client.entity.FreeDownload;
import com.drarorel.client.entity.ShakeCategory;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.SaxShakeCateGoryParser;
import com.drarorel.client.utils.ShakeListener;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class ActShake extends ActBaseAct implements View.OnClickListener{

	/**
	 * Message code that handlerPopup reacts to once every download in the current batch has
	 * finished.
	 */
	private static final int DownLoadSuccess = 1;
	private ShakeListener shakeListener;
	private LinearLayout ll_shake_filter;
	private TextView tv_shake_filter;
	private TextView tv_freedown_nonet;
	private PopupWindow popupWindow;
	private LinearLayoutForListView listView;
	private FreeArctileAdapter arctileAdapter;
	private List<FreeDownload> freeDownloads;
	private List<ShakeCategory> shakeCategories;
	private List<String> codes;
	private RotateAnimation rotateAnimation;
	private LayoutAnimationController controller;
	private Vibrator vibrator;
	private ImageView iv_shake_filter_img,iv_shakeing_img;
	private ImageView iv_shake_head;
	private TextView tv_shake_filter_text;
	private LinearLayout layout_shake_start,layout_shake_ing;
	private ScrollView layout_scroll_shake,scroll_free_list;
	private Button btn_free_download;
	private TextView tv_remain_free_count;
	/**
	 * Set to true when a shake starts a request and reset when the list arrives or the request
	 * fails. Shakes that come while it is true are ignored.
	 */
	private boolean flag_isLoaded = false;
	/**
	 * Only the first shake asks the server for the remaining free count. Later shakes work the
	 * count out locally, and a failed count request sets this back to true so the next shake asks
	 * again.
	 */
	private boolean isFirstShake = true;
	private PopupWindow popupWindowFilter;
	private LinearLayout itemview,layout_shakedownload_success;
	private Button btn_shake_readpdf,btn_shake_downloadcontinue,btn_download_bg;
	/**
	 * Set when the download button starts a batch and cleared once the next article list has
	 * loaded. onShake checks it to decide where the remaining count comes from.
	 */
	private boolean isClickDownLoadBtn = false;
	/**
	 * While true, progress rows in the download popup get their final 100% update. It is cleared
	 * when the popup is dismissed by any of its buttons or by the back key.
	 */
	private boolean isLoadFore = true;
	private DbOpration dbOpration;
	private String loginUID;
	/**
	 * Free count reported by the server, possibly lowered in remainHandler. selectCount adds up
	 * the articles queued across every batch on this screen, count is the figure handed to the
	 * list adapter, and currSelectCount counts the unfinished PDFs in the current batch.
	 */
	private int remainCount;
	private int selectCount = 0;
	private int count = 0;
	private int currSelectCount = 0;
	private DownLoadPDFInfo loadPDFInfo = new DownLoadPDFInfo();
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// Clears the old list and the static selection state first, so checks from the
				// previous shake do not carry over to the new rows.
				if(freeDownloads!=null && freeDownloads.size()>0){
					freeDownloads.clear();
				}
				if(FreeArctileAdapter.isSelected!=null && FreeArctileAdapter.isSelected.size()>0){
					FreeArctileAdapter.isSelected.clear();
				}
				freeDownloads = (List<FreeDownload>) msg.obj;
				layout_scroll_shake.setVisibility(View.GONE);
				layout_shake_ing.setVisibility(View.GONE);
				scroll_free_list.setVisibility(View.VISIBLE);
				listView.setLayoutAnimation(controller);
				// The adapter gets the codes already held in the database, the remaining-count
				// view and the current count.
				arctileAdapter = new FreeArctileAdapter(getApplicationContext(),freeDownloads,codes,tv_remain_free_count,count,isClickDownLoadBtn);
				listView.setFreeArctileAdapter(arctileAdapter);
				// Re-enables shaking and clears the download marker, so the next shake takes its
				// count from remainCount minus selectCount.
				flag_isLoaded = false;
				isClickDownLoadBtn = false;
				break;
			case 2:
				stop(); 
				flag_isLoaded = false;
				Toast.makeText(getApplicationContext(), "请求失败，请重新摇动", Toast.LENGTH_SHORT).show();
				tv_freedown_nonet.setText("网络连接超时，请稍后重试。");
			default:
				break;
			}

		};
	};
	/**
	 * Main-thread receiver for responseFreeCountHandler. A count of 1 leads into the article
	 * request, and a 2 resets the screen so the next shake starts over.
	 */
	private Handler remainHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if(Constant.DownLoadQueueCount>0){//表示有正在下载队列中的链接
					// While downloads are queued, the server figure is capped at the local
					// remainder. For example, a server value of 5 with DownLoadRemainCount 3 shows
					// 3, and a server value of 2 stays 2.
					remainCount = remainCount>Constant.DownLoadRemainCount?Constant.DownLoadRemainCount:remainCount;
					Log.i("info", "-----bendi---"+remainCount);
				}else{
					remainCount = remainCount;
					Log.i("info", "-----fuuwqi---"+remainCount);
				}
				tv_remain_free_count.setText("今日剩余免费篇数:"+remainCount);
				count = remainCount;
				// The article list is only requested after the count is known, so the adapter is
				// built with the right count.
				getFreeArticle();
				break;
			case 2:
				stop();
				flag_isLoaded = false;
				isFirstShake = true;
				Toast.makeText(getApplicationContext(), "请求失败，请重新摇动", Toast.LENGTH_SHORT).show();
				tv_freedown_nonet.setText("网络连接超时，请稍后重试。");
			default:
				break;
			}

		};
	}; 
	/**
	 * Parses the article list on success. A null or empty list is turned into the same what 2
	 * message as a network failure.
	 */
	AsyncHttpResponseHandler responseHandler = new TextAsyncHttpResponseHandler(){
		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			handler.obtainMessage(2).sendToTarget();
		}
		@Override
		public void onSuccess(String jsonstr) {
			super.onSuccess(jsonstr);
			JsonParseTools jsonParseTools = new JsonParseTools();
			List<FreeDownload> list = jsonParseTools.getFreeDownLoad(jsonstr);
			Message msg = new Message();
			if(list != null && list.size()>0){
				msg.what = 1;
				msg.obj = list;
				handler.sendMessage(msg);
			}else {
				msg.what = 2;
				handler.sendMessage(msg);
			}
		}
	};
	/**
	 * Reads TotalCount from the JSON reply. If the key is missing or null, remainCount becomes -1
	 * and the reply counts as a failure, and a parse error counts as a failure too.
	 */
	AsyncHttpResponseHandler responseFreeCountHandler = new TextAsyncHttpResponseHandler(){
		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			remainHandler.obtainMessage(2).sendToTarget();
		}
		@Override
		public void onSuccess(String response) {
			super.onSuccess(response);
			try {
				JSONObject jsonObject = new JSONObject(response);
				remainCount = jsonObject.isNull("TotalCount")?-1:jsonObject.getInt("TotalCount");
				if(remainCount!=-1){
					remainHandler.obtainMessage(1).sendToTarget();
				}else {
					remainHandler.obtainMessage(2).sendToTarget();
				}
			} catch (JSONException e) {
				remainHandler.obtainMessage(2).sendToTarget();
				e.printStackTrace();
			}
		}
	};
	/**
	 * Shows the success area of the download popup and hides its background button when the last
	 * PDF in the batch reaches 100%.
	 */
	private Handler handlerPopup = new Handler(){

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case DownLoadSuccess:
				layout_shakedownload_success.setVisibility(View.VISIBLE);
				btn_download_bg.setVisibility(View.GONE);
				break;

			default:
				break;
			}

		};

	};
	/**
	 * Receives the reply to postDownLoadSuccess. Both outcomes are only passed to the base class,
	 * so nothing on screen changes.
	 */
	AsyncHttpResponseHandler responseDownloadSuccessHandler = new TextAsyncHttpResponseHandler(){
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
		}
		@Override
		public void onSuccess(String response) {
			super.onSuccess(response);
		}
	}; 
	private MediaPlayer mediaPlayer;
	float centerX;
	float centerY;
	int picWidth;
	int picHeight; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_shake);
		initData();
		initview();
		initMedia();
		shakeListener = new ShakeListener(this);  
		shakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {

			@Override
			public void onShake() {

				// Without a connection a shake only shows a toast, and no flags change.
				if(NetWorkAlive.haveInternet(getApplicationContext())){
					if(!flag_isLoaded){
						flag_isLoaded = true;
						// Clears the selection made on the previous list before a new list is
						// fetched.
						if(Constant.selectArtical!=null && Constant.selectArtical.size()>0){
							Constant.selectArtical.clear();
						}
						layout_shake_start.setVisibility(View.GONE);
						layout_shake_ing.setVisibility(View.VISIBLE);
						start();
						if(isFirstShake){
							getFreeCount();
							isFirstShake = false;
						}else {
							// After a download, the count comes from Constant.REMAINCOUNT.
							// Otherwise the articles already queued are subtracted from the server
							// value: remainCount 5 with selectCount 2 shows 3.
							if(isClickDownLoadBtn){
								tv_remain_free_count.setText("今日剩余免费篇数:"+Constant.REMAINCOUNT);
								count = Constant.REMAINCOUNT;
							}else {
								tv_remain_free_count.setText("今日剩余免费篇数:"+(remainCount-selectCount));
								count = remainCount-selectCount;
							}
							getFreeArticle();
						}
					}

				}
				else {
					Toast.makeText(getApplicationContext(), "网络连接失败，请检查网络设置", Toast.LENGTH_LONG).show();
				}
			}


		});
	}
	private void initMedia(){
		// MediaPlayer.create returns an already prepared player, or null if the sound cannot be
		// loaded.
		mediaPlayer = MediaPlayer.create(this, R.raw.shakebook);
	}
	/**
	 * The player is stopped and then prepared again before start, because a stopped MediaPlayer
	 * must be prepared before it can play again. This way every shake replays the sound from the
	 * beginning, and failures are only logged.
	 */
	private void start(){

		try {
			if(mediaPlayer!=null){
				mediaPlayer.stop();
			}
			mediaPlayer.prepare();
			mediaPlayer.start();

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	/**
	 * Any exception from stopping the player is swallowed, so a failure callback never crashes the
	 * screen.
	 */
	private void stop(){
		try {
			if(mediaPlayer!=null){
				mediaPlayer.stop();
			}
		} catch (Exception e) {
		}
	}

	private void initview() {
		ll_shake_filter = findViewById(R.id.ll_shake_filter);
		tv_shake_filter = findViewById(R.id.tv_shake_filter);
		tv_shake_filter_text = findViewById(R.id.tv_shake_filter_text);
		tv_shake_filter_text.setText(getResources().getString(R.string.shaking_intro1));
		tv_shake_filter.setText("全部分类");
		// The filter bar's width is only known after layout. The listener removes itself on its
		// first call and stores the width for initFilterPopup to size the drop-down.
		ViewTreeObserver vto = ll_shake_filter.getViewTreeObserver();  
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
			public void onGlobalLayout() { 
				ll_shake_filter.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				Constant.POPUPSHAKEFILTERWIDTH = ll_shake_filter.getWidth();
			} 
		});
		iv_shake_filter_img = findViewById(R.id.iv_shake_filter_img);
		iv_shakeing_img = findViewById(R.id.iv_shakeing_img);
		iv_shake_filter_img.setBackgroundResource(R.drawable.shake_green);
		iv_shakeing_img.setBackgroundResource(R.drawable.shake_green);

		ImageView iv_shakeback = findViewById(R.id.iv_shakeback);
		layout_shake_start = findViewById(R.id.layout_shake_start);
		layout_shake_ing = findViewById(R.id.layout_shake_ing);
		listView = findViewById(R.id.list_freearctile);
		layout_scroll_shake = findViewById(R.id.layout_scroll_shake);
		btn_free_download = findViewById(R.id.btn_free_download);
		tv_remain_free_count = findViewById(R.id.tv_remain_free_count);
		tv_freedown_nonet = findViewById(R.id.tv_freedown_nonet);
		scroll_free_list = findViewById(R.id.scroll_free_list);
		controller = AnimationUtils.loadLayoutAnimation(this, R.anim.navagation_listview_anim);
		iv_shakeback.setOnClickListener(this);
		btn_free_download.setOnClickListener(this);
		ll_shake_filter.setOnClickListener(this);
	}
	/**
	 * If parsing the asset XML fails, shakeCategories stays the empty list created first. codes is
	 * filled with every code stored in the download table, and later handlers use it to choose
	 * between insert and update.
	 */
	private void initData() {
		try {
			shakeCategories = new ArrayList<ShakeCategory>();
			InputStream in = this.getAssets().open("ShakeCategory.xml");
			SaxShakeCateGoryParser parser = new SaxShakeCateGoryParser();
			shakeCategories = parser.parse(in);
		} catch (Exception e) {
			Log.i("info", "-----解析XML异常----"+e);
			e.printStackTrace();
		}
		dbOpration = new DbOpration(this);
		SharedPreferences shared = getSharedPreferences("config", Context.MODE_PRIVATE);
		// Null when no LoginUID has been saved. The value is sent as uid and token in every
		// request on this screen.
		loginUID = shared.getString("LoginUID", null);
		List<DownLoadPDFInfo> pdfInfos = new DbOpration(this).findAllFdf("");
		codes = new ArrayList<String>();
		if(pdfInfos != null && pdfInfos.size()>0){
			for(int x=0;x<pdfInfos.size();x++){
				codes.add(pdfInfos.get(x).getCode());
			}
		}
	}
	private void vibrator(){
		if(vibrator==null){
			vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
		}
		vibrator.vibrate(100);
	}

	/**
	 * The category code is the one chosen last in the filter popup, held statically by
	 * ShakeFilterAdapter.
	 */
	private void getFreeArticle() {
		RequestParams params = new RequestParams();
		Log.i("info", "-----------code-------"+ShakeFilterAdapter.Code);
		params.put("c", ShakeFilterAdapter.Code);
		AsynchronousHttpClientUtil.get(Constant.Url_GetFreeDownload, params, responseHandler);
	}
	private void getFreeCount() {
		RequestParams params = new RequestParams();
		params.put("uid",loginUID);
		params.put("action","shake");
		AsynchronousHttpClientUtil.get(Constant.Url_FreeCount, params, responseFreeCountHandler);
	}
	/**
	 * Updates the shared counters, then starts two download threads for each selected article and
	 * shows the popup. For example, remainCount 5, an earlier selectCount 1 and 2 new selections
	 * give currSelectCount 2, selectCount 3, DownLoadQueueCount 3 and DownLoadRemainCount 2.
	 */
	private void showDownLoadDialog() {
		isLoadFore = true;
		ArrayList<View> itemviews = new ArrayList<View>();
		currSelectCount = Constant.selectArtical.size();
		selectCount = selectCount + Constant.selectArtical.size();
		Constant.DownLoadQueueCount = selectCount;
		Constant.DownLoadRemainCount = remainCount - selectCount;
		Log.i("info", "------Constant.selectArtical.size()------"+Constant.selectArtical.size());
		Log.i("info", "------Constant.DownLoadQueueCount------"+Constant.DownLoadQueueCount);
		Log.i("info", "------Constant.DownLoadRemainCount------"+Constant.DownLoadRemainCount);
		Log.i("info", "------currSelectCount------"+currSelectCount);
		for (int i = 0; i < Constant.selectArtical.size(); i++) {

			Constant.selectArtical.get(i).setFlag_isload(1);
			String code = Constant.selectArtical.get(i).getFilename();
			// The article's filename field is used as its code. It goes into the PDF URL together
			// with the device id and uid, and into the text URL path together with the uid as
			// token.
			final String downloadUrl = Constant.Url_FreeDownLoad_Interface+"?sid="+code+"&sn="+Constant.getDeviceId(this)+"&uid="+loginUID+"&action="+"shake";
			String filename = Constant.selectArtical.get(i).getTitle();
			final FileInfo fileInfo = new FileInfo(filename, downloadUrl,getTargetDir()+filename + ".pdf",code);
			final String fulltextsavepath = getTargetDir()+filename + ".txt";
			final String fulltextDownloadUrl = Constant.Url_FullTextDownLoad_Interface+code+"?"+"token="+loginUID+"&action="+"shake";
			fileInfo.setFulltextDownloadUrl(fulltextDownloadUrl);
			fileInfo.setFulltextsavepath(fulltextsavepath);
			// 动态显示文件名称
			LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);  
			final View itemView = mLayoutInflater.inflate(R.layout.item_downloading, null); 
			// The same progress row is also kept in the static Constant.views list, and the
			// progress handler updates it alongside the popup row.
			Constant.views.add(itemView); 
			final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(
					R.layout.item_free_download, null);
			TextView downloading_name = (TextView) view
					.findViewById(R.id.tv_freedownload_title);
			downloading_name.setText(filename);
			itemviews.add(view);
			// Both worker threads report here: what 1 means the text file is done, and what 2
			// means the PDF is done. Whichever finishes first inserts a row and adds its code to
			// codes, and the second one updates that row. Running on the main thread keeps these
			// steps from overlapping.
			final Handler handlerDbFullText = new Handler() {
				public void handleMessage(android.os.Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case 1:
						DownLoadPDFInfo downLoadFullTextInfo = (DownLoadPDFInfo) msg.obj;
						if(codes.contains(downLoadFullTextInfo.getCode())){
							Log.i("info", "-----PDF先下载完了-----");
							dbOpration.updateDownLoadPdf("downloadpdfinfo", downLoadFullTextInfo);
						}else{
							Log.i("info", "-----先下载TXT-----");
							dbOpration.insertDownloadPdf(downLoadFullTextInfo);
							codes.add(downLoadFullTextInfo.getCode());
						}
						break;
					case 2:
						DownLoadPDFInfo downLoadPDFInfo = (DownLoadPDFInfo) msg.obj;
						if(codes.contains(downLoadPDFInfo.getCode())){
							Log.i("info", "------数据库里已经插入了TXT，更新数据库----");
							dbOpration.updateDownLoadFullText("downloadpdfinfo", downLoadPDFInfo);
						}else {
							Log.i("info", "-------数据库还没有TXT-----");
							dbOpration.insertDownloadPdf(downLoadPDFInfo);
							codes.add(downLoadPDFInfo.getCode());
						}
						
						break;
					default:
						break;
					}
				};
			};
			@SuppressLint("HandlerLeak")
			final Handler handler = new Handler() {
				private TextView item_download_progress;
				private ProgressBar item_progressbar;
				private TextView item_downloading_name;
				private TextView download_progress;
				private ProgressBar progressbar;
				private TextView downloading_name;

				public void handleMessage(android.os.Message msg) {
					int key = msg.what;
					switch (key) {
					case 0:
						downloading_name = (TextView) view
								.findViewById(R.id.tv_freedownload_title);
						download_progress = (TextView) view
								.findViewById(R.id.tv_freedownload_precent);
						progressbar = (ProgressBar) view
								.findViewById(R.id.pb_free_download);
						item_downloading_name = itemView.findViewById(R.id.downloading_name);
						item_download_progress = itemView.findViewById(R.id.download_progress);
						item_progressbar = itemView.findViewById(R.id.progressbar);
						if ((Integer) msg.obj < 100) {
							downloading_name.setText(fileInfo
									.getFileName());
							download_progress.setText("已下载 "
									+ (Integer) msg.obj + "%");
							progressbar.setProgress((Integer) msg.obj);
							item_downloading_name.setText(fileInfo
									.getFileName());
							item_download_progress.setText("已下载 "
									+ (Integer) msg.obj + "%");
							item_progressbar.setProgress((Integer) msg.obj);
						} else {
							if(isLoadFore){
								download_progress.setText("已下载 100%");
								progressbar.setProgress(100);
							}
							item_download_progress.setText("已下载 100%");
							item_progressbar.setProgress(100);
							postDownLoadSuccess();
							currSelectCount--;
							if(currSelectCount==0){
								handlerPopup.obtainMessage(DownLoadSuccess).sendToTarget();
							}
						}
						break;

					default:
						break;
					}
				};
			};
			// 先下载全文
			new Thread() {
				// Both threads start together, so either file can finish first. That is why
				// handlerDbFullText checks codes before writing.
				public void run() {
					downloadFullText(fileInfo, handlerDbFullText);
				}
			}.start();
			// 下载PDF
			new Thread() {
				public void run() {
					downloadPDFContent(0,fileInfo, handler, handlerDbFullText);
				}
			}.start();

		}
		showPopupDownLoads(itemviews);
	}
	/**
	 * Runs on a worker thread. It writes the text file under the target directory, with spaces
	 * removed from the name, in 1 KB chunks. The database message is sent only when the byte total
	 * equals the declared Content-Length exactly.
	 */
	private void downloadFullText(FileInfo fileInfo, Handler handlerDbFullText) {

		String targetDir = getTargetDir();
		String filename = fileInfo.getFileName().replaceAll(" ", "").trim();
		File targetFile = new File(targetDir, filename + ".txt");
		HttpClient httpClient = null;
		HttpResponse response = null;
		InputStream is = null;
		FileOutputStream os = null;
		HttpEntity entity = null;

		try {
			// Rejects a file name that would resolve to a path outside the target directory before
			// anything is created.
			checkInsideDir(targetDir, targetFile);
			if (!targetFile.exists()) {
				targetFile.getParentFile().mkdirs();
				targetFile.createNewFile();
			}

			Log.i("info", "-------FulltextDownloadUrl-------"+fileInfo.getFulltextDownloadUrl());
			HttpGet get = new HttpGet(fileInfo.getFulltextDownloadUrl());
			httpClient = new DefaultHttpClient();
			response = httpClient.execute(get);
			entity = response.getEntity();

			float length = entity.getContentLength();
			is = entity.getContent();
			os = new FileOutputStream(targetFile);
			byte[] buffer = new byte[1024];
			float count = 0;
			int len = 0;
			while ((len = is.read(buffer)) != -1) {
				os.write(buffer, 0, len);
				count += len;
				int progress = (int) ((count / length) * 100);
				if (count == length) {
					os.flush();
					os.close();
					DownLoadPDFInfo downLoadPDFInfo = new DownLoadPDFInfo();
					downLoadPDFInfo.setIsHasText(1);
					downLoadPDFInfo.setCode(fileInfo.getFileCode());
					downLoadPDFInfo.setName(fileInfo.getFileName());
					downLoadPDFInfo.setFulltextSavePath(fileInfo.getFulltextsavepath());
					Log.i("info", "-----text存储路径------"+downLoadPDFInfo.getFulltextSavePath());
					Message msg = new Message();
					msg.what = 1;
					msg.obj = downLoadPDFInfo;
					handlerDbFullText.sendMessage(msg);
				}
			}
		} catch (IOException e) {
			// An I/O failure gives back one of the slots counted in showDownLoadDialog, and no
			// database message is sent.
			selectCount--;
			e.printStackTrace();

		} 

	}
	/**
	 * Works the same way as downloadFullText, but also sends every chunk's progress with the given
	 * what code. For example, with a Content-Length of 2048, the first 1024 bytes give 50, and the
	 * message at 2048 gives 100.
	 */
	private void downloadPDFContent(int what,FileInfo fileInfo, Handler handler, Handler handlerDb) {
		String targetDir = getTargetDir();
		String filename = fileInfo.getFileName().replaceAll(" ", "").trim();
		File targetFile = new File(targetDir, filename + ".pdf");

		HttpClient httpClient = null;
		HttpResponse response = null;
		InputStream is = null;
		FileOutputStream os = null;
		HttpEntity entity = null;
		try {
			checkInsideDir(targetDir, targetFile);
			if (!targetFile.exists()) {
				targetFile.getParentFile().mkdirs();
				targetFile.createNewFile();
			}
			Log.i("info", "------PDF 下载地址----"+fileInfo.getDownLoadUrl());
			HttpGet get = new HttpGet(fileInfo.getDownLoadUrl());
			httpClient = new DefaultHttpClient();
			response = httpClient.execute(get);
			entity = response.getEntity();
			float length = entity.getContentLength();
			is = entity.getContent();
			os = new FileOutputStream(targetFile);
			byte[] buffer = new byte[1024];
			float count = 0;
			int len = 0;
			while ((len = is.read(buffer)) != -1) {
				os.write(buffer, 0, len);
				count += len;
				int progress = (int) ((count / length) * 100);
				// Progress is posted after each read, so the handler can get many messages with
				// the same percentage.
				handler.obtainMessage(what, progress).sendToTarget();
				if (count == length) {
					os.flush();
					os.close();
					DownLoadPDFInfo downLoadPDFInfo = new DownLoadPDFInfo();
					downLoadPDFInfo.setName(fileInfo.getFileName());;
					downLoadPDFInfo.setCode(fileInfo.getFileCode());
					downLoadPDFInfo.setSavepath(fileInfo.getSavePath());
					downLoadPDFInfo.setIsHshPdf(1);
					Message msg = new Message();
					msg.what = 2;
					msg.obj = downLoadPDFInfo;
					handlerDb.sendMessage(msg);
				}
			}
		} catch (IOException e) {
			selectCount--;
			e.printStackTrace();
			Log.i("info","-----下载PDF异常-----"+e);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(shakeListener != null){
			shakeListener.stop();
		}
		if(popupWindow != null){
			popupWindow.dismiss();
		}
		if(mediaPlayer!=null){
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		FreeArctileAdapter.isSelected.clear();
		Constant.selectArtical.clear();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_shakeback:
			finish();
			break;
		case R.id.ll_shake_filter:
			initFilterPopup(ll_shake_filter);
			break;
		case R.id.btn_free_download:
			// Starting a download needs at least one selected article; otherwise a toast is shown.
			if(Constant.selectArtical != null && Constant.selectArtical.size()>0){
				isClickDownLoadBtn = true;
				showDownLoadDialog();
			}else {
				Toast.makeText(getApplicationContext(), "请选择需要下载的文章", Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.btn_shake_readpdf:
			isLoadFore = false;
			Constant.selectArtical.clear();
			Intent intent = new Intent(getApplicationContext(), ActDownLoadPDF.class);
			startActivity(intent);
			popupWindow.dismiss();
			break;
		case R.id.btn_shake_downloadcontinue:
			popupWindow.dismiss();
			isLoadFore = false;
			Constant.selectArtical.clear();
			break;
		case R.id.btn_bg_freedownload:
			popupWindow.dismiss();
			isLoadFore = false;
			Constant.selectArtical.clear();
			break;

		default:
			break;
		}
	}
	/**
	 * Canonical paths resolve ".." and symbolic links before comparing. A trailing separator is
	 * added so that a base of /sd/dir does not also accept /sd/dir2/x.
	 */
	private static void checkInsideDir(String dir, File target) throws IOException {
		String base = new File(dir == null ? "" : dir).getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		if (!target.getCanonicalPath().startsWith(base)) {
			throw new IOException("Invalid file name: " + target.getName());
		}
	}
	/**
	 * Returns the external storage root plus Constant.targdir plus a trailing slash, or null when
	 * no storage is mounted.
	 */
	private String getTargetDir() {
		boolean sdcardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		String sdDir = null;
		if (sdcardExist) {
			sdDir = Environment.getExternalStorageDirectory().toString()
					+ "/"
					+ Constant.targdir
					+ "/";
		} else {
			Log.d("DownLoadManager", "The device has no external storage directory");
		}
		return sdDir;
	}
	/**
	 * Builds a full-screen, focusable popup. Any children the inflated container already has are
	 * hidden before the new progress rows are added. The back key closes it, clears the selection
	 * and sets popupWindow to null.
	 */
	private void showPopupDownLoads(List<View> itemviews) {
		final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.layout_dialog_freedownload, null);
		itemview = view.findViewById(R.id.layout_itemdownloads);
		layout_shakedownload_success = view.findViewById(R.id.layout_shakedownload_success);
		layout_shakedownload_success.setVisibility(View.GONE);
		btn_download_bg = view.findViewById(R.id.btn_bg_freedownload);
		btn_download_bg.setVisibility(View.VISIBLE);
		btn_shake_readpdf = view.findViewById(R.id.btn_shake_readpdf);
		btn_shake_downloadcontinue = view.findViewById(R.id.btn_shake_downloadcontinue);
		btn_download_bg.setOnClickListener(this);
		btn_shake_readpdf.setOnClickListener(this);
		btn_shake_downloadcontinue.setOnClickListener(this);
		if(itemview.getChildCount()>0){
			for(int i=0;i<itemview.getChildCount();i++){
				itemview.getChildAt(i).setVisibility(View.GONE);
			}
		}
		for(int i=0;i<itemviews.size();i++){
			itemview.addView(itemviews.get(i));
		}
		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		popupWindow.setFocusable(true);
		View parentview = view.findViewById(R.id.popup_parent);
		popupWindow.showAtLocation(parentview, Gravity.CENTER, 0, 0);
		view.setOnKeyListener(new View.OnKeyListener() {  
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK){  
					popupWindow.dismiss();
					isLoadFore = false;
					Constant.selectArtical.clear();
					popupWindow = null;
					return true;  
				}  
				return false;
			}
		}); 

	}
	/**
	 * Tells the server that one shake download finished, sending uid and action.
	 */
	private void postDownLoadSuccess() {
		RequestParams params = new RequestParams();
		params.put("uid",loginUID);
		params.put("action","shake");
		AsynchronousHttpClientUtil.get(Constant.ShakeDownLoadSuccess, params, responseDownloadSuccessHandler);
	}
	/**
	 * The drop-down is twice the measured filter width minus 30 pixels, so a width of 200 gives
	 * 370. The adapter gets the screen's views so that choosing a category can update them and
	 * close the popup.
	 */
	private void initFilterPopup(View pressView) {
		View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_shake_filter, null);  
		ListView listview = view.findViewById(R.id.list_shakefilterlist);
		popupWindowFilter = new PopupWindow(view, Constant.POPUPSHAKEFILTERWIDTH * 2 - 30, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		popupWindowFilter.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.shape_transparent));
		popupWindowFilter.setContentView(view);
		popupWindowFilter.setFocusable(true);
		popupWindowFilter.showAsDropDown(pressView);
		popupWindowFilter.setOutsideTouchable(true);
		popupWindowFilter.update();
		popupWindowFilter.setTouchable(true);
		ShakeFilterAdapter filterAdapter = new ShakeFilterAdapter(this, shakeCategories,tv_shake_filter,popupWindowFilter,iv_shake_filter_img,iv_shakeing_img,tv_shake_filter_text,scroll_free_list,layout_scroll_shake,layout_shake_start,layout_shake_ing);
		listview.setAdapter(filterAdapter);
		listview.setSelector(R.drawable.shape_transparent);
	}

}
