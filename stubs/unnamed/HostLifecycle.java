// Stand-in for the architecture components' Lifecycle; compile only.
package unnamed;

public interface HostLifecycle {
}
