package com.calvera.conference.caller;

import com.calvera.baselibrary.engine.net.NetResponseListener;

/** What the conference module asks of the user module (through com.router.ProtocolUtils). */
public interface ProviderUserForConference {
    /** Loads the medical worker's profile; the answer's object is a MedicalWorker. */
    void loadMedicalWorkerData(String userId, NetResponseListener listener);
}
