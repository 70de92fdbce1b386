/*
 * Screen showing one author profile field and letting the user change it. The "TYPE" extra chooses
 * the field (0 phone, 1 email, 2 current work unit) and "VALUE" supplies the shown text.
 * readIntentExtras must run before initView, which sets labels by type. The edit button opens the
 * phone-change screen for type 0, or a SelectDialog for types 1 and 2. A confirmed dialog writes
 * its text into thirdText and notifies AppBroadcasts that author info was updated.
 */
package com.drarorel.client.core.author.main;

import app.activity.ActivityNavigator;
import app.binding.TextOptionBinding;
import app.broadcast.AppBroadcasts;
import app.dialog4.SelectDialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public final class EditAuthorAuthInfoActivity extends BaseActivity implements View.OnClickListener {
	public static final Companion companion = new Companion();
	private TextOptionBinding binding;
	private int type;
	private String value = "";

	/**
	 * Types other than 0 to 2 do nothing. Email uses dialog type 0 and work unit uses dialog type
	 * 1, so the dialog type is one less than this screen's type.
	 */
	private void showEditDialog() {
		switch (type) {
			case 0:
				ActivityNavigator.startModifyPhone(this, "更换绑定手机号");
				break;

			case 1:
				SelectDialog.newInstance()
						.setType(0)
						.setHost(this)
						.setOnConfirmListener(text -> {
							binding.thirdText.setText(text);
                            AppBroadcasts.notifyAuthorInfoUpdated();
						})
						.show(getSupportFragmentManager());
				break;

			case 2:
				SelectDialog.newInstance()
						.setType(1)
						.setHost(this)
						.setOnConfirmListener(text -> {
							binding.thirdText.setText(text);
                            AppBroadcasts.notifyAuthorInfoUpdated();
						})
						.show(getSupportFragmentManager());
				break;
		}
	}

	private void readIntentExtras() {
		// A missing "TYPE" extra defaults to 0, the phone case.
		type = getIntent().getIntExtra("TYPE", 0);
		value = String.valueOf(getIntent().getStringExtra("VALUE"));
	}

	private void initView() {
		// For an unknown type the labels keep their layout text, but thirdText still shows value.
		switch (type) {
			case 0:
				binding.actionText.setText("手机号码");
				binding.secondText.setText("手机号码");
				binding.firstText.setText("更换绑定手机号");
				break;

			case 1:
				binding.actionText.setText("邮箱");
				binding.secondText.setText("邮箱");
				binding.firstText.setText("更换邮箱");
				break;

			case 2:
				binding.actionText.setText("现工作单位");
				binding.secondText.setText("现工作单位");
				binding.firstText.setText("更换工作单位");
				break;
		}

		binding.thirdText.setText(value);
	}

	@Override
	public void init() {
		readIntentExtras();
		initView();
	}

	@Override
	public void initContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_author_auth_info);
		binding.setClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view == null) {
			return;
		}
		// Only the back icon and edit button have handlers; other ids are ignored.
		switch (view.getId()) {
			case R.id.backIcon:
				onBackPressed();
				break;
			case R.id.editButton:
				showEditDialog();
				break;
		}
	}

	public static final class Companion {
		private Companion() {
		}
	}
}
