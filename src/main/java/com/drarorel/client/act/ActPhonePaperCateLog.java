/*
 * Shows one issue of a phone paper. It reads the paper code and an optional date from the
 * launching intent, requests the issue over HTTP, parses the JSON into paperinfo and, in mHandler,
 * builds a list of sections, each holding numbered item rows; tapping a row opens ActAbstract. The
 * cover image is fetched on a separate thread and shown through handlerPic. The callbacks and
 * handlers share state through fields (paperinfo, newsList, title, imgUrl, bitmap), and onResume
 * recolors rows that are already built using Constant.cacheCodes.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.PhonePaperItemInfo;
import com.drarorel.client.entity.PhonePaperQianYanNews;
import com.drarorel.client.entity.PhonePaperQianYanNewsItems;
import com.drarorel.client.entity.PhonePaperXiangqing;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.ImageUtil;
import com.drarorel.client.utils.IsReadedUtil;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActPhonePaperCateLog extends ActBaseAct implements View.OnClickListener {

    private HttpTools httpTools;
    private String jsonStr;
    private ImageView mImageViewBack;
    private ImageView mImageViewHome;
    private ImageView mImageViewPast;
    private ImageView mImageViewImg;
    private Bitmap bitmap;
    private TextView mTextViewTitle;
    private TextView mTextViewDate;
    /**
     * What codes for handlerPic messages from getPic: 1 when a bitmap was decoded, 0 when the
     * fetch returned null.
     */
    protected static final int SUCCESS_TO_LOAD_IMAGE = 1;
    protected static final int FILED_TO_LOAD_IMAGE = 0;
    private JsonParseTools jsonTools;
    private String code;
    private ImageView mImageViewAdd;
    private DbOpration database;
    private List<LauncherInfo> launcherList;
    private List<String> codeList;
    /**
     * Sent as the "devicesn" request parameter on every load; nothing in this class changes it.
     */
    private String devicesn = "000000";
    private String cover;
    private String guider;
    private String publishdate;
    private LinearLayout mLayoutAddView;
    /**
     * Issue parsed from the last non-null response; set before mHandler gets message 1, then
     * passed on in the extras for ActAbstract and ActPhonePaperOldPeriods.
     */
    private PhonePaperXiangqing paperinfo;
    private List<PhonePaperQianYanNews> newsList;
    private View waicengView;
    private LinearLayout neicengView;
    private LinearLayout layoutcontext;
    private TextView tvSubtitle;
    private LinearLayout layout_neiceng;
    private String strtitle;
    private String strcontext;
    private String nfilename;
    private String title;
    private String imgUrl = "";
    private TextView mTextViewCover;
    private TextView mTextViewGuider;
    private LinearLayout mLayoutJiazai;
    private LinearLayout mLayoutJiazaiShibai;
    private LinearLayout mLayoutNodata;
    private LinearLayout mLayoutNeiceng;
    private LinearLayout mlayoutWaiceng;
    private AnimationDrawable loadAnimation;
    private ImageView loadingData;
    private PhonePaperItemInfo paperiteminfo;
    /**
     * "wangqi" means the date and code come from paperiteminfo; any other value means an empty
     * date and a code taken from the "code" extra.
     */
    private String fromwhere;
    private String date;
    private boolean isShowingOnScreen; // 是否正在显示
    /**
     * Changes only when onNewIntent receives a nonzero NOTIFICATION_FLAG; a zero or missing extra
     * keeps the current value.
     */
    private int flag = 0;
    private boolean isload;
    private Map<String, Object> paramsList;

    /**
     * Issues a GET with code, devicesn and date, then reports the outcome to mHandler: message 1
     * when parsing gives a non-null issue, message 2 when parsing gives null or the request fails.
     */
    private void threadLoadData(String code, String devicesn, String date) {
        RequestParams params = new RequestParams();
        params.put("code", code);
        params.put("devicesn", devicesn);
        params.put("date", date);
        Log.i("info", "---code-------" + code);
        Log.i("info", "---devicesn-------" + devicesn);
        Log.i("info", "---date-------" + date);
        AsynchronousHttpClientUtil.get(Constant.BASEURL_PHONEPAPER, params,
                new TextAsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.i("info", "----------手机报------" + response);
                        // Stored in the field before the message is sent, because case 1 of
                        // mHandler reads paperinfo instead of receiving it in the message.
                        paperinfo = jsonTools.getPhonePaperBaseInfos(response);
                        if (paperinfo != null) {
                            mHandler.obtainMessage(1).sendToTarget();
                        } else {
                            mHandler.obtainMessage(2).sendToTarget();
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable, String content) {
                        // A network failure takes the same path as an unparseable response, so
                        // both end on the no-data panel.
                        mHandler.obtainMessage(2).sendToTarget();
                        super.onFailure(throwable, content);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                });
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * all view building in handleMessage runs there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    paperinfo.getErrorcode();
                    imgUrl = paperinfo.getImageurl();
                    title = paperinfo.getName();
                    // Removes the literal prefix, so a name "手机报-ABC" becomes the title "ABC";
                    // names without the prefix stay unchanged.
                    title = title.replace("手机报-", "");
                    cover = paperinfo.getCover();
                    guider = paperinfo.getGurider();
                    // Parts are joined without zero padding, so a one-digit month or day stays one
                    // digit in the displayed date.
                    publishdate = paperinfo.getYear() + "-" + paperinfo.getMonth()
                            + "-" + paperinfo.getDay();
                    newsList = paperinfo.getNewsList();
                    // Must follow the imgUrl assignment above, because the background thread reads
                    // imgUrl when it runs.
                    getPic();
                    mTextViewTitle.setText(title);
                    mTextViewDate.setText(publishdate);
                    mTextViewCover.setText(cover);
                    mTextViewGuider.setText(guider);
                    // Clears rows from an earlier load, so a retry or onNewIntent reload does not
                    // stack a second copy of the sections.
                    mLayoutAddView.removeAllViews();
                    for (int i = 0; i < newsList.size(); i++) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                android.widget.RadioGroup.LayoutParams.MATCH_PARENT,
                                android.widget.RadioGroup.LayoutParams.MATCH_PARENT, 1);
                        // One outer view per section: tvtitle gets the cleaned section title, and
                        // layoutcontext receives one inflated inner row per item.
                        waicengView = LayoutInflater.from(ActPhonePaperCateLog.this)
                                .inflate(R.layout.layout_phonepaperwaicengview, null);
                        TextView tvtitle = (TextView) waicengView
                                .findViewById(R.id.tv_phonepaperTitle);
                        layoutcontext = (LinearLayout) waicengView
                                .findViewById(R.id.layout_phonepaperContext);
                        List<PhonePaperQianYanNewsItems> itemList = newsList.get(i)
                                .getItemsList();
                        for (int j = 0; j < itemList.size(); j++) {
                            LinearLayout.LayoutParams itemparams = new LinearLayout.LayoutParams(
                                    android.widget.RadioGroup.LayoutParams.MATCH_PARENT,
                                    android.widget.RadioGroup.LayoutParams.MATCH_PARENT, 1);
                            neicengView = (LinearLayout) LayoutInflater
                                    .from(ActPhonePaperCateLog.this).inflate(
                                            R.layout.layout_phonepaperneicengview, null);
                            layout_neiceng = (LinearLayout) neicengView
                                    .findViewById(R.id.layout_neiceng1);
                            layout_neiceng
                                    .setBackgroundResource(R.drawable.selector_null_to_red);
                            tvSubtitle = (TextView) neicengView
                                    .findViewById(R.id.tv_phonepaperSubTitle);
                            TextView tvSubContext = (TextView) neicengView
                                    .findViewById(R.id.tv_phonepaperSubContext);
                            strtitle = itemList.get(j).getName();

                            strcontext = itemList.get(j).getContext();

                            nfilename = itemList.get(j).getFilename();
                            // Each row is tagged with its 0-based position within its section.
                            layout_neiceng.setTag(j);
                            // Numbering is 1-based, so item j = 0 titled "X" shows as "1.X".
                            tvSubtitle.setText((j + 1) + "." + strtitle);
                            tvSubContext.setText("        " + strcontext);
                            // An item counts as read when its filename is in the list from
                            // IsReadedUtil; read rows use yiducolor and all others use black.
                            if (new IsReadedUtil(ActPhonePaperCateLog.this)
                                    .getCodes() != null
                                    && new IsReadedUtil(ActPhonePaperCateLog.this).getCodes()
                                    .contains(nfilename)) {
                                tvSubtitle.setTextColor(getResources().getColor(
                                        R.color.yiducolor));
                            } else {
                                tvSubtitle.setTextColor(getResources().getColor(
                                        R.color.black));
                            }
                            // The listener captures this item's filename, context and name now,
                            // because strtitle, strcontext and nfilename are overwritten on the
                            // next pass of the loop.
                            layout_neiceng.setOnClickListener(new MyClickListener(nfilename, strcontext, strtitle));
                            layoutcontext.addView(neicengView, itemparams);
                        }
                        String newstitle = newsList.get(i).getTitle();

                        // Drops every 【 and 】 in the title, so "【ABC】" is shown as "ABC".
                        if (newstitle.contains("【") || newstitle.contains("】")) {
                            String subtitle = newstitle.replaceAll("【", "")
                                    .replaceAll("】", "");
                            tvtitle.setText(subtitle);
                        } else {
                            tvtitle.setText(newstitle);
                        }
                        mLayoutAddView.addView(waicengView, params);
                    }
                    // Stops the spinner and hides both the loading and load-failed panels once the
                    // list is built.
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(View.GONE);
                    mLayoutJiazaiShibai.setVisibility(View.GONE);
                    break;
                case 2:
                    // Shows the no-data panel. The load-failed panel, which retries on click,
                    // stays as it was.
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(View.GONE);
                    mLayoutNodata.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Opens ActAbstract for one item. Only filename, abstract and subtitle are fixed when the
     * listener is built; paperinfo and title are read from the activity fields at click time.
     */
    public class MyClickListener implements View.OnClickListener {

        String filename;
        String abs;
        String subtitle;

        public MyClickListener(String filename, String abs, String subtitle) {
            this.filename = filename;
            this.abs = abs;
            this.subtitle = subtitle;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("filename", filename);
            bundle.putString("fromwhere", "phonepaper");
            bundle.putSerializable("paperinfo", paperinfo);
            bundle.putString("issubscribed", "no");
            bundle.putString("wenxiantype", "shoujibao");
            bundle.putString("phoneabstracts", abs);
            bundle.putString("phonetitle", title);
            bundle.putString("subtitle", subtitle);
            bundle.putString("source", "");
            intent.putExtras(bundle);
            intent.setClass(ActPhonePaperCateLog.this, ActAbstract.class);
            startActivity(intent);
        }
    }

    /**
     * Binds the views, shows the loading panel, and hides the add button when code already appears
     * in the launcher table. onCreate and onNewIntent both call it after setting database and
     * code, which it depends on.
     */
    private void setupViews() {
        mTextViewCover = findViewById(R.id.tv_phonepaperCoverContext);
        mTextViewGuider = findViewById(R.id.tv_phonepaperGuiderContext);
        mLayoutAddView = findViewById(R.id.layout_addphoneview);
        mLayoutJiazai = findViewById(R.id.layout_phonepapercatelogjaizaiyemian);
        mLayoutJiazai.setVisibility(View.VISIBLE);
        mLayoutJiazaiShibai = findViewById(R.id.layout_phonepapercatelogjaizaiyemianshibai);
        mLayoutNodata = findViewById(R.id.layout_phonepapercatelognodata);
        mImageViewBack = findViewById(R.id.iv_phonepapercatelogback);
        mImageViewAdd = findViewById(R.id.iv_phonepaperadd);
        mImageViewHome = findViewById(R.id.iv_phonepaperhomeback);
        mImageViewPast = findViewById(R.id.iv_phonepaperpast);
        mImageViewImg = findViewById(R.id.iv_phonepaperImg);
        mTextViewTitle = findViewById(R.id.tv_title_phonepapercatelog);
        mTextViewDate = findViewById(R.id.tv_riqi_phonepapercatelog);
        launcherList = database.getLauncher();
        codeList = new ArrayList<String>();
        // Collects the code of every launcher row, so the check below is a plain contains test
        // against the current code.
        for (int i = 0; i < launcherList.size(); i++) {
            codeList.add(launcherList.get(i).getCode());
        }
        if (codeList.contains(code)) {
            mImageViewAdd.setVisibility(View.GONE);
        } else {
            mImageViewAdd.setVisibility(View.VISIBLE);
        }
        // Every clickable view here is routed to this activity's onClick, which tells them apart
        // by view id.
        mImageViewAdd.setOnClickListener(this);

        mImageViewBack.setOnClickListener(this);
        mImageViewHome.setOnClickListener(this);
        mImageViewPast.setOnClickListener(this);
        mLayoutJiazaiShibai.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters below: loadingData must be found before initAnim, jsonTools must exist
        // before a response arrives, and loadAnimation must exist before the offline branch stops
        // it.
        setContentView(R.layout.layout_inewsrcatelog);
        database = new DbOpration(this);
        Bundle bundle = new Bundle();
        bundle = getIntent().getExtras();
        // Defaults to true when the extra is absent, which makes back simply finish. onNewIntent
        // uses a different key and defaults to false.
        isShowingOnScreen = bundle.getBoolean("isShowing", true);
        paperiteminfo = (PhonePaperItemInfo) bundle.getSerializable("paperinfo");
        fromwhere = bundle.getString("fromwhere");
        // fromwhere must be present. For "wangqi" the issue's date and code come from the
        // serialized item; otherwise the date is empty and the code comes from its own extra.
        if (fromwhere.equals("wangqi")) {
            date = paperiteminfo.getYear() + "-"
                    + paperiteminfo.getMonth() + "-"
                    + paperiteminfo.getDay();
            code = paperiteminfo.getCode();
        } else {
            date = "";
            code = bundle.getString("code");
        }
        Log.i("info", "-----code----" + code);
        loadingData = findViewById(R.id.loadingData);
        initAnim();
        initData();
        setupViews();

        // With no connection the spinner is stopped and the load-failed panel is shown instead;
        // clicking that panel retries the request.
        if (NetWorkAlive.haveInternet(this)) {
            threadLoadData(code, devicesn, date);
        } else {
            loadAnimation.stop();
            mLayoutJiazai.setVisibility(View.GONE);
            mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        jsonTools = new JsonParseTools();
    }

    /**
     * Uses the background drawable as a frame animation and posts start() to the view's queue so
     * it runs after the view is attached, not during onCreate.
     */
    private void initAnim() {
        loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
        loadAnimation = (AnimationDrawable) loadingData.getBackground();
        loadingData.post(new Runnable() {

            @Override
            public void run() {
                loadAnimation.start();
            }
        });
    }

    /**
     * Reloads for an intent delivered to this existing instance. setIntent makes later getIntent
     * calls return the new intent, and views are rebound and the request sent again with the new
     * extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        database = new DbOpration(this);
        Bundle bundle = new Bundle();
        bundle = intent.getExtras();
        // Passing flag as the default means a missing extra leaves i equal to the current flag.
        int i = bundle.getInt("NOTIFICATION_FLAG", flag);
        // This key defaults to false, so a plain new intent without it makes back open ActMain
        // before finishing.
        isShowingOnScreen = bundle.getBoolean("NOTIFICATION_ISSHOWING_ON_SCREEN", false);
        if (i != 0) {
            flag = i;
        }
        paperiteminfo = (PhonePaperItemInfo) bundle.getSerializable("paperinfo");
        fromwhere = bundle.getString("fromwhere");
        if (fromwhere.equals("wangqi")) {
            date = paperiteminfo.getYear() + "-"
                    + paperiteminfo.getMonth() + "-"
                    + paperiteminfo.getDay();
            code = paperiteminfo.getCode();
        } else {
            date = "";
            code = bundle.getString("code");
        }
        setupViews();

        if (NetWorkAlive.haveInternet(this)) {
            threadLoadData(code, devicesn, date);
        } else {
            loadAnimation.stop();
            mLayoutJiazai.setVisibility(View.GONE);
            mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            // Retry from the load-failed panel: shows the loading panel, restarts the spinner and
            // sends the same request again.
            case R.id.layout_phonepapercatelogjaizaiyemianshibai:
                mLayoutJiazai.setVisibility(View.VISIBLE);
                loadAnimation.start();
                threadLoadData(code, devicesn, date);
                break;
            case R.id.iv_phonepapercatelogback:
                // When not marked as showing on screen, back opens ActMain first and then
                // finishes; either way the shared read-filename cache is cleared.
                if (!isShowingOnScreen) {
                    intent = new Intent(ActPhonePaperCateLog.this, ActMain.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                Constant.cacheCodes.clear();
                break;
            case R.id.iv_phonepaperhomeback:
                intent = new Intent();
                intent.setClass(this, ActMain.class);
                startActivity(intent);
                Constant.cacheCodes.clear();
                finish();
                break;
            case R.id.iv_phonepaperpast:
                intent = new Intent();
                bundle = new Bundle();
                // Past issues get the current code and whatever issue was last parsed.
                bundle.putString("code", code);
                bundle.putSerializable("paperinfo", paperinfo);
                intent.putExtras(bundle);
                intent.setClass(this, ActPhonePaperOldPeriods.class);
                startActivity(intent);

                break;
            case R.id.iv_phonepaperadd:
                // Adds this paper to the launcher table under the current code and title, then
                // hides the button so the screen agrees with the check in setupViews.
                LauncherInfo launcherinfo = new LauncherInfo();
                launcherinfo.setCode(code);
                launcherinfo.setName(title);
                launcherinfo.setTablename("phonepaper");
                launcherinfo.setZhtablename("手机报");
                database.insertLauncher(launcherinfo);
                Toast.makeText(this, "已成功添加订阅源", Toast.LENGTH_SHORT).show();
                mImageViewAdd.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Downloads the cover on a new thread so the main thread is not blocked. The result goes into
     * the bitmap field and is reported to handlerPic; if the download throws, only the stack trace
     * is printed and no message is sent, so the image view keeps what it had.
     */
    private void getPic() {
        new Thread() {
            public void run() {
                if (paperinfo != null) {
                    // Sets a shared global before fetching; its value is read outside this class.
                    Constant.LOADPICTYPE = 2;
                    try {
                        bitmap = ImageUtil.getBitmapFromUrl(imgUrl);
                        if (bitmap == null) {
                            handlerPic.obtainMessage(FILED_TO_LOAD_IMAGE)
                                    .sendToTarget();
                        } else {
                            handlerPic.obtainMessage(SUCCESS_TO_LOAD_IMAGE)
                                    .sendToTarget();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Runs on the main thread. On success it shows the downloaded bitmap, on failure the default
     * cover drawable.
     */
    private Handler handlerPic = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS_TO_LOAD_IMAGE:
                    mImageViewImg.setImageBitmap(bitmap);
                    break;
                case FILED_TO_LOAD_IMAGE:
                    mImageViewImg.setImageResource(R.drawable.fengmianmoren);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Recycles only a non-null, not yet recycled bitmap, so a null bitmap or a repeated call does
     * nothing.
     */
    private void distoryBitmap(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press counts (key down with repeat count 0); holding the key does
        // not finish the activity twice.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            if (!isShowingOnScreen) {
                Intent intent = new Intent(ActPhonePaperCateLog.this, ActMain.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            Constant.cacheCodes.clear();
            // Returning true consumes the event so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Recolors built rows after returning, for example from ActAbstract, using Constant.cacheCodes
     * rather than IsReadedUtil.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.newsList != null) {
            int count1 = mLayoutAddView.getChildCount();
            for (int i = 0; i < count1; i++) {
                // Relies on the inflated section layout putting the item container at child index
                // 2, and on the views being added in newsList order, so that view i matches
                // newsList.get(i).
                LinearLayout layout_Waiceng = (LinearLayout) ((LinearLayout) mLayoutAddView
                        .getChildAt(i)).getChildAt(2);
                int count2 = layout_Waiceng.getChildCount();
                List<PhonePaperQianYanNewsItems> itemList = newsList.get(i).getItemsList();
                for (int j = 0; j < count2; j++) {
                    TextView tv = (TextView) ((LinearLayout) layout_Waiceng.getChildAt(j)).findViewById(R.id.tv_phonepaperSubTitle);
                    // Row view j matches item j because the rows were added in itemList order; for
                    // example, section 1, row 0 is looked up as
                    // newsList.get(1).getItemsList().get(0).
                    String nfilename = itemList.get(j).getFilename();
                    if (Constant.cacheCodes != null && Constant.cacheCodes.contains(nfilename)) {
                        tv.setTextColor(getResources().getColor(R.color.yiducolor));
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.black));
                    }

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared read cache and recycles the cover bitmap when the activity is
        // destroyed.
        Constant.cacheCodes.clear();
        distoryBitmap(bitmap);
    }

}
