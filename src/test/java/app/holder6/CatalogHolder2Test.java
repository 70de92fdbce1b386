package app.holder6;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.browse.GridItemAdapter;
import com.drarorel.client.R;
import com.drarorel.client.bean.UAD.UAD0600;
import com.drarorel.client.bean.UAD.UAD0700;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogHolder2Test {

    @Test
    public void anExpandedCatalogStaysExpandedWhenRowIsRebound() {
        Application app = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.item_uad_0100, null);
        GridItemAdapter adapter = new GridItemAdapter();
        CatalogHolder2 holder = new CatalogHolder2(view, adapter);
        List<UAD0700> chapters = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            UAD0700 chapter = new UAD0700();
            chapter.title = "Chapter " + i;
            chapters.add(chapter);
        }
        UAD0600 catalog = new UAD0600(chapters);

        holder.bindCatalog(catalog, 0, adapter);
        view.findViewById(R.id.switchView).performClick();
        holder.bindCatalog(catalog, 0, adapter);

        RecyclerView list = view.findViewById(R.id.catalogView);
        assertEquals(7, list.getAdapter().getItemCount());
    }
}
