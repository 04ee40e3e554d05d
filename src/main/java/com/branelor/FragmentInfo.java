/*
 * Carries the class name and argument bundle of a page's fragment, and writes them to a parcel and
 * reads them back in the same order.
 */
package com.branelor;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class name and arguments of the fragment that shows a page. Parcelable, so that it can
 * travel in an intent.
 */
public class FragmentInfo implements Parcelable {

    private final String className;

    private final Bundle args;

    public FragmentInfo(String className, Bundle args) {
        this.className = className;
        this.args = args;
    }

    public String getClassName() {
        return className;
    }

    public Bundle getArgs() {
        return args;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The class name is written before the bundle because createFromParcel reads them back in that
     * order; changing one side alone would misread the parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeBundle(args);
    }

    public static final Creator<FragmentInfo> CREATOR = new Creator<FragmentInfo>() {
        public FragmentInfo createFromParcel(Parcel source) {
            // Passing this class's loader lets Parcelable values inside the arguments be rebuilt
            // when the bundle is unparcelled.
            return new FragmentInfo(source.readString(), source.readBundle(FragmentInfo.class.getClassLoader()));
        }

        public FragmentInfo[] newArray(int size) {
            return new FragmentInfo[size];
        }
    };
}
