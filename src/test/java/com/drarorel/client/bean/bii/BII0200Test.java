/*
 * Fills a delivery form with valid contact, phone and address, then changes one field at a time to
 * see which message getVerificationMessage returns. The message names the first field that fails,
 * and contact fields are checked before the image code. hasInvoice picks which invoice fields are
 * required: none for "0", receiver phone and email for "1", organization and taxpayer id for "2".
 * An empty message does not guarantee isVerificationPassed, as the personal invoice shows until
 * its content is set.
 */
package com.drarorel.client.bean.bii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The delivery and invoice form of a purchase-card order, checked before the order is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BII0200Test {

    /**
     * Every contact field gets a valid value so each test can break just one; the image code is
     * left unset.
     */
    private static BII0200 contact(String hasInvoice) {
        BII0200 form = new BII0200();
        form.setReceiverName("张三");
        form.setPhoneNumber("13812345678");
        form.setAddress("北京市海淀区");
        form.setDetailAddress("1号");
        form.setHasInvoice(hasInvoice);
        return form;
    }

    @Test
    public void filledFormWithoutInvoiceWaitsOnlyForTheCode() {
        BII0200 form = contact("0");
        assertEquals("请输入验证码", form.getVerificationMessage());
        assertFalse(form.isVerificationPassed());

        // Setting the image code is the only change needed, so with hasInvoice "0" no invoice
        // field is asked for.
        form.setImgCode("8d4k");
        assertEquals("", form.getVerificationMessage());
        assertTrue(form.isVerificationPassed());
    }

    @Test
    public void theFirstMissingOrWrongContactFieldIsNamed() {
        BII0200 form = contact("0");
        // Each step restores the previous field before breaking the next, so only one field fails
        // at a time; a short number fails the mobile check and a null detail address counts as
        // missing.
        form.setReceiverName("");
        assertEquals("请输入联系人", form.getVerificationMessage());
        form.setReceiverName("张三");
        form.setPhoneNumber("12345");
        assertEquals("请输入合法的手机号", form.getVerificationMessage());
        form.setPhoneNumber("13812345678");
        form.setDetailAddress(null);
        assertEquals("请输入详细地址", form.getVerificationMessage());
        assertFalse(form.isVerificationPassed());
    }

    @Test
    public void eachInvoiceKindAsksForItsOwnFields() {
        BII0200 personal = contact("1");
        personal.setImgCode("8d4k");
        personal.setFpphone("2345");
        assertEquals("请输入合法的收票人手机号", personal.getVerificationMessage());
        personal.setFpphone("13912345678");
        assertEquals("请输入收票人邮箱", personal.getVerificationMessage());
        personal.setEmail("a@b.cn");
        assertEquals("", personal.getVerificationMessage());
        // The message is empty yet the form does not pass: invoice content is checked by
        // isVerificationPassed but has no message of its own.
        assertFalse(personal.isVerificationPassed());
        personal.setInvoiceContent("图书");
        assertTrue(personal.isVerificationPassed());

        BII0200 company = contact("2");
        company.setImgCode("8d4k");
        // A company invoice asks for the organization name first and only then for the taxpayer
        // id.
        assertEquals("请输入单位名称", company.getVerificationMessage());
        company.setOrganization("某某公司");
        assertEquals("请输入纳税人识别号", company.getVerificationMessage());
    }
}
