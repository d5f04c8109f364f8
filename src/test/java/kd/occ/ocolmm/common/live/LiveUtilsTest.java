/*
 * Runs LiveUtils against a local WeChat server that accepts app and secret and holds rooms 1 to 3,
 * reached through the wechat.url property set once for the class. It checks that a token opens the
 * live list page by page, that WeChat errors come back as replies with a nonzero errcode, that an
 * unreachable server raises KDBizException, and that a cached token vanishes after its lifetime.
 */
package kd.occ.ocolmm.common.live;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSONObject;

import kd.bos.exception.KDBizException;
import wechat.WeChatServer;

class LiveUtilsTest {
    private static WeChatServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new WeChatServer("app", "secret", Arrays.asList(room(1), room(2), room(3)), 0);
        System.setProperty("wechat.url", server.url());
    }

    private static JSONObject room(int id) {
        JSONObject room = new JSONObject();
        room.put("roomid", id);
        return room;
    }

    @AfterAll
    static void stop() {
        server.stop();
        System.clearProperty("wechat.url");
    }

    @Test
    void tokenOpensTheLiveList() {
        String token = LiveUtils.getAccessTokenResult("app", "secret").getString("access_token");
        JSONObject page = LiveUtils.requestMiniProgramLiveList(token, 1, 2);
        assertEquals(0, page.getIntValue("errcode"));
        assertEquals(3, page.getIntValue("total"));
        // Start 1 and limit 2 skip room 1, while total still counts all three rooms.
        assertEquals(Arrays.asList(room(2), room(3)), page.getJSONArray("room_info"));
    }

    @Test
    void errorsAreReplies() {
        JSONObject wrongSecret = LiveUtils.getAccessTokenResult("app", "wrong");
        assertNotEquals(0, wrongSecret.getIntValue("errcode"));
        assertNull(wrongSecret.get("access_token"));
        assertNotEquals(0, LiveUtils.requestMiniProgramLiveList("bad", 0, 10).getIntValue("errcode"));
    }

    @Test
    void noServerFails() throws Exception {
        // Binding port 0 and then closing the socket leaves a free port with no listener, so both
        // calls fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("wechat.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            assertThrows(KDBizException.class, () -> LiveUtils.getAccessTokenResult("app", "secret"));
            assertThrows(KDBizException.class, () -> LiveUtils.requestMiniProgramLiveList("token", 0, 10));
        } finally {
            // Restored in finally so tests that run after this one still reach the server,
            // whatever order JUnit picks.
            System.setProperty("wechat.url", server.url());
        }
    }

    @Test
    void cachedTokenExpires() throws Exception {
        LiveUtils.setCaheWechatAccessToken("app", "token", 1);
        assertEquals("token", LiveUtils.getCaheWechatAccessToken("app"));
        // 1.1 seconds is just past the 1-second lifetime set above.
        Thread.sleep(1100);
        assertNull(LiveUtils.getCaheWechatAccessToken("app"));
    }
}
