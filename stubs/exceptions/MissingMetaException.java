// Stand-in for the push SDK's integration error of the same name.
package exceptions;

public final class MissingMetaException extends Exception {
    public MissingMetaException(String message) {
        super(message);
    }
}
