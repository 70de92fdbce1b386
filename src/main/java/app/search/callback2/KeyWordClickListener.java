/*
 * Single callback that receives the KeyWord object of a clicked item.
 */
package app.search.callback2;

import com.drarorel.client.utils.params.KeyWord;

public interface KeyWordClickListener{
    void onKeyWordClick(KeyWord keyWord);
}
