package app.holder6;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter6.TypedItemAdapter;
import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA0702;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandableInfoHolderTest {

    @Test
    public void anItemWithoutKeywordsShowsNoneOfThePreviousItems() {
        Application app = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.item_ada_0702, null);
        TypedItemAdapter adapter = new TypedItemAdapter();
        ExpandableInfoHolder holder = new ExpandableInfoHolder(view, adapter);
        ADA0702 tagged = new ADA0702();
        tagged.setKeywords(Arrays.asList("history", "maps"));
        holder.bindBean(tagged, 0, adapter);
        holder.bindBean(new ADA0702(), 0, adapter);

        RecyclerView keywords = view.findViewById(R.id.rv_keyword);
        assertEquals(0, keywords.getAdapter().getItemCount());
    }
}
