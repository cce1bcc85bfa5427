/*
 * Holds the old-asset in-stock form as LiveData so the form binding can observe it. Six fields are
 * shown, and assetsReason and remark are also written back from the EditTexts as the user types.
 * id, currentFlowId, nextHandlerId and the two Boolean flags are not bound to any view here.
 */
package com.calvera.oa.hainan.ui.asserts.old.in;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.engine.retrofit.ApiResult;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.OAAssetsRepository;

/** The in-stock / scrap form of an old asset. */
public class OAAssetsOldInVM extends BaseVM<OAAssetsRepository> {
    /**
     * A plain field, not LiveData, so changing it notifies no observer.
     */
    public String pendingType;
    public final MutableLiveData<String> id = new MutableLiveData<>();
    public final MutableLiveData<String> currentFlowId = new MutableLiveData<>();
    public final MutableLiveData<String> organizationType = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> departmentName = new MutableLiveData<>();
    public final MutableLiveData<String> assetsReason = new MutableLiveData<>();
    public final MutableLiveData<String> remark = new MutableLiveData<>();
    public final MutableLiveData<String> nextHandlerId = new MutableLiveData<>();
    public final MutableLiveData<String> nextHandlerName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> remarkRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> chooseNextRequired = new MutableLiveData<>();
    /**
     * Its value type matches what OAAssetsOldInResultObserver observes for pass, audit and submit
     * results.
     */
    public final MutableLiveData<ApiResult<Object>> resultLiveData = new MutableLiveData<>();

    public OAAssetsOldInVM(@NonNull AppData data, @NonNull OAAssetsRepository repository) {
        super(data, repository);
    }

    /** The form's buttons, answered by the fragment. */
    public interface Listener {
        /**
         * The binding calls these from its button clicks, and only when a listener is set.
         */
        void onSubmitClick();

        void onPassClick();

        void onAuditClick();
    }
}
