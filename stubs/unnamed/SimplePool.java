// Stand-in for the support library's Pools.SimplePool; compile only.
package unnamed;

public class SimplePool<T> implements ObjectPool<T> {
    public SimplePool(int maxPoolSize) {
    }

    @Override
    public T acquire() {
        return null;
    }

    @Override
    public boolean release(T instance) {
        return false;
    }
}
