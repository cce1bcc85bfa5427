/*
 * Builds a toolbar page in code, adds a ListView below its existing children, and fills the list
 * with one text line per audit remark. The LiveData is observed before the request is sent.
 * Because the observer is tied to the view's lifecycle, a result that arrives while the view is
 * stopped is delivered when it starts again. Each onCreateView call sends a new request.
 */
package com.calvera.oa.hainan.ui.auditopinion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.engine.retrofit.ApiResult;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.OAAssetsRepository;
import com.calvera.oa.hainan.data.api.OaApiService;
import com.calvera.oa.hainan.data.model.OAAuditRemarkInfo;
import com.calvera.oa.hainan.simple.data.model.dto.RemarkDTO;

import java.util.ArrayList;
import java.util.List;

/** The opinions given on one audit ("toolbar_title", "intent_audit_id"), one line each. */
public class OAAuditOpinionListFragment extends Fragment {
    /**
     * Kept on the fragment, not the view. A re-created view therefore first receives the last
     * result and then the one from its own new request.
     */
    private final MutableLiveData<ApiResult<OAAuditRemarkInfo>> result = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.oa_hainan_toolbar_page, container, false);
        ((TextView) page.findViewById(R.id.oa_toolbar_title)).setText(requireArguments().getString("toolbar_title"));
        // Back finishes the whole host activity rather than popping this fragment.
        page.findViewById(R.id.oa_toolbar_back).setOnClickListener(v -> requireActivity().finish());
        ListView list = new ListView(getContext());
        // An id lets the framework save and restore the list's view state, such as its scroll
        // position.
        list.setId(R.id.oa_opinion_list);
        ((ViewGroup) page).addView(list);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // Loading leaves the list as it is. A failure shows the message and also keeps the
        // previous lines.
        result.observe(getViewLifecycleOwner(), r -> {
            if (r.isFailed()) {
                Toast.makeText(getContext(), r.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (!r.isLoading()) {
                List<String> lines = new ArrayList<>();
                if (r.getData() != null && r.getData().remarkList != null) {
                    for (RemarkDTO remark : r.getData().remarkList) {
                        // A remark with auditorName A, content Agree and auditTime T gives the
                        // line A：Agree  T, with two spaces before the time.
                        lines.add(remark.auditorName + "：" + remark.content + "  " + remark.auditTime);
                    }
                }
                // Clearing first makes each result replace the list rather than add to it. A
                // result with no remarks gives an empty list.
                adapter.clear();
                adapter.addAll(lines);
            }
        });
        BaseQO<String> qo = new BaseQO<>();
        qo.setId(requireArguments().getString("intent_audit_id"));
        OAAssetsRepository repository = new OAAssetsRepository();
        repository.request(result, repository.createApi(OaApiService.class).getAuditRemark(qo));
        return page;
    }
}
