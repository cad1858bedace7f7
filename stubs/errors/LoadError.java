// Stand-in for the ads SDK's load error.
package errors;

public final class LoadError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final String getDomain() {
        return domain;
    }

    public final ErrorInfo toErrorInfo() {
        return new ErrorInfo(code, message, domain);
    }
}
