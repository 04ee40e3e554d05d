package com.branelor.modules.scaudioplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, the host; its name keeps a plain test run from running it.
 * It launches the start activity on the page that the -Dpage.* options give, performs the taps
 * that -Dtaps names, comma-separated, and prints what the screen shows after each:
 * play, pause, stop, rewind, forward, seek=SECONDS, wait=SECONDS, and on the notification
 * notification-play (play/pause), notification-rewind, notification-forward, notification-close,
 * notification-open. -Doffline=true takes the network away; -Dshot=FILE.png saves the screen at
 * the end (with -Drobolectric.graphicsMode=NATIVE).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        // Boolean.getBoolean reads a system property, so only -Doffline=true takes the network
        // away.
        PlayerHost host = new PlayerHost(!Boolean.getBoolean("offline"));
        // The page type defaults to nativeAudioPlayer. Any other property that is not given is
        // passed as null.
        host.launch(System.getProperty("page.type", "nativeAudioPlayer"), System.getProperty("page.audioUrl"),
                System.getProperty("page.audioDefaultTitle"), System.getProperty("page.audioDefaultSubtitle"),
                System.getProperty("page.audioDefaultArtwork"));
        System.out.println("== start\n" + host.describe());
        // Without -Dtaps the split gives one empty entry, which the check below skips.
        // "play,,stop" runs two taps.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            // The tap is trimmed, so "play, stop" works. "seek=60" splits into a name and a number
            // of seconds.
            String[] parts = tap.trim().split("=");
            // After every tap, 500 ms of simulated time pass. wait=SECONDS replaces that amount:
            // wait=2 passes 2000 ms.
            long wait = 500;
            switch (parts[0]) {
                // play and pause tap the same toggle button, so the resulting state depends on the
                // state before.
                case "play": case "pause": host.tap(IdRes.playButton); break;
                case "stop": host.tap(IdRes.stopButton); break;
                case "rewind": host.tap(IdRes.rewindButton); break;
                case "forward": host.tap(IdRes.fastForwardButton); break;
                // Seconds become milliseconds, the seek bar's unit: seek=60 drags to 60000.
                case "seek": host.drag(Integer.parseInt(parts[1]) * 1000); break;
                case "wait": wait = Long.parseLong(parts[1]) * 1000; break;
                case "notification-play": host.tapNotification(IdRes.playButton); break;
                case "notification-rewind": host.tapNotification(IdRes.rewindButton); break;
                case "notification-forward": host.tapNotification(IdRes.fastForwardButton); break;
                case "notification-close": host.tapNotification(IdRes.closeButton); break;
                case "notification-open": host.reopenFromNotification(); break;
                default: throw new IllegalArgumentException("unknown tap: " + tap);
            }
            host.pass(wait);
            System.out.println("== " + tap + "\n" + host.describe());
        }
        String shot = System.getProperty("shot");
        if (shot != null) {
            View screen = host.controller.get().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The cover fades in from its first frame on; a frame drawn later, at that later time,
            // shows it.
            host.pass(1000);
            // The view draws at mDrawingTime. Setting it to the clock after the 1000 ms pass makes
            // the second draw show the cover at that later time.
            ReflectionHelpers.setField(ReflectionHelpers.getField(screen, "mAttachInfo"), "mDrawingTime",
                    SystemClock.uptimeMillis());
            screen.draw(new Canvas(bitmap));
            // PNG is lossless, so the quality of 100 has no effect on it.
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
