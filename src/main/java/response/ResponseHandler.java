package response;

import log.Logger;

/**
 * Takes the text of a service reply that needs no further handling and writes it to the log.
 */
public final class ResponseHandler {

    private ResponseHandler() {
    }

    public static void handleResponse(String response) {
        Logger.logResponse(response);
    }
}
