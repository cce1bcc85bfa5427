/*
 * Whoever makes the request posts its ApiResult into oldAssetsFixResult, and detailListResult
 * re-derives a list of rows from each posted value. Transformations.map runs the mapping only
 * while detailListResult has an active observer, so rows are built only for a screen that shows
 * them.
 */
package com.calvera.oa.hainan.ui.asserts.detail.list;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.engine.retrofit.ApiResult;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.OAAssetsRepository;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailsItemDTO;

import java.util.ArrayList;
import java.util.List;

/** The fixed-asset rows of one audit: the server's answer and the rows made from it. */
public class OAAssetsDetailsListVM extends BaseVM<OAAssetsRepository> {
    public final MutableLiveData<ApiResult<List<AssetsDetailsItemDTO>>> oldAssetsFixResult = new MutableLiveData<>();

    /** oldAssetsFixResult with its data turned into rows. */
    public final LiveData<ApiResult<List<AssetsDetailItem>>> detailListResult = Transformations.map(oldAssetsFixResult, result -> {
        // Loading and failed states pass through without data. A failure keeps the server message.
        if (result.isLoading()) return ApiResult.loading();
        if (result.isFailed()) return ApiResult.failed(result.getMessage());
        List<AssetsDetailItem> items = new ArrayList<>();
        // Null data gives an empty list, so a success always carries a list. Two DTOs give two
        // rows, in the same order.
        if (result.getData() != null) for (AssetsDetailsItemDTO dto : result.getData()) items.add(new AssetsDetailItem(dto));
        return ApiResult.success(result.getMessage(), items);
    });

    public OAAssetsDetailsListVM(@NonNull AppData data, @NonNull OAAssetsRepository repository) {
        super(data, repository);
    }
}
