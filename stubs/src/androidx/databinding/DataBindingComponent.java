/* Stand-in for androidx.databinding (data binding's runtime can't be had): the component handed to bindings. */
package androidx.databinding;

public interface DataBindingComponent {
}
