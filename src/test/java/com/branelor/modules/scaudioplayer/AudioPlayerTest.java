/*
 * Drives the audio player as a user would, through PlayerHost. PlayerHost launches the start
 * activity on a page, taps views and notification buttons, and lets simulated time pass so that
 * queued work runs. It also reads back the screen, the notification and the service. Each test
 * starts with a fresh host that has network and a 90-second wav file in a temporary folder.
 * Private fields of the service are read by reflection, so their names must stay in step with the
 * service.
 */
package com.branelor.modules.scaudioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.branelor.FragmentInfo;
import com.branelor.PageDescriptor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

/** One test a job of the player, through the start activity, then the rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    /**
     * An https URL, which the player treats as a stream: the timeline is hidden, the network is
     * checked and a Wi-Fi lock is taken.
     */
    static final String STREAM = "https://radio.example.com/live.mp3";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    PlayerHost host;
    String song;

    @Before
    public void setUp() throws Exception {
        host = new PlayerHost(true);
        // The third argument is the length in seconds, which the progress test confirms as a seek
        // bar maximum of 90000 ms.
        song = PlayerHost.wav(folder.getRoot(), "song.wav", 90).getPath();
    }

    Activity open(String url) throws Exception {
        // The page gets title "Song" and subtitle "Artist" and has no artwork, so the bundled
        // no-cover image is used.
        return host.launch("nativeAudioPlayer", url, "Song", "Artist", null);
    }

    void play() throws Exception {
        host.tap(IdRes.playButton);
        // Preparation only finishes after this delay; until then the service does not report
        // playing.
        host.pass(PlayerHost.PREPARATION_DELAY);
    }

    ShadowMediaPlayer player() {
        // The shadow gives the tests control of the player: it can fire info events, and it
        // reports the volume that was set.
        return shadowOf((MediaPlayer) ReflectionHelpers.getField(host.service, "mediaPlayer"));
    }

    boolean wifiLockHeld() {
        return ((WifiManager.WifiLock) ReflectionHelpers.getField(host.service, "wifiLock")).isHeld();
    }

    /** Whether the process still holds the file open. */
    static boolean fileOpen(String path) throws Exception {
        // Canonical paths make symlinked temporary folders compare equal to the links under
        // /proc/self/fd, which needs a Linux-style /proc.
        String file = new File(path).getCanonicalPath();
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (file.equals(fd.getCanonicalPath())) {
                return true;
            }
        }
        return false;
    }

    Bitmap bitmapOf(int id) {
        // This expects the image view to hold a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) host.view(id)).getDrawable()).getBitmap();
    }

    @Test
    public void audioPageOpensThePlayerAndOtherPagesNothing() throws Exception {
        open(song);
        assertEquals("Artist", host.text(IdRes.detailTextView));

        // For a page of another type, the delegate returns null, so the activity adds no fragment
        // and has no play button.
        Activity other = host.launch("webPage", song, "Song", "Artist", null);
        assertNull(other.findViewById(IdRes.playButton));
    }

    @Test
    public void pageTypesInEitherCapitalisation() {
        ModuleDelegate delegate = new ModuleDelegate();
        // An upper-case first letter is accepted, while an all-lower-case type is rejected at the
        // last assert; audioUrl passes into the fragment's arguments.
        PageDescriptor page = new PageDescriptor("NativeAudioPlayer", Collections.<String, Object>singletonMap("audioUrl", song));
        FragmentInfo info = delegate.getPageFragmentInfo(host.app, page);
        assertEquals(AudioPlayerFragment.class.getName(), info.getClassName());
        assertEquals(song, info.getArgs().getString("audioUrl"));
        assertNull(delegate.getPageFragmentInfo(host.app, new PageDescriptor("nativeaudioplayer", page.getProperties())));
    }

    @Test
    public void screenShowsItemCoverBlurredBackgroundAndAccentTint() throws Exception {
        Activity activity = open(song);
        assertEquals("Song", activity.getTitle());
        assertEquals("Song", host.text(IdRes.titleTextView));
        // The no-cover image is 256 px wide.
        assertEquals(256, bitmapOf(IdRes.imageView).getWidth());
        // Integer division makes 70 / 6 equal 11, so the background is expected to be 11 px wide.
        assertEquals(70 / 6, bitmapOf(IdRes.backgroundImageView).getWidth());
        int accent = activity.getResources().getColor(ColorRes.colorAccent, null);
        assertEquals(new PorterDuffColorFilter(accent, PorterDuff.Mode.MULTIPLY),
                ((ImageView) host.view(IdRes.fastForwardButton)).getColorFilter());
    }

    @Test
    public void artworkFileIsDecodedNearTheCoverSize() throws Exception {
        File artwork = folder.newFile("cover.png");
        try (InputStream in = host.app.getAssets().open("scaudioplayer/scaudioplayer_no_cover.png")) {
            Files.copy(in, artwork.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // The copied asset's path goes in as the page's artwork, so it is decoded from a file
        // rather than taken from the assets.
        host.launch("nativeAudioPlayer", song, "Song", "Artist", artwork.getPath());
        // 256 px halves once to 128; halving again would fall under the 70 px cover.
        assertEquals(128, bitmapOf(IdRes.imageView).getWidth());
    }

    @Test
    public void blurSpreadsAPixelOverItsNeighbours() {
        Bitmap bitmap = Bitmap.createBitmap(5, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(2, 0, Color.WHITE);
        // A 5×1 transparent image with one white pixel: the row pass averages each pixel with up
        // to one neighbour on each side, and the column pass has lines of length 1, so it changes
        // nothing.
        Bitmap blurred = ImageUtils.blur(bitmap, 1);
        // At x = 1 the window spans x = 0 to 2, so each channel, alpha included, becomes (0 + 0 +
        // 255) / 3 = 85.
        assertEquals(Color.argb(85, 85, 85, 85), blurred.getPixel(1, 0));
        // At the edge, x = 0 averages only x = 0 and 1, neither of which is white, so the pixel
        // stays 0.
        assertEquals(0, blurred.getPixel(0, 0));
    }

    @Test
    public void playButtonPlaysThenPauses() throws Exception {
        open(song);
        play();
        assertTrue(host.service.isPlaying());
        assertEquals("pause", host.buttonImage());
        // Once playing, the process no longer holds the local file open.
        assertFalse(fileOpen(song));

        host.tap(IdRes.playButton);
        // Passing zero time still runs queued main-thread work, such as the broadcasts that redraw
        // the button.
        host.pass(0);
        assertFalse(host.service.isPlaying());
        assertEquals("play", host.buttonImage());
    }

    @Test
    public void playButtonSwitchesFromAnotherItemToThisOne() throws Exception {
        open(song);
        File other = PlayerHost.wav(folder.getRoot(), "other.wav", 60);
        // Another item is made current directly on the service, so the play button has to switch
        // back to the page's own file.
        host.service.playWithAutoPlay(Uri.parse(other.getPath()), true);
        host.pass(PlayerHost.PREPARATION_DELAY);

        play();
        assertEquals(song, host.service.getMediaUri().getPath());
        assertTrue(host.service.isPlaying());
    }

    @Test
    public void stopButtonStops() throws Exception {
        open(song);
        play();
        host.pass(5000);
        host.tap(IdRes.stopButton);
        host.pass(0);
        assertFalse(host.service.isPlaying());
        assertEquals("play", host.buttonImage());
        // After the stop, the position stays at the 5 seconds reached.
        assertEquals("00:05", host.text(IdRes.positionTextView));
        assertNull(host.notification());

        // Playing again resumes where it stopped, once: a later pause and play go on from there.
        play();
        assertEquals(5, host.service.getPosition() / 1000);
        host.pass(3000);
        host.tap(IdRes.playButton);
        // It resumed at 5 s and played 3 s before the pause, so play goes on at 8 s.
        play();
        assertEquals(8, host.service.getPosition() / 1000);
    }

    @Test
    public void rewindAndForwardMoveThirtySeconds() throws Exception {
        open(song);
        play();
        host.pass(5000);
        host.tap(IdRes.fastForwardButton);
        host.pass(0);
        // 5 s plus the 30 s jump gives 00:35, and rewinding takes it back to 00:05.
        assertEquals("00:35", host.text(IdRes.positionTextView));
        host.tap(IdRes.rewindButton);
        host.pass(0);
        assertEquals("00:05", host.text(IdRes.positionTextView));
    }

    @Test
    public void forwardBeforePreparedStartsAtThirtySeconds() throws Exception {
        open(song);
        host.pass(0);
        host.tap(IdRes.fastForwardButton);
        // Forward before playing prepares the item and starts it at 30000 ms.
        host.pass(PlayerHost.PREPARATION_DELAY);
        assertEquals(30000, host.service.getPosition());
        assertFalse(fileOpen(song));

        // A stream after a local file is opened as a stream.
        host.service.stop();
        host.service.skipForward(Uri.parse(STREAM));
        host.pass(PlayerHost.PREPARATION_DELAY);
        // The duration reported is the host's stream length, so the URL was opened as a stream and
        // not as a file.
        assertEquals(PlayerHost.STREAM_LENGTH, host.service.getDuration());
    }

    @Test
    public void seekBarDragMovesPlayback() throws Exception {
        open(song);
        play();
        // The drag sets the seek bar to 60000 ms as if the user did it, so the listener seeks
        // there.
        host.drag(60000);
        host.pass(0);
        assertEquals("01:00", host.text(IdRes.positionTextView));
    }

    @Test
    public void progressAdvancesShowsBufferAndEnds() throws Exception {
        open(song);
        play();
        host.pass(5000);
        assertEquals("00:05", host.text(IdRes.positionTextView));
        // The remaining time is shown with a leading "- ".
        assertEquals("- 01:24", host.text(IdRes.durationTextView));
        SeekBar seekBar = (SeekBar) host.view(IdRes.seekBar);
        assertEquals(90000, seekBar.getMax());

        host.service.onBufferingUpdate(null, 50);
        host.pass(0);
        // 50 % of the 90000 ms length is 45000, counted on from the current position for the
        // buffered mark.
        assertEquals(seekBar.getProgress() + 45000, seekBar.getSecondaryProgress());

        host.pass(90000);
        // Passing the whole length runs the item to its end, and the button returns to play.
        assertEquals("play", host.buttonImage());

        // Stopped at its end, it plays again from the start.
        host.tap(IdRes.stopButton);
        play();
        assertTrue(host.service.isPlaying());
    }

    @Test
    public void spinnerWhilePreparingAndBuffering() throws Exception {
        open(song);
        host.tap(IdRes.playButton);
        host.pass(0);
        View spinner = host.view(IdRes.progressBar);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        host.pass(PlayerHost.PREPARATION_DELAY);
        assertEquals(View.INVISIBLE, spinner.getVisibility());

        // Buffering events from the player show and hide the spinner just as preparation does.
        player().invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        host.pass(0);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        player().invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        host.pass(0);
        assertEquals(View.INVISIBLE, spinner.getVisibility());
    }

    @Test
    public void mediaErrorShowsAnAlert() throws Exception {
        // An empty file fails to prepare, so the alert shows the generic media error message.
        File broken = folder.newFile("broken.mp3");
        open(broken.getPath());
        play();
        assertEquals(host.app.getString(StringIds.scaudioplayer_media_error), host.alert());
    }

    @Test
    public void streamWithoutNetworkShowsNoNetwork() throws Exception {
        // This rebuilds the host without network before the page opens; a stream then shows the
        // no-network message and does not play.
        host = new PlayerHost(false);
        open(STREAM);
        play();
        assertEquals(host.app.getString(StringIds.common_no_network), host.alert());
        assertFalse(host.service.isPlaying());
    }

    @Test
    public void streamHidesTimelineShowsStopAndHoldsWifiWhilePlaying() throws Exception {
        open(STREAM);
        assertEquals(View.GONE, host.view(IdRes.seekBar).getVisibility());
        assertEquals(View.GONE, host.view(IdRes.fastForwardButton).getVisibility());
        assertEquals(View.VISIBLE, host.view(IdRes.playButton).getVisibility());
        play();
        // While a stream plays, the button shows stop, not pause.
        assertEquals("stop", host.buttonImage());
        assertTrue(wifiLockHeld());

        host.service.playWithAutoPlay(Uri.parse(song), true);
        host.pass(PlayerHost.PREPARATION_DELAY);
        assertTrue(host.service.isPlaying());
        // Switching to a local file lets the Wi-Fi lock go while playback goes on.
        assertFalse(wifiLockHeld());
    }

    @Test
    public void stoppedOrDestroyedServiceLetsTheWifiLockGo() throws Exception {
        open(STREAM);
        play();
        host.service.stop();
        assertFalse(wifiLockHeld());

        // The query makes this URI differ from the stopped one; the lock is taken again for the
        // new stream.
        host.service.playWithAutoPlay(Uri.parse(STREAM + "?next"), true);
        host.pass(PlayerHost.PREPARATION_DELAY);
        assertTrue(wifiLockHeld());
        host.service.onDestroy();
        assertFalse(wifiLockHeld());
    }

    @Test
    public void downloadedCopyIsPlayedInsteadOfTheStream() throws Exception {
        // The page URL's last segment, episode.wav, matches this copy in the files folder, and the
        // service ends up playing the copy's path.
        File copy = PlayerHost.wav(host.app.getFilesDir(), "episode.wav", 30);
        open("https://radio.example.com/shows/episode.wav");
        play();
        assertEquals(copy.getPath(), host.service.getMediaUri().getPath());
        assertTrue(host.service.isPlaying());
    }

    @Test
    public void audioFocusLossPausesDuckLowersAndGainResumes() throws Exception {
        open(song);
        play();
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(
                (AudioManager) host.app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;

        // A transient loss pauses and a gain resumes playback.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(host.service.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(host.service.isPlaying());

        // A loss that allows ducking keeps playing at volume 0.1, and a gain restores 1; the zero
        // delta demands exact values.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertTrue(host.service.isPlaying());
        assertEquals(0.1f, player().getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, player().getLeftVolume(), 0f);
    }

    @Test
    public void notificationShowsStateAndItsButtonsReachTheService() throws Exception {
        open(song);
        play();
        host.pass(5000);
        // The notification's title is read from its extras under android.title.
        assertEquals("Song", host.notification().extras.getCharSequence("android.title").toString());

        // From 5 s, forward gives 35 and rewind gives 5 again.
        host.tapNotification(IdRes.fastForwardButton);
        assertEquals(35, host.service.getPosition() / 1000);
        host.tapNotification(IdRes.rewindButton);
        assertEquals(5, host.service.getPosition() / 1000);
        host.tapNotification(IdRes.playButton);
        assertFalse(host.service.isPlaying());
        // Once paused, the notification's small icon is the pause_alpha drawable.
        assertEquals(ScAudioPlayerDrawables.scaudioplayer_pause_alpha, host.notification().getSmallIcon().getResId());
        host.tapNotification(IdRes.closeButton);
        assertNull(host.notification());
    }

    @Test
    public void notificationReopensTheScreenOnThePlayingItem() throws Exception {
        open(song);
        play();
        // The reopened screen shows the playing item and controls the same service, so a tap
        // pauses it.
        host.reopenFromNotification();
        assertEquals("Song", host.text(IdRes.titleTextView));
        assertEquals("pause", host.buttonImage());

        host.tap(IdRes.playButton);
        assertFalse(host.service.isPlaying());
    }

    @Test
    public void pageOpenedAgainOnThePlayingItemShowsAndPausesIt() throws Exception {
        open(song);
        play();
        host.pass(5000);
        // Opening the same page again shows the current state instead of restarting: it is still
        // playing at 00:05.
        open(song);
        assertEquals("pause", host.buttonImage());
        assertEquals("00:05", host.text(IdRes.positionTextView));

        host.tap(IdRes.playButton);
        assertFalse(host.service.isPlaying());
    }

    @Test
    public void serviceCommandsByIntent() throws Exception {
        open(song);
        host.pass(0);
        SCAudioPlayerService service = host.service;
        // The set-URL action carries the URI, a default title that the notification shows, and
        // auto-play.
        service.onStartCommand(new Intent(IntentActions.getSetUrlAction(service))
                .putExtra("EXTRA_DEFAULT_TITLE", "By intent").putExtra("EXTRA_URI", Uri.parse(song))
                .putExtra("EXTRA_AUTO_PLAY", true), 0, 1);
        host.pass(PlayerHost.PREPARATION_DELAY);
        assertTrue(service.isPlaying());
        assertEquals("By intent", host.notification().extras.getCharSequence("android.title").toString());

        service.onStartCommand(new Intent(IntentActions.getFastForwardAction(service)), 0, 2);
        host.pass(0);
        // Starting near 0, forward lands at 30 s and rewind returns to 0.
        assertEquals(30, service.getPosition() / 1000);
        service.onStartCommand(new Intent(IntentActions.getRewindAction(service)), 0, 3);
        host.pass(0);
        assertEquals(0, service.getPosition() / 1000);
        // These actions are asserted without passing time, so play, pause and toggle take effect
        // during onStartCommand.
        service.onStartCommand(new Intent(IntentActions.getTogglePlayAction(service)), 0, 4);
        assertFalse(service.isPlaying());
        service.onStartCommand(new Intent(IntentActions.getPlayAction(service)), 0, 5);
        assertTrue(service.isPlaying());
        service.onStartCommand(new Intent(IntentActions.getPauseAction(service)), 0, 6);
        assertFalse(service.isPlaying());
        service.onStartCommand(new Intent(IntentActions.getStopAction(service)), 0, 7);
        // The stop action removes the notification.
        assertNull(host.notification());
    }
}
