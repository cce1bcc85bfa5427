/*
 * Drives the asset warehousing or scrapping form for a pending item. loadData copies the passed
 * OACommonPageDetail into the view model's LiveData and reads which flow buttons are required. The
 * submit, pass and audit taps validate input, then open one shared confirm dialog tagged with an
 * action code. onConfirm switches on that code to call the matching repository method. Each call
 * posts its outcome to resultLiveData, which OAAssetsOldInResultObserver watches.
 */
package com.calvera.oa.hainan.ui.asserts.old.in;

import android.os.Bundle;
import android.text.TextUtils;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.OAAskInnerButtonDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsOldInBinding;
import com.calvera.oa.hainan.vm.DialogCommonVM;

import java.util.List;

import dialog.CommonDialog;

/**
 * 资产入库（报废）
 */
public class OAAssetsOldInFragment extends BaseOAFragment<OaHainanFragmentReserveAssetsOldInBinding, OAAssetsOldInVM> implements OAAssetsOldInVM.Listener, DialogCommonVM.Listener {
    /**
     * Created on first use and reused, so every action shares one dialog and its DialogCommonVM.
     */
    public CommonDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_assets_old_in;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public OAAssetsOldInVM createViewModel() {
        return obtainViewModel(OAAssetsOldInVM.class);
    }

    @Override
    public void onBindViewModel(OaHainanFragmentReserveAssetsOldInBinding binding, final OAAssetsOldInVM vm) {
        dataBinding.setVm(vm);
        dataBinding.setListener(this);
        dataBinding.setLifecycleOwner(this);

        viewModel.resultLiveData.observe(this, new OAAssetsOldInResultObserver(this));
    }

    @Override
    public void loadData(Bundle arguments) {
        // Without the serialized detail, nothing is filled in, including pendingType, so a later
        // submit fails validation.
        OACommonPageDetail detail = (OACommonPageDetail) arguments.getSerializable("intent_Pending_detail");
        if (detail == null) {
            return;
        }
        OAAssetsOldInVM vm = viewModel;

        vm.id.setValue(detail.getId());
        vm.currentFlowId.setValue(detail.getCurrentFlowId());
        vm.organizationType.setValue(detail.getOrganizationType());
        vm.name.setValue(detail.getName());
        vm.departmentName.setValue(detail.getDepartmentName());
        vm.assetsReason.setValue(detail.getAssetsReason());
        // Any exception while reading the buttons, for example a null page button or list, is
        // swallowed. The required flags then keep their previous values, which may be null.
        try {
            List<OAAskInnerButtonDTO> buttonDTOList = detail.getPageButton().getFlowButtons();
            for (OAAskInnerButtonDTO buttonDTO : buttonDTOList) {
                // Only the "remark" and "chooseNext" keys set flags. Other buttons are ignored.
                if (TextUtils.equals(buttonDTO.getKey(), "remark")) {
                    vm.remarkRequired.setValue(buttonDTO.isRequired());
                } else if (TextUtils.equals(buttonDTO.getKey(), "chooseNext")) {
                    vm.chooseNextRequired.setValue(buttonDTO.isRequired());
                }
            }
        } catch (Exception e) {

        }
        // This is reached only when the detail is present, because of the early return above.
        viewModel.pendingType = arguments.getString("intent_Pending_type");
    }

    @Override
    public void onSubmitClick() {
        if (validateId() && validateSubmit()) {
            // The action code chosen here picks the onConfirm branch. 65553 and 65555 both lead to
            // submitOldAssets.
            showConfirmDialog(65553, null);
        }
    }

    @Override
    public void onPassClick() {
        if (validateId()) {
            showConfirmDialog(65554, null);
        }
    }

    @Override
    public void onAuditClick() {
        if (validateId()) {
            // The input field is prefilled with a default approval opinion, which onConfirm sends
            // as the audit content.
            showConfirmDialog(8192, "同意");
        }
    }

    @Override
    public void onViewClick(DialogCommonVM vm) {
    }

    @Override
    public void onConfirm(DialogCommonVM vm) {
        // The action is unboxed from the dialog view model, so it must have been set by
        // showConfirmDialog before confirming.
        int type = vm.action.get();
        switch (type) {
            case 65554:
                viewModel.repository.passOldAssets(viewModel.id.getValue(), viewModel.nextHandlerId.getValue(), viewModel.nextHandlerName.getValue(), viewModel.remark.getValue(), viewModel.resultLiveData);
                break;
            case 8192:
                // The audit content is whatever the user left in the dialog input, which may be
                // the prefilled text.
                String content = vm.inputText.get();
                viewModel.repository.auditOldAssets(viewModel.resultLiveData, viewModel.id.getValue(), viewModel.remark.getValue(), content);
                break;
            case 65553:
            case 65555:
                // The reason is trimmed only for the request. The view model keeps the untrimmed
                // text.
                String cause = viewModel.assetsReason.getValue();
                if (cause != null) {
                    cause = cause.trim();
                }
                viewModel.repository.submitOldAssets(viewModel.id.getValue(), null, viewModel.pendingType, viewModel.currentFlowId.getValue(), viewModel.nextHandlerId.getValue(), viewModel.nextHandlerName.getValue(), cause, null, viewModel.resultLiveData);
                break;
        }
        // The dialog is dismissed even when the action matches no case.
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogCommonVM vm) {
        dialog.dismiss();
    }

    /**
     * 校验提交信息
     *
     * @return true：校验通过；false：校验不通过
     */
    public boolean validateSubmit() {

        // Checks run in order, and the first failure toasts and stops. For example, a
        // 250-character reason passes the emptiness check, then fails the 200 limit.
        if (TextUtils.isEmpty(viewModel.pendingType)) {
            toast("未获取到入库（报废）事项");
            return false;
        } else if (TextUtils.isEmpty(viewModel.assetsReason.getValue())) {
            toast("请输入入库（报废）事由");
            return false;
        } else if (viewModel.assetsReason.getValue().length() > 200) {
            toast("入库（报废）事由请保持在200字以内");
            return false;
        }else if (viewModel.assetsReason.getValue().length() > 500) {
            toast("入库（报废）明细请保持在500字以内");
            return false;
        } else if (viewModel.chooseNextRequired.getValue() != null && viewModel.chooseNextRequired.getValue()) {
            // 需要选择下一办理人时，校验下一办理人
            if (TextUtils.isEmpty(viewModel.nextHandlerId.getValue()) || TextUtils.isEmpty(viewModel.nextHandlerName.getValue())) {
                toast("请选择下一办理人");
                return false;
            }
        }
        return true;
    }

    /**
     * 校验当前编辑信息id是否获取到
     *
     * @return true：已获取到id
     */
    public boolean validateId() {
        // An empty or null id blocks all three actions before any dialog opens.
        if (TextUtils.isEmpty(viewModel.id.getValue())) {
            toast("未获取到id");
            return false;
        }
        return true;
    }

    /**
     * 弹出确认弹窗
     */
    public void showConfirmDialog(int action, String hint) {
        // getContext() is used here, so this must run while the fragment is attached.
        if (dialog == null) {
            dialog = new CommonDialog(getContext(), this);
        }
        // The action, message and input are reset on every call, so the reused dialog reflects the
        // latest tap.
        dialog.dialogVM.action.set(action);
        dialog.dialogVM.content.set("您是否确定当前操作？");
        dialog.dialogVM.inputVisible.set(true);
        dialog.dialogVM.inputText.set(hint);
        // show() is skipped when the dialog is already visible, so a repeated tap only updates its
        // fields.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
