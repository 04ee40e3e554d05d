/*
 * Holds one item's display metadata and resolves where its media is read from. A local copy is
 * used when the app's file resolver maps the URL to a file that exists; otherwise the parsed URL
 * itself is used. Both URIs are transient and parsed lazily, so a deserialized item rebuilds them
 * on first use.
 */
package com.branelor.modules.scaudioplayer;

import android.net.Uri;

import com.branelor.AppFileResolver;

import java.io.File;
import java.io.Serializable;

public class SCAudioPlayerItem implements Serializable {
	private static final long serialVersionUID = 0L;

	public String artWork;
	public String itemTitle;
	public String itemImageUrl;
	public String title;
	public String subTitle;
	public String imageUrl;
	public String mediaUrlString;
	public String error;
	
	private transient Uri mediaUri;
	private transient Uri localUri;

	public String getAnyImageUrl() {
		if ( imageUrl != null && imageUrl.length() > 0 )
			return imageUrl;
		else
			return itemImageUrl;
	}

	public Uri getAnyMediaUri() {
		if ( getMediaUri() == null )
			updateMediaUri();

		return getLocalUri() != null ? getLocalUri() : getMediaUri();
	}

	public Uri getLocalUri() {
		if ( localUri == null ) {
			// A resolved path whose file is missing leaves localUri null, so the disk check
			// repeats on every call until the file appears.
			localUri = Uri.parse(AppFileResolver.getInstance().getLocalPath(mediaUrlString));
			File localFile = new File(localUri.getPath());
			if ( !localFile.exists() )
				localUri = null;
		}

		return localUri;
	}

	public Uri getMediaUri() {
		if ( mediaUri == null )
			mediaUri = Uri.parse(mediaUrlString);

		return mediaUri;
	}

	public boolean isStream() {
		return mediaUrlString.startsWith("http:") || mediaUrlString.startsWith("https:");
	}

	/**
	 * Forgets the cached local URI so the next getLocalUri call checks the disk again.
	 */
	public void updateMediaUri() {
		localUri = null;
	}
}
