package com.drarorel.client.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drarorel.client.R;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalog of a journal or newspaper issue. */
@RunWith(RobolectricTestRunner.class)
public class C_Act_CataLogTest {

    @Test
    public void aRetriedPastNewspaperIssueKeepsItsDate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), C_Act_CataLog.class)
                .putExtra("code", "RMRB").putExtra("basetype", "newspaper").putExtra("databasesource", "报纸")
                .putExtra("from", "newspaper").putExtra("iswangqi", true).putExtra("period", "2013-05-20");
        C_Act_CataLog page = Robolectric.buildActivity(C_Act_CataLog.class, intent).setup().get();
        String baseInfo = "{\"ErrorCode\":\"E0001\",\"ErrorMessage\":\"\",\"Name\":\"日报\"}";
        TextAsyncHttpResponseHandler base = (TextAsyncHttpResponseHandler) page.responseHandler;
        base.onSuccess(baseInfo);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextAsyncHttpResponseHandler) page.responseCatalogHandler).onSuccess("");
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.c_layout_mulujiazaishibai).performClick();
        base.onSuccess(baseInfo);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2013 05 20", Constant.CATALOG_YEAR + " " + Constant.CATALOG_MONTH + " " + Constant.CATALOG_PERIOD);
    }
}
