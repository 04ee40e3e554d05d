package com.branelor;

import android.net.Uri;

import java.io.File;

/**
 * Resolves the URLs and file names of the app's pages to paths.
 */
public class AppFileResolver {

    /**
     * One resolver for the whole process. MainActivity.onCreate gives it the files folder before
     * it creates any page's fragment.
     */
    private static final AppFileResolver instance = new AppFileResolver();

    private File filesDir;

    public static AppFileResolver getInstance() {
        return instance;
    }

    /**
     * The folder that holds the app's files and its downloaded copies.
     */
    public void setFilesDir(File filesDir) {
        this.filesDir = filesDir;
    }

    /**
     * A URL or an absolute path stays as it is; a name relative to the app is a file in its files
     * folder. No url gives an empty path, which names no file.
     */
    public String resolveUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        // A scheme such as http, content or file, or a leading slash, marks a full location. Any
        // other name is a file in the files folder: "song.wav" becomes filesDir/song.wav.
        if (Uri.parse(url).getScheme() != null || url.startsWith("/")) {
            return url;
        }
        return new File(filesDir, url).getPath();
    }

    /**
     * Where the app keeps a downloaded copy of url: its files folder and the URL's file name. A URL
     * with no file name gives an empty path.
     */
    public String getLocalPath(String url) {
        // Only the last path segment counts. Two URLs that end in the same file name map to the
        // same local path.
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? "" : new File(filesDir, name).getPath();
    }
}
