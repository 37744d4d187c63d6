/*
 * Calls the activity's public methods as the game would and checks the outcome through logs,
 * finishing state and started intents. Each test starts from a freshly set-up activity with the
 * log cleared. setGsAd changes GsAd's private static fields by reflection to steer its results,
 * and every test that does so restores the default in a finally block, so later tests start from
 * the same state.
 */
package com.game.BikeRush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.gs.mi.GsAd;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The calls the game makes on its activity, as the Unity player makes them. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {
    /**
     * The exact line the UnityPlayer class logs for the one UnitySendMessage call these game
     * actions make.
     */
    private static final String SENT = "UnitySendMessage(, , )";

    private UnityPlayerActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ShadowLog.clear();
    }

    /**
     * Passing null to Field.set works because the fields are static; setAccessible is needed
     * because they are private.
     */
    private static void setGsAd(String name, Object value) throws Exception {
        Field field = GsAd.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void rewardVideoTellsTheGameOnlyWhenWatched() throws Exception {
        activity.ShowRewardVideo();
        assertEquals(List.of(SENT), AppTest.logs("UnityPlayer"));

        ShadowLog.clear();
        // A result other than REWARD_COMPLETE: the ad is still displayed, but the game must
        // receive no message.
        setGsAd("rewardResult", 0);
        try {
            activity.ShowRewardVideo();
        } finally {
            setGsAd("rewardResult", GsAd.REWARD_COMPLETE);
        }
        assertTrue(AppTest.logs("GsAd").contains("displayRewardVideoAd"));
        assertEquals(List.of(), AppTest.logs("UnityPlayer"));
    }

    @Test
    public void interstitialIsShownAndTheGameTold() {
        // One call both shows the interstitial on this activity and sends the game exactly one
        // message.
        activity.showInsert();
        assertEquals(List.of("showInterstitial " + activity), AppTest.logs("GsAd"));
        assertEquals(List.of(SENT), AppTest.logs("UnityPlayer"));
    }

    @Test
    public void exitGameFinishesTheActivity() {
        activity.exitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void valueUserIsSentHomeInsteadOfFinishing() throws Exception {
        // With valueUser true, finish leaves the activity running and instead starts an activity
        // in a new task.
        setGsAd("valueUser", true);
        try {
            activity.finish();
        } finally {
            setGsAd("valueUser", false);
        }
        assertFalse(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void textForTheGame() {
        // Plain ASCII text comes back unchanged; isChinese is true only when the text contains
        // Chinese characters and is false for null.
        assertEquals("hello", activity.OnChinesization("hello"));
        assertTrue(UnityPlayerActivity.isChinese("BMX 自行车"));
        assertFalse(UnityPlayerActivity.isChinese("bike"));
        assertFalse(UnityPlayerActivity.isChinese((String) null));
    }
}
