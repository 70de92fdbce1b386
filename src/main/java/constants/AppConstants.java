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

    /** Folder of the gallery where saved reader images go. */
    public static final String IMAGE_DIR = SAVE_DIR;

    /** The service's app id and keys for signed requests (placeholders; set for a release). */
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String appId = APP_ID;
    public static final String signKey = APP_KEY;
    public static final String SIGN_DATA = "YOUR_SIGN_DATA";
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
    public static final String QUERY_DATA = "YOUR_QUERY_DATA";
    public static final String QUERY_KEY = "YOUR_QUERY_KEY";
    public static final String SEARCH_PARAM = "YOUR_SEARCH_PARAM";
    public static final String SEARCH_KEY = "YOUR_SEARCH_KEY";
    public static final String KEY = "YOUR_KEY";
    public static final String IV = "YOUR_IV";

    /** Product name sent with logins. */
    public static final String PRODUCT = "YOUR_PRODUCT";
    public static final String productId = PRODUCT;

    /** Identifier and secret pairs of the pay service, by account type (placeholders). */
    public static final String IDENTIFIER = "YOUR_IDENTIFIER";
    public static final String SECRET = "YOUR_SECRET";
    public static final String identifier = IDENTIFIER;
    public static final String secret = SECRET;
    public static final String DEFAULT_IDENTIFIER = IDENTIFIER;
    public static final String DEFAULT_SECRET = SECRET;
    public static final String IDENTIFIER_DEFAULT = IDENTIFIER;
    public static final String SECRET_DEFAULT = SECRET;
    public static final String IDENTIFIER_TYPE3 = "YOUR_IDENTIFIER_TYPE3";
    public static final String SECRET_TYPE3 = "YOUR_SECRET_TYPE3";
    public static final String IDENTITY3_IDENTIFIER = IDENTIFIER_TYPE3;
    public static final String IDENTITY3_SECRET = SECRET_TYPE3;
    public static final String IDENTIFIER_TYPE_17 = "YOUR_IDENTIFIER_TYPE17";
    public static final String SECRET_TYPE_17 = "YOUR_SECRET_TYPE17";
    public static final String TYPE300_IDENTIFIER = "YOUR_IDENTIFIER_TYPE300";
    public static final String TYPE300_SECRET = "YOUR_SECRET_TYPE300";
    public static final String OVERSEA_IDENTIFIER = "YOUR_OVERSEA_IDENTIFIER";
    public static final String OVERSEA_SECRET = "YOUR_OVERSEA_SECRET";

    /** AppTag of a new order, by where the account comes from (placeholders). */
    public static final String APP_TAG_DEFAULT = "YOUR_APP_TAG";
    public static final String APP_TAG_FROM_SOURCE = "YOUR_APP_TAG_FROM_SOURCE";
    public static final String APP_TAG_OVERSEA = "YOUR_APP_TAG_OVERSEA";
    public static final String APP_TAG_ACCOUNT_TYPE_3 = "YOUR_APP_TAG_TYPE3";

    /** Session type of the assistant's writing mode. */
    public static final int TYPE_WRITING = 1;
}
