// Stand-in for the architecture components' LifecycleRegistry; compile only.
package unnamed;

public interface DispatchingLifecycle extends HostLifecycle {
    void onEvent(LifecycleEvent event);
}
