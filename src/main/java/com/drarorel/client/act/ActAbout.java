/*
 * Shows the app's about screen. onCreate loads the layout and calls initView, which finds the
 * views, fills in the version text from the package manager, and wires two clicks: the back icon
 * finishes the screen, and the service-number text logs a statistics event and then places a phone
 * call. On every onResume, initSkin reads the night-mode flag from the "config" preferences and
 * recolours the text and background. initSkin depends on the view fields, so initView must run
 * first; onCreate always runs before onResume, which guarantees that order.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;

public class ActAbout extends ActBaseAct{
    
    private LinearLayout mLinearLayoutAboutFather;
    private TextView tv_about_web;
    TextView mTextViewServiceNum;
    TextView mTextViewSlogan;
    ImageView mImageViewBack;
    private SharedPreferences preferences;
    /**
     * Number dialled when the service-number text is tapped; it is appended to "tel:" to build the
     * call URI.
     */
    String ServiceNumber = "4000000000";
    private TextView txt_about_version;
    private TextView tv_about_name;
    private TextView txt_about_service;
    private TextView tv_about_copyright;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about);
        init();
    }
    
    /**
     * 初始化控件
     */
    private void init() {
        initView();
    }

    /**
     * All views are looked up here because initSkin later uses these fields on every resume
     * without finding them again.
     */
    private void initView() {
        mLinearLayoutAboutFather = findViewById(R.id.ll_about_father);
        tv_about_web = findViewById(R.id.tv_about_web);
        mImageViewBack = findViewById(R.id.iv_returnback);
        TextView tv_title_name= findViewById(R.id.tv_title_name);
        tv_title_name.setText(getResources().getString(R.string.aboutus_title_name));
        mTextViewServiceNum = findViewById(R.id.txt_about_servicenum);
        mTextViewSlogan = findViewById(R.id.txt_about_slogan);
        txt_about_version = findViewById(R.id.txt_about_version);
        tv_about_name = findViewById(R.id.tv_about_name);
        txt_about_service = findViewById(R.id.txt_about_service);
        tv_about_copyright = findViewById(R.id.tv_about_copyright);
        String versionName = getVersionName();
        // For example, a versionName of "2.1" is shown as "Version 2.1".
        txt_about_version.setText("Version "+ versionName);
        mTextViewSlogan.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
        mImageViewBack.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        mTextViewServiceNum.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The statistics event is recorded before the call starts, so it is logged even if
                // starting the call fails.
                StatService.onEvent(ActAbout.this, "程序内拨打服务咨询电话", "call");
                // ACTION_CALL places the call straight away instead of opening the dialer with the
                // number filled in.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ServiceNumber));
                startActivity(intent);
            }
        });
    }

    private void initSkin() {
        // Reads the preferences again on each call, so a night-mode change made on another screen
        // takes effect when this screen resumes.
        preferences = getSharedPreferences("config", MODE_PRIVATE);
        boolean isNightModel = preferences.getBoolean("isNightModel", false);
        int text_color;
        if(isNightModel){
            text_color = Color.parseColor("#707070");
            // setLevel picks the level of the background drawable: level 2 in night mode and level
            // 1 otherwise, so the background drawable must handle both levels.
            mLinearLayoutAboutFather.getBackground().setLevel(2);
            tv_about_web.setTextColor(text_color);
            mTextViewSlogan.setTextColor(text_color);
            tv_about_name.setTextColor(text_color);
            txt_about_version.setTextColor(text_color);
            txt_about_service.setTextColor(text_color);
            tv_about_copyright.setTextColor(text_color);
        }else{
            text_color = Color.parseColor("#000000");
            mLinearLayoutAboutFather.getBackground().setLevel(1);
            tv_about_web.setTextColor(text_color);
            mTextViewSlogan.setTextColor(text_color);
            tv_about_name.setTextColor(text_color);
            txt_about_version.setTextColor(text_color);
            txt_about_service.setTextColor(text_color);
            tv_about_copyright.setTextColor(text_color);
        }
        
    }
    
    @Override
    protected void onResume() {
        // Runs on every resume, not only at creation, so the colours always match the current
        // setting.
        initSkin();
        super.onResume();
    }
    
    /**
     * Looks up this app's own package with flags 0 and returns its versionName. If the lookup
     * throws, the stack trace is printed and packInfo stays null.
     */
    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }
    
}
