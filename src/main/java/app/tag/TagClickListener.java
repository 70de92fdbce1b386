package app.tag;

import java.util.List;

/**
 * Told the selected items of a tag list after a tag is clicked.
 */
public interface TagClickListener {
    void onTagClick(List selected);
}
