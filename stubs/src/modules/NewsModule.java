/*
 * Stand-in for the news module (not part of this source tree): the two methods the home tab calls
 * through Blockslot. It asks the server for the latest news and hands their titles on.
 */
package modules;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import blockslot.Blockslot;

public final class NewsModule {
    public static void register() {
        Blockslot.register("news#refreshHomeNews", args -> {
            BaseQO<String> qo = new BaseQO<>();
            qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            qo.setPageSize(3);
            PostEngine.requestObject("/news/query", qo, (NetResponseListener) args[0]);
            return null;
        });
        Blockslot.register("news#getNewsInfoList", args -> {
            List<Map<String, String>> news = new ArrayList<>();
            for (Map item : ((JSONResultO) args[0]).getObject(PaginationO.class).getList(Map.class)) news.add(item);
            return news;
        });
    }
}
