package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.drarorel.android.component.FragmentActivityBase;

public class WebViewActivity extends FragmentActivityBase 
{
	@SuppressLint("SetJavaScriptEnabled")
    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cajreader_webview);
		
		webView = this.findViewById(R.id.webView1);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultZoom(ZoomDensity.FAR);
		// Built-in zoom is on while its display controls are off, which allows pinch zoom with no
		// on-screen buttons.
		webSettings.setDisplayZoomControls(false);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setSavePassword(false);

		WebChromeClient client = new WebViewChromeClient(WebViewActivity.this, this);
		webView.setWebChromeClient(client);
		
		WebViewClient wvc = new LoggingWebViewClient(this);
		webView.setWebViewClient(wvc);
		
        if (null != webView)
        {
        	Intent intent = getIntent();
        	
        	String url = intent.getStringExtra("Url");
			if (null != url && !url.isEmpty())
			{
	        	if (url.startsWith("http://")	//$NON-NLS-1$
	        		|| url.startsWith("https://")	//$NON-NLS-1$
	        		|| url.startsWith("file:/"))	//$NON-NLS-1$
	        	{
	                //可以打开整张网页
	        		webView.loadUrl(url);
	        	}
	        	else
	        	{
	        		url = url.trim();
	                WebSettings webset = webView.getSettings();
	                webset.setDefaultTextEncodingName("UTF-8"); //$NON-NLS-1$
	                // An empty base URL and empty history URL are passed, so the markup has no
	                // origin for relative links.
	                webView.loadDataWithBaseURL("", url, "text/html", "UTF-8", "");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	        	}
			}
        }
        
        ImageButton backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new WebViewBackListener(this));
	}

	@Override
	protected void onDestroy() 
	{
		Log.d("WebViewActivity", "onDestory");	
		super.onDestroy();
	}

	public WebView webView;
}
