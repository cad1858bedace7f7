// Stand-in for the ads SDK's client info; a plain value here.
package client;

public final class ClientInfo {
}
