// Stand-in for the architecture components' lifecycle dispatcher; compile only.
package unnamed;

public interface DispatchListener {
    void dispatchEvent(LifecycleEvent event);
}
