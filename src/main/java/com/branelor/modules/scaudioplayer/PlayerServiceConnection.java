/*
 * Hands the bound service to the fragment and prepares it: it sets the title and any cover that
 * has already loaded. It then gives the service an intent that reopens this activity showing an
 * AudioPlayerFragment for the same item. Disconnecting clears the reference, so refreshControls
 * falls back to the stopped state.
 */
package com.branelor.modules.scaudioplayer;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.branelor.FragmentInfo;

class PlayerServiceConnection implements ServiceConnection {

    final AudioPlayerFragment fragment;

    PlayerServiceConnection(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
        fragment.playerService = ((PlayerBinder) service).getService();

        fragment.playerService.setTitle(fragment.playerItem.title);
        if (fragment.artwork != null) {
            fragment.playerService.setArtwork(fragment.artwork);
        }

        // The item travels both serialized and as the loose keys onCreate falls back to.
        Bundle args = new Bundle();

        args.putSerializable("ARG_PLAYER_ITEM", fragment.playerItem);
        args.putString("audioUrl", fragment.playerItem.mediaUrlString);
        args.putString("audioDefaultArtwork", fragment.playerItem.artWork);
        args.putString("audioDefaultTitle", fragment.playerItem.title);
        args.putString("audioDefaultSubtitle", fragment.playerItem.subTitle);

        FragmentInfo fragmentInfo = new FragmentInfo(AudioPlayerFragment.class.getName(), args);
        Intent intent = new Intent(fragment.getActivity(), fragment.getActivity().getClass());
        intent.putExtra("ARG_PAGE_FRAGMENT_INFO", fragmentInfo);
        // SINGLE_TOP reuses the activity when it is already on top; NEW_TASK allows starting it
        // from outside an activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragment.playerService.setIntent(intent);

        fragment.refreshControls();
    }

    public void onServiceDisconnected(ComponentName name) {
        fragment.playerService = null;
        fragment.refreshControls();
    }
}
