/*
 * Turns each state of the detail request into page effects: a progress dialog while loading, a
 * toast on failure, and on success the response copied into the fragment's view model. The copied
 * LiveData fields are the ones the detail binding observes, so the page updates as soon as
 * setValue runs. vm.type and vm.id are plain fields, set without notifying anyone.
 */
package com.calvera.oa.hainan.ui.asserts.old.detail;

import androidx.lifecycle.Observer;

import com.calvera.baselibrary.engine.retrofit.ApiResult;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailDTO;

/**
 * Observer for the detail request; it copies the response into the view model's fields.
 */
class OAAssetsOldDetailResultObserver implements Observer<ApiResult<AssetsDetailDTO>> {
    /**
     * Held to reach the fragment's progress dialog, its toast and its viewModel field.
     */
    final OAAssetsOldDetailFragment fragment;

    public OAAssetsOldDetailResultObserver(OAAssetsOldDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResult<AssetsDetailDTO> oaApiResult) {
        if (oaApiResult == null) {
            return;
        }
        // Every state other than loading dismisses the dialog first, so a failed or finished
        // request never leaves it showing.
        if (oaApiResult.isLoading()) {
            this.fragment.showProgressDialog();
        } else if (oaApiResult.isFailed()) {
            this.fragment.dismissProgressDialog();
            this.fragment.toast(oaApiResult.getMessage());
        } else {
            this.fragment.dismissProgressDialog();
            // The view model is read from the fragment on each success, so the fragment must have
            // set viewModel before any result arrives.
            OAAssetsOldDetailVM vm = this.fragment.viewModel;
            AssetsDetailDTO data = oaApiResult.getData();
            // vm.detail keeps the raw, possibly null, data so onAttachFilesClick can tell that
            // nothing loaded. The copy below uses an empty DTO instead, so every text becomes null
            // rather than throwing.
            vm.detail = data;
            if (data == null) {
                data = new AssetsDetailDTO();
            }
            // type is stored before the label choice below, because that choice reads vm.type
            // rather than data.
            vm.type = data.getType();
            vm.id = data.getId();
            vm.organizationTypeText.setValue(data.getOrganizationType());
            vm.nameText.setValue(data.getName());
            vm.departmentNameText.setValue(data.getDepartmentName());
            vm.assetsReasonText.setValue(data.getAssetsReason());
            vm.assetsDetailsText.setValue(data.getAssetsDetails());
            // This is true whenever the remark is non-null, even an empty string.
            vm.hasAuditRemark.setValue(null != data.getAuditRemark());
            // Only "assetsPurchase" gets the purchase labels; every other type, null included,
            // gets the outbound labels.
            if ("assetsPurchase".equals(vm.type)) {
                vm.decisionLabel.setValue("采购事由");
                vm.detailLabel.setValue("采购明细");
            } else {
                vm.decisionLabel.setValue("出库事由");
                vm.detailLabel.setValue("出库明细");
            }
        }
    }
}
