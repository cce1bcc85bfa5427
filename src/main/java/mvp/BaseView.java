package mvp;

/** A view that its presenter drives. */
public interface BaseView {
}
