// Stand-in for the push SDK's per-instance cache handler; it holds nothing here.
package repository;

public final class CacheHandler {
}
