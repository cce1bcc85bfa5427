/*
 * Builds the request bodies for the old-asset flow and hands each call, together with the caller's
 * LiveData, to BaseRepository.request. Passing to the next handler sends a CommonOperationsCommand
 * with the "pass" button key, auditing sends an OACommonAuditingQO, and submitting sends an
 * AssetsCommand to createAssets. Each method builds a fresh body and gets the service from
 * createApi; no state is kept between calls.
 */
package com.calvera.oa.hainan.data;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.engine.retrofit.ApiResult;
import com.calvera.bind.base.mvvm.BaseRepository;
import com.calvera.oa.hainan.data.api.OaApiService;
import com.calvera.oa.hainan.data.model.CommonOperationsCommand;
import com.calvera.oa.hainan.data.model.OACommonAuditingQO;
import com.calvera.oa.hainan.data.model.command.AssetsCommand;

import java.util.List;

/** The asset requests' flow calls: pass to the next handler, audit, submit. */
public class OAAssetsRepository extends BaseRepository {

    public void passOldAssets(String id, String nextHandlerId, String nextHandlerName, String remark,
                              MutableLiveData<ApiResult<Object>> result) {
        CommonOperationsCommand command = new CommonOperationsCommand();
        command.id = id;
        // The fixed key picks the pass action; the other fields come straight from the caller.
        command.buttonKey = "pass";
        command.nextHandlerId = nextHandlerId;
        command.nextHandlerName = nextHandlerName;
        command.remark = remark;
        // The result holder goes to request together with the call.
        request(result, createApi(OaApiService.class).executeCommonButton(command));
    }

    /**
     * Unlike the other two methods, this one takes the result holder first.
     */
    public void auditOldAssets(MutableLiveData<ApiResult<Object>> result, String id, String remark, String content) {
        OACommonAuditingQO qo = new OACommonAuditingQO();
        qo.id = id;
        qo.remark = remark;
        qo.content = content;
        request(result, createApi(OaApiService.class).submitAuditing(qo));
    }

    public void submitOldAssets(String id, String assetsDetails, String type, String currentFlowId, String nextHandlerId,
                                String nextHandlerName, String assetsReason, List<String> mediaList,
                                MutableLiveData<ApiResult<Object>> result) {
        AssetsCommand command = new AssetsCommand();
        command.id = id;
        command.assetsDetails = assetsDetails;
        command.type = type;
        command.currentFlowId = currentFlowId;
        command.nextHandlerId = nextHandlerId;
        command.nextHandlerName = nextHandlerName;
        command.assetsReason = assetsReason;
        command.mediaList = mediaList;
        // mediaList is stored by reference, so the caller should not change it after this call.
        request(result, createApi(OaApiService.class).createAssets(command));
    }
}
