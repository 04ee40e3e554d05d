/*
 * Drives the audio player module under Robolectric for tests. The constructor installs hooks that
 * let the shadow media player turn file descriptors into paths and learn each source's length, and
 * can take the network away. launch builds the launcher intent with page extras and hands it to
 * open, which sets up the activity and binds once to the service. pass advances the main looper
 * and waits for the timer thread. The view helpers, buttonImage, notification and describe read
 * the activity held in controller, and tapNotification and reopenFromNotification need an earlier
 * open so that service and controller are set.
 */
package com.branelor.modules.scaudioplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * The host's part under Robolectric. ShadowMediaPlayer stands in for the audio hardware: a local
 * WAV file lasts its real length, a stream an hour, a file it cannot read fails as playback
 * starts, and each takes 300 ms to prepare. ShadowConnectivityManager stands in for the network.
 * Robolectric destroys a service when its last binding goes, so the host holds one binding, as
 * Android keeps a started service.
 */
class PlayerHost {

    /**
     * Milliseconds of preparation given to every MediaInfo built in mediaInfo.
     */
    static final int PREPARATION_DELAY = 300;
    /**
     * Length in ms for http and https sources: 3600000 ms is one hour.
     */
    static final int STREAM_LENGTH = 3600000;

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced by each open, so the helpers below always act on the newest activity.
     */
    ActivityController<? extends Activity> controller;
    /**
     * Set from the binder in onServiceConnected and never cleared, so later calls to open do not
     * bind again.
     */
    SCAudioPlayerService service;

    PlayerHost(boolean online) {
        // DataSource names a source set through a file descriptor by the string returned here, so
        // mediaInfo receives a real path it can open.
        DataSource.setFileDescriptorTransform((fd, offset) -> pathOf(fd));
        ShadowMediaPlayer.setMediaInfoProvider(PlayerHost::mediaInfo);
        // Runs AsyncTask work inline on the calling thread, so its results need no executor
        // threads.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        if (!online) {
            // With no active network info, the connectivity manager reports no connection.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
    }

    private static String pathOf(java.io.FileDescriptor fd) {
        try {
            // Reads FileDescriptor's private int field "fd" by reflection.
            int number = ReflectionHelpers.getField(fd, "fd");
            // On Linux, /proc/self/fd/N is a symbolic link to the open file, so reading the link
            // gives its path.
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + number)).toString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        // The string the DataSource holds, either a URL or a file path.
        String name = ReflectionHelpers.getField(source, "dataSource");
        if (name.startsWith("http:") || name.startsWith("https:")) {
            return new ShadowMediaPlayer.MediaInfo(STREAM_LENGTH, PREPARATION_DELAY);
        }
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(new File(name));
            // A 3-second file from wav has 24000 frames at 8000 frames per second, which is 3.0 s,
            // rounded below to 3000 ms.
            float seconds = format.getFrameLength() / format.getFormat().getFrameRate();
            return new ShadowMediaPlayer.MediaInfo(Math.round(seconds * 1000), PREPARATION_DELAY);
        } catch (Exception e) {
            // Any file javax.sound cannot read gets 1000 ms and an error 1 ms into playback, so
            // preparing succeeds and the failure appears once playback starts.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, PREPARATION_DELAY);
            info.scheduleErrorAtOffset(1, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return info;
        }
    }

    /** A silent mono WAV file of the given length. */
    static File wav(File folder, String name, int seconds) throws Exception {
        // 8000 Hz, 16-bit, mono, signed, little-endian: 2 bytes per frame, hence 16000 bytes per
        // second below.
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        File file = new File(folder, name);
        // All-zero signed PCM samples are silence.
        byte[] silence = new byte[seconds * 16000];
        // The frame count, seconds * 8000, is passed as a long and matches the byte array's length
        // of 2 bytes per frame.
        AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(silence), format, seconds * 8000L),
                AudioFileFormat.Type.WAVE, file);
        return file;
    }

    /** Launches the app's start activity, found through the manifest, on a page of the given type. */
    Activity launch(String type, String audioUrl, String title, String subtitle, String artwork) throws Exception {
        // getLaunchIntentForPackage resolves the start activity from the manifest, and the extras
        // choose the page and its default metadata.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("type", type).putExtra("audioUrl", audioUrl).putExtra("audioDefaultTitle", title)
                .putExtra("audioDefaultSubtitle", subtitle).putExtra("audioDefaultArtwork", artwork);
        return open(intent);
    }

    Activity open(Intent intent) throws Exception {
        // The class is loaded from the intent's component, so the intent must name its activity
        // explicitly.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, post-create, resume and becoming visible.
        controller = Robolectric.buildActivity(type, intent).setup();
        // Only the first open binds, and the binding is never released, so the service outlives
        // activities that reopenFromNotification destroys.
        if (service == null) {
            app.bindService(new Intent(app, SCAudioPlayerService.class), new ServiceConnection() {
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    service = ((PlayerBinder) binder).getService();
                }

                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        }
        // Runs the queued main-looper work, including onServiceConnected, so service is set when
        // open returns.
        pass(0);
        return controller.get();
    }

    /**
     * Lets time pass on the main looper; then lets the 500 ms position timer, which runs on its own
     * thread in real time, post its refresh.
     */
    void pass(long millis) throws InterruptedException {
        // Advances Robolectric's fake clock, firing the module's delayed main-thread work, such as
        // the 300 ms preparation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // One real second is twice the 500 ms timer period, so the timer posts at least one
        // refresh.
        Thread.sleep(1000);
        // Runs the refresh the timer thread posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    View view(int id) {
        return controller.get().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void tap(int id) {
        view(id).performClick();
    }

    /** Drags the seek bar to the position as a user would. */
    void drag(int position) {
        // Calls SeekBar's hidden setProgressInternal with the from-user flag true, so the change
        // listener treats it as a user drag, unlike setProgress.
        ReflectionHelpers.callInstanceMethod(view(IdRes.seekBar), "setProgressInternal",
                ReflectionHelpers.ClassParameter.from(int.class, position),
                ReflectionHelpers.ClassParameter.from(boolean.class, true),
                ReflectionHelpers.ClassParameter.from(boolean.class, false));
    }

    /** "play", "pause" or "stop": the image that the play button shows. */
    String buttonImage() {
        // The image is found by identity: the play button's drawable is compared with the very
        // instances shown by the pause-image and stop buttons, and any other drawable counts as
        // "play".
        Object shown = ((ImageButton) view(IdRes.playButton)).getDrawable();
        if (shown == ((ImageButton) view(IdRes.pauseButtonForImage)).getDrawable()) {
            return "pause";
        }
        return shown == ((ImageButton) view(IdRes.stopButton)).getDrawable() ? "stop" : "play";
    }

    Notification notification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the module's notification id.
        return shadowOf(manager).getNotification(IdRes.scaudioplayer_notification_id);
    }

    /**
     * Taps a button of the notification, if one is shown; what it starts is delivered to the
     * service as Android would.
     */
    void tapNotification(int id) {
        // Cleared first, so the started service read below can only come from this tap.
        shadowOf(app).clearStartedServices();
        if (notification() == null) {
            return;
        }
        ViewGroup parent = new FrameLayout(app);
        // Inflates the notification's RemoteViews into a throwaway parent so that a real view
        // exists to click; the click fires the button's pending intent.
        notification().contentView.apply(app, parent).findViewById(id).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null) {
            // Robolectric only records the start, so the intent is delivered to the bound service
            // by hand, with flags 0 and start id 1.
            service.onStartCommand(started, 0, 1);
        }
        // Runs whatever the service posted while handling the command.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the screen, then taps the notification, if one is shown, which opens its content intent. */
    Activity reopenFromNotification() throws Exception {
        if (notification() == null) {
            return controller.get();
        }
        // The old activity is torn down first, so the content intent opens a fresh one, as after
        // leaving the screen.
        controller.pause().stop().destroy();
        notification().contentIntent.send();
        // The shadow records the activity start without building it, so open builds it from the
        // recorded intent.
        return open(shadowOf(app).getNextStartedActivity());
    }

    String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // "none" covers both no dialog ever created and one that has been dismissed.
        return dialog == null || !dialog.isShowing() ? "none" : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** What the screen and the notification show. */
    String describe() {
        // A page without the play button has no player layout, so only the title is reported.
        if (view(IdRes.playButton) == null) {
            return "activity title: " + controller.get().getTitle() + "\nno player: the page is not an audio page";
        }
        StringBuilder controls = new StringBuilder();
        int[] ids = {IdRes.rewindButton, IdRes.playButton, IdRes.stopButton, IdRes.fastForwardButton, IdRes.seekBar,
                IdRes.positionTextView, IdRes.durationTextView};
        String[] names = {"rewind", "play", "stop", "forward", "seek bar", "position", "remaining"};
        for (int i = 0; i < ids.length; i++) {
            // names are paired with ids by index, so both arrays must keep the same length and
            // order.
            if (view(ids[i]).getVisibility() == View.VISIBLE) {
                controls.append(controls.length() > 0 ? ", " : "").append(names[i]);
            }
        }
        SeekBar seekBar = (SeekBar) view(IdRes.seekBar);
        Notification notification = notification();
        // The notification counts as playing only when its small icon is the play_alpha resource;
        // any other icon reads as paused.
        return "activity title: " + controller.get().getTitle()
                + "\ntitle: " + text(IdRes.titleTextView) + " / subtitle: " + text(IdRes.detailTextView)
                + "\ncontrols shown: " + controls
                + "\nplay button shows: " + buttonImage()
                + "\nposition: " + text(IdRes.positionTextView) + "  remaining: " + text(IdRes.durationTextView)
                + "  seek bar: " + seekBar.getProgress() + " of " + seekBar.getMax()
                + "\ncover: " + (((android.widget.ImageView) view(IdRes.imageView)).getDrawable() == null ? "none" : "shown")
                + "\nspinner: " + (view(IdRes.progressBar).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + "\nalert: " + alert()
                + "\nnotification: " + (notification == null ? "none"
                        : notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ", "
                        + (notification.getSmallIcon().getResId() == ScAudioPlayerDrawables.scaudioplayer_play_alpha
                                ? "playing" : "paused"));
    }
}
