/*
 * Stand-in for androidx.databinding (data binding's runtime can't be had): the base of the bindings.
 * It holds the root view and the LiveData a binding reads; those are observed while the lifecycle
 * owner set by setLifecycleOwner is alive, as the real runtime does.
 */
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * This stub has no executePendingBindings, invalidateAll or unbind, all of which the databinding
 * library's ViewDataBinding offers.
 */
public abstract class ViewDataBinding {
    private final View root;
    private final LiveData<?>[] liveData;
    private final Observer<?>[] observers;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveData = new LiveData<?>[localFieldCount];
        this.observers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) return;
        for (int i = 0; i < liveData.length; i++) {
            if (liveData[i] == null) continue;
            liveData[i].removeObserver((Observer) observers[i]);
            if (owner != null) ((LiveData) liveData[i]).observe(owner, observers[i]);
        }
        lifecycleOwner = owner;
    }

    /** Shows [data] through [observer] in local field [slot], replacing what the slot showed before. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <T> void updateLiveDataRegistration(int slot, LiveData<T> data, Observer<T> observer) {
        if (liveData[slot] != null) liveData[slot].removeObserver((Observer) observers[slot]);
        liveData[slot] = data;
        observers[slot] = observer;
        if (data != null && lifecycleOwner != null) data.observe(lifecycleOwner, observer);
    }
}
