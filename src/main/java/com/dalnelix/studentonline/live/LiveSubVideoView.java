/*
 * Builds one small co-host window by inflating a layout that holds one video surface and two
 * buttons, and sends each button tap to a single registered listener. getVideoView hands the
 * surface out so the caller can render a stream into it.
 */
package com.dalnelix.studentonline.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalnelix.studentonline.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 连麦小窗：一路视频和静音、关画面两个按钮
 */
public class LiveSubVideoView extends FrameLayout {

    public interface LiveSubViewListener {
        void onMuteRemoteAudioClicked(View view);

        void onMuteRemoteVideoClicked(View view);
    }

    private TXCloudVideoView mVideoView;
    private LiveSubViewListener mListener;

    public LiveSubVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_sub_video, this);
        mVideoView = findViewById(R.id.sub_video);
        // A tap made before any listener is set, or after null is set, is dropped. The clicked
        // button view is passed on as is.
        findViewById(R.id.sub_mute_audio).setOnClickListener(v -> {
            if (mListener != null) mListener.onMuteRemoteAudioClicked(v);
        });
        findViewById(R.id.sub_mute_video).setOnClickListener(v -> {
            if (mListener != null) mListener.onMuteRemoteVideoClicked(v);
        });
    }

    public TXCloudVideoView getVideoView() {
        return mVideoView;
    }

    public void setLiveSubViewListener(LiveSubViewListener listener) {
        mListener = listener;
    }
}
