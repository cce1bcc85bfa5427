/*
 * Shows one asset record, loaded by the "intent_id" argument, and handles the two taps the layout
 * routes through OAAssetsOldDetailVM.Listener. loadData posts the detail request into
 * resultLiveData. OAAssetsOldDetailResultObserver reacts to that result. The tap handlers then
 * read viewModel.detail and viewModel.id, so they depend on that state having been filled in.
 */
package com.calvera.oa.hainan.ui.asserts.old.detail;

import android.os.Bundle;

import com.calvera.bind.base.mvvm.BaseRepository;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.api.OaApiService;
import com.calvera.oa.hainan.data.model.command.GetAssetsDetailCommand;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsOldDetailBinding;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListFragment;

import router.Router;
import router.RouterMeta;

import util.MediaUtils;

/**
 * 资产详情
 */
public class OAAssetsOldDetailFragment extends BaseOAFragment<OaHainanFragmentReserveAssetsOldDetailBinding, OAAssetsOldDetailVM> implements OAAssetsOldDetailVM.Listener {
    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_assets_old_detail;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public OAAssetsOldDetailVM createViewModel() {
        return obtainViewModel(OAAssetsOldDetailVM.class);
    }

    @Override
    public void onBindViewModel(OaHainanFragmentReserveAssetsOldDetailBinding binding, OAAssetsOldDetailVM vm) {
        dataBinding.setVm(vm);
        dataBinding.setListener(this);
        dataBinding.setLifecycleOwner(this);

        // The observer receives this fragment, so it can update the view and the view model when
        // the request finishes.
        viewModel.resultLiveData.observe(this, new OAAssetsOldDetailResultObserver(this));
    }

    @Override
    public void loadData(Bundle arguments) {
        getToolbarVM().title.set("文件详情");

        // The id only goes into the request command here. It is not stored on the view model.
        String id = arguments.getString("intent_id");
        BaseRepository repository = viewModel.repository;
        GetAssetsDetailCommand command = new GetAssetsDetailCommand();
        command.setId(id);
        repository.request(viewModel.resultLiveData, repository.createApi(OaApiService.class).getAssetDetail(command));
    }

    @Override
    public void onAttachFilesClick() {
        // Covers three cases with one message: the detail has not loaded, the media list is null,
        // or the media list is empty.
        if (viewModel.detail == null || null == viewModel.detail.getMediaList() || viewModel.detail.getMediaList().isEmpty()) {
            toast("没有可查看的文件！");
            return;
        }
        OAPostChooseFileDialog.showDialog(getParentFragmentManager(), MediaUtils.convertMedia(viewModel.detail.getMediaList()));
    }

    @Override
    public void onLeadersRemarkClick() {
        // Opens the audit-opinion list through the router. The "intent_audit_id" key matches what
        // OAAuditOpinionListFragment's sibling screens read.
        RouterMeta meta = Router.build(OAAuditOpinionListFragment.class.getCanonicalName());
        meta.extras.putString("toolbar_title", "领导意见");
        // viewModel.id is passed as the audit id. If nothing has set it, null is sent.
        meta.extras.putString("intent_audit_id", viewModel.id);
        meta.navigate(getContext());
    }
}
