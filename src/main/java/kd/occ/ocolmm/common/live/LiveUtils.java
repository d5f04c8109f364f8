/*
 * Calls the WeChat API to obtain an app access token and to fetch the mini program live room list,
 * and caches tokens per external app. The cache setter and getter share one key, built from a
 * fixed prefix and the external app id, so a token stored for an app is read back under the same
 * id. The live list request takes an access token as input. Both network calls throw
 * KDBizException when no JSON comes back.
 */
package kd.occ.ocolmm.common.live;

import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.occ.ocepfp.common.util.ExtAppCache;
import kd.occ.ocepfp.common.util.WebUtil;

public class LiveUtils {
    private static Log logger = LogFactory.getLog(LiveUtils.class);

    public static final String WECHAT_ACCESS_TOKEN = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=%s&secret=%s";
    public static final String MINIPROGRAM_LIVE = "https://api.weixin.qq.com/wxa/business/getliveinfo?access_token=%s";

    public static JSONObject getAccessTokenResult(String appId, String secret) throws KDBizException {
        String url = String.format(WECHAT_ACCESS_TOKEN, appId, secret);
        JSONObject result = JSONObject.parseObject(WebUtil.httpClientGet(url));

        // 日志中不输出secret和accesstoken
        logger.error("获取addesstoken，请求信息：" + String.format(WECHAT_ACCESS_TOKEN, appId, "******") + "  ,返回信息：" + (result == null ? null : result.getString("errmsg")));
        // Only a missing response is rejected; a reply carrying an error code and errmsg is still
        // returned for the caller to inspect.
        if (result == null)
            throw new KDBizException(ResManager.loadKDString("获取小程序accesstoken失败。", "LiveUtils_0", "occ-ocolmm-common", new Object[0]));
        return result;
    }

    public static void setCaheWechatAccessToken(String extAppId, String weChatAccessToken,
                                                int expires_in) {
        // The entry lives for expires_in as ExtAppCache interprets it, and its key must match the
        // one read in getCaheWechatAccessToken.
        ExtAppCache.setPrivateValue("weChatAccessToken_" + extAppId, weChatAccessToken, expires_in);
    }

    public static String getCaheWechatAccessToken(String extAppId) {
        return (String) ExtAppCache.getPrivateValue("weChatAccessToken_" + extAppId, String.class);
    }

    /**
     * 请求小程序直播列表
     * @param accessToken
     * @param start
     * @param limit
     * @return
     */
    public static JSONObject requestMiniProgramLiveList(String accessToken,int start,int limit)
            throws KDBizException {
        // The token goes in the query string, while start and limit go in the JSON body to page
        // the list; for example, start 0 and limit 10 asks for the first ten rooms.
        String postUrl = String.format(MINIPROGRAM_LIVE, accessToken);
        JSONObject requestJson= new JSONObject();
        requestJson.put("start",start);
        requestJson.put("limit",limit);
        JSONObject returnJson = WebUtil.httpClientPost(postUrl, requestJson);
        logger.error("获取addesstoken，请求信息：" + requestJson + "  ,返回信息：" + returnJson );
        if (returnJson == null)
            throw new KDBizException(ResManager.loadKDString("获取小程序直播列表失败。", "requestMiniProgramLiveList_1", "occ-ocolmm-business", new Object[0]));
        return returnJson;
    }

}
