/*
 * Builds the ad screen in code as layers in a FrameLayout, with later layers drawn on top. The
 * layers are a container holding the GLSurfaceView the video shows in, the controls layer, a
 * centred buffer spinner found by its tag, and the feedback layer. Getters hand these views to the
 * ad view code. setAspectRatio stores a ratio and a crop flag that onMeasure uses to resize only
 * the video view, while the other layers keep the full size.
 */
package app.views;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

/**
 * The ad screen, built in code: the player container with the 360 video view, the controls
 * (screen layout), the buffer indicator and the feedback layout.
 */
public class PlayerView extends FrameLayout {
    /**
     * BaseAdView finds the buffer spinner by this tag, not through a getter.
     */
    public static final String TAG_BUFFER_PROGRESS_BAR = "pokkt_tag_buffer_progress_bar";

    private final FrameLayout playerContainer;
    private final GLSurfaceView videoView360;
    private final ScreenLayout screenLayout;
    private final FeedbackLayout feedbackLayout;
    /**
     * Stays 0 until setAspectRatio is called, which keeps the video at the full layout size.
     */
    private float aspectRatio;
    private boolean crop;

    public PlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        playerContainer = new FrameLayout(context);
        videoView360 = new GLSurfaceView(context);
        // The video view fills the container at first. When onMeasure gives it another size, the
        // CENTER gravity keeps it centred.
        playerContainer.addView(videoView360, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        screenLayout = new ScreenLayout(context);
        addView(screenLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ProgressBar bufferIndicator = new ProgressBar(context);
        bufferIndicator.setTag(TAG_BUFFER_PROGRESS_BAR);
        // Starts hidden; BaseAdView shows it for streamed video and while the player buffers.
        bufferIndicator.setVisibility(GONE);
        addView(bufferIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        feedbackLayout = new FeedbackLayout(context);
        addView(feedbackLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getPokktPlayerContainer() {
        return playerContainer;
    }

    public GLSurfaceView get360PokktVideoView() {
        return videoView360;
    }

    public SurfaceHolder getPokktSurfaceholder() {
        return videoView360.getHolder();
    }

    public ScreenLayout getScreenLayout() {
        return screenLayout;
    }

    public FeedbackLayout getPokktFeedbackLayout() {
        return feedbackLayout;
    }

    /**
     * Sizes the video to width/height = ratio: it fits inside the screen, or with crop fills it
     * and is cut at the sides. A ratio that is not above 0 (size unknown) fills the screen.
     */
    public void setAspectRatio(float ratio, boolean crop) {
        this.aspectRatio = ratio;
        this.crop = crop;
        // The new values take effect only in the next layout pass, in onMeasure.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures every child first. The video view is then measured again below, and
        // because layout uses the last measured size, the new size wins.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // Take a 1920x1080 screen with ratio 1.333 (4:3): 1920 > 1440, so without crop the
            // video becomes 1440x1080 with bars at the sides. With crop it becomes 1920x1440 and
            // is cut at top and bottom. At 1080x1920 with ratio 1.778 (16:9) and crop, it becomes
            // 3413x1920 and is cut at the sides.
            if ((width > height * aspectRatio) != crop) {
                width = Math.round(height * aspectRatio);
            } else {
                height = Math.round(width / aspectRatio);
            }
            videoView360.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * The controls over the video: 360 icon, audio state (checked: sound on), close, progress.
     */
    public static class ScreenLayout extends FrameLayout {
        private final TextView imgIcon360;
        private final ToggleButton audioStateButton;
        private final Button closeButton;
        private final ProgressBar videoProgressBar;

        public ScreenLayout(Context context) {
            super(context);
            imgIcon360 = new TextView(context);
            imgIcon360.setText("360\u00b0");
            imgIcon360.setTextColor(Color.WHITE);
            imgIcon360.setVisibility(GONE);
            // The 360 icon sits at top start, the audio toggle at top centre, the close button at
            // top end, and the progress bar along the bottom.
            addView(imgIcon360, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.START | Gravity.TOP));
            audioStateButton = new ToggleButton(context);
            audioStateButton.setTextOn("Sound on");
            audioStateButton.setTextOff("Muted");
            // Starts checked, showing sound on, until the ad view code sets it otherwise.
            audioStateButton.setChecked(true);
            addView(audioStateButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.TOP));
            closeButton = new Button(context);
            closeButton.setText("Close");
            addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.END | Gravity.TOP));
            // The horizontal style gives a determinate bar driven by setProgress and getMax; the
            // default style is an indeterminate spinner.
            videoProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            addView(videoProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
        }

        public TextView getImgIcon360() {
            return imgIcon360;
        }

        public ToggleButton getPokktAudioStateButton() {
            return audioStateButton;
        }

        public Button getPokktCloseButton() {
            return closeButton;
        }

        public ProgressBar getPokktVideoProgressBar() {
            return videoProgressBar;
        }
    }

    /**
     * The feedback form's place over the video; hidden until it is shown.
     */
    public static class FeedbackLayout extends FrameLayout {
        public FeedbackLayout(Context context) {
            super(context);
            // isShowing treats INVISIBLE as not showing too; only VISIBLE counts.
            setVisibility(GONE);
        }

        public boolean isShowing() {
            return getVisibility() == VISIBLE;
        }
    }
}
