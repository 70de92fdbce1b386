package listener;

import com.drarorel.client.core.catalog.bean.WrapJournalData;

/**
 * Told by a journal fragment when the journal's issue data has loaded.
 */
public interface JournalListener {

    void onJournalLoaded(WrapJournalData data);
}
