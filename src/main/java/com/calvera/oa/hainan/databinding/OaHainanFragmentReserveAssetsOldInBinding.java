/*
 * Binds the in-stock form of an old asset. setVm ties six texts to the view model, the two
 * EditTexts also feed typing back into it, and three buttons call the listener. Data thus flows
 * both ways for assetsReason and remark: from view model to field through the slot registration,
 * and from field to view model through the text watcher. Both the watchers and the click handlers
 * check for null when the event happens, so events before setVm or setListener are dropped.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInVM;

/**
 * Binding of oa_hainan_fragment_reserve_assets_old_in (written by hand, like a generated one): the
 * reason and remark fields are two-way.
 */
public class OaHainanFragmentReserveAssetsOldInBinding extends ViewDataBinding {
    public final TextView organizationType;
    public final TextView nameText;
    public final TextView departmentName;
    public final EditText assetsReason;
    public final EditText remark;
    public final TextView nextHandlerName;
    public final Button submit;
    public final Button pass;
    public final Button audit;
    private OAAssetsOldInVM vm;
    private OAAssetsOldInVM.Listener listener;

    public OaHainanFragmentReserveAssetsOldInBinding(Object bindingComponent, View root) {
        // There are six observed slots, 0 to 5, registered in setVm. Raise this count when a slot
        // is added.
        super(bindingComponent, root, 6);
        organizationType = root.findViewById(R.id.organization_type);
        nameText = root.findViewById(R.id.name_text);
        departmentName = root.findViewById(R.id.department_name);
        assetsReason = root.findViewById(R.id.assets_reason);
        remark = root.findViewById(R.id.remark);
        nextHandlerName = root.findViewById(R.id.next_handler_name);
        submit = root.findViewById(R.id.submit);
        pass = root.findViewById(R.id.pass);
        audit = root.findViewById(R.id.audit);
        // Typing writes the whole current text into vm.assetsReason, which flows back to the same
        // EditText through slot 3. Text typed before setVm is not copied, since vm is still null.
        TextViewBindingAdapter.setTextWatcher(assetsReason, () -> { if (vm != null) vm.assetsReason.setValue(assetsReason.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(remark, () -> { if (vm != null) vm.remark.setValue(remark.getText().toString()); });
        // submit, pass and audit each map to exactly one Listener method.
        submit.setOnClickListener(v -> { if (listener != null) listener.onSubmitClick(); });
        pass.setOnClickListener(v -> { if (listener != null) listener.onPassClick(); });
        audit.setOnClickListener(v -> { if (listener != null) listener.onAuditClick(); });
    }

    public void setVm(OAAssetsOldInVM vm) {
        this.vm = vm;
        updateLiveDataRegistration(0, vm.organizationType, v -> TextViewBindingAdapter.setText(organizationType, v));
        updateLiveDataRegistration(1, vm.name, v -> TextViewBindingAdapter.setText(nameText, v));
        updateLiveDataRegistration(2, vm.departmentName, v -> TextViewBindingAdapter.setText(departmentName, v));
        // Slots 3 and 4 close the two-way loop for the editable fields. A value set by code, such
        // as a preloaded reason, reaches the EditText through them.
        updateLiveDataRegistration(3, vm.assetsReason, v -> TextViewBindingAdapter.setText(assetsReason, v));
        updateLiveDataRegistration(4, vm.remark, v -> TextViewBindingAdapter.setText(remark, v));
        updateLiveDataRegistration(5, vm.nextHandlerName, v -> TextViewBindingAdapter.setText(nextHandlerName, v));
    }

    public void setListener(OAAssetsOldInVM.Listener listener) {
        this.listener = listener;
    }
}
