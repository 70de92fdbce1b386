package com.drarorel.client.module.down.engine;

import android.net.Uri;

/**
 * Exposes constants used to interact with the download manager.
 */
public final class DownLoads {

    /**
     * Both URIs share one authority and differ only in the last path segment. The authority must
     * match the one the content provider declares, or resolving these URIs fails.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.lanvarix.client.downloads/my_downloads");

    public static final Uri ALL_DOWNLOADS_CONTENT_URI = Uri.parse("content://com.lanvarix.client.downloads/all_downloads");

    /**
     * The name of the column containing the ID of the download.
     */
    public static final String COLUMN_ID = "ID";

    public static final String COLUMN_TITLE = "Title";

    public static final String COLUMN_DESCRIPTION = "Description";

    /**
     * The name of the column containing the filename hint.
     */
    public static final String COLUMN_FILE_NAME_HINT = "Hint";

    /**
     * The name of the column containing the path of the downloaded file.
     */
    public static final String COLUMN_FILE_PATH = "FilePath";

    public static final String COLUMN_FILE_SORT = "FileSort";

    /**
     * The name of the column containing the MIME type of the downloaded data.
     */
    public static final String COLUMN_MIME_TYPE = "MimeType";

    /**
     * The name of the column containing the destination of the download.
     */
    public static final String COLUMN_DESTINATION = "Destination";

    /**
     * The name of the column containing the flags that control whether the
     * download is displayed by the UI. See the VISIBILITY_* constants for a
     * list of legal values.
     */
    public static final String COLUMN_VISIBILITY = "Visibility";

    /**
     * The name of the column containing the current control state of the
     * download.
     */
    public static final String COLUMN_CONTROL = "Control";

    /**
     * The name of the column containing the current status of the download.
     * See the STATUS_* constants for a list of legal values.
     */
    public static final String COLUMN_DOWNLOAD_STATUS = "DownloadStatus";

    /**
     * The name of the column containing the date at which the download was
     * last modified.
     */
    public static final String COLUMN_LAST_MODIFICATION = "LastModification";

    /**
     * The name of the column containing the package name that receives
     * notifications for the download.
     */
    public static final String COLUMN_NOTIFICATION_PACKAGE = "NotificationPackage";

    /**
     * The name of the column containing the class name that receives
     * notifications for the download.
     */
    public static final String COLUMN_NOTIFICATION_CLASS = "NotificationClass";

    /**
     * The name of the column containing the extras associated with the download.
     */
    public static final String COLUMN_NOTIFICATION_EXTRAS = "NotificationExtras";

    /**
     * The name of the column containing the time the file was last read.
     */
    public static final String COLUMN_LAST_READ_TIME = "LastReadTime";

    public static final String COLUMN_SOURCE = "Source";

    public static final String COLUMN_CODE = "Code";

    public static final String COLUMN_FILE_FORMAT = "FileFormat";

    public static final String COLUMN_READ_PROGRESS = "ReadProgress";

    public static final String COLUMN_USERNAME = "UserName";

    public static final String COLUMN_CATEGORY = "Category";

    /**
     * Value of {@link #COLUMN_DOWNLOAD_STATUS} when the download is waiting to
     * start.
     */
    public static final int STATUS_PENDING = 190;

    /**
     * Value of {@link #COLUMN_DOWNLOAD_STATUS} when the download is currently
     * running.
     */
    public static final int STATUS_RUNNING = 192;

    /**
     * Every status from 190 to 196 lies in the 1xx range, so isStatusInformational returns true
     * for it and isStatusCompleted returns false.
     */
    public static final int STATUS_PAUSED_BY_APP = 193;

    /**
     * Value of {@link #COLUMN_DOWNLOAD_STATUS} when the download is waiting to
     * retry or resume.
     */
    public static final int STATUS_WAITING_TO_RETRY = 194;

    public static final int STATUS_WAITING_FOR_NETWORK = 195;

    public static final int STATUS_QUEUED_FOR_WIFI = 196;

    /**
     * Value of {@link #COLUMN_DOWNLOAD_STATUS} when the download has
     * successfully completed.
     */
    public static final int STATUS_SUCCESS = 200;

    /**
     * These three values are HTTP status codes, so they also count as client errors and as
     * completed.
     */
    public static final int STATUS_BAD_REQUEST = 400;

    public static final int STATUS_LENGTH_REQUIRED = 411;

    public static final int STATUS_PRECONDITION_FAILED = 412;

    /**
     * The canceled, unknown-error and HTTP-exception values all lie at or above
     * MIN_ARTIFICIAL_ERROR_STATUS. They are still inside 400..499, so isStatusClientError treats
     * them like HTTP client errors.
     */
    public static final int STATUS_CANCELED = 490;

    public static final int STATUS_HTTP_EXCEPTION = 496;

    /**
     * An error occurred for which there isn't a more specific error code.
     * Value of {@link #COLUMN_DOWNLOAD_STATUS}.
     */
    public static final int STATUS_UNKNOWN_ERROR = 491;

    /**
     * These are the values stored in COLUMN_VISIBILITY.
     */
    public static final int VISIBILITY_VISIBLE = 0;

    public static final int VISIBILITY_VISIBLE_NOTIFY_COMPLETED = 1;

    public static final int VISIBILITY_HIDDEN = 2;

    public static final String COLUMN_IS_VISIBLE_IN_DOWNLOADS_UI = "IsVisibleInDownloadsUi";

    public static final String COLUMN_NO_INTEGRITY = "NoIntegrity";

    public static final String COLUMN_DELETED = "Deleted";

    public static final String COLUMN_IS_PUBLIC_API = "IsPublicApi";

    /**
     * The name of the column containing the URI of the data being downloaded.
     */
    public static final String COLUMN_URL = "Url";

    /**
     * The name of the column containing the UID of another application.
     */
    public static final String COLUMN_OTHER_UID = "OtherUid";

    public static final String COLUMN_ALLOWED_NETWORK_TYPES = "AllowedNetworkTypes";

    public static final String COLUMN_ALLOW_ROAMING = "AllowRoaming";

    public static final String COLUMN_CURRENT_BYTES = "CurrentBytes";

    public static final String COLUMN_TOTAL_BYTES = "TotalBytes";

    /**
     * No check in this class uses this bound; the range helpers classify 488 and above by HTTP
     * range only.
     */
    public static final int MIN_ARTIFICIAL_ERROR_STATUS = 488;


    /**
     * All range checks are half-open: the lower bound is included and the upper excluded. For
     * example, 200 is success and 300 is not.
     */
    public static boolean isStatusInformational(int statusCode) {
        return (statusCode >= 100 && statusCode < 200);
    }

    public static boolean isStatusSuccess(int statusCode) {
        return (statusCode >= 200 && statusCode < 300);
    }

    public static boolean isStatusError(int statusCode) {
        return (statusCode >= 400 && statusCode < 600);
    }

    public static boolean isStatusClientError(int statusCode) {
        return (statusCode >= 400 && statusCode < 500);
    }

    public static boolean isStatusServerError(int statusCode) {
        return (statusCode >= 500 && statusCode < 600);
    }

    /**
     * A status counts as completed when it is success (2xx) or error (4xx or 5xx). Pending and
     * paused states (19x) and 3xx never count as completed. For example, 194 is not completed,
     * while 490 is.
     */
    public static boolean isStatusCompleted(int statusCode) {
        return (statusCode >= 200 && statusCode < 300) || (statusCode >= 400 && statusCode < 600);
    }

    /**
     * Constants for the table holding the HTTP request headers of downloads.
     */
    public static class RequestHeaders {

        public static final String URI_SEGMENT = "headers";

        /**
         * The column holding the ID of the download the header belongs to.
         */
        public static final String COLUMN_DOWNLOAD_ID = "DownloadID";

        /**
         * The column holding the HTTP header name.
         */
        public static final String COLUMN_HEADER = "Header";

        public static final String COLUMN_VALUE = "Value";

        public static final String HEADERS_DB_TABLE = "RequestHeaders";

        public static final String INSERT_KEY_PREFIX = "http_header_";
    }

    /**
     * The private constructor keeps this holder of constants and static checks from being
     * instantiated.
     */
    private DownLoads() {
    }
}
