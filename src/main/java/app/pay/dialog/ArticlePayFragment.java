/*
 * Runs the purchase of a single article. Once the view exists it starts the inherited flow and
 * supplies a check request and a pay request, and its overrides react to each OrderResult. In
 * onPayProcessing, a result with usable cards goes through onPayRetry to the card dialog, and any
 * other result goes to the coin purchase detail dialog. In either case a purchase notice can come
 * first unless the order prohibits it. Confirming a card payment records the pay mode before the
 * pay request is sent. A ready download closes this dialog and hands a bean built from the order
 * to DownloadHelper.
 */
package app.pay.dialog;

import android.os.Bundle;
import android.view.View;

import app.account2.AccountPrefs;
import app.download2.DownloadHelper;
import app.pay.DefaultPayDialog;
import app.pay.dialog2.ArticlePurchaseDialog;
import app.pay.dialog2.OrderInfoDialog;
import app.pay.dialog2.PayDialog;
import app.pay.dialog2.PurchaseDetailDialog;
import app.session.PayPrefs;

import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.pay.trunk.bean.LinksParam;
import com.drarorel.client.core.pay.trunk.bean.OrderParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.core.pay.trunk.bean.UserCard;

public class ArticlePayFragment extends DefaultPayDialog {

    /**
     * Shows the card payment dialog for the result and ties its buttons back to this fragment's
     * card, pay and dismiss methods.
     */
    private void showCardPayDialog(OrderResult result) {

        // getParentFragmentManager throws once the fragment is no longer added, so a result that
        // arrives after detaching shows nothing.
        if (!isAdded()) return;

        // The card choice lives in this fragment: onCardSelected stores it with setUserCard, and
        // getCard reads it back, so the dialog always shows the card this fragment holds.
        PayDialog.create(getOrder(), result, new PayDialog.PayDialogCallback() {
            @Override
            public void onConfirm() {
                // 确认支付
                startSecondaryPay();
            }

            @Override
            public void onCancel() {
                // 取消支付
                dismissAllowingStateLoss();
            }

            // Both onDismiss and onPayType close this fragment, but first onDismiss shows help and
            // onPayType shows the notice for the chosen pay type.
            @Override
            public void onDismiss() {
                showHelp();
                dismissAllowingStateLoss();
            }

            @Override
            public void onCardSelected(UserCard card) {
                setUserCard(card);
            }

            @Override
            public UserCard getCard() {
                return getUserCard();
            }

            @Override
            public void onPayType(int payType) {
                showNotice(payType);
                dismissAllowingStateLoss();
            }

        }).show(getParentFragmentManager());
    }

    /**
     * Coin path: this dialog has no button that sends the pay request; recharge shows help and
     * closes, and cancel just closes.
     */
    private void showCoinPayDialog(OrderResult result) {

        if (!isAdded()) return;

        PurchaseDetailDialog.newInstance(getOrder(), result, new PurchaseDetailDialog.Listener() {
            @Override
            public void onRecharge() {
                showHelp();
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

        }).show(getParentFragmentManager());
    }

    /**
     * Non-cancelable dialog for a free result. The positive button only closes; the negative one
     * pays from the balance through the inherited payWithBalance.
     */
    private void showFreeDialog(OrderResult result) {

        if (!isAdded()) return;

        OrderInfoDialog.create(getOrder(), result, new OrderInfoDialog.OrderInfoListener() {
            @Override
            public void onPositive() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onNegative() {
                payWithBalance();
            }

        }).setCancelAble(false)
                .show(getParentFragmentManager());
    }

    /**
     * Check request: order type "0", channel "1" and the article code. Unlike getSecondaryRequest
     * it carries no card.
     */
    @Override
    public OrderParam getPrimaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("0");
        param.setChannel("1");
        param.setAction("check");
        param.setCode(order.getCode());
        return param;
    }

    /**
     * The link and onlineUid come from the caller and everything else from the order. Parent, year
     * and period are left empty, and the type is the fixed category text also used in getPayInfo.
     */
    @Override
    public DownLoadBean getDownloadBean(String link, String onlineUid) {
        DownLoadBean bean = new DownLoadBean();
        bean.setParentCode("");
        bean.setParentName("");
        bean.setCid(order.getCid());
        bean.setCode(order.getCode());
        bean.setName(order.getTitle());
        bean.setAuthor(order.getAuthor());
        bean.setYear("");
        bean.setPeriod("");
        bean.setType("文献");
        bean.setFileFormat(order.getFormat());
        bean.setSubCategory(order.getSubCategory());
        bean.setDownLoadUrl(link);
        bean.setOnlineUID(onlineUid);
        return bean;
    }

    /**
     * Describes the article for payment with fixed product "WEZH", source "article" and an empty
     * type; code, title, format and table name come from the order.
     */
    @Override
    public LinksParam getPayInfo() {
        LinksParam payInfo = new LinksParam();
        payInfo.setCode(order.getCode());
        payInfo.setName(order.getTitle());
        payInfo.setProduct("WEZH");
        payInfo.setType("");
        payInfo.setSource("article");
        payInfo.setCategory("文献");
        payInfo.setFormat(order.getFormat());
        payInfo.setTableName(order.getTableName());
        return payInfo;
    }

    /**
     * Same as the check request apart from action "pay" and the card field, which is filled from
     * getUserId rather than from the selected UserCard.
     */
    @Override
    public OrderParam getSecondaryRequest() {
        OrderParam param = new OrderParam();
        param.setOrderType("0");
        param.setChannel("1");
        param.setAction("pay");
        param.setCode(order.getCode());
        param.setCard(getUserId());
        return param;
    }

    /**
     * The saved mode is "card" when order.getCard() is non-null and "coin" otherwise. It is keyed
     * by the login real name and written before the inherited call.
     */
    @Override
    public void startSecondaryPay() {
        // 记录支付模式
        PayPrefs.setPayValue(getContext(), AccountPrefs.getLoginRealName(), order.getCard() != null ? "card" : "coin");
        super.startSecondaryPay();
    }

    /**
     * Gives the dialogs the shared order held by the base class.
     */
    public Params2 getOrder() {
        return order;
    }

    /**
     * The result is reported with the flag true before branching. A free result opens the free
     * dialog, and any other result pays from the balance at once with no prompt.
     */
    @Override
    public void onPayFailed(OrderResult result) {
        if (payListener != null) {
            payListener.onResult(result, true);
        }
        if (result.isFree()) {
            showFreeDialog(result);
        } else {
            payWithBalance();
        }
    }

    /**
     * When the result has usable cards this defers to onPayRetry, which does its own isAdded
     * check. Otherwise the coin dialog follows.
     */
    @Override
    public void onPayProcessing(OrderResult result) {
        if (result.hasUsableCards()) {
            onPayRetry(result);
        } else {
            if (!isAdded()) return;
            // When the order prohibits the notice, the coin dialog opens at once. Otherwise
            // ArticlePurchaseDialog comes first, built with false here and true in onPayRetry, and
            // cancelling it closes this fragment.
            if (order.isProhibitOpenNotice()) {
                showCoinPayDialog(result);
            } else {
                ArticlePurchaseDialog.newInstance(false, result.getPrice(), new ArticlePurchaseDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        showCoinPayDialog(result);
                    }

                    @Override
                    public void onCancel() {
                        dismissAllowingStateLoss();
                    }

                }).show(getParentFragmentManager());
            }
        }
    }

    @Override
    public void onPayRetry(OrderResult result) {
        if (!isAdded()) return;
        // Same gate as the coin path, but it leads to the card payment dialog.
        if (order.isProhibitOpenNotice()) {
            showCardPayDialog(result);
        } else {
            ArticlePurchaseDialog.newInstance(true, result.getPrice(), new ArticlePurchaseDialog.Listener() {
                @Override
                public void onConfirm() {
                    showCardPayDialog(result);
                }

                @Override
                public void onCancel() {
                    dismissAllowingStateLoss();
                }

            }).show(getParentFragmentManager());
        }
    }

    /**
     * Closes this dialog, then passes the bean to DownloadHelper with the current context.
     */
    @Override
    public void onDownloadReady(DownLoadBean bean) {
        dismissAllowingStateLoss();
        DownloadHelper.startDownload(getContext(), bean);
    }

    /**
     * The flow starts once the view exists, so any dialog it opens has a fragment manager to
     * attach to.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPay();
    }
}
