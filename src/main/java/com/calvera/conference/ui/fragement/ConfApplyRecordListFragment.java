/*
 * Loads the login user's apply records for one conference and shows each as a text row in a
 * vertical LinearLayout built in code. onViewCreated starts the first load, and refreshData can be
 * called again to reload. Each success replaces all rows and then passes the same list to the
 * OnDataListener. The conference id comes from the fragment arguments, which must be set before
 * the view is created.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ConferenceUrlConstants;
import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.model.qo.ConferenceQO;

import java.util.Arrays;
import java.util.List;

/**
 * 报名记录列表: the login user's apply records of a conference (argument conference_id); each load
 * is handed to the OnDataListener.
 */
public class ConfApplyRecordListFragment extends Fragment {

    public interface OnDataListener {
        void onDataLoaded(List<ConferenceApplyRecord> applyRecords);
    }

    /**
     * Optional, and read when an answer arrives rather than when the request starts.
     */
    private OnDataListener onDataListener;
    /**
     * Built in onCreateView and null before that; an answer that arrives earlier skips drawing the
     * rows but still informs the listener.
     */
    private LinearLayout listLayout;

    public void setOnDataListener(OnDataListener onDataListener) {
        this.onDataListener = onDataListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listLayout = new LinearLayout(inflater.getContext());
        listLayout.setOrientation(LinearLayout.VERTICAL);
        return listLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
    }

    public void refreshData() {
        ConferenceQO qo = new ConferenceQO();
        // Precondition: the fragment must have arguments, otherwise getArguments returns null and
        // this line throws.
        qo.setId(getArguments().getString("conference_id"));
        // Uses the same query type as the conference list; here its id is the conference and
        // loginUserId is the user.
        qo.setLoginUserId(AppData.getInstance().getUserId());
        PostEngine.requestObject(ConferenceUrlConstants.MY_APPLICATION_LIST, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                ConferenceApplyRecord[] records = resultO.getObject(ConferenceApplyRecord[].class);
                // If getObject yields null, the list is empty, so the rows are cleared and the
                // listener is still called.
                List<ConferenceApplyRecord> list = Arrays.asList(records == null ? new ConferenceApplyRecord[0] : records);
                if (listLayout != null) {
                    // Rows are rebuilt from scratch each time, so repeated refreshes do not pile
                    // up.
                    listLayout.removeAllViews();
                    for (ConferenceApplyRecord record : list) {
                        TextView row = new TextView(listLayout.getContext());
                        // The padding values are raw pixels, not dp.
                        row.setPadding(24, 16, 24, 16);
                        // Any status other than approved, including null, is shown as pending
                        // review.
                        row.setText(record.getCreateTime() + "  "
                                + (TextUtils.equals(record.getStatus(), "approved") ? "报名已通过" : "报名审核中"));
                        listLayout.addView(row);
                    }
                }
                if (onDataListener != null) {
                    onDataListener.onDataLoaded(list);
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
            }
        });
    }
}
