package app.filter2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.search.callback2.HistoryListener;
import app.search.type.LiteratureType;
import com.drarorel.client.R;
import com.drarorel.client.model.ParamsBean;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The year filter's confirm fills in and sends the range that a person typed. */
@RunWith(RobolectricTestRunner.class)
public class FilterFragment2Test {

    public static class Host extends FragmentActivity implements HistoryListener {
        HashMap sent;

        @Override
        public void onRecordsLoaded(HashMap recordHold) {
            sent = recordHold;
        }

        @Override
        public void onQueryChanged(String keyword) {
        }
    }

    @Test
    public void anEndYearAloneStartsTheRangeAt1915() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FilterFragment2 filter = (FilterFragment2) FilterFragment2.newInstance(new ParamsBean(), LiteratureType.全部文献);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, filter).commitNow();
        View root = filter.requireView();
        ((EditText) root.findViewById(R.id.start_year)).setText("");
        ((EditText) root.findViewById(R.id.end_year)).setText("2010");
        root.findViewById(R.id.confirm_filter).performClick();

        assertEquals("1915", ((EditText) root.findViewById(R.id.start_year)).getText().toString());
        assertEquals("1915-2010", host.sent.get("发表时间"));
    }
}
