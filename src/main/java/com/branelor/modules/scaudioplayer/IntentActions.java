/*
 * Builds and caches the action strings for the audio player, each formed from the running app's
 * package name plus a fixed suffix. Every getter follows one pattern: it returns the cached static
 * value if set, or else builds the value from the given Context, stores it and returns it. The
 * first Context passed therefore fixes each value for the life of the process, and later Contexts
 * are ignored.
 */
package com.branelor.modules.scaudioplayer;

import android.content.Context;

public class IntentActions {
    /**
     * Null marks a value not yet built; any non-null value is returned as is, without reading the
     * Context again.
     */
    private static String togglePlayAction = null;
    private static String playAction = null;
    private static String pauseAction = null;
    private static String stopAction = null;

    private static String setUrlAction = null;
    private static String rewindAction = null;
    private static String fastForwardAction = null;
    private static String mediaErrorAction = null;
    private static String preparingAction = null;
    private static String preparedAction = null;
    private static String seekCompleteAction = null;
    private static String bufferStartAction = null;
    private static String bufferEndAction = null;
    private static String bufferUpdateAction = null;
    private static String completeAction = null;

    /**
     * The check and the store are not synchronized, so two threads may both build the string; each
     * stores the same text when their Contexts report the same package name.
     */
    public static String getTogglePlayAction(Context context) {
        if (togglePlayAction != null) {
            return togglePlayAction;
        } else {
            // For example, the package name com.example.app gives
            // com.example.app.modules.scaudioplayer.ACTION_TOGGLE_PLAY.
            togglePlayAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_TOGGLE_PLAY";
            return togglePlayAction;
        }
    }

    /**
     * The Context is read only on the first call, so later calls may pass any Context, but a null
     * Context on the first call throws NullPointerException.
     */
    public static String getPlayAction(Context context) {
        if (playAction != null) {
            return playAction;
        } else {
            playAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_PLAY";
            return playAction;
        }
    }

    public static String getPauseAction(Context context) {
        if (pauseAction != null) {
            return pauseAction;
        } else {
            pauseAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_PAUSE";
            return pauseAction;
        }
    }

    public static String getStopAction(Context context) {
        if (stopAction != null) {
            return stopAction;
        } else {
            stopAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_STOP";
            return stopAction;
        }
    }

    /**
     * Each getter appends a different suffix, so no two of these strings are equal within one
     * package; a new action needs its own field and a suffix not used here.
     */
    public static String getSetUrlAction(Context context) {
        if (setUrlAction != null) {
            return setUrlAction;
        } else {
            setUrlAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_SET_URL";
            return setUrlAction;
        }
    }

    public static String getRewindAction(Context context) {
        if (rewindAction != null) {
            return rewindAction;
        } else {
            rewindAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_REWIND";
            return rewindAction;
        }
    }

    public static String getFastForwardAction(Context context) {
        if (fastForwardAction != null) {
            return fastForwardAction;
        } else {
            fastForwardAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_FAST_FORWARD";
            return fastForwardAction;
        }
    }

    public static String getMediaErrorAction(Context context) {
        if (mediaErrorAction != null) {
            return mediaErrorAction;
        } else {
            mediaErrorAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_MEDIA_ERROR";
            return mediaErrorAction;
        }
    }

    public static String getPreparingAction(Context context) {
        if (preparingAction != null) {
            return preparingAction;
        } else {
            preparingAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_PREPARING";
            return preparingAction;
        }
    }

    public static String getPreparedAction(Context context) {
        if (preparedAction != null) {
            return preparedAction;
        } else {
            preparedAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_PREPARED";
            return preparedAction;
        }
    }

    public static String getSeekCompleteAction(Context context) {
        if (seekCompleteAction != null) {
            return seekCompleteAction;
        } else {
            seekCompleteAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_SEEK_COMPLETE";
            return seekCompleteAction;
        }
    }

    public static String getBufferStartAction(Context context) {
        if (bufferStartAction != null) {
            return bufferStartAction;
        } else {
            bufferStartAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_BUFFER_START";
            return bufferStartAction;
        }
    }

    public static String getBufferEndAction(Context context) {
        if (bufferEndAction != null) {
            return bufferEndAction;
        } else {
            bufferEndAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_BUFFER_END";
            return bufferEndAction;
        }
    }

    public static String getBufferUpdateAction(Context context) {
        if (bufferUpdateAction != null) {
            return bufferUpdateAction;
        } else {
            bufferUpdateAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_BUFFER_UPDATE";
            return bufferUpdateAction;
        }
    }

    public static String getCompleteAction(Context context) {
        if (completeAction != null) {
            return completeAction;
        } else {
            // A suffix match on ACTION_COMPLETE would also accept the seek-complete string; exact
            // comparison tells the two apart.
            completeAction = context.getPackageName() + ".modules.scaudioplayer.ACTION_COMPLETE";
            return completeAction;
        }
    }
}
