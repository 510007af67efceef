package unnamed;

import android.arch.lifecycle.LiveData;

public class MutableLiveData<T> extends LiveData<T> {
    /**
     * Declared public so setValue can be called from outside; the value is passed on unchanged.
     */
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
