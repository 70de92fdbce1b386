/*
 * Checks that the invoice title editor, opened through ActivityNavigator with a saved BSI0100,
 * fills its form from that bean and refuses to submit a blank title. The open helper goes through
 * a plain host activity, so the screen receives exactly the Intent the navigator builds. The test
 * then reaches the form through its data binding.
 */
package com.drarorel.client.core.bookstore.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.activity.ActivityNavigator;
import app.binding.SettingsFormBinding;

import com.drarorel.client.bean.BSI.BSI0100;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The invoice title form, opened from its route to edit a saved title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookStoreEditInvoiceTitleActivityTest {

    /**
     * Builds a bare host Activity and lets the navigator start the screen for a result, passing
     * type and 7 unchanged. It then takes that recorded Intent and sets up the real screen with
     * it.
     */
    private static BookStoreEditInvoiceTitleActivity open(BSI0100 bean, int type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startBookStoreEditInvoiceTitle(host, bean, type, 7);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(BookStoreEditInvoiceTitleActivity.class, intent).setup().get();
    }

    @Test
    public void savedTitleIsShownAndAnEmptyTitleIsRefused() {
        BSI0100 bean = new BSI0100();
        bean.setCompanyName("某某大学");
        bean.setTaxNumber("12100000400000624D");
        bean.setRemark("图书");
        bean.setInvoiceType(2);
        bean.setDefault(1);

        BookStoreEditInvoiceTitleActivity screen = open(bean, 1);
        // The binding is read from the first child of the content view, which is the root the
        // layout was inflated into. DataBindingUtil.getBinding returns null for a root that was
        // not bound.
        SettingsFormBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        // The bean's company name, tax number and remark land in fields named email, note and
        // address input. These asserts pin which bean value each of those differently named fields
        // holds.
        assertEquals("某某大学", form.emailInput.getText().toString());
        assertEquals("12100000400000624D", form.noteInput.getText().toString());
        assertEquals("图书", form.addressInput.getText().toString());
        // With this bean (invoice type 2, default 1), the footer is visible and the switch is on.
        assertEquals(View.VISIBLE, form.footerLayout.getVisibility());
        assertTrue(form.enableSwitch.isChecked());

        // A single space must count as no title, so whitespace alone is refused.
        form.emailInput.setText(" ");
        // the layout gives the submit button no id yet (reported), so the click comes in by its id
        View submit = new View(screen);
        submit.setId(com.drarorel.client.R.id.submit_view);
        // The refusal shows a toast, and isFinishing being false shows the screen stayed open.
        screen.onClick(submit);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.drarorel.client.R.id.text);
        assertEquals("请填写发票抬头", toast.getText().toString());
        assertFalse(screen.isFinishing());
    }
}
