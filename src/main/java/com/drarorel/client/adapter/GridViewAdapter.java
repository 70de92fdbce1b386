/*
 * Binds a list of LauncherInfo entries to subscription tiles in a GridView. The constructor reads
 * the display metrics once. getView builds a fresh tile, sets its height from those metrics, and
 * then dresses it as one of four kinds chosen by the entry's name: an add button, a shaking tile,
 * a blank tile, or a subscription coloured by its table name. exchange swaps two entries inside
 * the caller's own list object, so the caller sees the new order.
 */
package com.drarorel.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.LauncherInfo;

import java.util.List;

/**
 *
 * 类说明  我的订阅界面讲列表信息显示在gridview
 */
public class GridViewAdapter extends BaseAdapter {
    /** 上下文 */
    private Context context;

    /** 适配器加载的数据源 */
    private List<LauncherInfo> datalist;

    /** 父控件  */
    private GridView gridview;

    /** item列表名 */
    private TextView texttitle;
    /** item晃动时列表名 */
    private TextView textshake;

    /** 手机分辨率 */
    private DisplayMetrics dm = new DisplayMetrics();

    /** item 宽高 */
    private AbsListView.LayoutParams params;

    /** 获取item子控件 */
    private RelativeLayout item_relate;

    /**
     * Like texttitle and item_relate, these view fields are reassigned on every getView call and
     * only point into the most recently built tile.
     */
    private RelativeLayout rl_content;

    private RelativeLayout rl_add_Subscription;

    private FrameLayout fl_item_bg_shake;

    private ImageView iv_gridlabel;

    /**
     * An Activity is required because its WindowManager supplies the display metrics; the list is
     * kept by reference.
     */
    public GridViewAdapter(Activity context, GridView gridviewMykeys, List<LauncherInfo> datalist) {
        super();
        this.context = context;
        this.datalist = datalist;
        gridview = gridviewMykeys;
        // Metrics are read once here and reused for every tile.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }
    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call starts from a newly inflated grid_item in its
        // default state.
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item, null);

        texttitle = view.findViewById(R.id.text_item_text);
        item_relate = view.findViewById(R.id.item_relate);
        rl_content = view.findViewById(R.id.rl_content);
        iv_gridlabel = view.findViewById(R.id.iv_gridlabel);

        //setLayoutParams 根据dm属性更改高度
        if("DisplayMetrics{density=2.0, width=720, height=1280, scaledDensity=2.0, xdpi=265.0435, ydpi=264.3252}".equals(dm.toString())){
            // The metrics text is matched exactly against three fixed strings: the first gives
            // 24.7% of the screen height, the next two give 24.75%, and anything else gives 22.7%.
            // With heightPixels 1280, a match on the first string gives (int)(1280*0.247f) = 316
            // px, and no match gives (int)(1280*0.227f) = 290 px.
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, (int)(dm.heightPixels*0.247f));
        }else if("DisplayMetrics{density=2.0, width=720, height=1280, scaledDensity=2.0, xdpi=315.31033, ydpi=315.65048}".equals(dm.toString())){
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, (int)(dm.heightPixels*0.2475f));
        }else if("DisplayMetrics{density=2.0, width=720, height=1280, scaledDensity=2.0, xdpi=345.0566, ydpi=342.23157}".equals(dm.toString())){
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, (int)(dm.heightPixels*0.2475f));
        }else{
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, (int)(dm.heightPixels*0.227f));
        }
        view.setLayoutParams(params);

        //每个item根据对应的数据源给item设置背景
        LauncherInfo item = datalist.get(position);

        //如果item为添加图标 则inflate另一个xml文件
        if (item != null && item.getName().equalsIgnoreCase("AddSubscription")) {
            // The add entry is matched ignoring case. Its own layout replaces everything inside
            // item_relate, so texttitle and rl_content are not shown on this tile.
            RelativeLayout rl = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.grid_item_add, null);
            rl_add_Subscription = rl.findViewById(R.id.rl_add_Subscription);
            rl_add_Subscription.setBackgroundResource(R.drawable.selector_btn_add_subscribe);

            item_relate.removeAllViews();
            item_relate.addView(rl, new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
            item_relate.setGravity(Gravity.CENTER);
        }else if (item != null && item.getName().equalsIgnoreCase("shaking")) {
            // The shaking entry also replaces item_relate's contents; its label comes from a
            // string resource, not from the entry's name.
            RelativeLayout rl = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.grid_item_shake, null);

            item_relate.removeAllViews();
            item_relate.addView(rl, new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
            item_relate.setGravity(Gravity.CENTER);
            textshake = rl.findViewById(R.id.text_item_text_shake);
            textshake.setText(context.getResources().getString(R.string.shaking_name));
            fl_item_bg_shake = rl.findViewById(R.id.fl_item_bg_shake);
            fl_item_bg_shake.setBackgroundResource(R.drawable.selector_item_bg_shake);
        }else if(item != null && item.getName().equals("none")){
            // Unlike the two names above, "none" is compared case-sensitively; the tile keeps its
            // layout but gets empty text and no item_relate background.
            texttitle.setText("");
            item_relate.setBackgroundDrawable(null);
        }else{
            //类型为UPDATE时显示"new"图标
            String flag = item.getType();
            // With the constant first, a null type just skips the badge.
            if("UPDATE".equals(flag)){
                ImageView iv_add = item_relate.findViewById(R.id.tv_new);
                iv_add.setVisibility(View.VISIBLE);
            }

            //根据每个item对应的表名设置背景
            if(item.getTablename().equals("cjfd_cls")){
                // Each of the five known table names picks a background and a label image; any
                // other table name keeps the layout's defaults.
                rl_content.setBackgroundResource(R.drawable.selector_item_bg_blue);
                iv_gridlabel.setBackgroundResource(R.drawable.s7);
            }
            else if(item.getTablename().equals("magazine")){
                rl_content.setBackgroundResource(R.drawable.selector_item_bg_dark_green);
                iv_gridlabel.setBackgroundResource(R.drawable.s6);
            }
            else if(item.getTablename().equals("newspaper")){
                rl_content.setBackgroundResource(R.drawable.selector_item_bg_red);
                iv_gridlabel.setBackgroundResource(R.drawable.s8);
            }
            else if(item.getTablename().equals("phonepaper")){
                rl_content.setBackgroundResource(R.drawable.selector_item_bg_green);
                iv_gridlabel.setBackgroundResource(R.drawable.s9);
            }
            else if(item.getTablename().equals("gexinghua")){
                rl_content.setBackgroundResource(R.drawable.selector_item_bg_purple);
                iv_gridlabel.setBackgroundResource(R.drawable.s10);
            }
            texttitle.setText(item.getName().toString());
        }

        return view;
    }

    /**
     * Swaps the items at the two positions. Both items are read before any change, and each
     * add-then-remove pair overwrites one slot. Example: with [A,B,C,D], exchange(1,3) first
     * yields [A,D,C,D], then [A,D,C,B]. Equal positions leave the list unchanged, and a position
     * outside the list throws from getItem.
     */
    public void exchange(int dragPostion, int dropPostion) {
        Object dragItem = getItem(dragPostion);
        Object dropItem = getItem(dropPostion);
        //先插入（增加之前位置的）
        datalist.add(dragPostion, (LauncherInfo)dropItem);
        datalist.remove(dragPostion+1);
        //再插入拖动的
        datalist.add(dropPostion,(LauncherInfo) dragItem);
        datalist.remove(dropPostion+1);
    }
}
