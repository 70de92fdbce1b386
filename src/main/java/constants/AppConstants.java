package constants;

/**
 * Fixed values the reader's share screens and the AI assistant send or use.
 */
public class AppConstants {

    /** Folder of the gallery where saved posters and note cards go. */
    public static final String SAVE_DIR = "DrarorelClient";

    /** The assistant service's client id and signing secret (placeholders; set for a release). */
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    public static final String PLATFORM = "android";
}
