/*
 * Shows a locally cached full-text article in a WebView. init finds the views, reads the
 * "filepath" extra and opens the "config" preferences. On every onResume, loadFont maps the stored
 * "FontStyle" to a line height and font size. loadData then reads the file, parses it with
 * JsonParseTools.getFullText and hands the result to loadContent, which turns the plain text into
 * HTML styled with those sizes. loadFont runs before loadData, so each return to the page uses the
 * current font setting. Back finishes the screen; home starts ActMain and then finishes.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.FullTextInfo;
import com.drarorel.client.utils.JsonParseTools;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

/**
 * 全文页 > TXT文档
 *
 */
public class ActArticleTxt extends ActBaseAct implements View.OnClickListener{
	/**
	 * 加载内容完毕
	 */
	protected static final int LOAD_DATA_SUCCESS = 0;
	private ImageView iv_back;//返回
	private TextView tv_article_title;//标题
	private TextView tv_article_author;//作者
	private WebView wv_article_content;//显示文本内容
	private ImageView iv_back_home;
	private File file;
	private FullTextInfo fullTextInfo;
	private SharedPreferences preferences;
	private LinearLayout ll_data_loading;//数据加载布局
	private JsonParseTools jsonParseTools;
	private Intent intent;
	/**
	 * Line height in points. loadFont sets it and loadContent puts it into the body style.
	 */
	private int lineHeight;//行高
	/**
	 * Font size in points, set by loadFont and used in the body style.
	 */
	private int fontSize;//字体大小
	/**
	 * The article text as it is turned into HTML; loadContent rebuilds it on each load.
	 */
	private String scontent;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.layout_article_txt);
    	init();//初始化方法
    }

	private void init() {
		initView();//初始化控件
		initData();//初始化数据
	}
	
    @Override
    protected void onResume() {
		loadFont();//加载字体及行高
		loadData();//加载数据
        super.onResume();
    }

    /**
     * 加载数据
     */
	private void loadData() {
		//文件信息缓存在本地,用IO读取本地文档
		String data =  getDataFromFile(file);
		// data is null when reading the file failed. Nothing is parsed, and the loading layout
		// stays visible.
		if (data != null) {
			fullTextInfo = jsonParseTools.getFullText(data);
			if (fullTextInfo != null) {
				loadContent(fullTextInfo);//加载内容
			}
		}
	}

	/**
	 * 加载内容
	 * @param fullTextInfo
	 */
	private void loadContent(FullTextInfo fullTextInfo) {
		tv_article_title.setText(fullTextInfo.getTitle());//标题
		// The "" check comes first and "".equals is false for null, so a null author reaches the
		// null test without an exception and also hides the row.
		if ("".equals(fullTextInfo.getAuthor()) || fullTextInfo.getAuthor() == null) {
			tv_article_author.setVisibility(View.GONE);//如果作者字符串为空,则隐藏作者栏
		}else {
			tv_article_author.setText(fullTextInfo.getAuthor());//否则显示作者字符串
		}
		
		// The patterns are applied in order after HTML-encoding, so the inserted tags are not
		// escaped. For example, "x<y\n    z" becomes "x&lt;y<br/><br/>" followed by six &nbsp; and
		// then "z". Any run of line breaks becomes one paragraph gap, each group of four spaces
		// becomes six &nbsp;, and a run of tabs becomes six &nbsp;.
		String[] regularExpression = { "[\r\n]+", " {4}", "[\t]+" };//正则表达式
		String[] replacement = { "<br/><br/>", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" };
		scontent = fullTextInfo.getFulltext();
		if (scontent != null) {
			scontent = TextUtils.htmlEncode(scontent);
		} else {
			scontent = "";
		}
		// The leading indent contains none of the matched characters, so the replacements below
		// leave it unchanged.
		scontent = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+scontent;//正文开头缩进
		int regexIndex = 0;
		while (regexIndex < regularExpression.length) {
			Pattern pattern = Pattern.compile(regularExpression[regexIndex],
					Pattern.DOTALL);
			Matcher matcher = pattern.matcher(scontent);
			scontent = matcher.replaceAll(replacement[regexIndex]);
			regexIndex++;
		}
		
		StringBuilder sb = new StringBuilder();
		// With "middle", the style reads Line-height:20pt;font-size:13pt. The break rules let long
		// unbroken text wrap.
		sb.append("<html><head><meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" /><title></title></head><body style=\"Letter-spacing:1px;Line-height:"
				+lineHeight+"pt;font-size:"+fontSize
				+"pt;word-wrap:break-word;word-break:break-all;\">");
		sb.append(scontent);
		sb.append("</body></html>");
		Log.i("info", "-----sb---"+sb.toString());
		wv_article_content.setFocusable(false);
		// The page is passed as data with an empty base URL. The loading layout is hidden only
		// after the content has been handed to the WebView.
		wv_article_content.loadDataWithBaseURL("", sb.toString(), "text/html", "utf-8", "");
		ll_data_loading.setVisibility(View.GONE);
		
	}

	/**
	 * Any stored value other than the three known ones leaves the previous sizes in place, which
	 * are 0 before any match.
	 */
	private void loadFont() {
		String fontStyle = preferences.getString("FontStyle", "middle");//读取字体字符串,如果没有,则取默认值"middle"
		if ("small".equals(fontStyle)) {
			this.lineHeight = 18;
			this.fontSize  = 12;
		} else if ("middle".equals(fontStyle)) {
			lineHeight = 20;
			fontSize  = 13;
		} else if ("big".equals(fontStyle)) {
			this.lineHeight = 22;
			this.fontSize = 14;
		}
	}

	private void initData() {
		intent = getIntent();
		// The path comes from the launching intent's "filepath" extra.
		file = new File(intent.getStringExtra("filepath"));
		preferences = getSharedPreferences("config",MODE_PRIVATE);
		jsonParseTools = new JsonParseTools();
	}

	private void initView() {
		ll_data_loading = findViewById(R.id.ll_data_loading);//数据加载
		iv_back = findViewById(R.id.iv_back);//返回键
		iv_back.setOnClickListener(this);
		iv_back_home = findViewById(R.id.iv_back_home);//返回首页
		iv_back_home.setOnClickListener(this);
		tv_article_title = findViewById(R.id.tv_article_title);//标题
		tv_article_author = findViewById(R.id.tv_article_author);//作者
		wv_article_content = findViewById(R.id.wv_article_content);//显示内容
		// A transparent background lets the layout's background show behind the text.
		wv_article_content.setBackgroundColor(Color.TRANSPARENT);//设置背景透明
	}

	private String getDataFromFile(File file) {
		Log.i("info", "----文件路径-=------"+file.getAbsolutePath());
		String data = null;//读取到的数据缓存字符串
		try {
			// The one-argument readFileToString uses the platform default charset. On an
			// IOException, the error is logged and null is returned.
			data = FileUtils.readFileToString(file);
		} catch (IOException e) {
			e.printStackTrace();
			Log.i("reader", "-----读文件异常-----"+e);
		}
		Log.i("reader2", "----data---"+data);
		return data;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back://返回键
			finish();
			break;
		case R.id.iv_back_home://返回首页
			// Starts ActMain and then finishes this screen, so back from the main screen does not
			// return here.
			Intent intent = new Intent();
			intent.setClass(this, ActMain.class);
			startActivity(intent);
			finish();
			break;

		default:
			break;
		}
	}

	
    
}
