/*
 * Binds the read-only detail page of an old asset. setVm ties seven texts and the remark button's
 * visibility to the view model's LiveData, and setListener routes the two buttons' clicks to a
 * listener. The click handlers are installed in the constructor but read the listener field at
 * click time, so setListener can come before or after setVm and can be replaced later.
 * OAAssetsOldDetailResultObserver fills the view model fields these slots watch.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailVM;

/** Binding of oa_hainan_fragment_reserve_assets_old_detail (written by hand, like a generated one). */
public class OaHainanFragmentReserveAssetsOldDetailBinding extends ViewDataBinding {
    public final TextView organizationType;
    public final TextView nameText;
    public final TextView departmentName;
    public final TextView decisionLabel;
    public final TextView assetsReason;
    public final TextView detailLabel;
    public final TextView assetsDetails;
    public final Button attachFiles;
    public final Button leadersRemark;
    private OAAssetsOldDetailVM vm;
    private OAAssetsOldDetailVM.Listener listener;

    public OaHainanFragmentReserveAssetsOldDetailBinding(Object bindingComponent, View root) {
        // There are eight observed slots, 0 to 7, all registered in setVm. Keep this count equal
        // to the highest slot plus one.
        super(bindingComponent, root, 8);
        organizationType = root.findViewById(R.id.organization_type);
        nameText = root.findViewById(R.id.name_text);
        departmentName = root.findViewById(R.id.department_name);
        decisionLabel = root.findViewById(R.id.decision_label);
        assetsReason = root.findViewById(R.id.assets_reason);
        detailLabel = root.findViewById(R.id.detail_label);
        assetsDetails = root.findViewById(R.id.assets_details);
        attachFiles = root.findViewById(R.id.attach_files);
        leadersRemark = root.findViewById(R.id.leaders_remark);
        // A tap before setListener, or after the listener is set to null, does nothing.
        attachFiles.setOnClickListener(v -> { if (listener != null) listener.onAttachFilesClick(); });
        leadersRemark.setOnClickListener(v -> { if (listener != null) listener.onLeadersRemarkClick(); });
    }

    /**
     * Each call re-registers all eight slots against the given view model, so switching view
     * models moves every text and the button state to the new one.
     */
    public void setVm(OAAssetsOldDetailVM vm) {
        this.vm = vm;
        updateLiveDataRegistration(0, vm.organizationTypeText, v -> TextViewBindingAdapter.setText(organizationType, v));
        updateLiveDataRegistration(1, vm.nameText, v -> TextViewBindingAdapter.setText(nameText, v));
        updateLiveDataRegistration(2, vm.departmentNameText, v -> TextViewBindingAdapter.setText(departmentName, v));
        updateLiveDataRegistration(3, vm.decisionLabel, v -> TextViewBindingAdapter.setText(decisionLabel, v));
        updateLiveDataRegistration(4, vm.assetsReasonText, v -> TextViewBindingAdapter.setText(assetsReason, v));
        updateLiveDataRegistration(5, vm.detailLabel, v -> TextViewBindingAdapter.setText(detailLabel, v));
        updateLiveDataRegistration(6, vm.assetsDetailsText, v -> TextViewBindingAdapter.setText(assetsDetails, v));
        // Only a true value shows the remark button. False and null, as before the detail has
        // loaded, remove it with GONE, so it takes no space in the layout.
        updateLiveDataRegistration(7, vm.hasAuditRemark,
                v -> leadersRemark.setVisibility(Boolean.TRUE.equals(v) ? View.VISIBLE : View.GONE));
    }

    public void setListener(OAAssetsOldDetailVM.Listener listener) {
        this.listener = listener;
    }
}
