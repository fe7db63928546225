/*
 * Stand-in for Fast Android Networking's com.androidnetworking.error.ANError (library not served):
 * a failed request. The code is the HTTP status (0 when no response came), the body the response
 * text ("" when there was none), the detail names the kind of failure.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    /** No response: the connection failed or the request could not be made. */
    public static final String CONNECTION_ERROR = "connectionError";
    /** The server answered with an HTTP error status. */
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    /** The response could not be read as the type asked for. */
    public static final String PARSE_ERROR = "parseError";

    private final int errorCode;
    private final String errorBody;
    private String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""), cause);
        this.errorCode = errorCode;
        // A null body becomes "" here, unlike the library, where getErrorBody gives null when no
        // response came.
        this.errorBody = errorBody == null ? "" : errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}
