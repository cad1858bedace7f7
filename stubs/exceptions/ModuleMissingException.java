// Stand-in for the push SDK's integration error of the same name.
package exceptions;

public final class ModuleMissingException extends Exception {
    public ModuleMissingException(String message) {
        super(message);
    }
}
