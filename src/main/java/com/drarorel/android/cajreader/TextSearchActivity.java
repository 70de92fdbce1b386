/*
 * Runs a text search over the document held by the PageRender singleton. SearchThread reads the
 * search box and calls CAJObject.FindAll with a progress listener. It parses the returned XML
 * bytes through fromXML and SearchResultHandler into TextSearchResultItem objects, then posts
 * SearchDoneRunnable to the UI handler. returnSearchResult sends a page and coordinates back to
 * the caller and closes the screen. onDestroy calls stopSearchThread, which blocks until any
 * running search has ended.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorel.android.component.ActivityBase;
import com.drarorel.android.component.GeneralUtil;
import com.drarorel.android.component.SwipeProgressBar;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TextSearchActivity extends ActivityBase 
{
	Context context;
	
	TextFindListener findListener = new TextFindCallback(this);
	Handler handler;
	
	SearchThread searchThread;
	/**
	 * Only set to true here, never reset in this class.
	 */
	boolean stopRequested = false;
	final void stopSearchThread()
	{
		if (null != searchThread && searchThread.isAlive())
		{
			stopRequested = true;
			
			// Polls every 100 ms until the thread ends on its own, blocking the caller, which is
			// the UI thread when called from onDestroy.
			while (searchThread.isAlive())
			{
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	Button searchButton;
	EditText searchEdit;
	TextView resultView;
	ListView resultList;
	
	List<TextSearchResultItem> results;
	
	final void returnSearchResult(int pageNo, int x, int y)
	{
		// Reuses the launching intent, so any extras it already carries are returned along with
		// Page, X and Y.
		Intent resultIntent = getIntent();
		
		resultIntent.putExtra("Page", pageNo);
		resultIntent.putExtra("X", x);
		resultIntent.putExtra("Y", y);
		
		// Result code 1 is used rather than RESULT_OK, which is -1.
		setResult(1, resultIntent);
		finish();
	}
	
	/**
	 * Parser and I/O errors are printed and swallowed, so the list holds whatever items were built
	 * before the failure, possibly none.
	 */
	public static List<TextSearchResultItem> fromXML(final byte[] data)
	{
		ByteArrayInputStream stream = new ByteArrayInputStream(data);
		SAXParserFactory factory = SAXParserFactory.newInstance();

		List<TextSearchResultItem> results = new ArrayList<TextSearchResultItem>();
		SearchResultHandler handler = new SearchResultHandler(results);
		
		try 
		{
			SAXParser parser = factory.newSAXParser();
			parser.parse(stream, handler);
			
		} catch (ParserConfigurationException e)
		{
			e.printStackTrace();
			
		} catch (SAXException e) 
		{
			e.printStackTrace();
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		return results;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		context = this;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		GeneralUtil.setStatusBar(this, isDarkTheme());
		
		setContentView(R.layout.cajreader_view_text_search);
		progressBar = findViewById(R.id.swipeProgressBar1);
		
		ImageButton backButton = findViewById(R.id.btn_back);
		
		backButton.setOnClickListener(new SearchBackClickListener(this));
		
		searchButton = findViewById(R.id.btn_text_search);
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		
		searchEdit = findViewById(R.id.edit_search_text);
		
		resultView = findViewById(R.id.tv_search_result);
		
		resultList = findViewById(R.id.lv_search_result_list);
		results = new ArrayList<TextSearchResultItem>();
		resultList.setAdapter(new TextSearchResultAdapter(this, results));
		resultList.setOnItemClickListener(new ResultItemClickListener(this));
		
		handler = new Handler();
	}

	@Override
	protected void onDestroy() 
	{
		stopSearchThread();
		super.onDestroy();
	}
	
	/**
	 * Builds one TextSearchResultItem per result element; rect adds a rectangle and text sets the text of
	 * the latest result.
	 */
	public static class SearchResultHandler extends DefaultHandler
	{
		private List<TextSearchResultItem> results;
		private StringBuffer textBuffer = new StringBuffer();
		private TextSearchResultItem currentResult;
		
		public SearchResultHandler(List<TextSearchResultItem> results)
		{
			this.results = results;
		}
		
		@Override
		public void characters(char[] ch, int start, int length) 
		{
			textBuffer.append(ch, start, length);
		}
		
		@Override
		public void endElement(String uri, String localName, String qName)
		{
			if (qName.equals("text"))
			{
				String text = textBuffer.toString().trim();
				currentResult.mText = text;
			}
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attrs) 
		{
			// Cleared at each opening tag, so a closing text tag sees only the characters after
			// the last opening tag.
			textBuffer.delete(0, textBuffer.length());
			
			// rect and text elements must come after a result element, because they write to
			// currentResult. A missing or non-numeric coordinate throws NumberFormatException,
			// which fromXML does not catch.
			if (qName.equals("rect"))
			{
				int l = Integer.parseInt(attrs.getValue("l"));
				int t = Integer.parseInt(attrs.getValue("t"));
				int r = Integer.parseInt(attrs.getValue("r"));
				int b = Integer.parseInt(attrs.getValue("b"));
				
				currentResult.addRect(l, t, r, b);
			}
			else if (qName.equals("result"))
			{
				int page = Integer.parseInt(attrs.getValue("page"));
				// The text stays null until the matching text element closes.
				currentResult = new TextSearchResultItem(page, null);
				results.add(currentResult);
			}
		}
	}
	
	public class SearchThread extends Thread
	{
		TextSearchActivity getActivity()
		{
			return TextSearchActivity.this;
		}

		@Override
		public void run()
		{
			CAJObject cajObject = PageRender.Instance().getFileObject();
			String findString = searchEdit.getText().toString().trim();
			
			Log.d("TextSearchActivity", cajObject.toString());
			
			final byte[] results = cajObject.FindAll(findString, findListener);
			
			// When FindAll returns null, the previous results field is kept.
			if (null != results)
			{
				TextSearchActivity.this.results = fromXML(results);
			}
			
			// The handler was created in onCreate on the main thread, so the completion work runs
			// there.
			handler.post(new SearchDoneRunnable(this));
		}
	}
	
	SwipeProgressBar progressBar;
}
