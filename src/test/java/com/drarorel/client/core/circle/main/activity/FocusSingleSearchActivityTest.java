package com.drarorel.client.core.circle.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.FCS.FCS0900;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The single-type search of the focus circle lists one block of results per search. */
@RunWith(RobolectricTestRunner.class)
public class FocusSingleSearchActivityTest {

    @Test
    public void searchingAgainShowsTheResultsOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FocusSingleSearchActivity.class);
        intent.putExtra("FCS0900", new FCS0900("文明", "版块"));
        FocusSingleSearchActivity activity = Robolectric.buildActivity(FocusSingleSearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.focus_single_search_result);
        int shown = list.getAdapter().getItemCount();

        EditText box = activity.findViewById(R.id.focus_single_search_keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(shown, list.getAdapter().getItemCount());
    }
}
