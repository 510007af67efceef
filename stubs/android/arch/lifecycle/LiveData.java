// Stand-in for the architecture components' LiveData: setValue(T) keeps the value.
package android.arch.lifecycle;

public abstract class LiveData<T> {
    private T value;

    protected void setValue(T value) {
        this.value = value;
    }
}
