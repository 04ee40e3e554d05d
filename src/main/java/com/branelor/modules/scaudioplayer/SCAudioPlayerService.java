/*
 * Runs audio playback in an Android service built around one MediaPlayer. It is driven by bound
 * callers and by start intents from the ongoing notification's buttons. A load goes through
 * playWithAutoPlay or play(Uri,int): each resets the player, sets a stream or file source and
 * prepares asynchronously, and onPrepared then seeks or starts as the pending flags ask.
 * playState, prepared, audioFocus and savedPosition are shared by the control methods, and
 * configurePlayer starts the player only once focus is held and playState is Playing. State
 * changes go out as local broadcasts, and the custom-view notification is rebuilt for Playing or
 * Paused and cancelled for Stopped.
 */
package com.branelor.modules.scaudioplayer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RemoteViews;

import java.io.FileInputStream;
import java.io.IOException;

public class SCAudioPlayerService
		extends Service
		implements MediaPlayer.OnBufferingUpdateListener,
				   MediaPlayer.OnCompletionListener,
				   MediaPlayer.OnErrorListener,
				   MediaPlayer.OnInfoListener,
				   MediaPlayer.OnPreparedListener,
				   MediaPlayer.OnSeekCompleteListener,
				   AudioFocusCallback {

	/**
	 * Every bound client receives this same binder from onBind.
	 */
	private final IBinder binder = new PlayerBinder(this);

	private MediaPlayer mediaPlayer;
	private AudioFocusHelper audioFocusHelper;

	private LocalBroadcastManager broadcastManager;

	/**
	 * True from onPrepared until the next stop, error or load; while it is set, position, duration
	 * and seeks go to the live player instead of the saved values.
	 */
	private boolean prepared;
	/**
	 * Set only by play(Uri,int), so that onPrepared seeks once to seekPosition and then clears the
	 * flag.
	 */
	private boolean seekOnPrepare;
	/**
	 * When set, onPrepared clears it and calls play(), which starts playback once focus is held.
	 */
	private boolean autoPlay;

	private String title;
	private Bitmap artwork;
	private Notification notification;
	private NotificationManager notificationManager;
	private Intent contentIntent;
	private RemotePlayerControl remoteControl;

	private static final int notificationId = IdRes.scaudioplayer_notification_id;

	private WifiManager.WifiLock wifiLock;
	/**
	 * Recomputed from the URI's http: or https: prefix on each load; streams hide the seek buttons
	 * and take the wifi lock.
	 */
	private boolean isStream;

	private Uri mediaUri;

	/**
	 * Starts without focus, so configurePlayer pauses rather than starts until requestFocus
	 * succeeds or onFocusGained arrives.
	 */
	private AudioFocus audioFocus = AudioFocus.NoFocusNoDuck;
	private State playState = State.None;

	/**
	 * savedPosition is the millisecond position kept by stop() for a local file and reported while
	 * unprepared; duration is the last prepared length; seekPosition is the target that onPrepared
	 * applies.
	 */
	private int bufferPercent = 0;
	private int savedPosition = 0;
	private int duration = 0;
	private int seekPosition = 0;

	/**
	 * Custom notification layout whose buttons send start intents back to this service, where
	 * onStartCommand dispatches them by action.
	 */
	@SuppressLint("NewApi")
	private class RemotePlayerControl extends RemoteViews
	{
		private final SCAudioPlayerService service;

		public RemotePlayerControl(SCAudioPlayerService service, String packageName, int layoutId)
		{
			super(packageName, layoutId);
			this.service = service;

			Intent intent = new Intent(IntentActions.getStopAction(service.getApplicationContext()), null, service, SCAudioPlayerService.class);
			// Each button's intent has its own action, which keeps its PendingIntent distinct.
			PendingIntent pendingIntent = PendingIntent.getService(service.getApplicationContext(), 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			setOnClickPendingIntent(IdRes.closeButton, pendingIntent);

			intent = new Intent(IntentActions.getRewindAction(service.getApplicationContext()), null, service, SCAudioPlayerService.class);
			pendingIntent = PendingIntent.getService(service.getApplicationContext(), 101, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			setOnClickPendingIntent(IdRes.rewindButton, pendingIntent);

			intent = new Intent(IntentActions.getFastForwardAction(service.getApplicationContext()), null, service, SCAudioPlayerService.class);
			pendingIntent = PendingIntent.getService(service.getApplicationContext(), 102, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			setOnClickPendingIntent(IdRes.fastForwardButton, pendingIntent);
		}

		public void showArtwork(Bitmap artwork)
		{
			setImageViewBitmap(IdRes.imageView, artwork);
		}

		public void showTitle(String title)
		{
			setTextViewText(IdRes.remoteTitleTextView, title);
		}

		/**
		 * The play button's target flips with the state: Playing shows the pause image and sends
		 * the pause action, and any other state shows play and sends the play action.
		 */
		public void showPlayState(State playState)
		{
			Intent intent;

			if ( playState == State.Playing ) {
				intent = new Intent(IntentActions.getPauseAction(service.getApplicationContext()), null, service, SCAudioPlayerService.class);
				setImageViewResource(IdRes.playButton, ScAudioPlayerDrawables.scaudioplayer_notif_pause);
			} else {
				intent = new Intent(IntentActions.getPlayAction(service.getApplicationContext()), null, service, SCAudioPlayerService.class);
				setImageViewResource(IdRes.playButton, ScAudioPlayerDrawables.scaudioplayer_notif_play);
			}
			// Shares request code 100 with the close button; the actions differ, so neither
			// PendingIntent replaces the other.
			PendingIntent pendingIntent = PendingIntent.getService(service.getApplicationContext(), 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			setOnClickPendingIntent(IdRes.playButton, pendingIntent);
		}
	}

	/**
	 * Stopped cancels the notification and drops the views, so the next Playing or Paused builds
	 * fresh ones with the current title, artwork and stream flag. Other states rebuild and post
	 * the notification, but buildNotification returns null for None and Preparing, so nothing is
	 * posted for those.
	 */
	private void updateNotification(State nextState)
	{
		if ( nextState == State.Stopped ) {
			notificationManager.cancel(notificationId);
			notification = null;
			remoteControl = null;
		} else {
			notification = buildNotification(nextState);
			if ( notification != null ) {
				remoteControl.showPlayState(nextState);
				postNotification();
			}
		}
	}

	private Notification buildNotification(State playState)
	{
		Notification notification = null;

		if ( playState == State.Playing || playState == State.Paused ) {
			if ( remoteControl == null ) {
				remoteControl = new RemotePlayerControl(this, getPackageName(), LayoutIds.scaudioplayer_remote_control);
				remoteControl.showTitle(title);
				remoteControl.showArtwork(artwork);

				if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP )
					remoteControl.setTextColor(IdRes.remoteTitleTextView, Color.BLACK);

				// Visibility is set only when the views are created, so it reflects isStream for
				// the media loaded at that time.
				if ( isStream ) {
					remoteControl.setViewVisibility(IdRes.rewindButton, View.GONE);
					remoteControl.setViewVisibility(IdRes.fastForwardButton, View.GONE);
				}
			}
			// Tapping the notification body launches contentIntent, as set through setIntent.
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
					.setOngoing(true)
					.setContentTitle(title)
					.setContentIntent(pendingIntent)
					.setContent(remoteControl);

			// The small icon mirrors the state: a play glyph while playing and a pause glyph while
			// paused.
			if ( playState == State.Playing ) {
				builder.setSmallIcon(ScAudioPlayerDrawables.scaudioplayer_play_alpha);
				notification = builder.getNotification();
			} else if ( playState == State.Paused ) {
				builder.setSmallIcon(ScAudioPlayerDrawables.scaudioplayer_pause_alpha);
				notification = builder.getNotification();
			}
		}

		return notification;
	}

	private void setupMediaPlayer() {
		mediaPlayer = new MediaPlayer();

		// setWakeMode needs the WAKE_LOCK permission, so without it the player runs without
		// holding a partial wake lock.
		if ( getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED )
			mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

		/* setup media player listeners */
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnSeekCompleteListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
		mediaPlayer.setOnInfoListener(this);
		mediaPlayer.setOnErrorListener(this);
	}

	private void requestFocus()
	{
		// audioFocus changes only when the helper reports success; a refused request leaves it
		// unfocused, so configurePlayer pauses instead of starting.
		if ( audioFocus != AudioFocus.Focused && audioFocusHelper.requestFocus() )
			audioFocus = AudioFocus.Focused;
	}

	private void releaseFocus()
	{
		if ( audioFocus == AudioFocus.Focused && audioFocusHelper.abandonFocus() )
			audioFocus = AudioFocus.NoFocusNoDuck;
	}

	/**
	 * Applies the focus state to the player. No focus pauses without changing playState, so
	 * playback resumes when focus returns; ducking drops the volume to 10 percent and full focus
	 * restores it. For example, with savedPosition 45000 the player seeks to 45000 ms before
	 * starting. Calls the player rejects throw IllegalStateException, which is swallowed.
	 */
	private void configurePlayer()
	{
		try {
			if ( audioFocus == AudioFocus.NoFocusNoDuck ) {
				pause(false);
			} else {
				if ( audioFocus == AudioFocus.NoFocusCanDuck )
					mediaPlayer.setVolume(0.1f, 0.1f);
				else
					mediaPlayer.setVolume(1.0f, 1.0f);

				if ( playState == State.Playing && !mediaPlayer.isPlaying() ) {
					if ( savedPosition > 0 ) {
						mediaPlayer.seekTo(savedPosition);
						// Cleared so that a later pause and resume does not jump back to this
						// position.
						savedPosition = 0;
					}

					mediaPlayer.start();
					broadcastManager.sendBroadcast(new Intent(IntentActions.getPlayAction(this)));

					updateNotification(State.Playing);
				}
			}
		} catch (IllegalStateException ignored) {}
	}

	@Override
	public void onFocusGained() {
		audioFocus = AudioFocus.Focused;
		configurePlayer();
	}

	@Override
	public void onFocusLost(boolean canDuck) {
		// A loss that allows ducking keeps playing at low volume; any other loss pauses.
		audioFocus = (canDuck) ? AudioFocus.NoFocusCanDuck : AudioFocus.NoFocusNoDuck;
		configurePlayer();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		/* initialize */
		setupMediaPlayer();

		broadcastManager = LocalBroadcastManager.getInstance(this);

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		audioFocusHelper = new AudioFocusHelper(getApplicationContext(), this);

		WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "scaudioplayer_wifi_lock");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public void setIntent(Intent contentIntent)
	{
		this.contentIntent = contentIntent;
	}

	/**
	 * Updates a notification that is already shown at once; with none shown, the title is used
	 * when the next one is built.
	 */
	public void setTitle(String title) {
		this.title = title;

		if ( remoteControl != null ) {
			remoteControl.showTitle(title);
			postNotification();
		}
	}

	public void setArtwork(Bitmap artwork) {
		this.artwork = artwork;

		if ( remoteControl != null ) {
			remoteControl.showArtwork(artwork);
			postNotification();
		}
	}

	/**
	 * Case-sensitive prefix test on the whole URI string; every other form, file: included, is
	 * read as a local path.
	 */
	private static boolean isStreamUri(Uri uri) {
		return uri.toString().startsWith("http:") || uri.toString().startsWith("https:");
	}

    private boolean isNetworkConnected() {
        ConnectivityManager mgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = mgr.getActiveNetworkInfo();
        return (activeInfo != null && activeInfo.isConnected());
    }

	/**
	 * Loads mediaUri, or resumes it if it is already loaded. For the same URI it returns when
	 * already playing, and with autoPlay it plays at once if prepared. A different URI clears the
	 * kept position and duration. A stream with no connection sends a media error carrying a
	 * string ID and leaves the player stopped and unloaded.
	 */
	public void playWithAutoPlay(Uri mediaUri, boolean autoPlay)
	{
		if ( this.mediaUri != null && this.mediaUri.equals(mediaUri) ) {
			/* if we already prepared this media then don't prepare it again */
			if ( prepared && mediaPlayer.isPlaying() )
				return;
			/* if we requested autoplay then play */
			if ( autoPlay ) {
				if ( prepared ) {
					play();
					return;
				} else
					this.autoPlay = true;
			}
		} else {
			savedPosition = 0;
			duration = 0;
		}
		// Cleared before stop(), so this stop() keeps no new position; a position kept by an
		// earlier stop() survives for the same URI and is used by configurePlayer.
		prepared = false;

		stop();

		this.mediaUri = mediaUri;
		if ( this.mediaUri != null ) {
			isStream = isStreamUri(mediaUri);
            if (isStream && !isNetworkConnected()) {
                Intent intent = new Intent(IntentActions.getMediaErrorAction(this));
                intent.putExtra("EXTRA_NO_INTERNET_CONNECTION", StringIds.common_no_network);
                broadcastManager.sendBroadcast(intent);
            } else {
                mediaPlayer.reset();
                onBufferingUpdate(mediaPlayer, 0);
                try {
                    if (isStream) {
                        mediaPlayer.setDataSource(getApplicationContext(), this.mediaUri);
                    } else {
                        // The player keeps its own duplicate of the descriptor, so closing the
                        // stream when setDataSource returns does not cut off playback.
                        try (FileInputStream fis = new FileInputStream(this.mediaUri.getPath())) {
                            mediaPlayer.setDataSource(fis.getFD());
                        }
                    }
                    this.autoPlay = autoPlay;
                    mediaPlayer.prepareAsync();
                    playState = State.Preparing;

                    // A stream holds the wifi lock while it loads and plays. A SecurityException
                    // from the lock is ignored, so playback continues without it.
                    try {
                        if (isStream && !wifiLock.isHeld())
                            wifiLock.acquire();
                        else if (wifiLock.isHeld())
                            wifiLock.release();
                    } catch (SecurityException ignored) {
                    }

                    requestFocus();
                    broadcastManager.sendBroadcast(new Intent(IntentActions.getPreparingAction(this)));
                } catch (IOException e) {
                    broadcastManager.sendBroadcast(new Intent(IntentActions.getMediaErrorAction(this)));
                }
            }
		}
	}

	/**
	 * Prepares the media without playing it and seeks to seekPosition once it is prepared.
	 */
	public void play(Uri mediaUri, int seekPosition)
	{
		// Unlike playWithAutoPlay, the same URI is reloaded even when it is prepared and paused,
		// and the network is not checked.
		if ( this.mediaUri != null && this.mediaUri.equals(mediaUri) ) {
			if ( prepared && mediaPlayer.isPlaying() )
				return;
		} else {
			savedPosition = 0;
			duration = 0;
		}
		prepared = false;

		stop();

		this.mediaUri = mediaUri;
		if ( this.mediaUri != null ) {
			isStream = isStreamUri(mediaUri);
			mediaPlayer.reset();
			onBufferingUpdate(mediaPlayer, 0);
			try {
				if ( isStream ) {
					mediaPlayer.setDataSource(getApplicationContext(), this.mediaUri);
				} else {
					try (FileInputStream fis= new FileInputStream(this.mediaUri.getPath())) {
						mediaPlayer.setDataSource(fis.getFD());
					}
				}
				// Clearing autoPlay means onPrepared only seeks; the seek also wipes any position
				// stop() kept, so the requested position is the one used.
				autoPlay = false;
				seekOnPrepare = true;
				this.seekPosition = seekPosition;
				mediaPlayer.prepareAsync();
				playState = State.Preparing;
				requestFocus();

				broadcastManager.sendBroadcast(new Intent(IntentActions.getPreparingAction(this)));
			} catch (IOException e) {
				broadcastManager.sendBroadcast(new Intent(IntentActions.getMediaErrorAction(this)));
			}
		}
	}

	/**
	 * When prepared, mediaUri is ignored and only a seek happens; otherwise the media is loaded
	 * and onPrepared seeks to the position without playing.
	 */
	public void seekOrPlay(Uri mediaUri, int seekPosition)
	{
		if ( prepared ) {
			mediaPlayer.seekTo(seekPosition);
		} else {
			play(mediaUri, seekPosition);
		}
	}

	/**
	 * Example: at 50000 ms of 60000 the target 80000 is clamped to 60000. When unprepared, it
	 * loads mediaUri and lands 30000 ms from the start, ignoring any kept position.
	 */
	public void skipForward(Uri mediaUri)
	{
		if ( prepared ) {
			/* skip forward 30s */
			int position = getPosition() + 30000;
			if ( position > getDuration() )
				position = getDuration();
			try {
				mediaPlayer.seekTo(position);
			} catch (IllegalStateException ignored) {}
		} else {
			play(mediaUri, 30000);
		}
	}

	public void togglePlayPause() {
		if ( mediaPlayer.isPlaying() ) {
            pause(true);
		} else {
            play();
		}
	}

    private void postNotification() {
        if ( notification != null ) {
            notificationManager.notify(notificationId, notification);
        }
    }

	/**
	 * setState false is the pause on focus loss: playState stays Playing, so configurePlayer
	 * resumes when focus returns. The broadcast and the Paused notification are sent even when the
	 * player rejects the pause.
	 */
	public void pause(boolean setState) {
		try {
			if ( setState )
				playState = State.Paused;

			mediaPlayer.pause();
		} catch (IllegalStateException ignored) {}
		broadcastManager.sendBroadcast(new Intent(IntentActions.getPauseAction(this)));

		updateNotification(State.Paused);
	}

	/**
	 * Records the intent to play and then tries for focus; configurePlayer starts only when focus
	 * was obtained, and otherwise it pauses and playback waits for onFocusGained.
	 */
	public void play() {
		playState = State.Playing;
		requestFocus();
		configurePlayer();
	}

	/**
	 * Each load that goes ahead calls this first. A player still preparing is reset and any other
	 * player is stopped; afterwards the wifi lock, focus, buffer level and prepared flag are
	 * always cleared.
	 */
	public void stop() {
		try {
			// A local file keeps its position, so playing the same media again resumes there; one
			// that played to its end starts over.
			if ( prepared && !this.isStream && playState != State.Stopped )
				savedPosition = mediaPlayer.getCurrentPosition();

			if ( this.playState == State.Preparing )
				mediaPlayer.reset();
			else
				mediaPlayer.stop();

			playState = State.Stopped;
		} catch (IllegalStateException ignored) {}

		if ( wifiLock.isHeld() )
			try {
				wifiLock.release();
			} catch (SecurityException ignored) {}

		releaseFocus();

		bufferPercent = 0;
		prepared = false;

		broadcastManager.sendBroadcast(new Intent(IntentActions.getStopAction(this)));
		updateNotification(State.Stopped);
	}

	/**
	 * Example: at 12000 ms, 12000 - 30000 = -18000, which is clamped to 0. Nothing happens while
	 * unprepared.
	 */
	public void rewind()
	{
		if ( prepared ) {
			/* rewind back by 30 seconds */
			int position = getPosition() - 30000;
			if ( position < 0 )
				position = 0;
			try {
			  mediaPlayer.seekTo(position);
			} catch (IllegalStateException ignored) {}
		}
	}

	/**
	 * Same clamp as skipForward, but nothing is loaded when unprepared.
	 */
	public void fastForward()
	{
		if ( prepared ) {
			/* skip forward 30 seconds */
			int position = getPosition() + 30000;
			if ( position > getDuration() )
				position = getDuration();
			try {
				mediaPlayer.seekTo(position);
			} catch (IllegalStateException ignored) {}
		}
	}

	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	/**
	 * While unprepared, reports the last prepared length, which loading a different URI resets to
	 * 0.
	 */
	public int getDuration() {
		return prepared ? mediaPlayer.getDuration() : duration;
	}

	public int getPosition() {
		return prepared ? mediaPlayer.getCurrentPosition() : savedPosition;
	}

	public int getBufferPercent()
	{
		return bufferPercent;
	}

	public Uri getMediaUri() {
		return mediaUri;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		if ( bufferPercent != percent ) {
			bufferPercent = percent;
			Intent intent = new Intent(IntentActions.getBufferUpdateAction(this));
			intent.putExtra("EXTRA_AUDIO_BUFFER_PERCENT", percent);
			broadcastManager.sendBroadcast(intent);
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		playState = State.Stopped;
		updateNotification(State.Stopped);
		broadcastManager.sendBroadcast(new Intent(IntentActions.getCompleteAction(this)));
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		prepared = false;

		releaseFocus();
		broadcastManager.sendBroadcast(new Intent(IntentActions.getMediaErrorAction(this)));

		return true;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		boolean handled = true;
		switch (what) {
			case MediaPlayer.MEDIA_INFO_BUFFERING_START:
				broadcastManager.sendBroadcast(new Intent(IntentActions.getBufferStartAction(this)));
				break;
			case MediaPlayer.MEDIA_INFO_BUFFERING_END:
				broadcastManager.sendBroadcast(new Intent(IntentActions.getBufferEndAction(this)));
				break;
			case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
				break;
			default:
				handled = false;
				break;
		}

		return handled;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		prepared = true;
		duration = mp.getDuration();
		if ( seekOnPrepare ) {
			seekOnPrepare = false;
			// The requested position replaces one that stop() kept.
			savedPosition = 0;
			try {
				mp.seekTo(seekPosition);
			} catch (IllegalStateException ignored) {}
		}

		/* send broadcast */
		Intent intent = new Intent(IntentActions.getPreparedAction(this));
		intent.putExtra("EXTRA_AUDIO_DURATION", mp.getDuration());
		intent.putExtra("EXTRA_AUDIO_POSITION", mp.getCurrentPosition());
		broadcastManager.sendBroadcast(intent);

		if ( autoPlay ) {
			autoPlay = false;
			play();
		}
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		/* send broadcast */
        Intent intent = new Intent(IntentActions.getSeekCompleteAction(this));
        intent.putExtra("EXTRA_AUDIO_DURATION", mp.getDuration());
        intent.putExtra("EXTRA_AUDIO_POSITION", mp.getCurrentPosition());
        broadcastManager.sendBroadcast(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String action = intent.getAction();

		if ( action != null ) {
			if ( action.equals(IntentActions.getTogglePlayAction(this)) ) {
				togglePlayPause();
			} else if ( action.equals(IntentActions.getPlayAction(this)) ) {
				play();
			} else if ( action.equals(IntentActions.getPauseAction(this)) ) {
				pause(true);
			} else if ( action.equals(IntentActions.getStopAction(this)) ) {
				stop();
			} else if ( action.equals(IntentActions.getSetUrlAction(this)) ) {
				this.title = intent.getStringExtra("EXTRA_DEFAULT_TITLE");
				playWithAutoPlay(intent.getParcelableExtra("EXTRA_URI"), intent.getBooleanExtra("EXTRA_AUTO_PLAY", false));
			} else if ( action.equals(IntentActions.getFastForwardAction(this)) ) {
				fastForward();
			} else if ( action.equals(IntentActions.getRewindAction(this)) ) {
				rewind();
			}
		}

		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		try {
			mediaPlayer.stop();
			updateNotification(State.Stopped);
		} catch (IllegalStateException ignored) {}
		mediaPlayer.release();
		if ( wifiLock.isHeld() )
			wifiLock.release();
		releaseFocus();

		super.onDestroy();
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		updateNotification(State.Stopped);
	}

	private enum AudioFocus {
		NoFocusNoDuck,
		NoFocusCanDuck,
		Focused
	}

	/**
	 * None holds only until the first load; buildNotification posts nothing for None or Preparing.
	 */
	private enum State
	{
		None,
		Stopped,
		Preparing,
		Playing,
		Paused
	}
}
