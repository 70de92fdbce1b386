/*
 * Binds one invoice-form row of a recycler list to a BII0200 bean and copies user edits back into
 * that bean. Three single-choice dialogs each write a choice's value and index into the bean and
 * its name into a TextView. On every bind, the stored indices are read back to fill those
 * TextViews. The address row uses a province-city-district picker, fed either from provinces
 * cached on the bean or from a region tree fetched over HTTP behind a loading dialog. Nine
 * EditTexts share the fieldWatchers array, so a recycled holder can detach its old watchers before
 * refilling text.
 */
package app.holder8;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter8.FragmentHolderAdapter;
import app.address.picker.PickerConfig;
import app.arrays.CollectionUtils;
import app.cart.CityPicker;
import app.common.CachedViewHolder;
import app.dialog7.BottomActionDialog;
import app.dialog7.SingleChoiceDialog;
import app.host.BaseRecyclerAdapter;
import app.login2.LoadingController;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.bii.BII0200;
import com.drarorel.client.core.bookstore.bean.SpinnerItem;

import java.util.ArrayList;

/**
 * Holds one picker and one loading controller per holder, created once in the constructor and
 * reused across every bind.
 */
public final class InvoiceFormHolder extends CachedViewHolder {
    private LoadingController loadingDialog;
    private CityPicker addressPicker;
    /**
     * Slot i holds the watcher now attached to the i-th field bound in bindInvoiceForm (0 receiver
     * name through 8 image code); bindField reads and replaces it.
     */
    private final TextWatcher[] fieldWatchers = new TextWatcher[9];

    public InvoiceFormHolder(View itemView, FragmentHolderAdapter adapter) {
        super(itemView, adapter);
        this.loadingDialog = new LoadingController(adapter.getFragmentManager());
        this.addressPicker = new CityPicker();

        // The config starts from builder defaults and is then narrowed to three levels before the
        // picker receives it.
        PickerConfig pickerConfig = new PickerConfig.Builder().build();

        pickerConfig.setLevel(PickerConfig.PickerLevel.PRO_CITY_DIS);
        addressPicker.attachContext(itemView.getContext());

        if (addressPicker != null) {


            // The config is applied after attachContext, so the picker already has the row's
            // context when it is configured.
            addressPicker.setConfig(pickerConfig);
        }
    }

    /**
     * Entry point for the invoice-type click listener, which delegates unchanged to the private
     * picker method.
     */
    public static void openInvoicePicker(ArrayList<SpinnerItem> items, BII0200 invoice, LinearLayout detailLayout, LinearLayout extraLayout, TextView typeText, View clicked) {
        showInvoiceTypePicker(items, invoice, detailLayout, extraLayout, typeText, clicked);
    }

    /**
     * Static accessor that lets code holding only the holder instance reach its address picker.
     */
    public static final CityPicker getAddressPicker(InvoiceFormHolder holder) {
        return holder.addressPicker;
    }

    /**
     * Static accessor for the holder's loading controller, in the same form as getAddressPicker.
     */
    public static final LoadingController getLoadingDialog(InvoiceFormHolder holder) {
        return holder.loadingDialog;
    }

    private static final void openAddressPicker(InvoiceFormHolder holder, final BII0200 invoice, View clicked) {
        // Throws NullPointerException when the clicked view is null, before any picker or network
        // work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNull(clicked);
        holder.loadProvinceOptions(clicked, invoice);
    }

    /**
     * A non-empty province list cached on the bean is shown directly. Otherwise the loading dialog
     * opens and the region code tree is requested, and ProvinceLoadCallback receives the clicked
     * view, this holder and the bean.
     */
    private final void loadProvinceOptions(View clicked, final BII0200 invoice) {

        if (invoice != null && invoice.getProvinceBeans() != null && !invoice.getProvinceBeans().isEmpty()) {

            if (addressPicker != null) {

                addressPicker.showPicker(invoice.getProvinceBeans());
            }
        } else {

            if (loadingDialog != null) {

                loadingDialog.show();
            }

            HttpRequests.getWithUid(ApiUrls.regionCodeTreeUrl(), new ProvinceLoadCallback(clicked, this, invoice));
        }
    }

    /**
     * Refreshes the captcha by loading the same randNumUrl into the same ImageView again.
     */
    private static final void reloadCaptcha(ImageView captchaImage, View clicked) {
        Glide.with(captchaImage).load(ApiUrls.randNumUrl()).into(captchaImage);
    }

    private static final void showInvoiceTypePicker(
            final ArrayList<SpinnerItem> items,
            final BII0200 invoice,
            final LinearLayout detailLayout,
            final LinearLayout extraLayout, final TextView typeText, View clicked) {

        // Every picker takes its dialog context from the tapped view rather than from a stored
        // field.
        Context context = clicked.getContext();

        // The dialog opens with the bean's current invoice index preselected and an empty title.
        SingleChoiceDialog.showSingleChoiceDialog(
                context,
                "",
                items,
                invoice.getInvoiceIndex(),
                item -> {
                    return item.getName();
                },
                (index, item) -> {

                    // The value is stored before the index. For example, picking the third item
                    // stores hasInvoice "2" and index 2.
                    invoice.setHasInvoice(item.getValue());
                    invoice.setInvoiceIndex(index);

                    // Index 0 hides the whole detail block. Index 1 shows the detail block but
                    // hides the extra block. Index 2 shows both. Any other index leaves visibility
                    // as it was.
                    switch (index) {
                        case 0:

                            detailLayout.setVisibility(View.GONE);
                            break;
                        case 1:

                            detailLayout.setVisibility(View.VISIBLE);
                            extraLayout.setVisibility(View.GONE);
                            break;
                        case 2:

                            detailLayout.setVisibility(View.VISIBLE);
                            extraLayout.setVisibility(View.VISIBLE);

                            break;
                    }

                    // The label is read back through the index stored two lines above, so it
                    // always matches the item just chosen.
                    typeText.setText(items.get(invoice.getInvoiceIndex()).getName());
                    return kotlin.Unit.INSTANCE;
                },
                null,
                0
        );
    }

    /**
     * Works like the invoice-type picker but only records the content choice, with no layout
     * visibility change.
     */
    private static final void showInvoiceContentPicker(
            final ArrayList<SpinnerItem> items,

            final BII0200 invoice,
            final TextView contentText, View clicked) {

        Context context = clicked.getContext();

        SingleChoiceDialog.showSingleChoiceDialog(
                context,
                "",
                items,
                invoice.getInvoiceContentIndex(),
                item -> {
                    return item.getName();
                },
                (index, item) -> {

                    // Each content item uses the same string as its name and value, so the bean
                    // stores the displayed text.
                    invoice.setInvoiceContent(item.getValue());

                    invoice.setInvoiceContentIndex(index);


                    contentText.setText(items.get(invoice.getInvoiceContentIndex()).getName());
                    return kotlin.Unit.INSTANCE;
                },
                null,
                0
        );
    }

    /**
     * Records the pay-type choice and toggles one layout: index 0 hides payTypeLayout and index 1
     * shows it.
     */
    private static final void showPayTypePicker(
            final ArrayList<SpinnerItem> items,

            final BII0200 invoice,
            final LinearLayout payTypeLayout,
            final TextView payTypeText, View clicked) {

        Context context = clicked.getContext();

        SingleChoiceDialog.showSingleChoiceDialog(
                context,
                "",
                items,
                invoice.getPayTypeTxtIndex(),
                item -> {
                    return item.getName();
                },
                (index, item) -> {

                    invoice.setPayTypeTxt(item.getValue());

                    invoice.setPayTypeTxtIndex(index);

                    payTypeLayout.setVisibility(index == 0 ? View.GONE : View.VISIBLE);


                    payTypeText.setText(items.get(invoice.getPayTypeTxtIndex()).getName());
                    return kotlin.Unit.INSTANCE;
                },
                null,
                0
        );
    }

    /**
     * With a null adapter, show83 receives a null fragment manager.
     */
    private static final void showHelpDialog(FragmentHolderAdapter adapter, View clicked) {
        BottomActionDialog.show83(adapter != null ? adapter.getFragmentManager() : null);
    }

    /**
     * Removing the slot's previous watcher before setText stops a recycled row from writing this
     * bean's text into the bean it was last bound to. Adding the new watcher only after setText
     * keeps the initial fill from triggering it.
     */
    private void bindField(int slot, int viewId, String text, TextWatcher watcher) {
        EditText field = getView(viewId);
        if (fieldWatchers[slot] != null) {
            field.removeTextChangedListener(fieldWatchers[slot]);
        }
        field.setText(text);
        field.addTextChangedListener(watcher);
        fieldWatchers[slot] = watcher;
    }

    /**
     * Throws ClassCastException unless the bean is a BII0200 and the adapter is a
     * FragmentHolderAdapter.
     */
    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        bindInvoiceForm((BII0200) bean, position, (FragmentHolderAdapter) adapter);
    }

    public void bindInvoiceForm(final BII0200 invoice, int position, final FragmentHolderAdapter adapter) {

        // The views are looked up by numeric resource id, once per bind.
        ImageView captchaImage = getView(2131368370);
        TextView invoiceTypeText = getView(2131368373);
        TextView payTypeText = getView(2131368379);
        ImageView captchaRefresh = getView(2131368372);
        TextView invoiceContentText = getView(2131368374);
        LinearLayout payTypeLayout = getView(2131368380);
        LinearLayout invoiceExtraLayout = getView(2131368376);
        LinearLayout invoiceDetailLayout = getView(2131368375);
        TextView addressText = getView(2131368366);

        // A non-empty address is shown in #333333. An empty one clears the text but leaves the
        // text color from any earlier bind.
        if (!TextUtils.isEmpty(invoice != null ? invoice.getAddress() : null)) {
            addressText.setText(invoice != null ? invoice.getAddress() : null);
            addressText.setTextColor(Color.parseColor("#333333"));
        } else {
            addressText.setText("");
        }
        if (addressPicker != null) {

            // The selection listener is replaced on every bind, so a picked address goes to the
            // bean and TextView of this row.
            addressPicker.setOnAddressSelectedListener(new InvoiceAddressCallback(invoice, addressText));
        }

        addressText.setOnClickListener(v -> {
            final View clicked = v;
            InvoiceFormHolder.openAddressPicker(this, invoice, clicked);
        });
        // The values "0", "1" and "2" equal each item's position, so hasInvoice and the invoice
        // index stay consistent.
        final ArrayList<SpinnerItem> invoiceTypeItems = CollectionUtils.arrayListOf(new SpinnerItem[]{new SpinnerItem("不要发票", "0"), new SpinnerItem("个人", "1"), new SpinnerItem("单位", "2")});

        // A fresh captcha image is requested on every bind, not only on a refresh tap.
        Glide.with(captchaImage).load(ApiUrls.randNumUrl()).into(captchaImage);
        captchaRefresh.setOnClickListener(v -> {
            View clicked = v;
            reloadCaptcha(captchaImage, clicked);
        });
        final ArrayList<SpinnerItem> invoiceContentItems = CollectionUtils.arrayListOf(new SpinnerItem[]{new SpinnerItem("资料检索费", "资料检索费"), new SpinnerItem("示例平台卡", "示例平台卡"), new SpinnerItem("示例平台数据费", "示例平台数据费"), new SpinnerItem("电子图书", "电子图书")});
        final ArrayList<SpinnerItem> payTypeItems = CollectionUtils.arrayListOf(new SpinnerItem[]{new SpinnerItem("货到付款（现金、微信、支付宝）", "货到付款（现金、微信、支付宝）"), new SpinnerItem("网银转账/银行电汇", "网银转账/银行电汇")});

        // From here on the bean must be non-null. Each stored index must also be within its list:
        // invoice 0–2, content 0–3 and pay type 0–1. Otherwise get throws
        // IndexOutOfBoundsException.
        kotlin.jvm.internal.Intrinsics.checkNotNull(invoice);
        invoiceTypeText.setText(invoiceTypeItems.get(invoice.getInvoiceIndex()).getName());
        // The value is rewritten from the stored index, so hasInvoice matches the label even if
        // the picker is never opened. The same pattern follows for content and pay type.
        invoice.setHasInvoice(invoiceTypeItems.get(invoice.getInvoiceIndex()).getValue());

        invoiceTypeText.setOnClickListener(v -> {
            View clicked = v;
            InvoiceFormHolder.openInvoicePicker(invoiceTypeItems, invoice, invoiceDetailLayout, invoiceExtraLayout, invoiceTypeText, clicked);
        });

        invoiceContentText.setText(invoiceContentItems.get(invoice.getInvoiceContentIndex()).getName());
        // If the content picker is never opened, this keeps the bean's content value in step with
        // the shown label.
        invoice.setInvoiceContent(invoiceContentItems.get(invoice.getInvoiceContentIndex()).getValue());
        invoiceContentText.setOnClickListener(v -> {
            final View clicked = v;

            InvoiceFormHolder.showInvoiceContentPicker(invoiceContentItems, invoice, invoiceContentText, clicked);
        });

        payTypeText.setText(payTypeItems.get(invoice.getPayTypeTxtIndex()).getName());
        // Resyncs the pay-type text on the bean from its stored index, as for the other two
        // choices.
        invoice.setPayTypeTxt(payTypeItems.get(invoice.getPayTypeTxtIndex()).getValue());
        payTypeText.setOnClickListener(v -> {
            final View clicked = v;

            InvoiceFormHolder.showPayTypePicker(payTypeItems, invoice, payTypeLayout, payTypeText, clicked);
        });

        // Each slot number is used once, matching the nine entries of fieldWatchers, and each
        // watcher captures the current bean.
        bindField(0, 2131368382, invoice.getReceiverName(), new ReceiverNameWatcher(invoice));

        bindField(1, 2131368381, invoice.getPhoneNumber(), new PhoneWatcher(invoice));

        bindField(2, 2131368367, invoice.getDetailAddress(), new DetailAddressWatcher(invoice));

        bindField(3, 2131368378, invoice.getOrganization(), new OrganizationWatcher(invoice));

        bindField(4, 2131368377, invoice.getNsrsbh(), new TaxIdWatcher(invoice));

        bindField(5, 2131368369, invoice.getFpphone(), new FpPhoneWatcher(invoice));

        bindField(6, 2131368368, invoice.getEmail(), new EmailWatcher(invoice));

        bindField(7, 2131368383, invoice.getRemark(), new RemarkWatcher(invoice));

        // The image-code field is bound last in slot 8, so every entry of fieldWatchers is filled
        // after one bind.
        bindField(8, 2131368371, invoice.getImgCode(), new ImgCodeWatcher(invoice));
        ((TextView) getView(2131368384)).setOnClickListener(v -> {
            final View clicked = v;

            InvoiceFormHolder.showHelpDialog(adapter, clicked);
        });
    }
}
