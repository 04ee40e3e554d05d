/*
 * Shows a player screen for one audio item and drives a bound SCAudioPlayerService. onCreate
 * builds the item from the arguments and starts and binds the service; onCreateView wires the
 * buttons to listener classes; onViewCreated starts cover loading and registers local broadcast
 * receivers. The service connection, the receivers and the listeners all hold this fragment and
 * call back into refreshControls or refreshProgress. Those two methods read playing state,
 * duration, position and buffer percentage from the service into the seek bar, time labels and
 * play button. playerService is null until the connection fires and again after a disconnect, and
 * the refresh methods then show zeros.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.branelor.BaseFragment;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class AudioPlayerFragment extends BaseFragment implements CoverLoadListener {

    /**
     * One receiver per playback broadcast, each built with this fragment so it can reach its
     * package-private fields; all are registered in onViewCreated and unregistered in
     * onDestroyView.
     */
    private BroadcastReceiver playReceiver = new PlayReceiver(this);
    private BroadcastReceiver playbackStateReceiver = new PlaybackStateReceiver(this);
    private BroadcastReceiver stopReceiver = new StopReceiver(this);
    private BroadcastReceiver preparingReceiver = new PreparingReceiver(this);
    private BroadcastReceiver preparedReceiver = new PreparedReceiver(this);
    private BroadcastReceiver seekCompleteReceiver = new SeekCompleteReceiver(this);
    private BroadcastReceiver resetReceiver = new ResetReceiver(this);
    private BroadcastReceiver bufferingStartReceiver = new BufferingStartReceiver(this);
    private BroadcastReceiver bufferingEndReceiver = new BufferingEndReceiver(this);
    private BroadcastReceiver progressReceiver = new ProgressUpdateReceiver(this);
    private BroadcastReceiver mediaErrorReceiver = new MediaErrorReceiver(this);

    /**
     * True when the arguments carried a serialized SCAudioPlayerItem; refreshControls then updates
     * even if the service holds other media, and PlayClickListener pauses instead of switching
     * media.
     */
    boolean hasExistingItem;
    private boolean bundleRead;

    private ImageButton rewindButton;
    /**
     * Package-private so the listener and receiver classes can reach them; stopButton,
     * pauseImageButton and playImageButton also supply the drawables the play button switches
     * between.
     */
    ImageButton playButton;
    ImageButton stopButton;
    ImageButton pauseImageButton;
    ImageButton playImageButton;
    private ImageButton fastForwardButton;
    private SeekBar seekBar;
    ProgressBar progressBar;
    private ImageView artImage;
    private ImageView backgroundImage;
    private TextView positionText;
    private TextView durationText;

    /**
     * Item shown by this screen, set in onCreate from the arguments and read by the views, the
     * service connection and every listener.
     */
    SCAudioPlayerItem playerItem;
    /**
     * Assigned by PlayerServiceConnection on connect and set back to null on disconnect.
     */
    SCAudioPlayerService playerService;
    /**
     * Last loaded cover, kept so PlayerServiceConnection can pass it to the service when the cover
     * arrives before the connection.
     */
    Bitmap artwork;
    
    private int accentColor;
    /**
     * Set as soon as bindService is requested, so onCreate does not bind twice and onDestroy
     * unbinds only after a bind.
     */
    private boolean bound;
    
	
	private final ServiceConnection serviceConnection = new PlayerServiceConnection(this);
    
	/**
	 * Holds a timer only while playback is shown as running; startPositionTimer replaces it and
	 * stopPositionTimer cancels it.
	 */
	private Timer positionTimer;
	
	private CoverLoadTask artworkTask;
	
	/**
	 * Adds 0.5 before truncating to round to the nearest pixel; 70 dp at density 2.75 gives 192.5
	 * + 0.5, which is 193 px.
	 */
	private static int dpToPx(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Values are in milliseconds; a position of 125000 gives 2 minutes and 125 seconds, shown as
     * 02:05, and with a duration of 200000 the remaining 75000 is shown as - 01:15.
     */
    private void updateProgress(int position, int duration, int bufferPercentage) {


        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(position);
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(position);
        String timeString = String.format("%02d:%02d", minutes, seconds % 60);
        positionText.setText(timeString);

        int remaining = duration - position;
        minutes = (int) TimeUnit.MILLISECONDS.toMinutes(remaining);
        seconds = (int) TimeUnit.MILLISECONDS.toSeconds(remaining);

        timeString = String.format("- %02d:%02d", minutes, seconds % 60);
        durationText.setText(timeString);

        seekBar.setProgress(position);

        // The buffered share of the whole bar is added on top of the current position; with a max
        // of 200000 and 30 percent, 60000 is added.
        int secondaryProgress = seekBar.getProgress() + (int) (seekBar.getMax() * (bufferPercentage / 100f));
        seekBar.setSecondaryProgress(secondaryProgress);
    }


    /**
     * The bitmap is stored even without a service, so the connection can apply it later.
     */
    private void applyArtwork(Bitmap bitmap) {
        artwork = bitmap;
        if (playerService != null) {
            playerService.setArtwork(artwork);
        }
    }

    /**
     * Cancelling first means repeated calls leave one timer; the task runs immediately and then
     * every 500 ms.
     */
    final void startPositionTimer() {
    	stopPositionTimer();
    	positionTimer = new Timer();
    	positionTimer.scheduleAtFixedRate(new PositionTimerTask(this), 0, 500);
    }

    final void stopPositionTimer() {
    	if (positionTimer != null) {
    		positionTimer.cancel();
    		positionTimer = null;
    	}
    }

    /**
     * Redraws the play icon, timer, seek bar and labels from the service; with no service it shows
     * a stopped state at zero and leaves the enabled state of the controls unchanged.
     */
    final void refreshControls() {

        boolean playing = false;
        int bufferPercentage = 0;
        int duration = 0;
        int position = 0;

        if (playerService != null) {
            // DO NOT REFRESH: PLAYING OTHER ITEM
            if (isPlayingOtherMedia() && !hasExistingItem) {
                return;
            }

            // Reached only with a service that either holds this item's media or was given an item
            // through the arguments.
            setControlsEnabled(true);

            playing = playerService.isPlaying();
            duration = playerService.getDuration();
            position = playerService.getPosition();
            bufferPercentage = playerService.getBufferPercent();
        }

        // While playing, the timer keeps progress moving; streams borrow the stop icon and other
        // items the pause icon.
        if (playing) {
            startPositionTimer();
            if (playerItem.isStream()) {
                playButton.setImageDrawable(stopButton.getDrawable());
            } else {
            	playButton.setImageDrawable(pauseImageButton.getDrawable());
            }
        } else {
            stopPositionTimer();
            playButton.setImageDrawable(playImageButton.getDrawable());
        }

        // The bar's range is the duration in milliseconds, so positions map one to one onto it.
        seekBar.setMax(duration);
        seekBar.setProgress(position);

        updateProgress(position, duration, bufferPercentage);
    }


    /**
     * Called by rewind, fast forward, progress and completion handlers; it updates only the labels
     * and bar, leaving the icon, the timer, the bar's max and the other-media check alone.
     */
    final void refreshProgress() {
        int duration = 0;
        int position = 0;
        int bufferPercentage = 0;

        if (playerService != null) {
            duration = playerService.getDuration();
            position = playerService.getPosition();
            bufferPercentage = playerService.getBufferPercent();
        }

        updateProgress(position, duration, bufferPercentage);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; bound is set before onServiceConnected
     * arrives.
     */
    private void bindPlayerService() {
        Intent intent = new Intent(getActivity(), SCAudioPlayerService.class);

        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        bound = true;
    }
    
    private void unbindPlayerService() {
        if (bound) {
            getActivity().unbindService(serviceConnection);
            bound = false;
        }
    }

    /**
     * Compares this item's URI with the one loaded in the service; false while no service is
     * connected.
     */
    final boolean isPlayingOtherMedia() {
        return playerService != null && !playerItem.getAnyMediaUri().equals(playerService.getMediaUri());
    }

	/**
	 * Covers the transport buttons and the seek bar; the two icon-source buttons are not touched.
	 */
	private void setControlsEnabled(boolean enabled) {
		rewindButton.setEnabled(enabled);
		playButton.setEnabled(enabled);
		stopButton.setEnabled(enabled);
		fastForwardButton.setEnabled(enabled);
		seekBar.setEnabled(enabled);
	}

	/**
	 * The timer and the binding are held beyond the view, so they are released here rather than in
	 * onDestroyView.
	 */
	@Override
    public void onDestroy() {
        super.onDestroy();
        stopPositionTimer();
        unbindPlayerService();
    }

    /**
     * Looks up the views, tints all six buttons in the theme accent color and fills in the title
     * and subtitle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    	final FrameLayout view = (FrameLayout) inflater.inflate(LayoutIds.scaudioplayer_fragment_module, container, false);

        artImage = view.findViewById(IdRes.imageView);
        backgroundImage = view.findViewById(IdRes.backgroundImageView);
        rewindButton = view.findViewById(IdRes.rewindButton);
        playButton = view.findViewById(IdRes.playButton);
        stopButton = view.findViewById(IdRes.stopButton);
        fastForwardButton = view.findViewById(IdRes.fastForwardButton);
        playImageButton = view.findViewById(IdRes.playButtonForImage);
        pauseImageButton = view.findViewById(IdRes.pauseButtonForImage);
        accentColor = ThemeColorHelper.getThemeColor(getActivity(), ColorRes.colorAccent);
        ViewTintHelper.tint(accentColor, rewindButton);
        ViewTintHelper.tint(accentColor, playButton);
        ViewTintHelper.tint(accentColor, stopButton);
        ViewTintHelper.tint(accentColor, fastForwardButton);
        ViewTintHelper.tint(accentColor, pauseImageButton);
        ViewTintHelper.tint(accentColor, playImageButton);

        seekBar = view.findViewById(IdRes.seekBar);
        progressBar = view.findViewById(IdRes.progressBar);
        positionText = view.findViewById(IdRes.positionTextView);
        durationText = view.findViewById(IdRes.durationTextView);
        // A stream hides rewind, stop, fast forward, the seek bar and both time labels.
        if (playerItem.isStream()) {
            rewindButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.GONE);
            fastForwardButton.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            positionText.setVisibility(View.GONE);
            durationText.setVisibility(View.GONE);
        }

        TextView title = view.findViewById(IdRes.titleTextView);
        TextView subtitle = view.findViewById(IdRes.detailTextView);

        title.setText(playerItem.title);
        subtitle.setText(playerItem.subTitle);

        playButton.setOnClickListener(new PlayClickListener(this));
        rewindButton.setOnClickListener(new RewindClickListener(this));
        fastForwardButton.setOnClickListener(new FastForwardClickListener(this));
        stopButton.setOnClickListener(new StopClickListener(this));

        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        
        // The spinner starts hidden; the preparing and buffer-start receivers show it.
        this.progressBar.setVisibility(View.INVISIBLE);

        return view;
    }


    /**
     * Nothing changes when a cover load begins.
     */
    @Override
    public void onCoverLoadStarted() {

    }

    /**
     * A null cover leaves both images as they were; otherwise both fade in over 200 ms after a 500
     * ms delay, and fill-after keeps them opaque.
     */
    @Override
    public void onCoverLoaded(Bitmap coverBitmap, Bitmap backgroundBitmap) {
        if (coverBitmap != null) {
            artImage.setImageBitmap(coverBitmap);
            backgroundImage.setImageBitmap(backgroundBitmap);

            final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(200);
            fadeIn.setStartOffset(500);
            fadeIn.setFillAfter(true);
            artImage.startAnimation(fadeIn);
            backgroundImage.startAnimation(fadeIn);

            applyArtwork(coverBitmap);
        }
    }

    /**
     * Locks portrait, builds playerItem, then starts the service before binding, so it keeps
     * running as a started service after the fragment unbinds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Bundle args = getArguments();
        if (args != null) {

            SCAudioPlayerItem playerItem = (SCAudioPlayerItem) args.getSerializable("ARG_PLAYER_ITEM");
            // Without a serialized item, one is assembled from the loose string arguments, the
            // same keys PlayerServiceConnection writes; one artwork string feeds both artWork and
            // imageUrl.
            if (playerItem == null) {
                playerItem = new SCAudioPlayerItem();
                playerItem.title = args.getString("audioDefaultTitle");
                playerItem.subTitle = args.getString("audioDefaultSubtitle");
                playerItem.artWork = args.getString("audioDefaultArtwork");
                playerItem.imageUrl = args.getString("audioDefaultArtwork");
                playerItem.itemTitle = playerItem.title;
                playerItem.mediaUrlString = args.getString("audioUrl");
            } else {
                hasExistingItem = true;
            }
            this.playerItem = playerItem;
            bundleRead = false;
        }

        getActivity().startService(new Intent(getActivity(), SCAudioPlayerService.class));

        if (!bound) {
            bindPlayerService();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The service has usually not connected yet, so this mostly shows the stopped state until
        // the connection refreshes again.
        refreshControls();

        String url = playerItem.getAnyImageUrl();
        int size = dpToPx(getActivity(), 70f);

        artworkTask = new CoverLoadTask(size);
        artworkTask.setContext(getActivity());
        artworkTask.setListener(this);
        // From Honeycomb on, plain execute runs tasks one at a time, so the thread pool is used so
        // the cover load does not wait behind other tasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            artworkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

        } else {
            artworkTask.execute(url);
        }

        // Register for local broadcasts
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(getActivity());
        final FragmentActivity activity = getActivity();
        bm.registerReceiver(playReceiver, new IntentFilter(IntentActions.getPlayAction(activity)));
        bm.registerReceiver(playbackStateReceiver, new IntentFilter(IntentActions.getPauseAction(activity)));
        bm.registerReceiver(stopReceiver, new IntentFilter(IntentActions.getStopAction(activity)));
        bm.registerReceiver(preparingReceiver, new IntentFilter(IntentActions.getPreparingAction(activity)));
        bm.registerReceiver(preparedReceiver, new IntentFilter(IntentActions.getPreparedAction(activity)));
        bm.registerReceiver(seekCompleteReceiver, new IntentFilter(IntentActions.getSeekCompleteAction(activity)));
        bm.registerReceiver(resetReceiver, new IntentFilter(IntentActions.getCompleteAction(activity)));
        bm.registerReceiver(bufferingStartReceiver, new IntentFilter(IntentActions.getBufferStartAction(activity)));
        bm.registerReceiver(bufferingEndReceiver, new IntentFilter(IntentActions.getBufferEndAction(activity)));
        bm.registerReceiver(progressReceiver, new IntentFilter(IntentActions.getBufferUpdateAction(activity)));
        bm.registerReceiver(mediaErrorReceiver, new IntentFilter(IntentActions.getMediaErrorAction(activity)));
    }

    /**
     * When the page becomes visible, itemTitle is preferred and title is the fallback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            applyTitle(playerItem.itemTitle != null ? playerItem.itemTitle : playerItem.title);
        }
    }

    /**
     * Removes every receiver added in onViewCreated and cancels the cover task, allowing
     * interruption of its worker, before the view is torn down.
     */
    @Override
    public void onDestroyView() {

        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(getActivity());
        bm.unregisterReceiver(playReceiver);
        bm.unregisterReceiver(playbackStateReceiver);
        bm.unregisterReceiver(stopReceiver);
        bm.unregisterReceiver(preparingReceiver);
        bm.unregisterReceiver(preparedReceiver);
        bm.unregisterReceiver(seekCompleteReceiver);
        bm.unregisterReceiver(resetReceiver);
        bm.unregisterReceiver(bufferingStartReceiver);
        bm.unregisterReceiver(bufferingEndReceiver);
        bm.unregisterReceiver(progressReceiver);
        bm.unregisterReceiver(mediaErrorReceiver);

        if (artworkTask != null) {
            artworkTask.cancel(true);
            artworkTask = null;
        }

        super.onDestroyView();
    }

}
