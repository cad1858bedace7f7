// Stand-in for the ads SDK's mediation load callback type.
package mediation;

import errors.LoadError;

public interface MediationLoadCallback {
    void onFailure(LoadError error);
}
