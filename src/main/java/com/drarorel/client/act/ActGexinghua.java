/*
 * Search entry screen for personalised reading: the user types a keyword and picks a search field
 * from a drop-down of seven fixed titles. The search button then opens ActCatalogOfGexinghua with
 * the keyword and the chosen field. onCreate fetches the InputMethodManager before setupViews,
 * because the delayed keyboard toggle and the focus listener both use it. Tapping the press area
 * shows the layoutfugai overlay and builds a new popup list; choosing an item, the back button,
 * the back key or a dismissal hides the overlay again. Back with no popup showing returns to
 * C_ActDataSources and finishes this screen.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.GexinghuaShaixuanAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 个性化阅读--搜索页面
 *
 */
public class ActGexinghua extends ActBaseAct implements View.OnClickListener {

  Button mButtonSearch;
  private LinearLayout mLayoutSearch;
  private LinearLayout mLayoutSearchWithFocus;
  AutoCompleteTextView mCompleteTextView;
  private TextView mTextViewSeatchType;

  /**
   * Search fields offered in the drop-down, in display order; copied into list once in setupViews.
   */
  private String[] titles = {"主题", "全文", "篇名", "作者", "单位", "关键词", "摘要"};
  private ImageView mImageViewBack;
  private List<String> list;
  /**
   * Rebuilt on each initPopup call and null until the press area is first tapped, which is why
   * both back paths check it for null.
   */
  private PopupWindow popup;
  private FrameLayout layoutGen;
  /**
   * Tap target that opens the drop-down and the anchor it drops down from.
   */
  private LinearLayout layoutPress;
  /**
   * Overlay shown while the drop-down is open; each path that closes the popup hides it.
   */
  private LinearLayout layoutfugai;
  private InputMethodManager imm;
  private int totalpage;

  private void setupViews() {
    //弹出输入键盘
    final Timer timer = new Timer();
    // After 300 ms the Timer's thread toggles the keyboard once, showing it when it is hidden,
    // then cancels the Timer so its thread ends.
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        timer.cancel();
      }
    }, 300);

    list = new ArrayList<String>();
    for (int i = 0; i < titles.length; i++) {
      String title = titles[i];
      list.add(title);
    }

    TextView tv_title_name = findViewById(R.id.tv_title_name);
    tv_title_name.setText(getResources().getString(R.string.gexinghua_title_name));
    layoutfugai = findViewById(R.id.layout_fugai);
    layoutGen = findViewById(R.id.layout_gen);
    mLayoutSearch = findViewById(R.id.layout_gexinghuasearch);
    mCompleteTextView = mLayoutSearch.findViewById(R.id.autotext_search);
    mButtonSearch = mLayoutSearch.findViewById(R.id.btn_search);
    mTextViewSeatchType = findViewById(R.id.tv_searchtype);
    mCompleteTextView.setHint("请输入关键词");
    // Shows the keyboard when the field gains focus and hides it with the field's window token
    // when it loses focus.
    mCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (mCompleteTextView.hasFocus()) {
          imm.showSoftInput(v, 0);
        } else {
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
    });
    layoutPress = findViewById(R.id.layout_pressarea);
    mImageViewBack = findViewById(R.id.iv_returnback);
    layoutPress.setOnClickListener(this);
    mButtonSearch.setOnClickListener(this);
    mImageViewBack.setOnClickListener(this);
  }

  // 下拉框的item选择监听
  AdapterView.OnItemClickListener itemlistener = new AdapterView.OnItemClickListener() {

    // Writes the chosen title into the type label, which becomes the condition sent on search;
    // mAdapter is the one built by the latest initPopup call.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      popup.dismiss();
      layoutfugai.setVisibility(View.GONE);
      String title = mAdapter.getItem(position).toString();
      mTextViewSeatchType.setText(title);
    }
  };

  GexinghuaShaixuanAdapter mAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_gexinghua);
    imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
    setupViews();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_returnback: //返回按钮
        // Back first closes an open drop-down; only when none is showing does it leave for
        // C_ActDataSources.
        if (popup != null && popup.isShowing()) {
          popup.dismiss();
          layoutfugai.setVisibility(View.GONE);
        } else {
          Intent intent1 = new Intent();
          intent1.setClass(this, C_ActDataSources.class);
          startActivity(intent1);
          finish();
        }
        break;
      case R.id.layout_pressarea: //主题搜索 Icon，联动
        layoutfugai.setVisibility(View.VISIBLE);
        // The overlay is shown first, then a new popup replaces the previous one.
        initPopup();
        break;
      case R.id.btn_search:
        // 点击搜索按钮
        String keyword = mCompleteTextView.getText().toString();
        // Only a zero-length keyword is rejected; a keyword of spaces goes through.
        if (keyword.length() == 0) {
          Toast.makeText(ActGexinghua.this, "关键字不能为空", Toast.LENGTH_SHORT).show();
        } else {
          // The condition is whatever the type label shows: the last drop-down choice, or the
          // label's initial text if no choice was made.
          String condition = mTextViewSeatchType.getText().toString();
          Intent intent = new Intent();
          intent.setClass(this, ActCatalogOfGexinghua.class);
          Bundle bundle = new Bundle();
          bundle.putString("keyword", keyword);
          bundle.putString("condition", condition);
          // The keyword is sent twice, once also under biaoti.
          bundle.putString("biaoti", keyword);
          intent.putExtras(bundle);
          startActivity(intent);

        }
        // Logged on every tap, including taps with an empty keyword.
        StatService.onEvent(ActGexinghua.this, "个性化搜索文献", "search_gexinghua");
        break;
      default:
        break;
    }
  }

  /**
   * Each call builds a new adapter and popup. The popup is 200 px wide, its height is
   * WRAP_CONTENT, and it takes focus.
   */
  private void initPopup() {
    View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_popupgexinghua, null);// pop的布局
    ListView listview = view.findViewById(R.id.list_sousuotiaojianlist);// 下拉的项目

    mAdapter = new GexinghuaShaixuanAdapter(this, list);
    listview.setAdapter(mAdapter);
    // The popup is built with layoutGen as its content, which setContentView then replaces with
    // the inflated list; update() applies the settings made after showAsDropDown to the
    // already-showing popup.
    popup = new PopupWindow(layoutGen, 200, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    // 设置背景
    popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.lite_popup_bg));
    // 设置布局
    popup.setContentView(view);
    // 设置焦点
    popup.setFocusable(true);
    // 设置位置
    popup.showAsDropDown(layoutPress);
    // 设置弹窗外可点击
    popup.setOutsideTouchable(true);
    // 刷新状态
    popup.update();
    // 设置此参数获得焦点，否则无法点击
    popup.setTouchable(true);
    // listview的item点击事件
    listview.setOnItemClickListener(itemlistener);
    // 关闭事件
    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      // Also covers dismissals that skip the explicit hide, such as a touch outside the popup.
      @Override
      public void onDismiss() {
        layoutfugai.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Acts only on the first down event of the back key and ignores repeats; the event is still
    // passed on to the superclass afterwards.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
        && event.getRepeatCount() == 0) {
      if (popup != null && popup.isShowing()) {
        popup.dismiss();
        layoutfugai.setVisibility(View.GONE);
      } else {
        Intent intent = new Intent();
        intent.setClass(this, C_ActDataSources.class);
        startActivity(intent);
        finish();
      }
    }
    return super.onKeyDown(keyCode, event);
  }
}
