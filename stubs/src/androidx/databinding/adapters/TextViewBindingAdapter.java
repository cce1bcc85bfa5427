/* Stand-in for androidx.databinding (data binding's runtime can't be had): text binding of TextViews. */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown (keeps the cursor of an edited field). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0) || TextUtils.equals(text, old)) return;
        view.setText(text);
    }

    /** Tells [textAttrChanged] after each edit, so two-way bindings can read the text back. */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        // In this stub each call adds one more watcher and reports after the edit, while the
        // databinding adapter swaps out its earlier watcher and reports from onTextChanged.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textAttrChanged.onChange();
            }
        });
    }
}
