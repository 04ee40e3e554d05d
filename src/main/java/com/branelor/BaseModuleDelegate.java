package com.branelor;

import android.content.Context;

/**
 * What a module implements to turn the pages it knows into the fragment that shows them.
 */
public abstract class BaseModuleDelegate {

    /**
     * Returns the fragment for the page, or null when the page is not one of this module's.
     */
    public abstract FragmentInfo getPageFragmentInfo(Context ctx, PageDescriptor page);
}
