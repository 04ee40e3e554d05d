package com.branelor;

import android.support.v4.app.Fragment;

/**
 * The app's page fragment.
 */
public class BaseFragment extends Fragment {

    /**
     * Shows the page's title as the activity's title.
     */
    public void applyTitle(String title) {
        // getActivity() returns null once the fragment is detached, so call this only while it is
        // attached.
        getActivity().setTitle(title);
    }
}
