/*
 * Shows the list of asset detail items for one audit, with a title and audit id taken from the
 * fragment arguments. onBindViewModel attaches the adapter and observes detailListResult. While a
 * result is loading, a progress dialog is shown. A failure dismisses it and toasts the message,
 * and a success hands the list to the adapter. loadData sets the toolbar title and issues the
 * repository request built from the audit id.
 */
package com.calvera.oa.hainan.ui.asserts.detail.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.engine.retrofit.ApiResult;
import com.calvera.bind.base.mvvm.BaseRepository;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.api.OaApiService;
import com.calvera.oa.hainan.data.model.command.OldAssetsFixCommand;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailsListBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailsListItemBinding;

import java.util.List;

/**
 * OA 资产详情
 */
public class OAAssetsDetailsListFragment extends BaseOAFragment<OaHainanFragmentReserveAssetsDetailsListBinding, OAAssetsDetailsListVM> {

    /**
     * Adapter for the item rows. Each row inflates its own binding, and the bind callback pushes
     * the item into it.
     */
    public final Adapter<AssetsDetailItem> adapter = new Adapter<AssetsDetailItem>() {
        @NonNull
        @Override
        public VH<AssetsDetailItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false keeps the inflated row out of parent, so the RecyclerView can attach
            // it itself.
            OaHainanFragmentReserveAssetsDetailsListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.oa_hainan_fragment_reserve_assets_details_list_item,
                    parent,
                    false);

            // The bind callback sets this fragment as lifecycle owner on every bind, so LiveData
            // expressions in the row layout follow the fragment's lifecycle.
            return new VH<>(binding, new OnBindingListener<AssetsDetailItem>() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, final AssetsDetailItem item) {
                    ((OaHainanFragmentReserveAssetsDetailsListItemBinding) binding).setLifecycleOwner(OAAssetsDetailsListFragment.this);
                    ((OaHainanFragmentReserveAssetsDetailsListItemBinding) binding).setItem(item);
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_assets_details_list;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public OAAssetsDetailsListVM createViewModel() {
        return obtainViewModel(OAAssetsDetailsListVM.class);
    }

    @Override
    public void onBindViewModel(OaHainanFragmentReserveAssetsDetailsListBinding binding, OAAssetsDetailsListVM vm) {
        dataBinding.setLifecycleOwner(this);
        dataBinding.recyclerView.setAdapter(adapter);

        // ApiResult is handled as three exclusive states: loading, failed, or otherwise treated as
        // success.
        viewModel.detailListResult.observe(this, new Observer<ApiResult<List<AssetsDetailItem>>>() {
            @Override
            public void onChanged(ApiResult<List<AssetsDetailItem>> listApiResult) {
                // A null result is ignored, so the progress dialog and list stay as they are.
                if (listApiResult == null) {
                    return;
                }
                if (listApiResult.isLoading()) {
                    showProgressDialog();
                }else if (listApiResult.isFailed()){
                    dismissProgressDialog();
                    toast(listApiResult.getMessage());
                }else {
                    dismissProgressDialog();
                    // Any state that is neither loading nor failed replaces the adapter's data
                    // with getData().
                    adapter.setDataSource(listApiResult.getData());
                }
            }
        });

    }

    /**
     * Reads "toolbar_title" and "intent_audit_id" from arguments, which is assumed to be non-null.
     */
    @Override
    public void loadData(Bundle arguments) {
        //标题
        String title = arguments.getString("toolbar_title");
        getToolbarVM().title.set(title);

        String auditId = arguments.getString("intent_audit_id");
        //加载数据
        BaseRepository repository = viewModel.repository;
        // The command carries only the audit id. The result of the request is posted into
        // viewModel.oldAssetsFixResult.
        OldAssetsFixCommand command = new OldAssetsFixCommand();
        command.setAuditId(auditId);
        repository.request(viewModel.oldAssetsFixResult, repository.createApi(OaApiService.class).getOldFixAssets(command));
    }
}
