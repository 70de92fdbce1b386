/*
 * Builds a vertical stack of two-column rows from a list of GuiderBean, where each row holds a
 * collapsible panel with a GridView and an arrow flag shared by its two items. Tapping an item
 * runs ItemViewClickListener.onClick. It first asks the row's ItemViewClickInterface whether to
 * stop, then slides the arrow under the tapped item and expands, collapses or refills the panel.
 * RowView keeps the listener of the last used row in mViewClickListener, so opening another row
 * closes the previous panel. The static mLastView, shared by every listener, lets the last tapped
 * item's indicator be reset. Subject taps inside a grid are forwarded to ItemClickListener, and
 * nothing is built until reFreshList is called.
 */
package com.drarorel.client.widget.guiderview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.SubjectBean;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class RowView extends LinearLayout {
	private Context mContext;
	/**
	 * Item views get their index in this list as id and tag, so click positions index straight
	 * into it.
	 */
	private ArrayList<GuiderBean> mGuiderBeans = new ArrayList<GuiderBean>();
	private GridView.OnSubjectClickListener mChildClickListener;
	private ItemClickListener mItemClickListener;
	
	public RowView(Context context, GuiderView parent) {
		super(context, null);
		mContext = context;
		setOrientation(LinearLayout.VERTICAL);
		initData();
	}
	
	public void setItemClickListener(ItemClickListener listener) {
		mItemClickListener = listener;
	}
	
	private void initData() {
		// The outer listener field is read at click time, so a listener set after reFreshList
		// still receives subject taps from every row's grid.
		mChildClickListener = new GridView.OnSubjectClickListener() {
			@Override
			public void onSubjectClick(GuiderBean guiderBean, SubjectBean bean,
					View view) {
				if (mItemClickListener != null) {
					mItemClickListener.onChildClicked(guiderBean, bean, view);
				}
			}
		};
	}
	
	/**
	 * Copies the given beans and rebuilds every row; a null list makes addAll throw.
	 */
	public void reFreshList(ArrayList<GuiderBean> beans) {
		mGuiderBeans.clear();
		mGuiderBeans.addAll(beans);
		refreshViewUI();
	}
	
	private void refreshViewUI() {
		// Old item views are about to be removed, so the shared last view is cleared to keep later
		// clicks from restyling a discarded view.
		ItemViewClickListener.mLastView = null;
		removeAllViews();
		// Rounds up to whole rows: 5 beans give 2 + 1 = 3 rows, 4 give 2, and an empty list gives
		// no rows.
		int rowNum = mGuiderBeans.size() / 2
				+ (mGuiderBeans.size() % 2 > 0 ? 1 : 0);
		LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				// 使适应内部元素高防止父类挤压撑大高度
				LinearLayout.LayoutParams.WRAP_CONTENT);

		for (int rowIndex = 0; rowIndex < rowNum; rowIndex++) {
			final View rowView = View.inflate(mContext, R.layout.rowview, null);
			LinearLayout RowContainer = (LinearLayout) rowView
					.findViewById(R.id.row_container);
			final RelativeLayout childContainer = (RelativeLayout) rowView
					.findViewById(R.id.child_container);
			final ImageView flag = rowView.findViewById(R.id.flag);
			flag.bringToFront();
			final GridView child = rowView.findViewById(R.id.child);
			if (mChildClickListener != null) {
				child.setChildClickListener(mChildClickListener);
			}

			child.setParentView(childContainer);
			// One listener per row serves both of its items, so its last-clicked id only tracks
			// taps within this row.
			final ItemViewClickListener itemClickListener = new ItemViewClickListener(
					childContainer, flag, new ItemViewClickInterface() {
						/**
						 * Describe:是否中断点击View 弹出和收缩动画 此方法在 onClick 事件的第一个方法调用
						 * 
						 * @param position
						 *            点击的View
						 * @return true 跳过更新View显示时的动画 false 继续更新 View 显示 与收缩动画
						 */
						@Override
						public boolean shouldBreakViewAnimation(
								ItemViewClickListener listener, int position) {
							// A tap in a different row than the previous one closes that row's
							// panel before this row takes over.
							boolean isBreak = false;
							if (mViewClickListener != null
									&& !(mViewClickListener.equals(listener))) {
								/* 关闭上一个显示View */
								mViewClickListener.closeExpandView();
							}

							mViewClickListener = listener;// 赋值为现在View
							// position is the tapped view's id, which equals its index in
							// mGuiderBeans.
							GuiderBean mGuiderBean = mGuiderBeans.get(position);
							ArrayList<SubjectBean> mSubjectBeans = mGuiderBean
									.getSubjectBeans();

							// When the bean has no subjects, the panel of the row just stored is
							// closed and true is returned, so onClick moves no arrow and does not
							// record this item as last clicked.
							if (mSubjectBeans.size() > 0) {
								// 刷新UI内部填充数据
								child.setData(mGuiderBean);
							} else {
								/* 收缩View */
								setViewCollaps();
								isBreak = true;
							}

							return isBreak;
						}

						/**
						 * 刷新这个点击事件的View显示的数据
						 * 
						 * @param position
						 */
						@Override
						public void viewUpdateData(int position) {
							// Used when switching between the two items while the panel stays
							// open, so the grid shows the newly tapped bean.
							child.populate(mGuiderBeans.get(position), true);
						}
					});

			for (int columnIndex = 0; columnIndex < 2; columnIndex++) {// 列数
				/* rowview 的ITEM View */
				View itemView = View.inflate(mContext, R.layout.item_guider,
						null);
				ImageView icon = itemView.findViewById(R.id.icon);
				TextView name = (TextView) itemView
						.findViewById(R.id.sub_guider_name);
				// Maps row and column to a list index: row 2, column 1 gives 5. With 5 beans, 5 >
				// 4, so that cell is hidden but keeps its weighted slot and the lone item stays at
				// half width.
				int itemInfoIndex = rowIndex * 2 + columnIndex;
				if (itemInfoIndex > mGuiderBeans.size() - 1) {
					itemView.setVisibility(View.INVISIBLE);
				} else {
					mGuiderBeans.get(itemInfoIndex).setView(itemView);
					icon.setImageResource(mGuiderBeans.get(itemInfoIndex)
							.getIcon());
					name.setText(mGuiderBeans.get(itemInfoIndex).getName());
					// onClick reads this id as the bean position.
					itemView.setId(itemInfoIndex);
					itemView.setTag(itemInfoIndex);
					itemView.setOnClickListener(itemClickListener);
				}

				// Zero width plus weight 1 splits the row width evenly between the two columns,
				// including an invisible filler cell.
				LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(
						0, // 因为Weight 的作用
						LinearLayout.LayoutParams.WRAP_CONTENT);
				itemParam.weight = 1;
				// 通过 margin 来调整每个item 的左右边距
				if(((itemInfoIndex) % 2) == 0){ // 左边的column
					itemParam.setMargins(30, 15, 10, 0);
				}else{ // 右边的column
					itemParam.setMargins(10, 15, 30, 0);
				}
				// Fixes the item height at 100 dp in pixels, overriding the WRAP_CONTENT given
				// above.
				itemParam.height = dp2px(100.f);
				// [end] rowview 的ITEM View
				RowContainer.addView(itemView, itemParam);
			}// end for(int columnIndex = 0; columnIndex < 2; columnIndex++){//列数
		
			addView(rowView, rowParam);
		}// end for rowNum
	}
	
	/**
	 * Set in shouldBreakViewAnimation to the listener of the row that was tapped last.
	 */
	private ItemViewClickListener mViewClickListener;
	/**
	 * 收起当前展开的View
	 */
	public void setViewCollaps(){
		if(mViewClickListener != null){
			mViewClickListener.closeExpandView();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops the static reference so it no longer points into a detached hierarchy.
		ItemViewClickListener.mLastView = null;
	}
	
	
	/**
	 * 处理View 的 显示与隐藏 辅助Listener
	 */
	public static class ItemViewClickListener implements View.OnClickListener {
		
		/*
		 * 所有 ItemViewClickListener 公用一个静态的Last View
		 */
		public static View mLastView;
		private final int INVALID_ID = -1000;
		/**
		 * INVALID_ID means no item of this row has been tapped yet, so the arrow has no previous
		 * position to slide from.
		 */
		private int mLastViewID = INVALID_ID;
		private View mContentParent;
		private View mViewFlag;// 浮出消失的View
		/**
		 * Translation x where the arrow ended last time, used as the start of the next slide.
		 */
		private int startX;
		private int itemViewWidth;
		private int viewFlagWidth;
		private ItemViewClickInterface animationListener; // 点击时动画显示事件
		// 监听接口
		public ItemViewClickListener(View contentParent, View viewFlag,
				ItemViewClickInterface animationListener) {

			this.mContentParent = contentParent;
			this.animationListener = animationListener;
			this.mViewFlag = viewFlag;
		}
		
		public View getContentView(){
			return mContentParent;
		}
		
		@Override
		public void onClick(View view) {
			boolean shouldBreakAnimation = false; // 是否中断后面的动画
			boolean isTheSameView = false; // 点击与最后一个View 是否相同
						
			int viewId = view.getId();
			if (animationListener != null) {
				// 为每次点击的View设置值
				shouldBreakAnimation = animationListener
						.shouldBreakViewAnimation(this, viewId);
			}

			// 如果中断那么将不做View 的弹出与收回
			if (!shouldBreakAnimation) {
				// 判断是否是同一个View
				if (mLastViewID == viewId) {
					isTheSameView = true;
				} else { // end if
					mViewFlag.setVisibility(View.VISIBLE);
					// 获取拖动箭头的动画区间
					viewFlagWidth = getViewFlagWidth();
					int tx, offsetX;

					// 在里面计算 tx的原因是因为 对于图标 的移动 必须要有知道View的位置.
					itemViewWidth = view.getWidth();
					// 箭头对准被点击View的中间
					offsetX = view.getLeft() + itemViewWidth / 2
							- viewFlagWidth / 2; // 四舍五入的误差，会引起Item位置偏移一个像素
					if (mLastViewID == INVALID_ID) { // 初始化 0
						// On the first tap start and end are equal, so the arrow is placed without
						// a visible slide.
						tx = offsetX;
						startX = tx;

						// 忽略第一次的动画，有闪烁感
						xAxisMoveAnim(mViewFlag, startX, tx);
					} else { // end if
						// 起始点总是在上一次地点
						tx = offsetX;
						xAxisMoveAnim(mViewFlag, startX, tx);
					}

					startX = tx;
				}

				/* [start]是否显示子view */
				boolean isVisible = mContentParent.getVisibility() == View.VISIBLE ? true
						: false;
				Logger.e("isVisible = " + isVisible);
				// 如果view 是可见的;
				if (isVisible) { // 代表是收回
					if (isTheSameView) { // 如果是第二次点击那么关闭
						// [start]箭头
						// 恢复上一个View的图标展开与关闭指示符_UI效果
						if(null != mLastView){
							mLastView.findViewById(R.id.bbs).setBackgroundResource(R.drawable.axxx);
						}
						// 改变指示符的UI效果
						view.findViewById(R.id.bbs).setBackgroundResource(R.drawable.axxx);
						// 关闭动画要在箭头的UI效果修改完成以后进行
						animateCollapsing(mContentParent);
					} else { // 不是同一个ID
						// 进行数据更新
						if (animationListener != null) {
							/*
							 * 恢复上一个View的图标展开与关闭指示符_UI效果
							 */
							if(null != mLastView){
								mLastView.findViewById(R.id.bbs).setBackgroundResource(R.drawable.axxx);//展开box
							}
							// 改变指示符的UI效果
							view.findViewById(R.id.bbs).setBackgroundResource(R.drawable.aaaaa);//合上box
							// [end]箭头
							// update data.更新数据
							animationListener.viewUpdateData(viewId);
						}
					}
				} else { // end if 收回
					if (isTheSameView) {
						mViewFlag.setVisibility(View.VISIBLE);
						// Collapsing cleared the arrow's animation and hid it, so a zero-distance
						// move at startX puts it back where it was.
						xAxisMoveAnim(mViewFlag, startX, startX);
						/*
						 * 恢复上一个View的图标展开与关闭指示符_UI效果
						 */
						if(null != mLastView){
							mLastView.findViewById(R.id.bbs).setBackgroundResource(R.drawable.axxx);
						}
						// 改变指示符的UI效果
						view.findViewById(R.id.bbs).setBackgroundResource(R.drawable.aaaaa);//合上box
					}else{
						/* 不是第二次展开
						 * 恢复上一个View的图标展开与关闭指示符_UI效果
						 */
						if(null != mLastView){
							mLastView.findViewById(R.id.bbs).setBackgroundResource(R.drawable.axxx);
						}
						// 改变指示符的UI效果
						view.findViewById(R.id.bbs).setBackgroundResource(R.drawable.aaaaa);//合上box
					}
					
					
					animateExpanding(mContentParent); // 展开动画
				}// end else

				/* [end]是否显示子view */

				// 更新上一次点击的View的ID和View
				mLastViewID = viewId;
				// Static, so a tap in another row can reset the indicator of an item from this
				// row.
				mLastView = view;
			}// end if - break
		}// end onClick

		/**
		 * 计算箭头尺寸，宽度为0时重新测量
		 * 
		 * @return 箭头宽度
		 */
		private int getViewFlagWidth() {
			int i = mViewFlag.getWidth();
			// Width is 0 before the flag has been laid out, for example while it is GONE, so it is
			// measured unconstrained to get its natural width.
			if (i == 0) {
				int w = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int h = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				mViewFlag.measure(w, h);
				i = mViewFlag.getMeasuredWidth();
			}
			return i;
		}// end getViewFlagWidth()

		/**
		 * Describe:View 在X 轴不同位置的移动操作
		 * 
		 * @param v
		 */
		public void xAxisMoveAnim(View v, int startX, int stopX) {
			// Slides horizontally over 200 ms with y fixed at 0.
			moveAnim(v, startX, stopX, 0, 0, 200);
		}// end xAxisMoveAnim(View v, int startX, int stopX)

		/**
		 * 移动动画
		 * 
		 * @param v
		 * @param startX
		 * @param stopX
		 * @param startY
		 * @param stopY
		 * @param during
		 */
		private void moveAnim(View v, int startX, int stopX, int startY,
				int stopY, long during) {
			TranslateAnimation anim = null;

			anim = new TranslateAnimation(startX, stopX, startY, stopY);
			anim.setDuration(during);
			// Keeps the arrow drawn at the end position after the animation; its layout position
			// does not change.
			anim.setFillAfter(true); // 设置 View 位置
			v.startAnimation(anim);
		}
		
		/**
		 * Describe:关闭
		 */
		public void closeExpandView(){
			if(mContentParent.getVisibility() == View.VISIBLE){
				animateCollapsing(mContentParent);
			}
		}
		

		/**
		 * Describe:收缩动画，结束后隐藏View和箭头
		 * 
		 * @param view
		 */
		public void animateCollapsing(View view) {
			// Shrinks from the current laid-out height to 0, then hides the panel and the arrow,
			// so the next expand must show the arrow again.
			int origHeight = view.getHeight();

			ValueAnimator animator = createHeightAnimator(view, origHeight, 0);
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animator) {
					view.setVisibility(View.GONE);
					mViewFlag.clearAnimation();
					mViewFlag.setVisibility(View.GONE);
				}
			});
			animator.start();
		}

		/**
		 * Describe:展开动画
		 */
		public void animateExpanding(View view) {
			// Measuring unconstrained gives the full content height, which becomes the target of a
			// growth from 0.
			view.setVisibility(View.VISIBLE);// 必须设置
			final int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			final int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			view.measure(widthSpec, heightSpec);
			ValueAnimator animator = createHeightAnimator(view, 0,
					view.getMeasuredHeight()); // 高度从0展开到测量高度
			animator.start();// 上面变化以后才开始这下面的，因为View 的 Visibility 变化的时候Measure
								// 会取不到实际高度
		}

		/**
		 * Creates an animator that sets the height of the given view on each
		 * animation frame.
		 * 
		 * @param view
		 * @param start
		 * @param end
		 * @return the height animator
		 */
		public ValueAnimator createHeightAnimator(final View view, int start,
				int end) {
			// Each frame writes the animated value into the layout height and reassigns the params
			// to force a relayout; the final value stays as a fixed height rather than
			// WRAP_CONTENT.
			ValueAnimator animator = ValueAnimator.ofInt(start, end);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					int value = (Integer) valueAnimator.getAnimatedValue();
					ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
					layoutParams.height = value;
					view.setLayoutParams(layoutParams);
				}
			});
			return animator;
		}

	}// end inner class ItemViewClickListener

	/**
	 * Describe:dp - px 的 转化
	 */
	public int dp2px(float dpValue) {

		final float scale = getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to nearest: 33 dp at density 1.5 gives 49.5 + 0.5 =
		// 50 px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Callbacks from a row's click listener into RowView, which decide whether a tap proceeds and
	 * supply the panel's data.
	 */
	public interface ItemViewClickInterface {
		/**
		 * Describe:是否中断点击View 弹出和收缩动画
		 * 此方法在 onClick 事件的第一个方法调用
		 * 
		 * @param position
		 *            点击的View
		 * @return true 跳过更新View显示时的动画 false 继续更新 View 显示 与收缩动画
		 */
		public boolean shouldBreakViewAnimation(
				ItemViewClickListener listener, int position);

		/**
		 * 刷新这个点击事件的View显示的数据
		 * 
		 * @param itemViewPosition
		 */
		public void viewUpdateData(int itemViewPosition);
	}// end inner interface

	/**
	 * Describe:点击一级目录显示二级子目录View
	 */
	public interface ItemClickListener {
		/**
		 * Receives the bean of the expanded item, the tapped subject and the tapped view.
		 */
		public void onChildClicked(GuiderBean mGuiderBean, SubjectBean subjectBean,
				View view);
	}// end inner interface
}
