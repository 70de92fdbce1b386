/*
 * Shows a list of free-download articles in which tapping a row toggles it for download, limited
 * by a daily remaining count. Selection lives in shared static state: the static isSelected map
 * (position to flag), Constant.selectArtical and Constant.REMAINCOUNT. Other screens and later
 * adapter instances therefore see the same picks. The tv_count label passed in is rewritten after
 * each toggle so the remaining count stays visible. Rows that are already queued, or whose
 * filename is among the downloaded codes, cannot be selected.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.entity.FreeDownload;
import com.drarorel.client.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 免费下载页面适配器
 */
public class FreeArctileAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Each row's icon is picked by position from these five drawables, so position 0 gets the
	 * first.
	 */
	private int[] icons ={R.drawable.shape_free1,R.drawable.shape_free2,R.drawable.shape_free3,R.drawable.shape_free4,R.drawable.shape_free5};
	private List<FreeDownload> freeDownloads;
	
	private TextView tv_count;
	/**
	 * Because this map is static, selections persist across adapter instances, and they are keyed
	 * by list position rather than by article.
	 */
	public static Map<Integer,Boolean> isSelected = new HashMap<Integer,Boolean>();
	private boolean isClickDownLoadBtn; 
	private List<String> codes;
	private int remainCount;
	
	/**
	 * 免费下载列表的适配器，选择状态记录在isSelected中(位置 -> 是否选择)
	 * @param context
	 * @param freeDownloads
	 * @param codes 用来记录本地已下载的pdf的目录
	 * @param tv_count 用来对已选择的数目相应变化
	 * @param remainCount 为剩余的数目
	 * @param isClickDownLoadBtn 用来标记是否点击了"下载按钮"，true为点击了，false为第一次进入
	 */
	public FreeArctileAdapter(Context context,
			List<FreeDownload> freeDownloads, List<String> codes,
			TextView tv_count, int remainCount,boolean isClickDownLoadBtn) {
		this.context = context;
		this.tv_count = tv_count;
		this.codes = codes;
		this.isClickDownLoadBtn = isClickDownLoadBtn;
		//如果调用了下载，则把remainCount重置为默认数
		if(isClickDownLoadBtn){
			this.remainCount = Constant.REMAINCOUNT;
		}else{
			this.remainCount = remainCount;
		}
		if (freeDownloads == null) {
			this.freeDownloads = new ArrayList<FreeDownload>();
		} else {
			this.freeDownloads = freeDownloads;
		}
		inflater = LayoutInflater.from(context);
		
	}

		public class FreeHolder{
		public ImageView rec;
		public TextView tv_title,intro;
		public CheckBox checkBox;
	}


	@Override
	public int getCount() {
		return freeDownloads.size();
	}

	@Override
	public Object getItem(int position) {
		return freeDownloads.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final FreeHolder holder;
		holder = new FreeHolder();
		// A fresh row is inflated on every call and convertView is never reused, so no state
		// carries over from a recycled view.
		convertView = inflater.inflate(R.layout.item_freearctile, null);
		holder.rec = convertView.findViewById(R.id.iv_freearct);
		holder.tv_title = convertView.findViewById(R.id.tv_free_title);
		holder.intro = convertView.findViewById(R.id.tv_free_intro);
		holder.checkBox = convertView.findViewById(R.id.check_free);
		final FreeDownload download = freeDownloads.get(position);
		holder.rec.setBackgroundResource(icons[position]);
		String title = download.getTitle();
		final TextView tv_title = holder.tv_title;
		tv_title.setText(title);
		String source = download.getMagazine();
		final String code = download.getFilename();
		holder.intro.setText("来源:  《" + source + "》");
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//如果只存在于Flag_isLoad标识中
				if(download.getFlag_isload()==1){
					tv_title.setTextColor(context.getResources().getColor(R.color.yiducolor));
					holder.checkBox.setBackgroundResource(R.drawable.shake_isselected);
					Toast.makeText(context, "此篇文章已加入下载队列，禁止重复下载", Toast.LENGTH_SHORT).show();
				//如果codes中存在，说明之前已下载
					//判断是否要下载已下载的文章,如果不存在已下载的文章，进入下面的else代码
				}else if(codes.contains(code)){
					Toast.makeText(context, "此文档已下载，请在下载列表中查看", Toast.LENGTH_SHORT).show();
				//如果"免费下载篇数"小于等于0，判断此选择是否是取消选择，如果是，进入else代码，实现选择功能
				}else if(remainCount<=0 && !holder.checkBox.isChecked()){
					Toast.makeText(context,"抱歉，今日已无免费下载篇数", Toast.LENGTH_SHORT).show();
				}
				else{
					// The checkbox is toggled here instead of by its own click. Its new state
					// decides whether the article is added or removed and which way the count
					// moves.
					holder.checkBox.toggle();
					if(holder.checkBox.isChecked()){
						isSelected.put(position, true);
						Constant.selectArtical.add(download);
						--remainCount;
						// Writing the count back to the constant lets a later adapter built with
						// isClickDownLoadBtn true start from this value.
						Constant.REMAINCOUNT = remainCount;
					}else{
						isSelected.put(position, false);
						Constant.selectArtical.remove(download);
						++remainCount;
						Constant.REMAINCOUNT = remainCount;
					}
					tv_count.setText("今日剩余免费篇数:"+remainCount);
				}
			}
		});
		holder.checkBox.setChecked((isSelected.get(position)==null)?false:true);
		return convertView;
	}
}
