/*
 * Maps a page descriptor to the fragment that displays it. Pages of type nativeAudioPlayer, with
 * either capitalization of the first letter, get an AudioPlayerFragment whose arguments hold the
 * page's audio URL and its default artwork, title and subtitle. Every other type returns null.
 */
package com.branelor.modules.scaudioplayer;

import android.content.Context;
import android.os.Bundle;

import com.branelor.BaseModuleDelegate;
import com.branelor.FragmentInfo;
import com.branelor.PageDescriptor;

public class ModuleDelegate extends BaseModuleDelegate {

	@Override
	public FragmentInfo getPageFragmentInfo(Context ctx, PageDescriptor page) {
		FragmentInfo fragInfo = null;
		if ( page.getType().equals("nativeAudioPlayer") || page.getType().equals("NativeAudioPlayer") ) {
			Bundle args = new Bundle();
			args.putString("audioUrl", (String) page.getProperties().get("audioUrl"));
			args.putString("audioDefaultArtwork", (String) page.getProperties().get("audioDefaultArtwork"));
			args.putString("audioDefaultTitle", (String) page.getProperties().get("audioDefaultTitle"));
			args.putString("audioDefaultSubtitle", (String) page.getProperties().get("audioDefaultSubtitle"));
			fragInfo = new FragmentInfo(AudioPlayerFragment.class.getName(), args);
		}
		return fragInfo;
	}
	
}
