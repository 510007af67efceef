package unnamed;

import android.arch.lifecycle.LiveData;

public class MutableLiveData<T> extends LiveData<T> {
    /**
     * Declared public so a can be called from outside; the value is passed on unchanged.
     */
    @Override
    public void a(T value) {
        super.a(value);
    }
}
