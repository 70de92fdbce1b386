/*
 * Shows a panel beside selected text whose buttons run named reader actions, plus an AI submenu
 * that the AI button expands. createPanel inflates the layout once per activity and makes this
 * object the click listener for every button. setPosition places the panel above or below the
 * selection, picks the arrow and sets placedAbove. onClick, onHide and updateAiVisibility all use
 * placedAbove and aiOpen to decide which of the two AI submenu copies to change. Every click
 * except the AI toggle runs its action and then hides the popup.
 */
package org.geometerplus.android.fbreader;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import com.drarorel.client.R;

import preferences.ReaderPreferences;
import resources.LocaleResolver;
import app.display.ScreenUtils;

public class SelectionPopup extends PopupPanel implements View.OnClickListener {

	private boolean aiOpen; //是否打开AI panel
	/**
	 * There are two copies of the AI submenu, one above the main buttons and one below. Only the
	 * copy on the placedAbove side is used, and updateAiVisibility sets the other one to GONE.
	 */
	private LinearLayoutCompat topAiLayout;
	private LinearLayoutCompat bottomAiLayout;
	private AppCompatImageView topArrow;
	private AppCompatImageView bottomArrow;
	private AppCompatTextView aiButton;

	private boolean placedAbove; //panel 是否置于选中区域之上

    SelectionPopup(FBReaderApp application) {
        super(application);
    }

	/**
	 * The active copy is shown when aiOpen is true and is otherwise INVISIBLE rather than GONE.
	 * INVISIBLE still takes layout space, so the panel's height does not change when the submenu
	 * opens or closes.
	 */
	private void updateAiVisibility() {
		if (this.aiOpen) {
			this.topAiLayout.setVisibility(this.placedAbove ? View.VISIBLE : View.GONE);
			this.bottomAiLayout.setVisibility(this.placedAbove ? View.GONE : View.VISIBLE);
		} else {
			this.topAiLayout.setVisibility(this.placedAbove ? View.INVISIBLE : View.GONE);
			this.bottomAiLayout.setVisibility(this.placedAbove ? View.GONE : View.INVISIBLE);
		}
	}

	/**
	 * Returns true only if the stored line style exactly equals "Highlight". Any other value,
	 * including null, counts as underline mode.
	 */
	private boolean isHighlightMode() {
		return "Highlight".equals(ReaderPreferences.getLineStyle(reader));
	}

    @Override
    public String getPopupId() {
        return SelectionPopup.class.getSimpleName();
    }

    @Override
    protected void onHide() {
		// Hiding the popup also closes the AI submenu, so the next time it is shown it starts
		// collapsed. Only the copy on the placedAbove side is reset.
		super.onHide();
		this.aiOpen = false;
		if (this.placedAbove) {
			this.topAiLayout.setVisibility(View.INVISIBLE);
		} else {
			this.bottomAiLayout.setVisibility(View.INVISIBLE);
		}
    }

	@Override
	public void onClick(View v) {
		// Each branch runs one named action and then falls through to hideActivePopup. An id that
		// matches no branch still hides the popup. The AI toggle is the only branch that returns
		// early.
		final int id = v.getId();
		if (id == R.id.selection_panel_note) {
			readerApp.runAction("selectionNote");
		} else if (id == R.id.selection_panel_line) {
			if (isHighlightMode()) {
				readerApp.runAction("selectionHighlight");
			} else {
				readerApp.runAction("selectionUnderline");
			}
		} else if (id == R.id.selection_panel_copy) {
			readerApp.runAction("selectionCopyToClipboard");
		} else if(id == R.id.selection_panel_share) {
			readerApp.runAction("selectionShare");
		}  else if(id == R.id.selection_panel_wiki) {
			readerApp.runAction("selectionWiki");
		} else if (id == R.id.selection_panel_bookmark) {
			readerApp.runAction("selectionBookmark");
		} else if (id == R.id.selection_panel_ai) {
			//决定 ai 菜单 show or hide
			if (this.aiOpen) {
				this.aiOpen = false;
				if (this.placedAbove) {
					this.topAiLayout.setVisibility(View.INVISIBLE);
				} else {
					this.bottomAiLayout.setVisibility(View.INVISIBLE);
				}
			} else {
				this.aiOpen = true;
				if (this.placedAbove) {
					this.topAiLayout.setVisibility(View.VISIBLE);
				} else {
					this.bottomAiLayout.setVisibility(View.VISIBLE);
				}
			}
			return; //不关闭 popup
		} else if (id == R.id.top_ai_00 || id == R.id.btm_ai_00) {
			readerApp.runAction("selectionAi00");
		} else if (id == R.id.top_ai_01 || id == R.id.btm_ai_01) {
			readerApp.runAction("selectionAi01");
		} else if (id == R.id.top_ai_02 || id == R.id.btm_ai_02) {
			readerApp.runAction("selectionAi02");
		} else if (id == R.id.top_ai_03 || id == R.id.btm_ai_03) {
			readerApp.runAction("selectionAi03");
		} else if (id == R.id.top_ai_04 || id == R.id.btm_ai_04) {
			readerApp.runAction("selectionAi04");
		}
		//每次执行完要关闭 popup
		readerApp.hideActivePopup();
	}

	@Override
	public void createPanel(FBReader reader, RelativeLayout parent) {
		// A panel already built for this same activity is reused. A popupWindow whose context is a
		// different activity is replaced by inflating the layout again.
		if (popupWindow != null && reader == popupWindow.getContext()) {
			return;
		}
		reader.getLayoutInflater().inflate(R.layout.sun_reader_select_panel, parent);
		// Inflating into parent attaches the views there, so they are looked up through parent.
		// popupWindow must be assigned before bindButton runs, because bindButton searches inside
		// it.
		final SimplePopupWindow popupWindow = parent.findViewById(R.id.selection_panel);
		this.popupWindow = popupWindow;
		this.topAiLayout = parent.findViewById(R.id.top_ai);
		this.bottomAiLayout = parent.findViewById(R.id.btm_ai);
		this.topArrow = parent.findViewById(R.id.top_arrow);
		this.bottomArrow = parent.findViewById(R.id.btm_arrow);
		this.aiButton = parent.findViewById(R.id.selection_panel_ai);
		// The AI button appears only when this.reader.getCid() is non-empty. TextUtils.isEmpty
		// also treats null as empty, which hides the button.
		this.aiButton.setVisibility(TextUtils.isEmpty(this.reader.getCid()) ? View.GONE : View.VISIBLE);
		LocaleResolver mainResourceHelper = LocaleResolver.resource("selectionPopup");
		//Top Ai Button Menu
		bindButton(R.id.top_ai_00, mainResourceHelper.getResource("explain").getValue());
		bindButton(R.id.top_ai_01, mainResourceHelper.getResource("quote").getValue());
		bindButton(R.id.top_ai_02, mainResourceHelper.getResource("cToE").getValue());
		bindButton(R.id.top_ai_03, mainResourceHelper.getResource("eToC").getValue());
		bindButton(R.id.top_ai_04, mainResourceHelper.getResource("recommend").getValue());
		//Btm Ai Button Menu
		bindButton(R.id.btm_ai_00, mainResourceHelper.getResource("explain").getValue());
		bindButton(R.id.btm_ai_01, mainResourceHelper.getResource("quote").getValue());
		bindButton(R.id.btm_ai_02, mainResourceHelper.getResource("cToE").getValue());
		bindButton(R.id.btm_ai_03, mainResourceHelper.getResource("eToC").getValue());
		bindButton(R.id.btm_ai_04, mainResourceHelper.getResource("recommend").getValue());
		//选择文字时候的原来 Button Menu
		bindButton(R.id.selection_panel_ai, mainResourceHelper.getResource("ai").getValue());
		bindButton(R.id.selection_panel_note, mainResourceHelper.getResource("note").getValue());
		bindButton(R.id.selection_panel_line, mainResourceHelper.getResource("line").getValue());
		bindButton(R.id.selection_panel_copy, mainResourceHelper.getResource("copyToClipboard").getValue());
		bindButton(R.id.selection_panel_share, mainResourceHelper.getResource("share").getValue());
		bindButton(R.id.selection_panel_wiki, mainResourceHelper.getResource("search").getValue());
		bindButton(R.id.selection_panel_bookmark, mainResourceHelper.getResource("bookmark").getValue());
	}

	private void bindButton(final int resourceId, String hintStr) {
		final View button = this.popupWindow.findViewById(resourceId);
		button.setOnClickListener(this);
		button.setContentDescription(hintStr);
	}

	/**
	 * Compares the free space above the selection (selectionStartY) and below it (parentHeight -
	 * selectionEndY) with an estimated panel height of 140dp. The panel is then centered
	 * horizontally and given a top margin. If popupWindow is still null, the panel is built first.
	 */
	public void setPosition(final int selectionStartY, final int selectionEndY) {
		if (this.popupWindow == null) {
			createPanel(this.reader, this.root);
		}
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The parent must already have been laid out, because before layout getHeight() returns 0.
		final int parentHeight = ((View)this.popupWindow.getParent()).getHeight();
		final int selectPanelHeight = ScreenUtils.dpToPx(140.0F); //popup panel 的估算高度
		// Example: parentHeight 2000, panel 420px, selection from 1500 to 1700. Here 420 < 1500
		// and 420 > 300, so the panel goes above with topMargin 1500 - 420 - 32 = 1048, and the
		// bottom arrow points at the text.
		if (selectPanelHeight < selectionStartY && selectPanelHeight > (parentHeight - selectionEndY)) { //选中区域之上空间大于panel区域,下面arrow
			this.placedAbove = true;
			updateAiVisibility();
			this.topArrow.setVisibility(View.INVISIBLE);
			this.bottomArrow.setVisibility(View.VISIBLE);
			lp.topMargin = (selectionStartY - selectPanelHeight - 32);
		} else if (selectPanelHeight > selectionStartY && selectPanelHeight < (parentHeight - selectionEndY)) { //选中区域之下空间大于panel区域,上面arrow
			this.placedAbove = false;
			updateAiVisibility();
			this.topArrow.setVisibility(View.VISIBLE);
			this.bottomArrow.setVisibility(View.INVISIBLE);
			lp.topMargin = (selectionEndY + 32);
		} else if (selectPanelHeight > selectionStartY && selectPanelHeight > (parentHeight - selectionEndY)) { //选中区域之上 & 之下空间均小于panel区域, 不显示 arrow
			this.placedAbove = true;
			updateAiVisibility();
			this.topArrow.setVisibility(View.INVISIBLE);
			this.bottomArrow.setVisibility(View.INVISIBLE);
			lp.topMargin = ((parentHeight - selectPanelHeight) / 2);
		} else if (selectPanelHeight < selectionStartY && selectPanelHeight < (parentHeight - selectionEndY)) {
			//根据距 parentViewCenter的大小,决定panel置于顶部还是底部
			int centerY = parentHeight / 2;
			int s2TopDis = Math.abs(centerY - selectionStartY);
			int s2BtDis = Math.abs(centerY - selectionEndY);
			final boolean topSet = s2TopDis > s2BtDis;
			if (topSet) {
				this.placedAbove = false;
				updateAiVisibility();
				this.topArrow.setVisibility(View.VISIBLE);
				this.bottomArrow.setVisibility(View.INVISIBLE);
				lp.topMargin = (selectionEndY + 32);
			} else {
				this.placedAbove = true;
				updateAiVisibility();
				this.topArrow.setVisibility(View.INVISIBLE);
				this.bottomArrow.setVisibility(View.VISIBLE);
				lp.topMargin = (selectionStartY - selectPanelHeight - 32);
			}
		}
		// If either comparison is an exact tie, no branch matches. topMargin then stays 0, and
		// placedAbove and the arrows keep their earlier values.
		this.popupWindow.setLayoutParams(lp);
	}

    @Override
    protected void onDispose() {
    }
}
