/*
 * Shows one issue's table of contents for a subscribed news publication. The subscription passed
 * to getInstance is read in onCreate into request fields. Once the view exists, views are looked
 * up, the cover image is requested and the catalog is fetched over HTTP. The response switches a
 * ViewAnimator between loading, content, failure and empty children. For content, the header and
 * one inflated block per section are filled in, each block holding a non-scrolling list of
 * articles. Tapping the failure view shows the loading child and fetches again.
 */
package com.drarorel.client.fragment.catalog;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.bean.IphoneNewsAtomBean;
import com.drarorel.client.bean.IphoneNewsBaseBean;
import com.drarorel.client.bean.IphoneNewsBlockBean;
import com.drarorel.client.bean.IphoneNewsPackBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.listener.OnIphoneNewsItemClickListener;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.system.XSystem;
import com.drarorel.client.utils.time.XTime;
import app.net.api.ApiUrls;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

public class IphoneNewsCatalogFragment extends Fragment implements View.OnClickListener {

    /**
     * Each ordinal indexes the ViewAnimator's children, so the layout must list them in this
     * order: Loading 0, Success 1, Failure 2, Blank 3.
     */
    public enum State {
        Loading, Success, Failure, Blank
    }

    private SubscribeBean mSubion;

    private ViewAnimator mSwitcher;
    private TextView mTitle;
    private ImageView mIcon;
    private TextView mDates;
    private TextView mWeekday;
    private LinearLayout mBodys;
    private LinearLayout mFailtureView;
    private DisplayImageOptions options;

    private String deviceid;
    private String code;
    private String year;
    private String period;
    private String day;
    private String cover;

    private LayoutInflater mInflater;

    /**
     * Stores the subscription in the arguments bundle so it survives fragment recreation; prepData
     * reads it back under the same key.
     */
    public static IphoneNewsCatalogFragment getInstance(SubscribeBean subion) {
        IphoneNewsCatalogFragment contentFragment = new IphoneNewsCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SubscribeBean", subion);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    private void prepData() {
        mSubion = (SubscribeBean) getArguments().getParcelable("SubscribeBean");
        // A null code, year, period or day becomes empty text before it reaches the URL builders.
        code = (mSubion.getCode() == null) ? "" : mSubion.getCode();
        year = (mSubion.getYear() == null) ? "" : mSubion.getYear();
        period = (mSubion.getPeriod() == null) ? "" : mSubion.getPeriod();
        day = (mSubion.getDay() == null) ? "" : mSubion.getDay();
        cover = ImageUtil.packIphoneNewsCoverUrl(code);
        deviceid = XSystem.getDeviceId(getActivity()); 
        DebugLog.d("appdev", mSubion.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_iphonenews_catalog, container, false);
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

    /**
     * initView must run first, because initData and the response handlers use the views it looks
     * up.
     */
    private void init() {
        initView();
        initData();
        loadData();
    }

    private void initView() {
    	mSwitcher = (ViewAnimator) findViewById(R.id.fragment_iphonenews_catalog_switcher);
        mTitle = (TextView) findViewById(R.id.iphonenews_catalog_container_title);
        mIcon = (ImageView) findViewById(R.id.iphonenews_catalog_container_icon);
        mDates = (TextView) findViewById(R.id.iphonenews_catalog_container_dates);
        mWeekday = (TextView) findViewById(R.id.iphonenews_catalog_container_weekday);
        mBodys = (LinearLayout) findViewById(R.id.iphonenews_catalog_container_bodys);
        mFailtureView = (LinearLayout) findViewById(R.id.iphonenews_catalog_failure);
        mFailtureView.setOnClickListener(this);
    }
    
    /**
     * Relies on getView, so it works only from onViewCreated until the view is destroyed.
     */
    private View findViewById(int id) {
    	return getView().findViewById(id);
    }

    private void initData() {
        mInflater = LayoutInflater.from(getActivity());

        // The same placeholder icon is shown while loading, for an empty URL and on failure;
        // RGB_565 drops alpha and uses two bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.iphone_news_defult_icon)
                .showImageForEmptyUri(R.drawable.iphone_news_defult_icon)
                .showImageOnFail(R.drawable.iphone_news_defult_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader.getInstance().displayImage(cover, mIcon, options);
    }

    private void loadData() {
        loadCatalogLists();
    }

	private void loadCatalogLists() {
        // The handlers run after the request completes; a success with no blocks shows the Blank
        // child, and any other success goes to bindView.
        CnkiRestClient.get(ApiUrls.packIphoneNewsCatalogUrl(code, deviceid, year, period, day), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                DebugLog.e("appdev", response.toString());
                IphoneNewsPackBean bean = IphoneNewsPackBean.getIphoneNewsPackBean(response);
                if (bean.getBlockBeans() == null || bean.getBlockBeans().size() <= 0) {
                	mSwitcher.setDisplayedChild(State.Blank.ordinal());
                } else {
                	bindView(bean);
                }
            }

            // Both failure overloads show the Failure child: this one receives error bodies that
            // parse as a JSON object, and the string one receives other failures.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            }
        });
    }

    /**
     * Header and blocks are filled before switching to Success, so the content is complete when it
     * appears.
     */
    protected void bindView(IphoneNewsPackBean bean) {
    	bindHeaderView(bean.getBaseBean());
    	bindBodyViews(bean.getBlockBeans());
    	mSwitcher.setDisplayedChild(State.Success.ordinal());
    }
    
    private void bindHeaderView(IphoneNewsBaseBean bean) {
    	mTitle.setText(XData.getIphoneNewsName(bean.getName()));
    	// A month of 3 and a day of 15 give "3月15日".
    	mDates.setText(bean.getMonth() + "月" + bean.getDay() + "日");
    	mWeekday.setText(XTime.getWeekDay(bean.getYear(), bean.getMonth(), bean.getDay()));
    }
    
    private void bindBodyViews(ArrayList<IphoneNewsBlockBean> beans) {
    	// Blocks are appended to mBodys in response order without clearing it first.
    	for (int i = 0; i < beans.size(); i++) {
        	bindBlockView(mBodys, beans.get(i));
        }
    }
    
    private void bindBlockView(LinearLayout body, IphoneNewsBlockBean bean) {
    	// Inflated without a parent and then added to body. The adapter and the click listener get
    	// the same article list, so their positions agree.
    	LinearLayout contentView = (LinearLayout) mInflater.inflate(R.layout.layout_iphone_news_block_view, null);
        TextView title = contentView.findViewById(R.id.fragment_iphone_news_block_view_title);
        TextView titleen = contentView.findViewById(R.id.fragment_iphone_news_block_view_titleen);
        NoScrollListView container = contentView.findViewById(R.id.fragment_iphone_news_block_view_container);
        title.setText(XData.getIphoneNewsBlockName(bean.getTitle()));
        titleen.setText(bean.getTitleen());
        container.setAdapter(new BlockAdapter(bean.getBeans()));
        container.setOnItemClickListener(new OnIphoneNewsItemClickListener(getActivity(), bean.getBeans()));
        body.addView(contentView);
    }
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iphonenews_catalog_failure:
			// Shows the Loading child first so the failure view is hidden while the retry runs.
			mSwitcher.setDisplayedChild(State.Loading.ordinal());
			loadData();
			break;

		default:
			break;
		}
	}
    
    /**
     * Adapter over one block's articles, using the position as each item's id.
     */
    class BlockAdapter extends BaseAdapter {

    	ArrayList<IphoneNewsAtomBean> atomBeans;
    	
    	public BlockAdapter(ArrayList<IphoneNewsAtomBean> beans) {
    		atomBeans = beans;
    	}
    	
        @Override
        public int getCount() {
            return atomBeans.size();
        }

        @Override
        public IphoneNewsAtomBean getItem(int position) {
            return atomBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled row and its holder, so the view lookups run only for newly
            // inflated rows.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.iphone_news_block_item, null);
                holder.title = (TextView) convertView.findViewById(R.id.iphone_news_block_title);
                holder.context = (TextView) convertView.findViewById(R.id.iphone_news_block_context);
                holder.orgname = (TextView) convertView.findViewById(R.id.iphone_news_block_orgname);
                holder.pubdate = (TextView) convertView.findViewById(R.id.iphone_news_block_pubdate);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(getItem(position).getName());
            holder.context.setText(getItem(position).getContext());
            // Wraps the source name in book-title marks: "Nature" becomes "《Nature》".
            holder.orgname.setText("《" + getItem(position).getOrgname() + "》");
            holder.pubdate.setText(getItem(position).getPublicatondate());
            return convertView;
        }

        public class ViewHolder {
            private TextView title;
            private TextView context;
            private TextView orgname;
            private TextView pubdate;
        }
    }
    
	/**
	 * 页面停留时长统计_百度
	 */
	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(getActivity(), "IphoneNewsCatalogFragment");
	}

	/**
	 * onPageEnd uses the same page name as onPageStart in onResume, so the two calls pair up.
	 */
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "IphoneNewsCatalogFragment");
	}
	
}
