package search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.search.type.SearchMode;
import app.util.DeepCopy;

import com.drarorel.client.model.SearchFilterBean;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/** The filter choices of the search screen and the codes each sends. */
public class SearchFiltersTest {

    @Test
    public void timeChoicesCountBackFromThisYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<SearchFilterBean> times = SearchFilters.timeFiltersFor(SearchMode.常规搜索);
        assertEquals("", times.get(0).getCode());
        assertEquals((year - 9) + "-" + year, times.get(1).getCode());
        assertEquals((year - 2) + "-" + year, times.get(3).getCode());
        assertEquals("自定义", times.get(4).getName());
        assertSame(times, SearchFilters.timeFiltersFor(SearchMode.常规搜索));
    }

    @Test
    public void sourcesAndSortsCarryTheServicesCodes() {
        List<SearchFilterBean> sources = SearchFilters.sourceFiltersFor(SearchMode.刊内搜索);
        assertNull(sources.get(0).getCode());
        assertEquals("CDFDTOTAL,CMFDTOTAL", sources.get(6).getCode());
        assertEquals("relevant", ((SearchFilterBean) SearchFilters.sortFiltersFor(SearchMode.高级搜索).get(0)).getCode());
        assertEquals("最新文献", ((SearchFilterBean) SearchFilters.sortFiltersFor(SearchMode.常规搜索).get(3)).getCode());
    }

    @Test
    public void aFieldIsFoundByItsCodeElseTheFirst() {
        assertEquals("来源", SearchFilters.findFilter(SearchMode.常规搜索, "来源").getName());
        assertEquals("主题", SearchFilters.findFilter(SearchMode.刊内搜索, "来源").getName());
        assertEquals("作者", SearchFilters.findFilter(SearchMode.刊内搜索, "作者").getName());
    }

    @Test
    public void aTimeChoiceIsCopiedWhileTheSharedSourceListIsLoaded() throws Exception {
        List<SearchFilterBean> sources = SearchFilterBean.getCategryData();
        SearchFilterBean time = (SearchFilterBean) SearchFilters.timeFiltersFor(SearchMode.常规搜索).get(1);
        assertEquals(time.getCode(), ((SearchFilterBean) DeepCopy.deepCopy(time)).getCode());
        assertSame(sources, SearchFilterBean.mCategryData);
    }
}
