/*
 * Builds a bottom-anchored action sheet as wide as the screen. Its rows of text, dividers and
 * buttons all start hidden and are revealed by chained setters. builder must run first: it
 * inflates the layout, binds every view, creates the Dialog and hides all rows, and every other
 * method except dismiss relies on those fields. The composite setters first create one
 * OnActionBoxBtnsClickListener bound to the bean, then reveal a fixed group of rows whose buttons
 * all share that listener. show displays the dialog, and dismiss closes it if one was built.
 */
package com.drarorel.client.widget.actionbox;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ActionBoxBean;
import com.drarorel.client.listener.OnActionBoxBtnsClickListener;
import com.drarorel.client.utils.color.ColorPhrase;
import com.drarorel.client.utils.regular.RegularUtil;

public class ActionBox {

	public static  ActionBox mActionBox;
	private Context mContext;
	
	private Dialog mAcDialog;

	private TextView mAction;
	private TextView mTitles;
	private TextView mAmount;
	private TextView mUprice;
	private TextView mBalanc;
	private TextView mNotice;
	private TextView mErrors;
	private TextView mCancel;
	private TextView mCaDown;
	private TextView mConfrm;
	private TextView mPaymnt;
	private TextView mCharge;
	private TextView mDoload;
	private View     mLodbar;
	private TextView mWatmsg;

	private View mAcline;
	private View mAmline;
	private View mBaline;
	private View mNoline;
	private View mErline;
	private View mColine;
	private View mCdline;
	private View mPaline;
	private View mChline;
	private View mDlline;

	private OnActionBoxBtnsClickListener mLisner;
	
	private int mScreenWidth;
	
	/**
	 * The screen width is cached so builder can stretch the layout across the whole display.
	 */
	public ActionBox(Context context) {
		mContext=context;
		WindowManager wm =(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        mScreenWidth=dm.widthPixels;
	}
	
	/** 设置布局 */
	@SuppressLint("InflateParams")
	public ActionBox builder(){
		
		// A null parent inflates the layout without parent layout params; the minimum width set
		// next still makes it span the screen.
		View view=LayoutInflater.from(mContext).inflate(R.layout.dialog_action_box, null);
		view.setMinimumWidth(mScreenWidth);
		
		mAction = view.findViewById(R.id.dialog_action_box_tv_action);
		mTitles = view.findViewById(R.id.dialog_action_box_tv_titles);
		mAmount = view.findViewById(R.id.dialog_action_box_tv_amount);
		mUprice = view.findViewById(R.id.dialog_action_box_tv_uprice);
		mBalanc = view.findViewById(R.id.dialog_action_box_tv_balanc);
		mNotice = view.findViewById(R.id.dialog_action_box_tv_notice);
		mErrors = view.findViewById(R.id.dialog_action_box_tv_errors);
		mCancel = view.findViewById(R.id.dialog_action_box_tv_cancel);
		mCaDown = view.findViewById(R.id.dialog_action_box_tv_cadown);
		mConfrm = view.findViewById(R.id.dialog_action_box_tv_confrm);
		mPaymnt = view.findViewById(R.id.dialog_action_box_tv_paymnt);
		mCharge = view.findViewById(R.id.dialog_action_box_tv_charge);
		mWatmsg = view.findViewById(R.id.dialog_action_box_tv_watmsg);
		mDoload = view.findViewById(R.id.dialog_action_box_tv_doload);
		mLodbar =   view.findViewById(R.id.dialog_action_box_ll_lodbar);
		
		mAcline = view.findViewById(R.id.dialog_action_box_tv_acline);
		mAmline = view.findViewById(R.id.dialog_action_box_tv_amline);
		mBaline = view.findViewById(R.id.dialog_action_box_tv_baline);
		mNoline = view.findViewById(R.id.dialog_action_box_tv_noline);
		mErline = view.findViewById(R.id.dialog_action_box_tv_erline);
		mColine = view.findViewById(R.id.dialog_action_box_tv_coline);
		mCdline = view.findViewById(R.id.dialog_action_box_tv_cdline);
		mPaline = view.findViewById(R.id.dialog_action_box_tv_paline);
		mChline = view.findViewById(R.id.dialog_action_box_tv_chline);
		mDlline = view.findViewById(R.id.dialog_action_box_tv_dlline);
		
		// Calling builder again replaces the dialog and every view field, so setter calls made
		// before it do not carry over.
		setDialog(view);
		
		// Every row and divider starts GONE, and each setter below makes only its own views
		// visible, so the sheet shows just the rows set after builder.
		mAction.setVisibility(View.GONE);
		mTitles.setVisibility(View.GONE);
		mAmount.setVisibility(View.GONE);
		mUprice.setVisibility(View.GONE);
		mBalanc.setVisibility(View.GONE);
		mBaline.setVisibility(View.GONE);
		mNotice.setVisibility(View.GONE);
		mNoline.setVisibility(View.GONE);
		mErrors.setVisibility(View.GONE);
		mErline.setVisibility(View.GONE);
		mCancel.setVisibility(View.GONE);
		mCaDown.setVisibility(View.GONE);
		mColine.setVisibility(View.GONE);
		mCdline.setVisibility(View.GONE);
		mConfrm.setVisibility(View.GONE);
		mPaline.setVisibility(View.GONE);
		mPaymnt.setVisibility(View.GONE);
		mAmline.setVisibility(View.GONE);
		mAcline.setVisibility(View.GONE);
		mChline.setVisibility(View.GONE);
		mCharge.setVisibility(View.GONE);
		mLodbar.setVisibility(View.GONE);
		mWatmsg.setVisibility(View.GONE);
		mDlline.setVisibility(View.GONE);
		mDoload.setVisibility(View.GONE);
		
		return this;
	}
	
	/** 设置窗口 */
	private void setDialog(View view) {
		mAcDialog = new Dialog(mContext,R.style.ActionBoxStyle);
		mAcDialog.setContentView(view);
		Window dialogWindow = mAcDialog.getWindow();
		// Bottom-left gravity with zero x and y offsets pins the sheet to the bottom edge,
		// starting at the left.
		dialogWindow.setGravity(Gravity.LEFT| Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; 
		lp.y = 0;
		dialogWindow.setAttributes(lp);
	}

	/** 设置操作 */
	public ActionBox setAction(ActionBoxBean bean){
		// The action text is shown together with its divider mAcline; setTitles reveals no
		// divider.
		mAcline.setVisibility(View.VISIBLE);
		mAction.setVisibility(View.VISIBLE);
		mAction.setText(bean.getAction());
		return this;
	}
	
	/** 设置标题 */
	public ActionBox setTitles(ActionBoxBean bean){
		mTitles.setVisibility(View.VISIBLE);
		mTitles.setText(bean.getTitle());
		return this;
	}

	/** 设置数量 */
	public ActionBox setAmount(ActionBoxBean bean){
		mAmount.setVisibility(View.VISIBLE);
		mUprice.setVisibility(View.VISIBLE);
		mAmline.setVisibility(View.VISIBLE);
		// ColorPhrase paints the part between the {} separators with the inner colour and the rest
		// with the outer colour. For example, a price of 12.5 gives 应付金额：{12.5} 元, with only 12.5
		// highlighted.
		mAmount.setText( ColorPhrase.from("应付金额：{"+bean.getErrormsg().getPrice()+"} 元")
				.withSeparator("{}")
				.innerColor(0xFFE6454A)
				.outerColor(0xFF000000)
				.format());
		// The unit-price line is filled only when the file name is classed as 单篇. For other types
		// it is still made visible but keeps whatever text the layout gives it.
		switch (RegularUtil.getType(bean.getFilename())) {
		case 单篇:
			mUprice.setText("（文章"+bean.getErrormsg().getPageCount() +"页，"+bean.getErrormsg().getPagePrice()+"元/页）");
			break;

		default:
			break;
		}
		return this;
	}
	
	/** 设置余额 */
	public ActionBox setBalanc(ActionBoxBean bean){
		mBalanc.setVisibility(View.VISIBLE);
		mBaline.setVisibility(View.VISIBLE);
		// The balance and coupon values are joined as plain text, without ColorPhrase
		// highlighting.
		mBalanc.setText("适用余额："+bean.getErrormsg().getBalance()+" 元      券："+bean.getErrormsg().getTicket()+" 元" );
		return this;
	}

	/** 设置提示*/
	public ActionBox setNotice(ActionBoxBean bean){
		mNotice.setVisibility(View.VISIBLE);
		mNoline.setVisibility(View.VISIBLE);
		mNotice.setText(ColorPhrase.from("温馨提示：{"+bean.getErrormsg().getErrorMessage()+"}")
											.withSeparator("{}")
											.innerColor(0xFFE6454A)
											.outerColor(0xFF000000)
											.format());
		return this;
	}
	
	/** 设置错误*/
	public ActionBox setErrors(ActionBoxBean bean){
		mErrors.setVisibility(View.VISIBLE);
		mErline.setVisibility(View.VISIBLE);
		// Both the code and the message sit inside the braces, so the whole error line gets the
		// inner colour: code 7 with message x gives {7 : x}.
		mErrors.setText(ColorPhrase.from("{"+bean.getErrormsg().getErrorCode()+" : "+bean.getErrormsg().getErrorMessage()+"}")
				.withSeparator("{}")
				.innerColor(0xFFE6454A)
				.outerColor(0xFF000000)
				.format());
		return this;
	}
	
	/** 取消按钮 */
	public ActionBox setCancel(ActionBoxBean bean){
		mCancel.setVisibility(View.VISIBLE);
		// The button gets whatever listener cListener last stored. Called outside the composite
		// setters, it takes a listener bound to an earlier bean, or null if none has been made
		// yet.
		mCancel.setOnClickListener(mLisner);
		mCancel.setText("取消");
		return this;
	}
	
	/** 取消下载*/
	public ActionBox setCaDown(ActionBoxBean bean){
		mCaDown.setVisibility(View.VISIBLE);
		// setCaDown reveals no divider, while setDownld reveals mCdline together with the download
		// button.
		mCaDown.setOnClickListener(mLisner);
		mCaDown.setText("取消");
		return this;
	}
	
	/** 确认按钮 */
	public ActionBox setConfrm(ActionBoxBean bean){
		mConfrm.setVisibility(View.VISIBLE);
		mConfrm.setOnClickListener(mLisner);
		mConfrm.setText("确认");
		return this;
	}
	
	/** 确认扣款按钮 */
	public ActionBox setPaymnt(ActionBoxBean bean){
		mPaline.setVisibility(View.VISIBLE);
		mPaymnt.setVisibility(View.VISIBLE);
		mPaymnt.setOnClickListener(mLisner);
		mPaymnt.setText("确认支付");
		return this;
	}
	
	/** 充值按钮 */
	public ActionBox setCharge(ActionBoxBean bean){
		mChline.setVisibility(View.VISIBLE);
		mCharge.setVisibility(View.VISIBLE);
		mCharge.setOnClickListener(mLisner);
		mCharge.setText("充值");
		return this;
	}
	
	/** 下载按钮*/
	public ActionBox setDownld(ActionBoxBean bean){
		mCdline.setVisibility(View.VISIBLE);
		mDoload.setVisibility(View.VISIBLE);
		mDoload.setOnClickListener(mLisner);
		mDoload.setText("下载");
		return this;
	}
	
	/** 等待提示框*/
	public ActionBox setLoadBar(String waitmessage){
		// The loading bar and wait text have no button or listener, and this row takes a plain
		// string rather than a bean.
		mLodbar.setVisibility(View.VISIBLE);
		mWatmsg.setVisibility(View.VISIBLE);
		mWatmsg.setText(waitmessage);
		return this;
	}

	/** 设置提示框内容 */
	public ActionBox setContent(ActionBoxBean bean){
		// The listener must exist before the button setters run, because they attach mLisner as it
		// stands at the moment they are called.
		cListener(bean);
		setAction(bean);
		setTitles(bean);
		setAmount(bean);
		setBalanc(bean);
		setCancel(bean);
		setPaymnt(bean);
		return this;
	}
	
	/** 设置提示框内容 */
	public ActionBox setReChage(ActionBoxBean bean){
		// Same rows as setContent plus the notice row, with the charge button in place of the
		// payment button.
		cListener(bean);
		setAction(bean);
		setTitles(bean);
		setAmount(bean);
		setBalanc(bean);
		setNotice(bean);
		setCancel(bean);
		setCharge(bean);
		return this;
	}
	
	/** 设置提示框内容 */
	public ActionBox setDowLoad(ActionBoxBean bean){
		// Download layout: no amount or balance rows, with the cancel-download and download
		// buttons.
		cListener(bean);
		setAction(bean);
		setTitles(bean);
		setNotice(bean);
		setCaDown(bean);
		setDownld(bean);
		return this;
	}

	/** 设置提示框内容 */
	public ActionBox setErrores(ActionBoxBean bean){
		// Error layout: only the action, the error text and a confirm button.
		cListener(bean);
		setAction(bean);
		setErrors(bean);
		setConfrm(bean);
		return this;
	}
	
	/** 是否可以返回取消*/
	public ActionBox setCancelable(boolean cancel){
		// Requires builder to have run, since mAcDialog is created only there.
		mAcDialog.setCancelable(cancel);
		return this;
	}
	
	/** 是否可以触屏取消*/
	public ActionBox setCanceledOnTouchOutside(boolean cancel){
		mAcDialog.setCanceledOnTouchOutside(cancel);
		return this;
	}
	
	/** 显示提示框 */
	public ActionBox show(){
		mAcDialog.show();
		return this;
	}
	
	/** 隐藏提示框 */
	public void dismiss(){
		// The null check lets dismiss be called even if builder never ran.
		if(mAcDialog != null){
			mAcDialog.dismiss();
		}
	}
	
	
	/** 设置按钮Listener */
	private void cListener(ActionBoxBean bean) {
		// Each composite call makes a new listener bound to its bean, replacing the previous one
		// for any button set afterwards.
		mLisner = new OnActionBoxBtnsClickListener(mContext, bean);
	}
	
}
