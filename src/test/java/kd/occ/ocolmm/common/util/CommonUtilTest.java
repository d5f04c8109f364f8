/*
 * Checks that castList turns each map in a list into an instance of the given class by matching
 * keys to public fields, and gives null for a value that is not a list.
 */
package kd.occ.ocolmm.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommonUtilTest {

    public static class Room {
        public int roomid;
        public String name;
    }

    @Test
    void castList() {
        List<Room> rooms = CommonUtil.castList(Arrays.asList(Collections.singletonMap("roomid", 7),
                Collections.singletonMap("name", "直播")), Room.class);
        assertEquals(7, rooms.get(0).roomid);
        assertEquals("直播", rooms.get(1).name);
        assertNull(CommonUtil.castList("not a list", Room.class));
    }
}
