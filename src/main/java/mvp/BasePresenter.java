/*
 * Keeps the view passed to its constructor as mainView, typed V; each subclass defines what detach
 * does.
 */
package mvp;

/** Drives a view; detach drops it when the view goes away. */
public abstract class BasePresenter<V extends BaseView> {
    public V mainView;

    @SuppressWarnings("unchecked")
    public BasePresenter(BaseView view) {
        this.mainView = (V) view;
    }

    public abstract void detach();
}
