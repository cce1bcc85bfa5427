/*
 * Holds the state for the asset detail screen. The loaded response arrives in resultLiveData, the
 * parsed detail in detail, and display strings in separate LiveData fields the layout can bind to.
 * Listener defines the two taps that the fragment implements.
 */
package com.calvera.oa.hainan.ui.asserts.old.detail;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.engine.retrofit.ApiResult;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.OAAssetsRepository;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailDTO;

public class OAAssetsOldDetailVM extends BaseVM<OAAssetsRepository> {

    /**
     * Read by the fragment as the audit id for the leaders' opinion screen.
     */
    public String id;
    public String type;
    public final MutableLiveData<ApiResult<AssetsDetailDTO>> resultLiveData = new MutableLiveData<>();
    /**
     * Stays null until a result is processed. onAttachFilesClick checks it before use.
     */
    public AssetsDetailDTO detail;

    /**
     * Display-ready values for the layout. The fragment itself writes none of them.
     */
    public final MutableLiveData<Boolean> hasAuditRemark = new MutableLiveData<>();
    public final MutableLiveData<String> organizationTypeText = new MutableLiveData<>();
    public final MutableLiveData<String> nameText = new MutableLiveData<>();
    public final MutableLiveData<String> departmentNameText = new MutableLiveData<>();
    public final MutableLiveData<String> decisionLabel = new MutableLiveData<>();
    public final MutableLiveData<String> assetsReasonText = new MutableLiveData<>();
    public final MutableLiveData<String> detailLabel = new MutableLiveData<>();
    public final MutableLiveData<String> assetsDetailsText = new MutableLiveData<>();

    public OAAssetsOldDetailVM(@NonNull AppData data, @NonNull OAAssetsRepository repository) {
        super(data, repository);
    }

    /**
     * Implemented by the detail fragment and bound to the layout through setListener.
     */
    public interface Listener {
        void onAttachFilesClick();

        void onLeadersRemarkClick();
    }

}
