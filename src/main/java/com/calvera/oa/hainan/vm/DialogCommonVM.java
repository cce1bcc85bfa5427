/*
 * Carries the state that CommonDialog shows and returns: the dialog reads content, inputVisible
 * and inputText on show, and writes inputText on confirm. action starts at 0 and travels with the
 * view model to every listener call.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/** State of the common confirm dialog: the action it confirms, its text and its input. */
public class DialogCommonVM {
    public final ObservableField<Integer> action = new ObservableField<>(0);
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableBoolean inputVisible = new ObservableBoolean();
    public final ObservableField<String> inputText = new ObservableField<>();

    /** What the dialog's buttons call. */
    public interface Listener {
        /**
         * Every call receives the dialog's own view model, so the handler can read action and
         * inputText from it.
         */
        void onViewClick(DialogCommonVM vm);

        void onConfirm(DialogCommonVM vm);

        void onCancel(DialogCommonVM vm);
    }
}
