// Stand-in for the support library's Pools.Pool; compile only.
package unnamed;

public interface ObjectPool<T> {
    T acquire();

    boolean release(T instance);
}
