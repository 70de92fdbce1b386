/*
 * Runs an account-and-password login screen. onCreateView inflates the binding, and onViewCreated
 * then calls init. init registers a local receiver, loads the saved accounts and the stored
 * wrong-password count, wires the field listeners and fills the form from preferences. Every click
 * from the layout reaches onClick, which dispatches by view id to the agreement box, the
 * saved-account dropdown, password visibility, recovery, registration, third-party login or
 * onLoginClick. Password login needs the agreement box checked, and after ten counted password
 * errors a verification activity must return RESULT_OK before doLogin runs. A successful login
 * stores the account, broadcasts it and finishes the host activity.
 */
package account.list;

import android.text.Spanned;
import com.drarorel.client.R;
import app.util.StringUtils;
import app.util.ReceiverUtils;
import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.ColorHelper;

import app.base.ui.BaseFragment;

import app.dialog6.OverseaRoamingDialog;
import app.dialog6.ConfirmDialog2;
import app.dialog6.WebViewDialog;

import adapter.AccountAdapter2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.login2.RecoveryOptionsDialog;
import app.login2.LoadingController;
import app.login2.LoginHelper;

import app.binding.FormBinding4;
import app.login.ThirdPartyLogin;
import app.net.api.ApiUrls;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.storage.AccountStore;
import app.copy.ToastUtils;
import app.util3.AvatarUpdater;
import app.broadcast.AppBroadcasts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import recommend.CustomSwitch;

import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.account.main.activity.CheckCodeActivity;
import com.lanvarix.utils.library.ToastHelper;
import com.tencent.liteav.base.ContextUtils;

import java.util.List;

public final class LoginFragment2 extends BaseFragment implements View.OnClickListener {

  /**
   * Holds the factory used to create the fragment; its newInstance passes no arguments, so all
   * state comes from preferences and the account store in initData.
   */
  public static final Companion companion = new Companion(null);
  /**
   * Assigned in onCreateView. Each read goes through a null check that throws an
   * uninitialized-property exception named "mBinding", so any method touching the form before
   * onCreateView fails at once instead of later.
   */
  private FormBinding4 binding;
  private AccountAdapter2 accountAdapter;
  /**
   * Raw list from the account store. onAccountSelected casts its elements to ACT0100, and the same
   * instance is handed to the adapter, so adapter positions index straight into this list.
   */
  private List accountList;
  /**
   * Starts false, so the password field is masked until togglePasswordVisible flips it.
   */
  private boolean passwordVisible;
  /**
   * Set to the trimmed field text in onLoginClick and read by doLogin. It is kept in a field so
   * the retry from onActivityResult logs in with the same values after verification.
   */
  private String username = "";
  /**
   * Trimmed like the username, so leading or trailing spaces typed in the password field are never
   * sent.
   */
  private String password = "";
  private LoadingController loadingDialog;
  /**
   * Loaded from AccountPrefs in initData, incremented and written back on each password error, and
   * compared with 10 in onLoginClick. It survives restarts only through the persisted copy.
   */
  private int loginFailCount;
  /**
   * Finishes the host activity when either the login-success or the avatar-change action arrives.
   * Registered in init and unregistered in onDestroy.
   */
  private BroadcastReceiver loginReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          Intrinsics.checkNotNullParameter(intent, "intent");
          if (Intrinsics.areEqual(AppBroadcasts.ACTION_APP_LOGIN_SUCCESS, intent.getAction())
              || Intrinsics.areEqual(AppBroadcasts.ACTION_APP_AVATAR_CHANGE, intent.getAction())) {
            // getActivity is null once the fragment is detached, so a late broadcast then does
            // nothing.
            if (LoginFragment2.this.getActivity() != null) {
              Activity activity = LoginFragment2.this.getActivity();
              Intrinsics.checkNotNull(activity);
              // The activity may already be finishing, for instance after handleLoginSuccess
              // called finish itself; the early return avoids finishing it a second time.
              if (activity.isFinishing()) {
                return;
              }
              Activity activity2 = LoginFragment2.this.getActivity();
              if (activity2 != null) {
                activity2.finish();
              }
            }
          }
        }
      };

  /**
   * Listens for both actions through the local-broadcast helper using the fragment context. The
   * matching unregister happens in onDestroy, not when the view is destroyed.
   */
  private final void registerLoginReceiver() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(AppBroadcasts.ACTION_APP_LOGIN_SUCCESS);
    intentFilter.addAction(AppBroadcasts.ACTION_APP_AVATAR_CHANGE);
    ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, intentFilter);
  }

  /**
   * true selects the first background and false the second. The code passes false while the
   * account list is open and true each time the list closes.
   */
  private final void setToggleBackground(boolean highlighted) {
    androidx.databinding.ViewDataBinding viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4) viewDataBinding).rightBlock.setBackgroundResource(
        highlighted ? 2131231607 : 2131231608);
  }

  /**
   * The list is made visible before its animation starts, otherwise the animation would run on a
   * hidden view. The icon swap here is undone in hideAccountList.
   */
  private void showAccountList() {
    androidx.databinding.ViewDataBinding viewDataBinding = binding;
    androidx.databinding.ViewDataBinding viewDataBinding2 = null;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).listView.setVisibility(View.VISIBLE);
    Animation animation =
        AnimationUtils.loadAnimation(getContext(), 2130772055);
    androidx.databinding.ViewDataBinding viewDataBinding3 = binding;
    if (viewDataBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding3 = null;
    }
    ((FormBinding4)viewDataBinding3).listView.startAnimation(animation);
    androidx.databinding.ViewDataBinding viewDataBinding4 = binding;
    if (viewDataBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    } else {
      viewDataBinding2 = viewDataBinding4;
    }
    ((FormBinding4)viewDataBinding2).iconSecond.setImageResource(2131689578);
  }

  /**
   * Static accessors let the anonymous listeners and callbacks reach private state. getBinding
   * returns null before onCreateView.
   */
  public static final FormBinding4 getBinding(LoginFragment2 loginFragment2) {
    return loginFragment2.binding;
  }

  public static final int getLoginFailCount(LoginFragment2 loginFragment2) {
    return loginFragment2.loginFailCount;
  }

  public static final LoadingController getLoadingDialog(LoginFragment2 loginFragment2) {
    return loginFragment2.loadingDialog;
  }

  /**
   * Public setter for the failure counter; it changes only the in-memory value, not the copy in
   * AccountPrefs.
   */
  public static final void setLoginFailCount(LoginFragment2 loginFragment2, int count) {
    loginFragment2.loginFailCount = count;
  }

  /**
   * With the agreement box checked, third-party login starts directly on the host activity.
   * Otherwise a confirm dialog is shown, and confirming it runs performAgreementClick for the same
   * login type.
   */
  private final void checkAgreementAndRun(String loginType) {
    androidx.databinding.ViewDataBinding viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    if (((FormBinding4)viewDataBinding).checkBox.isChecked()) {
      ThirdPartyLogin.login(getActivity(), loginType);
    } else {
      ConfirmDialog2.showDefault(
          getParentFragmentManager(), () -> performAgreementClick(LoginFragment2.this, loginType));
    }
  }

  /**
   * Checks the agreement box first, so the click it then triggers finds the agreement accepted. It
   * compares loginType with the three provider name constants and clicks the matching header
   * button. A type matching none of them only checks the box.
   */
  private static final void performAgreementClick(
      LoginFragment2 fragment, String loginType) {
    androidx.databinding.ViewDataBinding viewDataBinding = fragment.binding;
    androidx.databinding.ViewDataBinding viewDataBinding2 = null;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).checkBox.setChecked(true);
    if (Intrinsics.areEqual(ThirdPartyLogin.QQ_NAME, loginType)) {
      androidx.databinding.ViewDataBinding viewDataBinding3 = fragment.binding;
      if (viewDataBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      } else {
        viewDataBinding2 = viewDataBinding3;
      }
      ((FormBinding4)viewDataBinding2).headerBar.qqLogin.callOnClick();
      return;
    }
    if (Intrinsics.areEqual(ThirdPartyLogin.WECHAT_NAME, loginType)) {
      androidx.databinding.ViewDataBinding viewDataBinding4 = fragment.binding;
      if (viewDataBinding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      } else {
        viewDataBinding2 = viewDataBinding4;
      }
      ((FormBinding4)viewDataBinding2).headerBar.wechatLogin.callOnClick();
      return;
    }
    if (Intrinsics.areEqual(ThirdPartyLogin.SINA_NAME, loginType)) {
      androidx.databinding.ViewDataBinding viewDataBinding5 = fragment.binding;
      if (viewDataBinding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      } else {
        viewDataBinding2 = viewDataBinding5;
      }
      ((FormBinding4)viewDataBinding2).headerBar.sinaLogin.callOnClick();
    }
  }

  /**
   * The order matters: initData must fill accountList and accountAdapter before setupAgreementText
   * attaches the adapter and checks the list size. All of it needs the binding, so init is called
   * from onViewCreated.
   */
  private void init() {
    registerLoginReceiver();
    initData();
    initView();
    setupAgreementText();
  }

  private void initData() {
    // Shared list object: onAccountSelected indexes this same instance by the adapter position.
    accountList = AccountStore.getInstance().getAccounts();
    accountAdapter = new AccountAdapter2(accountList, getContext());
    loginFailCount = AccountPrefs.getPasswordWrongCount();
    // Built with the parent fragment manager. doLogin shows it and every login callback dismisses
    // it.
    loadingDialog = new LoadingController(getParentFragmentManager());
  }

  private void initView() {
    androidx.databinding.ViewDataBinding viewDataBinding = binding;
    androidx.databinding.ViewDataBinding viewDataBinding2 = null;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).searchEdit.setOnFocusChangeListener((view, hasFocus) ->
        onUsernameFocusChange(LoginFragment2.this, view, hasFocus));
    androidx.databinding.ViewDataBinding viewDataBinding3 = binding;
    if (viewDataBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding3 = null;
    }
    ((FormBinding4)viewDataBinding3).searchEdit.addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            ImageView iconFirst = getBinding(LoginFragment2.this).iconFirst;
            iconFirst.setVisibility(charSequence.length() > 0 && getBinding(LoginFragment2.this).searchEdit.hasFocus() ? View.VISIBLE : View.GONE);
          }
    });
    androidx.databinding.ViewDataBinding viewDataBinding4 = binding;
    if (viewDataBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding4 = null;
    }
    ((FormBinding4)viewDataBinding4).inputEdit.setOnFocusChangeListener((view, hasFocus) ->
        onPasswordFocusChange(LoginFragment2.this, view, hasFocus));
    androidx.databinding.ViewDataBinding viewDataBinding5 = binding;
    if (viewDataBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding5 = null;
    }
    ((FormBinding4)viewDataBinding5).inputEdit.addTextChangedListener(new TextWatcher() {

          @Override
          public void afterTextChanged(Editable s) {
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Reads the binding through the static accessor. The null branch only throws, since
            // the watcher is attached after the binding exists.
            FormBinding4 binding4 = LoginFragment2.getBinding(LoginFragment2.this);
            if (binding4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mBinding");
              binding4 = null;
            }
            ImageView imageView = binding4.iconThird;
            // Same rule as the username icon: visible only when the text is non-empty and the
            // password field has focus.
            imageView.setVisibility(charSequence.length() > 0 && LoginFragment2.getBinding(LoginFragment2.this).inputEdit.hasFocus() ? View.VISIBLE : View.GONE);
          }
    });
    androidx.databinding.ViewDataBinding viewDataBinding6 = binding;
    if (viewDataBinding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    } else {
      viewDataBinding2 = viewDataBinding6;
    }
    ((FormBinding4)viewDataBinding2).listView.setOnItemClickListener((parent, view, i, id) ->
        onAccountSelected(LoginFragment2.this, parent, view, i, id));
  }

  /**
   * Builds the agreement line from a fixed literal with two clickable, colored ranges, [7,17) and
   * [18,24), each opening a web page in the app. The offsets index characters of that literal, so
   * editing the text means updating all four setSpan calls. The method also pre-fills the form
   * from AccountPrefs, attaches the adapter and applies the starting input type.
   */
  private void setupAgreementText() {
    SpannableString tv2Ss = new SpannableString("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u793a\u4f8b\u6587\u5e93\u4f7f\u7528\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
    tv2Ss.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            ActivityNavigator.startCommonWebView(LoginFragment2.this.getContext(), "\u793a\u4f8b\u6587\u5e93\u4f7f\u7528\u534f\u8bae", ApiUrls.appAgreementUrl(), false);
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // Removes the default link underline, so only the color span marks the clickable text.
            ds.setUnderlineText(false);
          }
        },
        7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    // Colors the same characters that the first clickable span covers.
    tv2Ss.setSpan(new ForegroundColorSpan(
        ColorHelper.getColor(getContext(), 2131099754)),
        7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    // Second link over [18,24). Unlike the first it uses the alternate privacy URL from ApiUrls.
    tv2Ss.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            ActivityNavigator.startCommonWebView(LoginFragment2.this.getContext(), "\u9690\u79c1\u653f\u7b56", ApiUrls.appPrivacyAltUrl(), false);
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            ds.setUnderlineText(false);
          }
        },
        18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    tv2Ss.setSpan(new ForegroundColorSpan(
        ColorHelper.getColor(getContext(), 2131099754)),
        18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    androidx.databinding.ViewDataBinding viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).titleView.setText(tv2Ss);
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).titleView.setMovementMethod(LinkMovementMethod.getInstance());
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).searchEdit.setText(AccountPrefs.getLoginUserName());
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).inputEdit.setText(AccountPrefs.getLoginPassWord());
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).listView.setAdapter(accountAdapter);
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ImageView imageView = ((FormBinding4)viewDataBinding).iconSecond;
    // iconSecond is shown only for a non-null, non-empty account list. With zero saved accounts it
    // stays GONE.
    imageView.setVisibility((accountList != null && accountList.size() != 0) ? View.VISIBLE : View.GONE);
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    // 145 shows the password, 129 masks it
    ((FormBinding4)viewDataBinding).inputEdit.setInputType(passwordVisible ? 145 : 129);
  }

  /**
   * Login proceeds only with the agreement box checked. It then hides the keyboard, stops on no
   * network, reads trimmed fields into username and password and stops if either is empty.
   * Otherwise it picks direct login or verification from the failure count.
   */
  private void onLoginClick() {
    androidx.databinding.ViewDataBinding viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    if (((FormBinding4)viewDataBinding).checkBox.isChecked()) {
      KeyboardUtils.hideKeyboard(getActivity());
      if (!NetworkUtils.isNetworkAvailable(getContext())) {
        ToastUtils.showShort(getContext(), "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
        return;
      }
      androidx.databinding.ViewDataBinding viewDataBinding2 = binding;
      if (viewDataBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        viewDataBinding2 = null;
      }
      username =
          kotlin.text.StringsKt.trim(String.valueOf(((FormBinding4)viewDataBinding2).searchEdit.getText())).toString();
      viewDataBinding2 = binding;
      if (viewDataBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      } else {
        viewDataBinding = viewDataBinding2;
      }
      password = kotlin.text.StringsKt.trim(((FormBinding4)viewDataBinding).inputEdit.getText().toString()).toString();
      // Trimming runs first, so a password of only spaces counts as empty and shows the
      // empty-field toast.
      if (StringUtils.isEmpty(username) || StringUtils.isEmpty(password)) {
        ToastUtils.showShort(getContext(), "\u7528\u6237\u540d\u6216\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        return;
      }
      // after ten failed attempts a verification code has to be passed first
      if (loginFailCount < 10) {
        // Example: loginFailCount 9 calls doLogin; 10 or more launches the verification activity
        // instead.
        doLogin();
      } else {
        // Request code 601 is the one onActivityResult checks; only RESULT_OK continues to
        // doLogin.
        startActivityForResult(new Intent(getContext(), CheckCodeActivity.class), 601);
      }
      return;
    }
    // With the box unchecked, confirming the dialog runs agreeAndLogin, which checks the box and
    // re-clicks the login button, so this method starts over with agreement given.
    ConfirmDialog2.showDefault(
        getParentFragmentManager(),
        () -> agreeAndLogin(LoginFragment2.this));
  }

  /**
   * The box must be checked before callOnClick; otherwise the re-click would land in the unchecked
   * branch and show the dialog again.
   */
  private static final void agreeAndLogin(LoginFragment2 loginFragment2) {
    androidx.databinding.ViewDataBinding viewDataBinding = loginFragment2.binding;
    androidx.databinding.ViewDataBinding viewDataBinding2 = null;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).checkBox.setChecked(true);
    androidx.databinding.ViewDataBinding viewDataBinding3 = loginFragment2.binding;
    if (viewDataBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    } else {
      viewDataBinding2 = viewDataBinding3;
    }
    ((FormBinding4)viewDataBinding2).button.callOnClick();
  }

  /**
   * Starts the exit animation and sets GONE straight away. The icon image is swapped back to the
   * one showAccountList replaced.
   */
  private void hideAccountList() {
    Animation animation =
        AnimationUtils.loadAnimation(getContext(), 2130772056);
    androidx.databinding.ViewDataBinding viewDataBinding = binding;
    androidx.databinding.ViewDataBinding viewDataBinding2 = null;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).listView.startAnimation(animation);
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).listView.setVisibility(View.GONE);
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    } else {
      viewDataBinding2 = viewDataBinding;
    }
    ((FormBinding4)viewDataBinding2).iconSecond.setImageResource(2131689577);
  }

  /**
   * Username focus handler: the clear icon shows only when the field gains focus while holding
   * text.
   */
  private static final void onUsernameFocusChange(
      LoginFragment2 fragment, View view, boolean hasFocus) {
    androidx.databinding.ViewDataBinding viewDataBinding = fragment.binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ImageView imageView = ((FormBinding4)viewDataBinding).iconFirst;
    imageView.setVisibility((hasFocus && String.valueOf(((FormBinding4)viewDataBinding).searchEdit.getText()).length() > 0) ? View.VISIBLE : View.GONE);
  }

  /**
   * Same rule for the password field, written with raw values: 8 is View.GONE and 0 is
   * View.VISIBLE.
   */
  private static final void onPasswordFocusChange(
      LoginFragment2 fragment, View view, boolean hasFocus) {
    androidx.databinding.ViewDataBinding viewDataBinding = fragment.binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ImageView imageView = ((FormBinding4)viewDataBinding).iconThird;
    int visibility = 8;
    if (hasFocus) {
      CharSequence text = ((FormBinding4)viewDataBinding).inputEdit.getText();
      Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
      if (text.length() > 0) {
        visibility = 0;
      }
    }
    imageView.setVisibility(visibility);
  }

  /**
   * position indexes fragment.accountList directly, which holds because the adapter was built on
   * the same list. Fills both fields from the saved entry, closes the list and restores the toggle
   * background.
   */
  private static final void onAccountSelected(
      LoginFragment2 fragment, AdapterView<?> parent, View view, int position, long id) {
    androidx.databinding.ViewDataBinding viewDataBinding = fragment.binding;
    androidx.databinding.ViewDataBinding viewDataBinding2 = null;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    TextView textView = ((FormBinding4)viewDataBinding).searchEdit;
    textView.setText(((ACT0100) fragment.accountList.get(position)).getUserName());
    viewDataBinding2 = fragment.binding;
    if (viewDataBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    } else {
      viewDataBinding = viewDataBinding2;
    }
    TextView passwordView = ((FormBinding4)viewDataBinding).inputEdit;
    passwordView.setText(((ACT0100) fragment.accountList.get(position)).getPassWord());
    fragment.hideAccountList();
    fragment.setToggleBackground(true);
  }

  /**
   * Shows the loading dialog with a message, then calls the helper with the stored username and
   * password. Each callback path dismisses the dialog before acting on the result.
   */
  private final void doLogin() {
    LoadingController loadingController = loadingDialog;
    // loadingDialog is set in initData; reaching here before init throws at this check.
    Intrinsics.checkNotNull(loadingController);
    loadingController.showWithMessage("\u767b\u5f55\u4e2d...");
    LoginHelper.loginWithCnkiAccount(username, password, new LoginHelper.LoginCallback() {
      @Override
      public void onError(String str) {
        loadingDialog.dismiss();
        // Only error messages containing a fixed substring count as a wrong password. The count is
        // raised and persisted, so with the count at 9 this error makes it 10 and the next attempt
        // needs verification.
        if (str != null && kotlin.text.StringsKt.contains(str, "\u5bc6\u7801\u9519\u8bef", false)) {
          loginFailCount++;
          AccountPrefs.setPasswordWrongCount(loginFailCount);
          ToastUtils.showShort(ContextUtils.getApplicationContext(), str);
        } else {
          // Any other error shows the server message, or a fixed fallback text when the message is
          // null or empty.
          ToastHelper.show(ContextUtils.getApplicationContext(), StringUtils.isEmpty(str) ? "\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff01" : str);
        }
      }

      @Override
      public void onOverseasConfirm(String str, String str2, int i, String str3, int i2) {
        // Unlike the other callbacks this one checks loadingDialog for null before dismissing.
        if (loadingDialog != null) {
          loadingDialog.dismiss();
        }
        // Only status 6100 opens the roaming dialog, which gets a LoginResultListener bound to
        // this fragment. Any other status only closes the loading dialog.
        if (6100 == i2) {
          OverseaRoamingDialog.Companion companion = OverseaRoamingDialog.Companion;
          FragmentManager fragmentManager = LoginFragment2.this.getParentFragmentManager();
          Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
          // str3 must be non-null here, otherwise the check throws before the dialog is shown.
          Intrinsics.checkNotNull(str3);
          companion.show(fragmentManager, i, str, str2, str3, new LoginResultListener(LoginFragment2.this));
        }
      }

      @Override
      public void onCodeError(String str, double d, int i) {
        loadingDialog.dismiss();
        // 5553 finishes the host activity and then opens the account-move screen with the message,
        // value and code. 5550 and 5559 show the web view dialog, 5554 and 5557 show a toast.
        // Other codes only dismiss loading.
        if (5553 == i) {
          Activity activity = LoginFragment2.this.getActivity();
          if (activity != null) {
            activity.finish();
          }
          ActivityNavigator.startAccountMove(LoginFragment2.this.getContext(), str, d, i);
        } else if (5550 == i || 5559 == i) {
          WebViewDialog.Companion companion = WebViewDialog.Companion;
          FragmentManager fragmentManager = LoginFragment2.this.getParentFragmentManager();
          Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
          companion.show(fragmentManager);
        } else if (5554 == i || 5557 == i) {
          ToastHelper.show(ContextUtils.getApplicationContext(), "\u60a8\u7684\u8d26\u53f7\u7c7b\u578b\u6709\u8bef\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\u5904\u7406\u3002");
        }
      }

      // The order of steps: persist the login user, load user info, sync the switch state, save
      // the account to the store, send both broadcasts, reset the stored failure count, then
      // finish the host activity.
      public void handleLoginSuccess(ACT0100 act0100) {
        loadingDialog.dismiss();
        AccountPrefs.saveLoginUser(act0100);
        AvatarUpdater.loadUserInfo();
        CustomSwitch.syncFromServer();
        AccountStore.getInstance().saveAccount(act0100);
        AppBroadcasts.notifyAvatarChanged();
        AppBroadcasts.notifyLoginSuccess();
        // Clears only the persisted count; the field keeps its value, but the activity finishes
        // right after.
        if (loginFailCount > 0) {
          AccountPrefs.setPasswordWrongCount(0);
        }
        Activity activity = LoginFragment2.this.getActivity();
        if (activity != null) {
          activity.finish();
        }
      }

      @Override
      public void onSuccess(Object o) {
        handleLoginSuccess((ACT0100) o);
      }
    });
  }

  /**
   * Returns true only when it consumes an ACTION_DOWN while the account list is visible and the
   * touch lies outside the list's vertical band. It closes the list in that case. Example: list
   * top 300 and bottom 700; y 800 closes it and returns true, y 500 returns false.
   */
  public final boolean handleOutsideTouch(MotionEvent motionEvent) {
    if (!isAdded() || motionEvent == null) {
      return false;
    }
    try {
      if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        FormBinding4 binding2 = binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          binding2 = null;
        }
        if (binding2.listView.getVisibility() == 0) {
          Rect rect = new Rect();
          binding2 = binding;
          if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
          }
          binding2.listView.getGlobalVisibleRect(rect);
          // Only the Y coordinate is compared, so any touch inside the list's top-to-bottom band
          // is left alone whatever its X.
          if (motionEvent.getY() <= rect.bottom && motionEvent.getY() >= rect.top) {
            return false;
          }
          hideAccountList();
          setToggleBackground(true);
          return true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 601) {
      if (resultCode == Activity.RESULT_OK) {
        doLogin();
      }
    }
  }

  @Override
  public void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    int iId = view.getId();
    androidx.databinding.ViewDataBinding viewDataBinding = null;
    switch (iId) {
      case 2131362572:
        androidx.databinding.ViewDataBinding viewDataBinding2 = binding;
        if (viewDataBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          viewDataBinding2 = null;
        }
        CompoundButton compoundButton = ((FormBinding4)viewDataBinding2).checkBox;
        viewDataBinding = binding;
        if (viewDataBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
        // true ^ checked flips the box, so this id toggles agreement by hand.
        compoundButton.setChecked(true ^ ((FormBinding4)viewDataBinding).checkBox.isChecked());
        return;
      case 2131364528:
        RecoveryOptionsDialog recoveryOptionsDialogNewInstance = RecoveryOptionsDialog.newInstance();
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.databinding.ViewDataBinding viewDataBinding3 = binding;
        if (viewDataBinding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
          viewDataBinding = viewDataBinding3;
        }
        // Passes the raw, untrimmed username text to the recovery dialog, unlike onLoginClick
        // which trims it.
        recoveryOptionsDialogNewInstance.showForAccount(fragmentManager, String.valueOf(((FormBinding4)viewDataBinding).searchEdit.getText()));
        return;
      case 2131364529:
        onLoginClick();
        return;
      case 2131364530:
        ActivityNavigator.startRegister(getContext());
        return;
      case 2131366866:
        androidx.databinding.ViewDataBinding viewDataBinding4 = binding;
        if (viewDataBinding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
          viewDataBinding = viewDataBinding4;
        }
        // Visibility 0 is View.VISIBLE, so this case toggles the dropdown and keeps the toggle
        // background in step: false while open, true when closed.
        if (((FormBinding4)viewDataBinding).listView.getVisibility() == 0) {
          hideAccountList();
          setToggleBackground(true);
          return;
        } else {
          showAccountList();
          setToggleBackground(false);
          return;
        }
      case 2131369000:
        androidx.databinding.ViewDataBinding viewDataBinding5 = binding;
        if (viewDataBinding5 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          viewDataBinding5 = null;
        }
        ((FormBinding4)viewDataBinding5).searchEdit.setText("");
        return;
      case 2131369002:
        androidx.databinding.ViewDataBinding viewDataBinding6 = binding;
        if (viewDataBinding6 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
          viewDataBinding = viewDataBinding6;
        }
        ((FormBinding4)viewDataBinding).inputEdit.setText("");
        return;
      case 2131369003:
        togglePasswordVisible();
        return;
      case R.id.btnSina:
        checkAgreementAndRun(ThirdPartyLogin.SINA_NAME);
        return;
      case R.id.btnQQ:
        checkAgreementAndRun(ThirdPartyLogin.QQ_NAME);
        return;
      case R.id.btnWeChat:
        checkAgreementAndRun(ThirdPartyLogin.WECHAT_NAME);
        return;
      default:
        return;
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // Inflated with attachToRoot false, because the fragment system attaches the returned root
    // itself.
    FormBinding4 formBinding4Inflate = FormBinding4.inflate(layoutInflater, container, false);
    Intrinsics.checkNotNullExpressionValue(formBinding4Inflate, "inflate(...)");
    binding = formBinding4Inflate;
    if (formBinding4Inflate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      formBinding4Inflate = null;
    }
    // Makes this fragment the click listener for the bound views, which is how every button
    // reaches onClick.
    formBinding4Inflate.setClickListener(this);
    androidx.databinding.ViewDataBinding dataBinding = binding;
    if (dataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    }
    View view = dataBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  /**
   * Flips passwordVisible and re-applies the input type from it. The cursor position is saved
   * first and restored afterwards, so the caret stays where it was after the input type changes.
   */
  public final void togglePasswordVisible() {
    passwordVisible = !passwordVisible;
    androidx.databinding.ViewDataBinding viewDataBinding = binding;
    androidx.databinding.ViewDataBinding viewDataBinding2 = null;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    int selectionStart = ((FormBinding4)viewDataBinding).inputEdit.getSelectionStart();
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
      viewDataBinding = null;
    }
    ((FormBinding4)viewDataBinding).inputEdit.setInputType(passwordVisible ? 145 : 129);
    viewDataBinding = binding;
    if (viewDataBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    } else {
      viewDataBinding2 = viewDataBinding;
    }
    ((FormBinding4)viewDataBinding2).inputEdit.setSelection(selectionStart);
  }

  /**
   * Mirrors a companion object: a private constructor plus a public one taking the unused marker
   * argument, which the static field calls with null.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final LoginFragment2 newInstance() {
      return new LoginFragment2();
    }
  }
}
