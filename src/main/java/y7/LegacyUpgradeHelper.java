package y7;

import android.content.Context;

import app.util.AssetDatabaseCopier;

/**
 * Step 103 of mcnki.db's upgrade: data kept by older versions outside mcnki.db is brought up to
 * date. The bundled base.db is replaced from base.zip, as the splash screen does when its hash
 * is stale.
 */
public final class LegacyUpgradeHelper
{
    private LegacyUpgradeHelper()
    {
    }

    public static void upgrade(Context context)
    {
        if (context == null) return;
        AssetDatabaseCopier.copyDatabaseFromAssets(context, "base.zip");
    }
}
