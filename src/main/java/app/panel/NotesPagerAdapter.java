/*
 * Builds one AiNoteListFragment per notes tab; the page count and the tab types both come from
 * static arrays in MyNotesActivity.
 */
package app.panel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.note.AiNoteListFragment;

import com.drarorel.client.core.reader.main.MyNotesActivity;

public class NotesPagerAdapter extends FragmentStateAdapter {

    public NotesPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Indexes tabTypes with a position bounded by tabTitles, so tabTypes needs at least as
        // many entries.
        return AiNoteListFragment.newInstance(MyNotesActivity.tabTypes[position]);
    }

    @Override
    public int getItemCount() {
        // The page count follows the length of the title array.
        return MyNotesActivity.tabTitles.length;
    }
}
