// Stand-in for the in-app billing wrapper's models.BillingResponse (the wrapper is not served): why
// a billing request failed.
package com.quavofen.jumbleword.inapp.models;

import com.quavofen.jumbleword.inapp.enums.ErrorType;

public class BillingResponse {

    private final ErrorType errorType;
    private final String debugMessage;
    private final int responseCode;

    public BillingResponse(ErrorType errorType, String debugMessage, int responseCode) {
        this.errorType = errorType;
        this.debugMessage = debugMessage;
        this.responseCode = responseCode;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
