/*
 * Shows a bottom-anchored dialog for editing a note's annotation text, with a toggle that decides
 * whether saving also publishes the note, or, in question mode, posts the text as a question.
 * setContext, setNote and setFileId must be called before the view is created, because
 * onCreateView reads the note and activity at once. The publish button sends the note through
 * PublicNoteListener and reports to the EditNoteListener: finish on success, and cancel from
 * onDismiss while isCancel is still true. The static mIsSelected carries the toggle state across
 * dialog instances and can be set from outside through isPublish(boolean).
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarorel.android.component.ImageTextButton;
import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.component.alertdialog.AlertDialog;
import com.drarorel.android.component.listener.PublicNoteListener;

import org.readium.sdk.android.launcher.WebViewActivity;

public class NoteEditDialog extends DialogFragment {

	private static final String TAG = "NoteEditDialog";

	/**
	 * Static, so the last toggle choice outlives this dialog and preselects the toggle the next
	 * time a publishable note is edited.
	 */
	private static boolean mIsSelected;
	private boolean mIsQuestion = false;
	private int mCharCount = 200;
	private boolean mLight = true;

	private Activity mActivity;
	private Note mCurNote;
	private String mFileId;
	WebViewActivity.EditNoteListener listener = null;

	/**
	 * Stays true unless a save or publish succeeds, so closing by the cancel button, the back key
	 * or a tap outside ends in listener.cancel.
	 */
	boolean isCancel = true;// 默认是cacle

	public NoteEditDialog() {
	}

	/**
	 * Flips the toggle, relabels the button as publish or save, and stores the state in
	 * mIsSelected. Asking or publishing needs text, while a private save may be empty: with an
	 * empty field and the toggle just switched on, the button becomes disabled.
	 */
	private void changeSelectStatus(View button, ImageTextButton button2,Button publishButton,EditText editText) {
		//改变提问选择状态
		button.setSelected(!button.isSelected());
		int textId = button.isSelected() ? R.string.text_publish : R.string.text_save;
		publishButton.setText(mActivity.getResources().getString(textId));
		button2.requestLayout();

		mIsSelected = button.isSelected();
		// 是否关闭发表按钮
		int input_count = editText.length();
		if(mIsQuestion) {
			publishButton.setEnabled(input_count > 0 ? true : false);
		} else {
			if(mIsSelected){
				publishButton.setEnabled(input_count > 0 ? true : false);
			}else{
				publishButton.setEnabled(true);
			}
		}
	}

	public static void isPublish(boolean b) {
		mIsSelected = b;
	}

	/**
	 * Pins the window to the bottom at the current display width with content height and a
	 * slide-up animation; because it reads the width, it runs again after a configuration change.
	 */
	private void setupDialog() {//改变dialog样式
		// Make up custom style
		Dialog dialog = getDialog();
		if (dialog != null) {
			DisplayMetrics metrics = new DisplayMetrics();
			this.getActivity().getWindowManager().getDefaultDisplay()
					.getMetrics(metrics);
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			params.gravity = Gravity.BOTTOM;
			dialog.getWindow().setAttributes(params);
			dialog.getWindow().setWindowAnimations(R.style.ComponentAnimations_PushFromBottom);
			dialog.getWindow().setLayout(metrics.widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {//屏幕改变后重新调用改变dialog样式
		super.onConfigurationChanged(newConfig);
		setupDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.epub3_write_annotation, null);
		View view = rootView.findViewById(R.id.cancel);
		view.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dismiss();
			}
		});



		final Button publishButton = rootView.findViewById(R.id.publish);
		final EditText editText = rootView.findViewById(R.id.editText);
		final TextView mContent = rootView.findViewById(R.id.textView);

		mContent.setText(mCurNote.getText());//原摘记文本

		final ImageTextButton button2 = (ImageTextButton) rootView
				.findViewById(R.id.button2);
		
		button2.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				//打开公开手记时，如果选中了又点击关闭，alert
				if (v.isSelected() && PublicNoteListener.isEnable() && PublicNoteListener.getInstance().isPublished(mFileId, mCurNote.getId())) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							mActivity);
					builder.setTitle(R.string.text_publish_private_prompt_title);
					builder.setMessage(R.string.text_publish_private_prompt);
					builder.setNegativeButton(R.string.generic_cancel,
							new android.content.DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {

								}
							});
					builder.setPositiveButton(R.string.text_change,
							new android.content.DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {
									changeSelectStatus(v, button2,publishButton,editText);
								}
							});
					builder.show();
				} else {
					changeSelectStatus(v, button2,publishButton,editText);
				}
			}
		});
		//公开手记点击事件结束


		//判断能否公开摘记
		boolean selectStatus = false;
		// The toggle starts on if the note is already published or the last choice was to publish.
		// Where publishing isn't available, the toggle is hidden but keeps its space, and the
		// static choice is reset so it can't carry into a later dialog.
		if (PublicNoteListener.isEnable() && PublicNoteListener.getInstance().canPublish(mFileId)) {
			selectStatus = PublicNoteListener.getInstance().isPublished(mFileId, mCurNote.getId());
			if(!selectStatus && mIsSelected){
				selectStatus = true;
			}
			button2.setSelected(selectStatus);
		} else {
			button2.setSelected(false);
			button2.setVisibility(View.INVISIBLE);
			mIsSelected = false;
			publishButton.setText(mActivity.getResources().getString(R.string.text_save));

		}

		publishButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The text is stored on the note before any request, so it stays there even if the
				// request fails and the dialog remains open.
				mCurNote.setAnnotText(editText.getText().toString());
				// In question mode a failure leaves the dialog open; if PublicNoteListener is
				// disabled, the click does nothing beyond storing the text.
				if (mIsQuestion) {
					if(PublicNoteListener.isEnable()){
						PublicNoteListener.getInstance().putQuestion(mActivity, mFileId, mCurNote, new PublicNoteListener.OnResultListener() {
							@Override
							public void success() {
								if (listener != null) {
									listener.finish(mCurNote);
								}
								isCancel = false;//除了cancel其他都为false
								dismiss();
							}

							@Override
							public void failed() {

							}
						});
					}
				}else{
					if(button2.isSelected()) {
						if(PublicNoteListener.isEnable()){
							//更新摘记，发公开状态
							PublicNoteListener.getInstance().publish(mActivity, mFileId, mCurNote, new PublicNoteListener.OnResultListener() {
								@Override
								public void success() {
									WebViewActivity.getInstance().refreshPubNote(mCurNote);
									Epub3Entity.Instance().addChangedNote(mCurNote.getId(), "modify");

									if(listener!=null) {
										listener.finish(mCurNote);
									}
									isCancel = false; // 保存or公开成功，改为false
									dismiss();
								}

								@Override
								public void failed() {

								}
							});
						}
					}else{
						// Making the note private asks for the public copy to be deleted without
						// waiting for the result: the change is recorded and the dialog closes at
						// once.
						if(PublicNoteListener.isEnable()){
							PublicNoteListener.getInstance().delete(mFileId, mCurNote, new PublicNoteListener.OnResultListener() {
								@Override
								public void success() {
									WebViewActivity.getInstance().refreshPubNote(mCurNote);
								}

								@Override
								public void failed() {

								}
							});
						}

						//更新摘记
						Epub3Entity.Instance().addChangedNote(mCurNote.getId(), "modify");
						if(listener!=null) {
							listener.finish(mCurNote);
						}
						isCancel = false;
						dismiss();
					}
				}
			}
		});
		final TextView textView1 = (TextView) rootView
				.findViewById(R.id.textView1);

		// Caps input at mCharCount characters, 200 by default, which the counter shows as, for
		// example, "12/200".
		editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCharCount)});

		if (this.mIsQuestion) {
			button2.setVisibility(View.GONE);//隐藏发布公开提问按钮
			publishButton.setText(mActivity.getResources().getString(R.string.text_publish));
			editText.setHint(R.string.text_publish_hint1);
		} else {
			editText.setText(mCurNote.getAnnotText());//手记文本
			// 如果处于发表状态，编辑手记时会 关闭发表键
			if(selectStatus) {
				// When the note starts out published, an empty annotation leaves the button
				// disabled.
				publishButton.setEnabled(mCurNote.getAnnotText().length() > 0);
				button2.setSelected(true);
				publishButton.setText(mActivity.getResources().getString(R.string.text_publish));
			} else{
				publishButton.setEnabled(true);
			}
		}

		textView1.setText(String.format("%d/%d", editText.getText().toString().length(), mCharCount));
		editText.addTextChangedListener(new TextWatcher() {


			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String value = s.toString();
				int input_count = value.length();
				textView1.setText(String.format("%d/%d", input_count, mCharCount));

				// Only question and publish modes tie the button to the text length; in save mode
				// it stays enabled.
				if (mIsQuestion || button2.isSelected()) {
					publishButton.setEnabled(input_count > 0 ? true : false);
				}
			}
		});

		// A tap outside closes the dialog as a cancel, since isCancel is still true then.
		getDialog().setCanceledOnTouchOutside(true);
		return rootView;
	}

	
	@Override
	public void onDismiss(DialogInterface dialog) {

		// Reverses the background change made in show when mLight is set.
		if (mLight) {
			PopupPanel.bgAlpha(mActivity, 0.6f, 1);
		}

		if (listener != null && isCancel) {
			listener.cancel(mCurNote);
		}

		super.onDismiss(dialog);
	}

	public void onStart() {
		setupDialog();
		super.onStart();
	}
	
	public void setContext(Activity context) {
		mActivity = context;
	}
	
	public void setFileId(String fileId) {
		mFileId = fileId;
	}

	public void setIsQuestion(boolean isQuestion) {
		mIsQuestion = isQuestion;
	}

	public void setListener(WebViewActivity.EditNoteListener listener) {
		this.listener = listener;
	}
	
	public void setNote(Note note) {
		
		mCurNote = note;
	}
	
	/**
	 * If back_to_dark is set, calls PopupPanel.bgAlpha from 1 to 0.6; onDismiss runs it from 0.6
	 * to 1 when light is true.
	 */
	public void show(FragmentManager manager, String tag, boolean back_to_dark, boolean light) {
		super.show(manager, tag);
		mLight = light;
		if (back_to_dark) {
			PopupPanel.bgAlpha(mActivity, 1, 0.6f);
		}
	}
	
	public static boolean isPublish(){
		return mIsSelected;
	}

}
