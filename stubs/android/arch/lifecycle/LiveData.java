// Stand-in for the architecture components' LiveData: a(T) keeps the value.
package android.arch.lifecycle;

public abstract class LiveData<T> {
    private T value;

    protected void a(T value) {
        this.value = value;
    }
}
