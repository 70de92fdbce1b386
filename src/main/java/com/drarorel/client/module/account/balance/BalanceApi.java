package com.drarorel.client.module.account.balance;

import android.util.Pair;

import app.login2.LoginHelper;

/**
 * Asks the account service for the balance and the coupon amount of the logged-in user. The
 * request itself is LoginHelper.queryBalance; this hands its answer on as (balance, coupon), or
 * its error text.
 */
public final class BalanceApi {

    public interface BalanceCallback<T> {
        void onSuccess(T result);

        void onFailure(String error);
    }

    private BalanceApi() {
    }

    /**
     * Nothing is reported when no user is logged in, as LoginHelper.queryBalance sends no request
     * then.
     */
    public static void queryBalance(final BalanceCallback<Pair<Double, Double>> callback) {
        LoginHelper.queryBalance(new LoginHelper.LoginCallback<Pair<Double, Double>>() {
            @Override
            public void onError(String msg) {
                if (callback != null) callback.onFailure(msg);
            }

            @Override
            public void onCodeError(String mobile, double remainingTimes, int state) {
            }

            @Override
            public void onOverseasConfirm(String account, String password, int times, String verifyKey, int code) {
            }

            @Override
            public void onSuccess(Pair<Double, Double> pair) {
                if (callback != null) callback.onSuccess(pair);
            }
        });
    }
}
