/*
 * Plays a bundled intro video fullscreen, then notifies Unity and closes itself. onCreate inflates
 * the layout, hides the system bars, finds the VideoView, attaches the completion listener and
 * then starts playback, so the listener is in place before the video can end.
 */
package com.elritix.plugin.Activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.elritix.plugin.R;
import com.unity3d.player.UnityPlayer;

public class VideoPlayActivity extends Activity {
    private static final String TAG = VideoPlayActivity.class.getSimpleName();
    private VideoView _videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // Sticky immersive mode keeps the status and navigation bars hidden; a swipe shows them
        // only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setViews();
        setListeners();
        playVideo();
    }

    @Override
    public void onBackPressed() {
        // do nothing to not exit the activity
    }

    private void setViews(){
        _videoView = findViewById(R.id.video_view);
    }

    private void setListeners(){
        _videoView.setOnCompletionListener(mediaPlayer -> {
            // When playback ends, calls OnIntroVideoFinished on the Unity object AndroidManager
            // with an empty argument, then finishes the activity.
            UnityPlayer.UnitySendMessage("AndroidManager", "OnIntroVideoFinished", "");
            finish();
        });
    }

    private void playVideo(){
        // Plays the intro video bundled in res/raw
        String path = "android.resource://" + getPackageName() + "/" + R.raw.introvideo_horizontal;
        _videoView.setVideoURI(Uri.parse(path));
        // Places the video surface above the activity window so it is drawn in front of it.
        _videoView.setZOrderOnTop(true);
        _videoView.start();
    }
}
