// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers.
// Java because the app reads the buttons both as getBackButton() and as backButton.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;

/**
 * A video view playing one address through android.media.MediaPlayer on a TextureView, fitted
 * inside the view with its aspect ratio kept. A top bar holds a back button and the title; the
 * centre holds a play/pause button; a bottom bar holds the times, a seek bar and a fullscreen
 * button. A tap shows or hides the bars, which hide themselves after a few seconds of playback;
 * with setIsTouchWiget(true) a horizontal drag seeks. Position and play state survive the
 * activity being recreated (for example by rotation) when the view has an id.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final String TAG = "StandardGSYVideoPlayer";

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETED = 4;
    private static final int STATE_ERROR = 5;

    private static final long HIDE_CONTROLS_DELAY_MS = 3000;
    private static final long PROGRESS_INTERVAL_MS = 500;
    /** A drag across the whole width seeks this far, or the whole video if it is shorter. */
    private static final int DRAG_SPAN_MS = 120_000;

    private final TextureView textureView;
    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView startButton;
    private final TextView statusText;
    private final ProgressBar loadingView;
    private final TextView currentTimeText;
    private final TextView totalTimeText;
    private final SeekBar seekBar;
    private final ImageView fullscreenButton;
    private final GlyphDrawable startGlyph;
    private final GlyphDrawable fullscreenGlyph;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int state = STATE_IDLE;
    private String url;
    private VideoAllCallBack videoAllCallBack;
    private boolean touchWidget = true;
    private boolean needOrientationUtils = true;
    private OrientationUtils orientationUtils;

    private int videoWidth;
    private int videoHeight;
    /** Position to seek to once prepared (from restored state), or -1. */
    private int pendingSeekMs = -1;
    /** Restored state said the video was paused, so preparing must not start it. */
    private boolean startPaused;
    /** Between onVideoPause and onVideoResume. */
    private boolean lifecyclePaused;
    /** onVideoPause stopped (or kept from starting) playback that onVideoResume must start. */
    private boolean resumeAfterLifecycle;

    private boolean seekBarTracking;
    private boolean controlsShown = true;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragMoved;
    private boolean dragging;
    private int dragStartMs;
    private int dragTargetMs;

    private final Runnable hideControls = () -> setControlsShown(false);

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (state == STATE_PLAYING) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new SurfaceListener());
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        // Top bar: back button and title.
        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x99000000, 0x00000000}));
        backButton = new ImageView(context);
        backButton.setImageDrawable(new GlyphDrawable(GlyphDrawable.BACK));
        backButton.setPadding(dp(12), dp(12), dp(12), dp(12));
        backButton.setContentDescription("Back");
        topBar.addView(backButton, new LinearLayout.LayoutParams(dp(48), dp(48)));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));

        // Centre: play/pause button, loading spinner, and a line for errors and drag seeking.
        LinearLayout centre = new LinearLayout(context);
        centre.setOrientation(LinearLayout.VERTICAL);
        centre.setGravity(Gravity.CENTER_HORIZONTAL);
        startGlyph = new GlyphDrawable(GlyphDrawable.PLAY);
        startButton = new ImageView(context);
        startButton.setImageDrawable(startGlyph);
        startButton.setPadding(dp(14), dp(14), dp(14), dp(14));
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x66000000);
        startButton.setBackground(circle);
        startButton.setContentDescription("Play");
        startButton.setOnClickListener(v -> onStartClick());
        centre.addView(startButton, new LinearLayout.LayoutParams(dp(56), dp(56)));
        loadingView = new ProgressBar(context);
        loadingView.setIndeterminate(true);
        loadingView.setVisibility(GONE);
        centre.addView(loadingView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        statusText = new TextView(context);
        statusText.setTextColor(0xFFFFFFFF);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusText.setGravity(Gravity.CENTER);
        statusText.setPadding(0, dp(8), 0, 0);
        statusText.setVisibility(GONE);
        centre.addView(statusText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(centre, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        // Bottom bar: position, seek bar, duration, fullscreen button.
        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(dp(12), 0, 0, 0);
        bottomBar.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0x99000000, 0x00000000}));
        currentTimeText = newTimeText(context);
        bottomBar.addView(currentTimeText);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekListener());
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        totalTimeText = newTimeText(context);
        bottomBar.addView(totalTimeText);
        fullscreenGlyph = new GlyphDrawable(GlyphDrawable.FULLSCREEN);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageDrawable(fullscreenGlyph);
        fullscreenButton.setPadding(dp(10), dp(10), dp(10), dp(10));
        fullscreenButton.setContentDescription("Fullscreen");
        fullscreenButton.setOnClickListener(v -> onDefaultFullscreenClick());
        bottomBar.addView(fullscreenButton, new LinearLayout.LayoutParams(dp(44), dp(44)));
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.BOTTOM));

        updateFullscreenGlyph(getResources().getConfiguration());
        updateProgress();
        updateStateViews();
    }

    private TextView newTimeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTypeface(Typeface.MONOSPACE);
        text.setText(formatTime(0));
        return text;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    // ---- API used by the app ----

    /**
     * Sets the video address (file path, file://, content:// or http(s)://) and the title shown
     * in the top bar. Playback starts with {@link #startPlayLogic()}. The stand-in streams and
     * does not cache, so {@code cacheWithPlay} is ignored.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (this.url != null && !this.url.equals(url)) {
            release();
        }
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    /** Opens the address given to setUp and plays it once prepared (another playing video stops). */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            showError();
            return;
        }
        releasePlayerOnly();
        GSYVideoManager.onPlayerStarting(this);
        // Playback here always goes through the platform MediaPlayer, whereas GSYVideoPlayer by
        // default decodes with its IJK player kernel and only uses the system player when one is
        // selected through its PlayerFactory.
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        player.setOnPreparedListener(this::onPrepared);
        player.setOnCompletionListener(mp -> onCompleted());
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra + " for " + url);
            showError();
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            fitVideo();
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                loadingView.setVisibility(VISIBLE);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                loadingView.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
            }
            return false;
        });
        try {
            if (url.startsWith("/")) {
                player.setDataSource(url);
            } else {
                player.setDataSource(getContext(), Uri.parse(url));
            }
            if (surface != null) {
                player.setSurface(surface);
            }
            state = STATE_PREPARING;
            updateStateViews();
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + url, e);
            showError();
        }
    }

    /** Pauses for the host's onPause; {@link #onVideoResume()} continues if it was playing. */
    public void onVideoPause() {
        lifecyclePaused = true;
        if (state == STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
            resumeAfterLifecycle = true;
            updateStateViews();
        } else if (state == STATE_PREPARING && !startPaused) {
            resumeAfterLifecycle = true;
        }
    }

    /** Continues playback stopped by {@link #onVideoPause()}. */
    public void onVideoResume() {
        lifecyclePaused = false;
        if (resumeAfterLifecycle && state == STATE_PAUSED && mediaPlayer != null) {
            startPlayback();
        }
        resumeAfterLifecycle = false;
    }

    /** Enables seeking by dragging horizontally over the video. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWidget = isTouchWiget;
    }

    /**
     * With true (the default) the fullscreen button rotates the activity by itself; with false it
     * does nothing until the caller gives it a click listener.
     */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    /** Receives playback events; null stops them. */
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Frees the MediaPlayer; the view stays, showing its play button. Used by
     * GSYVideoManager.releaseAllVideos().
     */
    public void release() {
        releasePlayerOnly();
        GSYVideoManager.onPlayerReleased(this);
    }

    // ---- Playback ----

    private void releasePlayerOnly() {
        removeCallbacks(progressTicker);
        removeCallbacks(hideControls);
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        state = STATE_IDLE;
        resumeAfterLifecycle = false;
        updateStateViews();
    }

    private void onPrepared(MediaPlayer player) {
        if (player != mediaPlayer) {
            return;
        }
        if (pendingSeekMs > 0) {
            player.seekTo(pendingSeekMs);
        }
        pendingSeekMs = -1;
        if (player.getVideoWidth() > 0 && player.getVideoHeight() > 0) {
            videoWidth = player.getVideoWidth();
            videoHeight = player.getVideoHeight();
            fitVideo();
        }
        state = STATE_PAUSED;
        if (lifecyclePaused) {
            resumeAfterLifecycle = resumeAfterLifecycle || !startPaused;
            updateStateViews();
        } else if (startPaused) {
            updateStateViews();
        } else {
            startPlayback();
        }
        startPaused = false;
        updateProgress();
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url);
        }
    }

    private void startPlayback() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        updateStateViews();
        removeCallbacks(progressTicker);
        post(progressTicker);
        scheduleHideControls();
    }

    private void onCompleted() {
        state = STATE_COMPLETED;
        updateProgress();
        updateStateViews();
        setControlsShown(true);
        if (videoAllCallBack != null) {
            videoAllCallBack.onAutoComplete(url);
        }
    }

    private void showError() {
        releasePlayerOnly();
        GSYVideoManager.onPlayerReleased(this);
        state = STATE_ERROR;
        setControlsShown(true);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url);
        }
    }

    private void onStartClick() {
        switch (state) {
            case STATE_IDLE:
            case STATE_ERROR:
                startPlayLogic();
                break;
            case STATE_PLAYING:
                mediaPlayer.pause();
                state = STATE_PAUSED;
                removeCallbacks(hideControls);
                updateStateViews();
                break;
            case STATE_PAUSED:
                startPlayback();
                break;
            case STATE_COMPLETED:
                mediaPlayer.seekTo(0);
                startPlayback();
                break;
            default:
                break;
        }
    }

    private boolean canSeek() {
        return mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSED
                || state == STATE_COMPLETED) && mediaPlayer.getDuration() > 0;
    }

    private void seekTo(int positionMs) {
        if (!canSeek()) {
            return;
        }
        mediaPlayer.seekTo(positionMs);
        if (state == STATE_COMPLETED) {
            state = STATE_PAUSED;
            updateStateViews();
        }
        updateProgress();
    }

    // ---- Views ----

    private void updateStateViews() {
        startGlyph.setKind(state == STATE_PLAYING ? GlyphDrawable.PAUSE : GlyphDrawable.PLAY);
        startButton.setContentDescription(state == STATE_PLAYING ? "Pause" : "Play");
        boolean preparing = state == STATE_PREPARING;
        loadingView.setVisibility(preparing ? VISIBLE : GONE);
        startButton.setVisibility(preparing || !controlsShown ? GONE : VISIBLE);
        if (state == STATE_ERROR) {
            statusText.setText("播放失败，点击重试");
            statusText.setVisibility(VISIBLE);
        } else if (!dragging) {
            statusText.setVisibility(GONE);
        }
        setKeepScreenOn(state == STATE_PLAYING || preparing);
        seekBar.setEnabled(canSeek());
    }

    private void updateProgress() {
        int duration = 0;
        int position = 0;
        if (mediaPlayer != null && state != STATE_PREPARING && state != STATE_IDLE
                && state != STATE_ERROR) {
            duration = Math.max(0, mediaPlayer.getDuration());
            position = state == STATE_COMPLETED ? duration : mediaPlayer.getCurrentPosition();
        }
        if (!seekBarTracking && !dragging) {
            seekBar.setMax(Math.max(duration, 1));
            seekBar.setProgress(position);
            currentTimeText.setText(formatTime(position));
        }
        totalTimeText.setText(formatTime(duration));
    }

    private void setControlsShown(boolean shown) {
        controlsShown = shown;
        removeCallbacks(hideControls);
        int visibility = shown ? VISIBLE : GONE;
        topBar.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
        updateStateViews();
        if (shown) {
            scheduleHideControls();
        }
    }

    private void scheduleHideControls() {
        removeCallbacks(hideControls);
        if (state == STATE_PLAYING && controlsShown) {
            postDelayed(hideControls, HIDE_CONTROLS_DELAY_MS);
        }
    }

    /** Sizes the TextureView to the largest rectangle with the video's ratio that fits here. */
    private void fitVideo() {
        int width = getWidth();
        int height = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        int fittedWidth = Math.round(videoWidth * scale);
        int fittedHeight = Math.round(videoHeight * scale);
        if (params.width != fittedWidth || params.height != fittedHeight) {
            params.width = fittedWidth;
            params.height = fittedHeight;
            params.gravity = Gravity.CENTER;
            textureView.setLayoutParams(params);
        }
    }

    private void updateFullscreenGlyph(Configuration configuration) {
        fullscreenGlyph.setKind(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? GlyphDrawable.EXIT_FULLSCREEN : GlyphDrawable.FULLSCREEN);
    }

    private void onDefaultFullscreenClick() {
        if (!needOrientationUtils) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (orientationUtils == null) {
            orientationUtils = new OrientationUtils(activity, this);
        }
        orientationUtils.resolveByClick();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static String formatTime(int ms) {
        int totalSeconds = Math.max(0, ms) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    // ---- View overrides ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitVideo);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateFullscreenGlyph(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragMoved = false;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragMoved && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragMoved = true;
                    // Only a horizontal drag acts in this stub; in GSYVideoPlayer, with the touch
                    // widget on, a vertical drag also changes brightness on the left half of the
                    // view and volume on the right.
                    if (touchWidget && Math.abs(dx) > Math.abs(dy) && canSeek()) {
                        dragging = true;
                        dragStartMs = mediaPlayer.getCurrentPosition();
                        removeCallbacks(hideControls);
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (dragging && getWidth() > 0) {
                    int duration = mediaPlayer != null ? mediaPlayer.getDuration() : 0;
                    int span = Math.min(duration, DRAG_SPAN_MS);
                    dragTargetMs = Math.max(0, Math.min(duration,
                            dragStartMs + Math.round(dx / getWidth() * span)));
                    statusText.setText(formatTime(dragTargetMs) + " / " + formatTime(duration));
                    statusText.setVisibility(VISIBLE);
                    seekBar.setProgress(dragTargetMs);
                    currentTimeText.setText(formatTime(dragTargetMs));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    seekTo(dragTargetMs);
                    updateStateViews();
                    scheduleHideControls();
                } else if (!dragMoved) {
                    setControlsShown(!controlsShown);
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    updateStateViews();
                    updateProgress();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState saved = new SavedState(super.onSaveInstanceState());
        if (mediaPlayer != null && state != STATE_PREPARING) {
            saved.positionMs = state == STATE_COMPLETED ? 0 : mediaPlayer.getCurrentPosition();
        } else {
            saved.positionMs = Math.max(pendingSeekMs, 0);
        }
        saved.playing = state == STATE_PLAYING || resumeAfterLifecycle
                || (state == STATE_PREPARING && !startPaused);
        return saved;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState saved = (SavedState) parcelable;
        super.onRestoreInstanceState(saved.getSuperState());
        if (canSeek()) {
            seekTo(saved.positionMs);
            if (!saved.playing && state == STATE_PLAYING) {
                onStartClick();
            } else if (!saved.playing) {
                resumeAfterLifecycle = false;
            }
        } else {
            pendingSeekMs = saved.positionMs;
            startPaused = !saved.playing;
            if (startPaused) {
                resumeAfterLifecycle = false;
            }
        }
    }

    static class SavedState extends BaseSavedState {
        int positionMs;
        boolean playing;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            positionMs = in.readInt();
            playing = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(positionMs);
            out.writeInt(playing ? 1 : 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    private class SurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            surface = new Surface(texture);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    }

    private class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (fromUser) {
                currentTimeText.setText(formatTime(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            seekBarTracking = true;
            removeCallbacks(hideControls);
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            seekBarTracking = false;
            seekTo(bar.getProgress());
            scheduleHideControls();
        }
    }

    /** White control icons drawn with paths, so the player needs no resources. */
    private static final class GlyphDrawable extends Drawable {
        static final int BACK = 0;
        static final int PLAY = 1;
        static final int PAUSE = 2;
        static final int FULLSCREEN = 3;
        static final int EXIT_FULLSCREEN = 4;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private int kind;

        GlyphDrawable(int kind) {
            this.kind = kind;
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        void setKind(int kind) {
            if (this.kind != kind) {
                this.kind = kind;
                invalidateSelf();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float size = Math.min(b.width(), b.height());
            float left = b.exactCenterX() - size / 2;
            float top = b.exactCenterY() - size / 2;
            paint.setStrokeWidth(size / 10);
            path.reset();
            switch (kind) {
                case BACK:
                    paint.setStyle(Paint.Style.STROKE);
                    path.moveTo(left + size * 0.65f, top + size * 0.15f);
                    path.lineTo(left + size * 0.3f, top + size * 0.5f);
                    path.lineTo(left + size * 0.65f, top + size * 0.85f);
                    break;
                case PLAY:
                    paint.setStyle(Paint.Style.FILL);
                    path.moveTo(left + size * 0.25f, top + size * 0.15f);
                    path.lineTo(left + size * 0.85f, top + size * 0.5f);
                    path.lineTo(left + size * 0.25f, top + size * 0.85f);
                    path.close();
                    break;
                case PAUSE:
                    paint.setStyle(Paint.Style.FILL);
                    path.addRect(left + size * 0.22f, top + size * 0.15f,
                            left + size * 0.42f, top + size * 0.85f, Path.Direction.CW);
                    path.addRect(left + size * 0.58f, top + size * 0.15f,
                            left + size * 0.78f, top + size * 0.85f, Path.Direction.CW);
                    break;
                default: {
                    // Four corner brackets, pointing out (enter) or in (exit).
                    paint.setStyle(Paint.Style.STROKE);
                    boolean exit = kind == EXIT_FULLSCREEN;
                    float near = size * 0.15f;
                    float far = size * 0.85f;
                    float arm = size * 0.25f;
                    float[][] corners = {{near, near, 1, 1}, {far, near, -1, 1},
                            {near, far, 1, -1}, {far, far, -1, -1}};
                    for (float[] c : corners) {
                        float x = left + (exit ? c[0] + c[2] * arm : c[0]);
                        float y = top + (exit ? c[1] + c[3] * arm : c[1]);
                        float sx = exit ? -c[2] : c[2];
                        float sy = exit ? -c[3] : c[3];
                        path.moveTo(x + sx * arm, y);
                        path.lineTo(x, y);
                        path.lineTo(x, y + sy * arm);
                    }
                    break;
                }
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
