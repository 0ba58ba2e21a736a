/*
 * Drives ADUtil.isShowAD with qudao lists parsed by Gson from JSON shaped like the server's
 * answer, and with is_vip stored in MainUtil. The first test checks that a null list shows even to
 * a VIP, that the VIP flag hides only when the caller passes true or uses the two-argument form,
 * and that an empty list otherwise shows. The second maps each of nine channel names to a classid
 * from 5002 up and checks that only that channel's own entry decides.
 */
package com.privania.scanner.ui.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.ui.ad.util.ADEntity;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.util.MainUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * ADUtil.isShowAD, the rule every placement and the VIP badge rest on, in its order: no
 * channel list, the stored VIP flag, then the channel's own switch.
 */
@RunWith(RobolectricTestRunner.class)
public class ADUtilTest {
    /**
     * Order matters: the channel at index i is matched to classid 5002 + i, so huawei is 5002 and
     * baidu 5010.
     */
    private static final String[] CHANNELS = {"huawei", "oppo", "vivo", "xiaomi", "qq", "meizu", "ali", "three", "baidu"};

    /** The qudao list as the ad server sends it: classid to checked. */
    private static List<ADEntity.QudaoBean> qudao(String... classidChecked) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < classidChecked.length; i += 2) {
            // qudao("5002", "1") builds [{"classid":"5002","checked":1}]; checked is written
            // without quotes, as a number.
            json.append(i == 0 ? "" : ",").append("{\"classid\":\"").append(classidChecked[i])
                    .append("\",\"checked\":").append(classidChecked[i + 1]).append("}");
        }
        // The TypeToken keeps the element type, so Gson builds QudaoBean objects rather than maps.
        return new Gson().fromJson(json.append("]").toString(), new TypeToken<List<ADEntity.QudaoBean>>() {
        }.getType());
    }

    @Test
    public void noListShowsEvenToAVipAndTheVipFlagHidesOnlyWhereTheCallerAsks() {
        MainUtil.getInstance().putBoolean("is_vip", true);
        // A null list shows the ad before the VIP flag is read.
        assertTrue(ADUtil.isShowAD(true, "huawei", null));
        // An empty list is not null, so with is_vip true and the caller asking, the ad is hidden.
        assertFalse(ADUtil.isShowAD(true, "privania", qudao()));
        assertFalse(ADUtil.isShowAD("privania", qudao()));
        // Passing false skips the VIP flag, so the ad shows.
        assertTrue(ADUtil.isShowAD(false, "privania", qudao()));
        MainUtil.getInstance().putBoolean("is_vip", false);
        assertTrue(ADUtil.isShowAD(true, "privania", qudao()));
    }

    @Test
    public void eachKnownChannelFollowsOnlyItsOwnSwitchAndOtherChannelsAlwaysShow() {
        for (int i = 0; i < CHANNELS.length; i++) {
            String own = String.valueOf(5002 + i);
            List<String> others = new ArrayList<>();
            for (int j = 0; j < CHANNELS.length; j++) {
                if (j != i) {
                    others.add(String.valueOf(5002 + j));
                    others.add("0");
                }
            }
            String channel = CHANNELS[i];
            assertTrue(channel, ADUtil.isShowAD(false, channel, qudao(own, "0")));
            assertFalse(channel, ADUtil.isShowAD(false, channel, qudao(own, "1")));
            // A list holding every other channel at 0 still hides, because this channel's own
            // entry is absent.
            assertFalse(channel, ADUtil.isShowAD(false, channel, qudao(others.toArray(new String[0]))));
        }
        // Underscores in the channel name are dropped before it is matched.
        assertFalse(ADUtil.isShowAD(false, "hua_wei", qudao("5002", "1")));
        // A channel outside the nine shows even with entries checked 1.
        assertTrue(ADUtil.isShowAD(false, "privania", qudao("5002", "1", "5003", "1")));
    }
}
