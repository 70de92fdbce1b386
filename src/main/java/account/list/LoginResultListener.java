/*
 * Finishes a login reported by the overseas roaming dialog. It saves the user, refreshes profile
 * data and switches, stores the account, sends both broadcasts, clears the persisted
 * wrong-password count when the fragment's count is non-zero, and finishes the fragment's
 * activity.
 */
package account.list;

import recommend.CustomSwitch;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.dialog6.OverseaRoamingDialog;
import app.storage.AccountStore;
import app.util3.AvatarUpdater;

import android.app.Activity;

import com.drarorel.client.bean.ACT.ACT0100;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultListener implements OverseaRoamingDialog.OnLoginListener {
      final LoginFragment2 fragment;

      LoginResultListener(LoginFragment2 fragment) {
          this.fragment = fragment;
      }

      @Override
      public void onLogin(ACT0100 user) {
         Intrinsics.checkNotNullParameter(user, "bean");
         AccountPrefs.saveLoginUser(user);
         AvatarUpdater.loadUserInfo();
         CustomSwitch.syncFromServer();
         AccountStore.getInstance().saveAccount(user);
         AppBroadcasts.notifyAvatarChanged();
         AppBroadcasts.notifyLoginSuccess();
         // Reads the fragment's count through its static accessor; only the persisted value is
         // reset.
         if (LoginFragment2.getLoginFailCount(fragment) > 0) {
            AccountPrefs.setPasswordWrongCount(0);
         }
         Activity activity = fragment.getActivity();
         if (activity != null) {
            activity.finish();
         }
      }
   }
