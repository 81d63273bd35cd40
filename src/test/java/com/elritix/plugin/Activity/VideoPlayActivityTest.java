/*
 * Checks with Robolectric that VideoPlayActivity starts its VideoView playing, ignores back
 * presses, and when playback completes sends a Unity message and finishes; the UnityPlayer stub
 * turns that message into a log line the test reads.
 */
package com.elritix.plugin.Activity;

import static org.junit.Assert.*;

import android.widget.VideoView;

import com.elritix.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    @Test
    public void playsIgnoresBackTellsUnityAndFinishes() {
        VideoPlayActivity activity = Robolectric.setupActivity(VideoPlayActivity.class);
        VideoView videoView = activity.findViewById(R.id.video_view);
        assertTrue(videoView.isPlaying());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Calls the completion listener the activity registered on the view directly, in place of
        // playback actually ending.
        Shadows.shadowOf(videoView).getOnCompletionListener().onCompletion(null);
        assertEquals("OnIntroVideoFinished ", ShadowLog.getLogsForTag("AndroidManager").get(0).msg);
        assertTrue(activity.isFinishing());
    }
}
