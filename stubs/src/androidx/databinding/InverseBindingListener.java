/* Stand-in for androidx.databinding (data binding's runtime can't be had): a view's value changed. */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
