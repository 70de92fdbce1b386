/*
 * A WebView that sets up text selection through TextSelectionSupport in every constructor.
 * Selection callbacks are posted to the UI thread. A change stores the selected text, shows the
 * "TextSelectionPopup" panel from Epub3Entity at the selection rectangle, and turns selection mode
 * on; an end turns the mode off. Dismissing the popup clears the selection, except when the
 * dismissing touch lands on a selection handle, so the selection survives a drag of that handle.
 * The context must be a FragmentActivity.
 */
package com.drarorel.android.epub3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.epub3.webviewmaker.TextSelectionSupport;

import org.readium.sdk.android.launcher.model.ReadiumJSApi;

public class CustomWebView extends WebView
{
	private final String mTag = getClass().getSimpleName();
	
	private Context mContext = null;
	private TextSelectionSupport mTextSelectionSupport; //主要是进行文本选择
	private boolean mInSelectionMode = false;
	private String mText;
	
	public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initSetUp();
	}

	public CustomWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initSetUp();
	}
	
	public CustomWebView(Context context) {
		super(context);
		this.mContext = context;
		initSetUp();
	}

	  private void initSetUp() {  
		//构建TextSelectionSupport
		mTextSelectionSupport = TextSelectionSupport.support((FragmentActivity) mContext, this, null);
		//设置监听器
	    mTextSelectionSupport.setSelectionListener(new TextSelectionSupport.SelectionListener() {
	        
	        @Override
	        public void startSelection() {
	        }
	        
	        @Override
	        public void selectionChanged(final String text, final Rect rect) {
	        	((FragmentActivity)mContext).runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	mText = text;
	                	showPopAtLocation(rect);
	        			
	                	// The flag is set only after the popup is shown, so isInSelectionMode
	                	// reads true once the popup has been asked to appear.
	                	mInSelectionMode = true;
	                }
	            });
	        }
	        
	        @Override
	        public void endSelection() {
	            ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	mInSelectionMode = false;
	                }
	            });
	        }
	    });
	  }
	 
	  /** 在指定的间隙显示文本选择的气泡窗口 */
	    private void showPopAtLocation(Rect rect)
	    {
	    	PopupPanel panel = Epub3Entity.Instance().getPopupById("TextSelectionPopup");
	    	
			panel.setPanelInfo((Activity)mContext, this, new PopupPanel.OnDismissListener()
			{
				public void onDismiss()
				{
					mTextSelectionSupport.clearSelection();
				}
				
				@Override
				public void onDismiss(int x, int y) {
					Log.d(mTag, "onDismiss x="+x+", y="+y);
					// UNKNOWN means the touch missed both handles, so only then is the selection
					// dropped.
					TextSelectionSupport.HandleType type = mTextSelectionSupport.hitSelectionHandle(x, y);
					if(type == TextSelectionSupport.HandleType.UNKNOWN) {
						mTextSelectionSupport.clearSelection();
					}
				}
			});
			
			panel.show_(this, rect);
	    }
	    
	    public void endSelectionMode() {
	    	mTextSelectionSupport.clearSelection();
	    }

		/**
		 * Returns the last selected text, which endSelection does not clear, so it can still hold
		 * old text after selection mode ends.
		 */
		public String getSelectionText() {
			return mText;
		}

		public boolean isInSelectionMode() {
			return mInSelectionMode;
		}


	/**
	 * This four-argument WebView constructor exists only from API level 21.
	 */
	public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		mContext = context;
		initSetUp();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		Log.d(mTag, "onScrollChanged");
		super.onScrollChanged(l, t, oldl, oldt);
	}

  /**
   * The Readium JS API is handed straight to the selection support, so this must be called before
   * selection needs script access.
   */
  public void setJsLoader(ReadiumJSApi jsApi) {
      mTextSelectionSupport.setJsLoader(jsApi);
  }
}
