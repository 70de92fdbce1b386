package y7;

import android.content.Context;

import com.drarorel.client.database.tools.FileRobot;

/**
 * Step 103 of mcnki.db's upgrade, as the older CnkiDBHelper's step 103 has it: the CAJ reader's
 * old font resource, kept by older versions outside mcnki.db, is deleted. (The bundled base.db is
 * the splash screen's to copy; a second copy here raced it over the same base.zip.)
 */
public final class LegacyUpgradeHelper
{
    private LegacyUpgradeHelper()
    {
    }

    public static void upgrade(Context context)
    {
        FileRobot.deleteCAJOlderFontResource(context);
    }
}
