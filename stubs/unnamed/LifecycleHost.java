// Stand-in for the architecture components' LifecycleOwner; compile only.
package unnamed;

public interface LifecycleHost {
    HostLifecycle getLifecycleOwner();
}
