/*
 * Before each test, starts standin.Service, prepares the app online and sets a real name, then
 * checks the notes screens. tab hosts an AiNoteListFragment of the given type in a plain
 * FragmentActivity, idles for two seconds and returns the texts shown. The search part opens the
 * notes search through its navigator route and submits a word through the editor action.
 */
package app.note;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.search.ScreenRun;
import standin.Service;

/** The reader's notes: a tab lists its kind, the AI tab its answers' notes, and a search finds the notes holding its word. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotesTest {

    private Service service;

    @Before
    public void signIn() throws Exception {
        service = Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
        AccountPrefs.setLoginRealName("reader01");
    }

    @After
    public void stop() {
        service.stop();
    }

    private static List<String> tab(int type) throws Exception {
        // Each call uses a new host activity, so each tab is checked on its own.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the idling below already runs its loading.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AiNoteListFragment.newInstance(type)).commitNow();
        ScreenRun.idle(host, 2000);
        return ScreenRun.texts(host.getWindow().getDecorView());
    }

    @Test
    public void notesAreListedByKindAndFoundByTheirWord() throws Exception {
        // Type 1 lists the paper shown and leaves out the other title, while type -2 lists the AI
        // answer's note.
        List<String> papers = tab(1);
        assertTrue(papers.toString(), papers.contains("石墨烯传感器在湿度检测中的应用研究"));
        assertFalse(papers.contains("Clouds for Beginners"));
        assertTrue(tab(-2).contains("石墨烯可以用来测什么？"));

        Activity search = ScreenRun.open(ActivityNavigator::startMyNotesSearch);
        EditText field = search.findViewById(R.id.mEditText);
        field.setText("cloud");
        // Sends the search action the way the keyboard would, instead of tapping a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenRun.idle(search, 2000);
        List<String> found = ScreenRun.texts(search.getWindow().getDecorView());
        // Lower-case "cloud" finds the title holding "Clouds", and a note without the word is left
        // out.
        assertTrue(found.toString(), found.contains("Clouds for Beginners"));
        assertFalse(found.contains("Tea Road Stories"));
    }
}
