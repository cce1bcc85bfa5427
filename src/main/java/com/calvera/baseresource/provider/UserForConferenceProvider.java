/*
 * Answers the conference module's request for a medical worker's profile by posting a BaseQO to
 * /medicalworker/query. The query's id is the given user id, and its result type is
 * BaseQO.RESULT_TYPE_UNIQUE. The listener receives the server's answer unchanged.
 */
package com.calvera.baseresource.provider;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.conference.caller.ProviderUserForConference;

/** The user side of ProviderUserForConference: the medical worker's profile from the server. */
public class UserForConferenceProvider implements ProviderUserForConference {
    @Override
    public void loadMedicalWorkerData(String userId, NetResponseListener listener) {
        BaseQO<String> qo = new BaseQO<>();
        qo.setId(userId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/medicalworker/query", qo, listener);
    }
}
