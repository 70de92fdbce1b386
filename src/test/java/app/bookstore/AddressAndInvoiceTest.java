package app.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.bookstore.main.BookStoreCheckInvoiceActivity;
import com.drarorel.client.core.bookstore.main.BookStoreEditInvoiceTitleActivity;
import com.drarorel.client.core.bookstore.main.BookStoreInvoiceTitleListActivity;
import com.drarorel.client.core.bookstore.main.BookstoreEditShippingAddressActivity;
import com.drarorel.client.core.bookstore.main.BookstoreShippingAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Shipping addresses and invoice titles: an empty field is refused, saved ones are listed, one becomes the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressAndInvoiceTest extends Screens {

    private static String toast() {
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private void address(String id, String name) {
        Map<String, Object> address = new JSONObject();
        address.put("id", id);
        address.put("receiverName", name);
        address.put("detailAddress", "5 Quiet Lane");
        service.data().store("addresses").add(address);
    }

    @Test
    public void anEmptyNameIsRefusedAndTheDefaultIsSet() throws Exception {
        Activity editor = open(BookstoreEditShippingAddressActivity.class, intent(BookstoreEditShippingAddressActivity.class).putExtra("IS_ADD", true));
        tap(byId(editor, "toolbarTxt"));
        assertEquals(0, service.data().store("addresses").size());

        address("1", "Li Lei");
        address("2", "Han Mei");
        Activity list = open(BookstoreShippingAddressActivity.class, intent(BookstoreShippingAddressActivity.class).putExtra("addressId", ""));
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("Li Lei") && texts.contains("Han Mei"));
        tap(byId(list, "tv_address_default"));
        assertEquals(1, service.data().store("addresses").get(0).get("isDefault"));
        assertTrue(texts(list).contains("已默认"));
    }

    /** The editor's field that shows the hint. */
    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aNewAddressKeepsWhatIsTypedUnderEachHintAndThePickedRegion() throws Exception {
        Activity editor = open(BookstoreEditShippingAddressActivity.class, intent(BookstoreEditShippingAddressActivity.class).putExtra("IS_ADD", true));
        View window = editor.getWindow().getDecorView();
        field(window, "收货人").setText("Wang Fang");
        field(window, "手机号码").setText("13800000002");
        field(window, "详细地址").setText("8 Pine Road");
        tap(byId(editor, "regionLayout"));
        ListView levels = (ListView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1);
        for (int level = 0; level < 4; level++) {
            levels.performItemClick(null, 0, 0);
        }
        assertEquals("Beijing Beijing City Dongcheng East Street", ((TextView) byId(editor, "regionLayout")).getText().toString());
        assertEquals("保存", ((TextView) byId(editor, "toolbarTxt")).getText().toString());

        tap(byId(editor, "toolbarTxt"));
        Map<String, Object> saved = service.data().store("addresses").get(0);
        assertEquals("Wang Fang", saved.get("receiverName"));
        assertEquals("13800000002", saved.get("receiverPhone"));
        assertEquals("8 Pine Road", saved.get("detailAddress"));
    }

    @Test
    public void anInvoiceTitleIsSavedAndListed() throws Exception {
        Activity editor = open(BookStoreEditInvoiceTitleActivity.class, intent(BookStoreEditInvoiceTitleActivity.class));
        tap(byId(editor, "submit_view"));
        assertEquals(0, service.data().store("invoice_titles").size());

        ((EditText) byId(editor, "company_name_edit")).setText("Plain Reading Club");
        ((EditText) byId(editor, "tax_number_edit")).setText("91110000123456789X");
        ((EditText) byId(editor, "phoneEt")).setText("13800000000");
        ((EditText) byId(editor, "codeEt")).setText("123456");
        tap(byId(editor, "submit_view"));
        assertEquals(1, service.data().store("invoice_titles").size());

        Activity list = open(BookStoreInvoiceTitleListActivity.class, intent(BookStoreInvoiceTitleListActivity.class));
        assertTrue(texts(list).contains("Plain Reading Club"));
    }

    @Test
    public void anInvoiceThatDoesNotComeIsReportedAndDownloadDoesNothing() throws Exception {
        // the stand-in has no invoice of this order, so the request fails
        Activity invoice = open(BookStoreCheckInvoiceActivity.class, intent(BookStoreCheckInvoiceActivity.class).putExtra("ORDER_ID", "S1001"));
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(com.drarorel.client.R.id.text);
        assertEquals("网络异常，请稍后重试...", String.valueOf(shown.getText()));
        tap(byId(invoice, "invoice_download"));
        assertNull(started());
    }
}
