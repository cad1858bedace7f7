// Stand-in for the ads SDK's mediation adapter type.
package mediation;

public interface MediationAdapter {
}
