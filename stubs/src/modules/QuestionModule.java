/*
 * Stand-in for the question module (not part of this source tree): the question list adapter and
 * the methods the home tab calls through Blockslot. The hot questions come from the server.
 */
package modules;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baselibrary.base.BASEAdapter;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Map;

import blockslot.Blockslot;

public final class QuestionModule {
    /** The questions as the server gave them (maps with "id" and "title"). */
    public static final class QuestionAdapter extends BASEAdapter<Map> {
        public Object user;

        QuestionAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            text.setPadding(32, 24, 32, 24);
            text.setText(String.valueOf(getItem(position).get("title")));
            return text;
        }
    }

    public static void register() {
        Blockslot.register("question#getQuestionAdapter", args -> new QuestionAdapter((Context) args[0]));
        Blockslot.register("question#updateQuestionAdapterUser", args -> {
            ((QuestionAdapter) args[1]).user = args[0];
            return null;
        });
        Blockslot.register("question#getHotQuestionId", args ->
                String.valueOf(((QuestionAdapter) args[0]).getItem((Integer) args[1]).get("id")));
        Blockslot.register("question#getQuestionPageHotData", args -> {
            QuestionAdapter adapter = (QuestionAdapter) args[1];
            NetResponseListener listener = (NetResponseListener) args[2];
            BaseQO<String> qo = new BaseQO<>();
            qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            qo.setPageNo((Integer) args[0]);
            PostEngine.requestObject("/question/hot/query", qo, new NetResponseListener() {
                @Override
                public void onSuccess(JSONResultO result) {
                    adapter.list.clear();
                    adapter.list.addAll(result.getObject(PaginationO.class).getList(Map.class));
                    adapter.notifyDataSetChanged();
                    listener.onSuccess(result);
                }

                @Override
                public void onFailed(JSONResultO result) {
                    listener.onFailed(result);
                }
            });
            return null;
        });
    }
}
