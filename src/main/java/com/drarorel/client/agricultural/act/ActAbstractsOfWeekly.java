/*
 * Shows one weekly item: the "subtitle" extra as the title and the "abstracts" extra as HTML in a
 * WebView, sized by the FontStyle value in the "config" preferences. init builds the views before
 * initData, because initData writes the title and calls loadData, which needs the WebView and the
 * preferences that initData opens. loadData escapes the text, turns line breaks and runs of spaces
 * or tabs into HTML, and wraps it in a styled body before loading it.
 */
package com.drarorel.client.agricultural.act;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.act.ActBaseAct;
import com.drarorel.client.act.ActMain;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActAbstractsOfWeekly extends ActBaseAct implements View.OnClickListener{
	private WebView webview_agri_detail_abstract;
	private TextView tv_agri_detail_title;
	private ImageView iv_agri_detail_back,iv_agri_detail_backhome;
	private int fontSize,lineHeight;
	private SharedPreferences preferences;
	private String title,abs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agrl_layout_detail_weekly);
		init();
	}

	/**
	 * 初始化方法
	 */
	private void init(){
		initView();
		initAnmi();
		initData();
	}
	
	private void initView(){
		iv_agri_detail_back= findViewById(R.id.iv_agri_detail_back);
		iv_agri_detail_backhome= findViewById(R.id.iv_agri_detail_backhome);
		tv_agri_detail_title= findViewById(R.id.tv_agri_detail_title);
		webview_agri_detail_abstract= findViewById(R.id.webview_agri_detail_abstract);
		// UTF-8 here agrees with the meta charset in the page head and the encoding passed when
		// the page is loaded.
		webview_agri_detail_abstract.getSettings().setDefaultTextEncodingName("utf-8");
		webview_agri_detail_abstract.getSettings().setSupportZoom(true);
		webview_agri_detail_abstract.getSettings().setJavaScriptEnabled(true);
		webview_agri_detail_abstract.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webview_agri_detail_abstract.setFocusable(false);
		
		iv_agri_detail_back.setOnClickListener(this);
		iv_agri_detail_backhome.setOnClickListener(this);
	}
	
	private void initData(){
		// Opened before loadData runs at the end of this method, because getFontStyle reads from
		// it.
		preferences = getSharedPreferences("config", MODE_PRIVATE);
		// The intent must carry extras, or getExtras() returns null and the reads below throw.
		Bundle bundle=this.getIntent().getExtras();
		title=bundle.getString("subtitle");
		abs=bundle.getString("abstracts");
		bundle.getString("filename");
		tv_agri_detail_title.setText(title);
		loadData(abs);
	}
	
	private void initAnmi(){
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_agri_detail_back:
			finish();
			break;
		case R.id.iv_agri_detail_backhome:
			Intent intentHome=new Intent();
			intentHome.setClass(this, ActMain.class);
			startActivity(intentHome);
			finish();
			break;
		default:
			break;
		}
	}
	
	/*
	 * 根据本地配置中的字体样式设置行高与字号
	 */
	protected void getFontStyle(){
		// Read on every loadData call, defaulting to "middle"; for example, "small" gives 18pt
		// lines and 12pt text. Any value other than the three names leaves both fields as they
		// were, which is 0 before any match.
		String fontStyle=preferences.getString("FontStyle", "middle");
		if("small".equals(fontStyle)){
			lineHeight=18;//18 pt
			fontSize=12;
		}else if("middle".equals(fontStyle)){
			lineHeight=20;
			fontSize=13;
		}else if("big".equals(fontStyle)){
			lineHeight=22;
			fontSize=14;
		}
	}
	
	private void loadData(String text) {
		// Patterns and replacements pair by index and apply in order. A run of line breaks becomes
		// one <br/>. Each four spaces become eight &nbsp;, and a tab run also becomes eight.
		String regex[]={"[\r\n]+"," {4}","[\t]+"};
		String replace[]={"<br/>","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"};
		// 设置字体样式
		getFontStyle();
		// The body style uses the fields getFontStyle just set, so that call must come first; with
		// "big" it reads Line-height:22pt;font-size:14pt;.
		String head = "<html><head>" +
						"<meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" />" +
						"<title></title>" +
						"</head>" +
						"<body style=\"Letter-spacing:1px;" +
							"Line-height:" + lineHeight +"pt;" +
							"font-size:" + fontSize + "pt;" +
							"word-wrap:break-word;" +
							"word-break:break-all;\">";
		String end = "</body></html>";
		// Encoding comes before the replacements, so markup in the abstract is escaped but the
		// inserted <br/> and &nbsp; are not. Example: "a\r\nb" becomes eight &nbsp; then
		// "a<br/>b". A null abstract shows as "null".
		text=TextUtils.htmlEncode("    "+text);
		// Each pass rewrites the previous pass's output, and the inserted <br/> and &nbsp; hold no
		// line breaks, spaces or tabs, so later patterns never alter them. Spaces are taken four
		// at a time, so six spaces become eight &nbsp; followed by two plain spaces.
		for(int i=0;i<regex.length;i++){
			Pattern p=Pattern.compile(regex[i], Pattern.DOTALL);
			Matcher m=p.matcher(text);
			text=m.replaceAll(replace[i]);
		}
		// The escaped and formatted text sits between the styled body tag and the closing tags,
		// forming the whole page handed to the WebView.
		text = head + text + end;
		// 加载并渲染页面
		webview_agri_detail_abstract.loadDataWithBaseURL("", text, "text/html", "utf-8", "");
	}
}
