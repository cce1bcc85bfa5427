package page;

/** A page of the app's tab screens. */
public interface PageView {
}
