/*
 * A single-method callback, so it can be given as a lambda.
 */
package checkmore;

/** Tapped "more" of a column. */
public interface OnCheckMoreListener {
    void onCheckMore();
}
