/*
 * Binds a list of downloaded-document records to rows that show the name and save time, with
 * buttons to open the PDF or the full text. The public visibility field switches the whole list
 * between normal mode and a selection mode. The caller sets it, and the adapter applies it on the
 * next bind by hiding the read buttons and showing each row's checkbox. Rows are recycled through
 * a holder stored as the view tag, so every bind resets visibility, background and listeners
 * rather than relying on what the reused view held before.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.act.ActArticleTxt;
import com.drarorel.client.entity.DownLoadPDFInfo;
import com.drarorel.client.utils.LoadFileFromSdKard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownLoadAdapter extends BaseAdapter{
	Context context;
	List<DownLoadPDFInfo> list;
	LayoutInflater inflater;
	/**
	 * 是否显示选项
	 */
	public int visibility = View.GONE;
	/**
	 * A null list is replaced with an empty one, so getCount and getItem can use the field without
	 * null checks.
	 */
	public DownLoadAdapter(Context context,List<DownLoadPDFInfo> list){
		this.context = context;
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<DownLoadPDFInfo>();
		}
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 控件复用，效率优化
		ViewHolderDownLoad holder;
		// A new row is inflated and its child views are looked up only once; a reused row gets its
		// holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolderDownLoad();
			convertView = inflater.inflate(R.layout.item_download, null);
			holder.tv_name = convertView.findViewById(R.id.tv_download_pdfname);
			holder.tv_time = convertView.findViewById(R.id.tv_download_time);
			holder.iv_read_pdf = convertView.findViewById(R.id.iv_read_pdf);
			holder.iv_read_text = convertView.findViewById(R.id.iv_read_text);
			holder.checkbox = convertView.findViewById(R.id.check_pdflist_item);
			holder.layout_root = convertView.findViewById(R.id.layout_pdflist_item_parent);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolderDownLoad) convertView.getTag();
		}

		final DownLoadPDFInfo pdfInfo = list.get(position);
		final int ishasText = pdfInfo.getIsHasText();
		final String fulltextpath = pdfInfo.getFulltextSavePath();
		final String name = pdfInfo.getName();
		final String time = pdfInfo.getSaveTime();
		holder.tv_name.setText(name);
		holder.tv_time.setText(time);
		holder.checkbox.setVisibility(visibility);

		// The checkbox is an image whose background drawable shows the state, so the drawable has
		// to be set again on every bind of a recycled row.
		if(pdfInfo.isCheck){
			holder.checkbox.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
		}else{
			holder.checkbox.setBackgroundResource(R.drawable.login_checkbox_btn);
		}

		//只有未批量删除时才显示,设置按钮是否可见
		if(visibility==View.VISIBLE){
			holder.iv_read_pdf.setVisibility(View.GONE);
			holder.iv_read_text.setVisibility(View.GONE);
			holder.layout_root.setBackgroundColor(context.getResources().getColor(R.color.white));
		}else {
			//如果只下载了pdf，则不能查看全文
			if(ishasText==1 && !"".equals(fulltextpath) && fulltextpath!=null){
				holder.iv_read_text.setVisibility(View.VISIBLE);
			}else{
				holder.iv_read_text.setVisibility(View.GONE);
			}
			holder.iv_read_pdf.setVisibility(View.VISIBLE);
			holder.layout_root.setBackgroundResource(R.drawable.selector_null_to_red);
		}

		// Listeners are attached again on every bind so that, in a recycled row, they act on the
		// current record's name and path and not on an earlier row's.
		holder.iv_read_pdf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The PDF is found by the record's name in a fixed subfolder of the SD path; a
				// name abc resolves to abc.pdf in that folder.
				String sdpath = new LoadFileFromSdKard().getSDPath();
				String path = sdpath + "/cnki_pdf/";
				File file = new File(path, name + ".pdf");

				Uri uri1 = Uri.fromFile(file);
				intent.setDataAndType(uri1, "application/pdf");
				// If no installed app handles a PDF view intent, startActivity throws, and the
				// user is asked to install a PDF reader.
				try {
					context.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(context.getApplicationContext(), "请您先安装PDF阅读器", Toast.LENGTH_SHORT).show();
				}
			}
		});
		holder.iv_read_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intenttext = new Intent(context,
						ActArticleTxt.class);
				// The text screen receives the saved full-text path under the extra key filepath.
				intenttext.putExtra("filepath", pdfInfo.getFulltextSavePath());
				context.startActivity(intenttext);
			}
		});
		return convertView;
	}

	public class ViewHolderDownLoad {
		public ImageView checkbox;
		TextView tv_name, tv_time;
		ImageView iv_read_pdf, iv_read_text;
		LinearLayout layout_root;//item总布局
	}

}
