/*
 * Turns failed API calls into user-facing outcomes and Crashlytics reports. toResult is the entry
 * point. A null error gets the generic error dialog, and a session-expired status becomes a
 * session-expired event. Anything else goes through buildErrorDialog, which asks errorParamsFor
 * for title and message resources and a tracking flag, reports the error when it is tracked, then
 * builds a one-button dismiss dialog. Every reporting path ends in recordException, which writes
 * custom keys to the handler's Crashlytics instance and records a named Throwable that is never
 * thrown.
 */
package unnamed;

import com.calmelio.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.calmelio.android.api.ApiIdentifier;
import com.calmelio.android.api.model.ErrorBody;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ApiErrorHandler {
    /**
     * Immutable value holding the string resource ids for a dialog's title and message, plus
     * whether the error should be reported; equality and hashing use all three fields.
     */
    public static final class ErrorParams {
        public final int messageRes;
        public final boolean trackInFirebase;
        public final int titleRes;

        public ErrorParams(int titleRes, int messageRes, boolean trackInFirebase) {
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.trackInFirebase = trackInFirebase;
        }

        /**
         * Fills in defaults from a bit mask: bit 1 swaps in the generic unexpected-error title,
         * bit 4 forces tracking off, and the message is always taken as passed. For example, mask
         * 5 with title 0 yields the generic title and no tracking, whatever boolean was given.
         */
        public ErrorParams(int titleRes, int messageRes, boolean trackInFirebase, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? R.string.generic_error_dialog_title_something_unexpected : titleRes, messageRes, (defaultsMask & 4) != 0 ? false : trackInFirebase);
        }

        public final int getMessageRes() {
            return this.messageRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        public final boolean getTrackInFirebase() {
            return this.trackInFirebase;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorParams)) {
                return false;
            }
            ErrorParams errorParams = (ErrorParams)obj;
            if (this.titleRes != errorParams.titleRes) {
                return false;
            }
            if (this.messageRes != errorParams.messageRes) {
                return false;
            }
            return this.trackInFirebase == errorParams.trackInFirebase;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31; for title 1, message 2 and tracking on,
            // (1*31+2)*31+1 gives 1024.
            int hashCode = ((this.titleRes * 0x1F + this.messageRes) * 0x1F);
            int trackHash = this.trackInFirebase ? 1 : 0;
            if (trackHash != 0) {
                trackHash = 1;
            }
            return hashCode + trackHash;
        }

        @Override
        public String toString() {
            return "ErrorParams(titleRes=" + this.titleRes + ", messageRes=" + this.messageRes + ", trackInFirebase=" + this.trackInFirebase + ")";
        }
    }

    /**
     * Used by toResult to resolve strings; buildErrorDialog takes its own context instead.
     */
    public final Context context;
    /**
     * Obtained once at construction; recordException sets keys and records reports on this shared
     * instance.
     */
    public final FirebaseCrashlytics crashlytics;

    public ApiErrorHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.crashlytics = instance;
    }

    /**
     * Reporting happens before the dialog is built, and only when errorParamsFor marks the error
     * as tracked. The dialog text is resolved from the resource ids, and its single button
     * dismisses it.
     */
    public final DialogPresenter.DialogConfig buildErrorDialog(Context context, ApiResult.ApiCallError<?> apiCallError) {
        ErrorParams errorParams = this.errorParamsFor(apiCallError.getBody());
        if(errorParams.getTrackInFirebase()) {
            // Mask 2 leaves additionalInfo null, so reportError falls back to the info in the
            // error body.
            ApiErrorHandler.reportError$default(this, apiCallError, null, 2, null);
        }

        DialogPresenter.DialogBuilder builder = new DialogPresenter.DialogBuilder();
        String title = context.getString(errorParams.getTitleRes());
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(errorParams.titleRes)");
        builder.setTitle(title);
        String message = context.getString(errorParams.getMessageRes());
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(errorParams.messageRes)");
        builder.setMessage(message);
        String buttonText = context.getString(R.string.generic_error_dialog_button);
        Intrinsics.checkNotNullExpressionValue(buttonText, "context.getString(R.stri…eric_error_dialog_button)");
        builder.setPositiveEvent(buttonText, Event2.companion.dismiss());
        return builder.build();
    }

    /**
     * Checks run in a fixed order and the first match wins. A missing status gives the generic
     * something-went-wrong message and is tracked. The no-internet status gets its own title and
     * message and is not tracked. Maintenance and obsolete-app-version statuses keep the generic
     * title and are not tracked. Only after these checks does the API identifier pick the message.
     */
    public final ErrorParams errorParamsFor(ErrorBody errorBody) {
        String status = errorBody.getStatus();
        if(status == null) {
            // Mask 1 replaces the 0 title with the generic title; tracking stays true.
            return new ErrorParams(0, R.string.generic_error_dialog_message_something_wrong, true, 1, null);
        }
        if(Intrinsics.areEqual(status, ApiStatus.INSTANCE.noInternetStatus())) {
            // Mask 4 keeps the specific title and forces tracking off.
            return new ErrorParams(R.string.no_internet_error_dialog_title, R.string.no_internet_error_dialog_message, false, 4, null);
        }
        if(Intrinsics.areEqual(status, "maintenance")) {
            // Mask 5 sets both the generic title and no tracking.
            return new ErrorParams(0, R.string.ongoing_maintenance_error_dialog_message, false, 5, null);
        }
        if(Intrinsics.areEqual(status, "error_app_version_obsolete")) {
            return new ErrorParams(0, R.string.app_version_obsolete_error_dialog_message, false, 5, null);
        }
        ApiIdentifier apiIdentifier = errorBody.getApiIdentifier();
        int messageRes;
        // A null identifier becomes -1, and any identifier absent from WhenMappings reads 0 from
        // the table; both land in the default try-again message. For example, BUDGET_DETAILS maps
        // to 8 and picks the budget loading message.
        switch(apiIdentifier == null ? -1 : WhenMappings.$EnumSwitchMapping$0[apiIdentifier.ordinal()]) {
            case 1: 
            case 2: 
            case 3: 
            case 4: {
                messageRes = R.string.login_error_generic;
                break;
            }
            case 5: 
            case 6: {
                messageRes = R.string.swish_generic_error_message;
                break;
            }
            case 7: {
                messageRes = R.string.onboarding_error_dialog_message_contact_customer_care;
                break;
            }
            case 8: {
                messageRes = R.string.widget_budget_loading_error_message;
                break;
            }
            case 9: {
                messageRes = R.string.weekly_budget_setup_error_message;
                break;
            }
            case 10: {
                messageRes = R.string.delete_group_error_message;
                break;
            }
            case 11: {
                messageRes = R.string.groups_add_tx_to_group_error_generic_dialog_message;
                break;
            }
            case 12: {
                messageRes = R.string.remove_tx_from_group_error_message;
                break;
            }
            default: {
                messageRes = R.string.generic_error_dialog_message_try_again;
            }
        }
        // Tracked unless the status equals the untracked status, since true ^ x is the negation of
        // x; mask 1 replaces title 0 with the generic title.
        return new ErrorParams(0, messageRes, true ^ Intrinsics.areEqual(errorBody.getStatus(), ApiStatus.INSTANCE.untrackedStatus()), 1, null);
    }

    /**
     * Treats five literal status strings as an expired session; null or any other value, including
     * different letter case, returns false.
     */
    public final boolean isSessionExpired(String status) {
        if(status != null) {
            switch(status) {
                case "error_session_expired": 
                case "invalid_session_id": 
                case "missing_session": 
                case "error_invalid_session": 
                case "session_is_expired": {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies defaults by bit: 2 sets code to 0, 4 and 8 null out the request id and status, 16
     * sets the message to an empty string, and 32 nulls the additional info. Bit 1 is not
     * consulted, so the error name is always used as given.
     */
    public static void recordException$default(ApiErrorHandler handler, String errorName, int code, String requestId, String status, String message, String additionalInfo, int defaultsMask, Object marker) {
        if((defaultsMask & 2) != 0) {
            code = 0;
        }
        if((defaultsMask & 4) != 0) {
            requestId = null;
        }
        if((defaultsMask & 8) != 0) {
            status = null;
        }
        if((defaultsMask & 16) != 0) {
            message = "";
        }
        if((defaultsMask & 0x20) != 0) {
            additionalInfo = null;
        }
        handler.recordException(errorName, code, requestId, status, message, additionalInfo);
    }

    /**
     * Expired sessions short-circuit to a session-expired event with no dialog and no report;
     * otherwise the dialog path may report. A null error skips errorParamsFor entirely and gets
     * the generic dialog from the presenter factory.
     */
    public final Event2 toResult(ApiResult.ApiCallError<?> apiCallError) {
        return apiCallError == null ? AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(this.context)) : (this.isSessionExpired(apiCallError.getBody().getStatus()) ? Event2.companion.sessionExpired() : AlertDialogFragment.COMPANION.newInstance(this.buildErrorDialog(this.context, apiCallError)));
    }

    /**
     * Bit 1 nulls the error source, 2 zeroes the code, 4 nulls the request id, 8 sets the message
     * to empty and 16 nulls the additional info.
     */
    public static void reportUnexpectedError$default(ApiErrorHandler handler, String errorSource, int code, String requestId, String message, String additionalInfo, int defaultsMask, Object marker) {
        if((defaultsMask & 1) != 0) {
            errorSource = null;
        }
        if((defaultsMask & 2) != 0) {
            code = 0;
        }
        if((defaultsMask & 4) != 0) {
            requestId = null;
        }
        if((defaultsMask & 8) != 0) {
            message = "";
        }
        if((defaultsMask & 16) != 0) {
            additionalInfo = null;
        }
        handler.reportUnexpectedError(errorSource, code, requestId, message, additionalInfo);
    }

    /**
     * Only bit 2 is consulted, which nulls additionalInfo; the error itself is always passed
     * through.
     */
    public static void reportError$default(ApiErrorHandler handler, ApiResult.ApiCallError<?> apiCallError, String additionalInfo, int defaultsMask, Object marker) {
        if((defaultsMask & 2) != 0) {
            additionalInfo = null;
        }
        handler.reportError(apiCallError, additionalInfo);
    }

    /**
     * Builds a grouping name from the response code, API identifier and status. It then forwards
     * the body's request id, status and message, along with the chosen extra info, to
     * recordException.
     */
    public final void reportError(ApiResult.ApiCallError<?> apiCallError, String additionalInfo) {
        Intrinsics.checkNotNullParameter(apiCallError, "error");
        int code = apiCallError.getBody().getCode();
        // Codes 400 to 499 are ClientError, 500 and above ServerError, and anything below 400
        // UnexpectedError, so 404 is a client error and 302 an unexpected one. A null identifier
        // or status is printed as null.
        String errorName = (code < 400 || code > 499 ? (code < 500 ? "UnexpectedError" : "ServerError") : "ClientError") + "-" + apiCallError.getBody().getApiIdentifier() + "-" + code + "-" + apiCallError.getBody().getStatus();
        String requestId = apiCallError.getBody().getRequestId();
        String status = apiCallError.getBody().getStatus();
        String message = apiCallError.getBody().getMessage();
        // A missing message becomes empty, so the message key always gets a string.
        if(message == null) {
            message = "";
        }
        // An explicit additionalInfo overrides the one in the body.
        String info = additionalInfo == null ? apiCallError.getBody().getAdditionalInfo() : additionalInfo;
        this.recordException(errorName, code, requestId, status, message, info);
    }

    public final void reportUnexpectedError(String errorSource, int code, String requestId, String message, String additionalInfo) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The name embeds the code and request id, with the error source inserted when present.
        // For example, source sync, code 0 and request id r1 give UnexpectedError-sync-0-r1.
        String errorName = errorSource == null ? "UnexpectedError-" + code + "-" + requestId : "UnexpectedError-" + errorSource + "-" + code + "-" + requestId;
        ApiErrorHandler.recordException$default(this, errorName, code, null, requestId, message, additionalInfo, 4, null);
    }

    /**
     * Builds a Throwable without throwing it so its stack trace can be edited, attaches the call
     * details as custom keys, then records it as a non-fatal report.
     */
    public final void recordException(String errorName, int code, String requestId, String status, String message, String additionalInfo) {
        Throwable throwable = new Throwable();
        // Takes the current call stack; index 0 must exist for the next step.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // The top frame carries the error name so Crashlytics groups reports by it
        stackTrace[0] = new StackTraceElement(errorName, "", errorName, 100);
        throwable.setStackTrace(stackTrace);
        // Keys are set before recordException so this report carries them; String.valueOf turns a
        // null request id, status or additional info into the text null.
        this.crashlytics.setCustomKey("code", String.valueOf(code));
        this.crashlytics.setCustomKey("requestId", String.valueOf(requestId));
        this.crashlytics.setCustomKey("status", String.valueOf(status));
        this.crashlytics.setCustomKey("message", message);
        this.crashlytics.setCustomKey("additionalInfo", String.valueOf(additionalInfo));
        this.crashlytics.recordException(throwable);
    }

    /**
     * Translates ApiIdentifier ordinals into the case numbers used by errorParamsFor. The table is
     * sized to the enum, so every identifier has a slot, and unlisted ones stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ApiIdentifier.values().length];
            mapping[ApiIdentifier.SESSION_CREATE.ordinal()] = 1;
            mapping[ApiIdentifier.GET_USER_DATA.ordinal()] = 2;
            mapping[ApiIdentifier.BANKID_AUTHENTICATE.ordinal()] = 3;
            mapping[ApiIdentifier.BANKID_COLLECT.ordinal()] = 4;
            mapping[ApiIdentifier.SWISH_START_PAYMENT.ordinal()] = 5;
            mapping[ApiIdentifier.SWISH_PAYMENT_STATUS.ordinal()] = 6;
            mapping[ApiIdentifier.REGISTER.ordinal()] = 7;
            mapping[ApiIdentifier.BUDGET_DETAILS.ordinal()] = 8;
            mapping[ApiIdentifier.UPDATE_BUDGET_PREFERENCES.ordinal()] = 9;
            mapping[ApiIdentifier.GROUP_DELETE.ordinal()] = 10;
            mapping[ApiIdentifier.ADD_TRANSACTION_TO_GROUP.ordinal()] = 11;
            mapping[ApiIdentifier.REMOVE_TRANSACTION_FROM_GROUP.ordinal()] = 12;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
