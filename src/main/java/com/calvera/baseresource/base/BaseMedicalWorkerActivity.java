/*
 * user is filled in onCreate from the user id stored in AppData. It's a bare MedicalWorker whose
 * other fields stay null.
 */
package com.calvera.baseresource.base;

import android.os.Bundle;

import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;

/** A screen of the signed-in medical worker: user is the current user. */
public abstract class BaseMedicalWorkerActivity extends BaseActivity {

    protected MedicalWorker user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = getCurrentUser();
    }

    /**
     * Builds a new object on each call, with only the id set.
     */
    public MedicalWorker getCurrentUser() {
        MedicalWorker worker = new MedicalWorker();
        worker.setId(AppData.getInstance().getUserId());
        return worker;
    }
}
