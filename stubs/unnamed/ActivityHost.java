// Stand-in for the architecture components' activity that owns a lifecycle dispatcher; compile only.
package unnamed;

public interface ActivityHost {
    DispatchListener getLifecycleDispatcher();
}
