/*
 * Create the dialog with a listener, fill dialogVM, then call show, which copies the view model
 * into the views each time. The buttons do not dismiss the dialog: cancel, confirm and a tap on
 * the text only call the listener with dialogVM, so the listener decides when to close it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.vm.DialogCommonVM;

/** A confirm dialog: text, an optional input, cancel and confirm, told to the listener. */
public class CommonDialog extends Dialog {
    public final DialogCommonVM dialogVM = new DialogCommonVM();
    private final TextView content;
    private final EditText input;

    public CommonDialog(Context context, final DialogCommonVM.Listener listener) {
        super(context);
        setContentView(R.layout.oa_hainan_dialog_common);
        content = findViewById(R.id.dialog_content);
        input = findViewById(R.id.dialog_input);
        content.setOnClickListener(v -> listener.onViewClick(dialogVM));
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> listener.onCancel(dialogVM));
        findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            // The typed text is copied into the view model first so that onConfirm can read it.
            // Cancel copies nothing.
            dialogVM.inputText.set(input.getText().toString());
            listener.onConfirm(dialogVM);
        });
    }

    /** Shows the dialog with the text and input its view model holds now. */
    @Override
    public void show() {
        content.setText(dialogVM.content.get());
        input.setVisibility(dialogVM.inputVisible.get() ? View.VISIBLE : View.GONE);
        // The input starts from inputText, so text from a previous confirm shows again unless it
        // is cleared.
        input.setText(dialogVM.inputText.get());
        super.show();
    }
}
