package com.branelor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.branelor.modules.scaudioplayer.ModuleDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start. It shows the fragment that its intent carries (the notification reopens the
 * player this way), or else the page that its extras describe: the type under "type", the
 * properties under their own names.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the fragment below is created, so paths resolve against the files
        // folder from the page's start.
        AppFileResolver.getInstance().setFilesDir(getFilesDir());

        // The notification's intent carries a ready FragmentInfo. When it is present, the extras
        // are not read as a page.
        FragmentInfo info = getIntent().getParcelableExtra("ARG_PAGE_FRAGMENT_INFO");
        if (info == null) {
            // With no extras, the bundle is empty and the page's type is null.
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            Map<String, Object> properties = new HashMap<String, Object>();
            for (String key : extras.keySet()) {
                properties.put(key, extras.get(key));
            }
            PageDescriptor page = new PageDescriptor(extras.getString("type"), properties);
            info = new ModuleDelegate().getPageFragmentInfo(this, page);
        }
        // A page that no module knows leaves the activity empty.
        if (info != null) {
            Fragment fragment = Fragment.instantiate(this, info.getClassName(), info.getArgs());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
            // This runs the commit at once, so the fragment is attached before its visible hint is
            // set.
            getSupportFragmentManager().executePendingTransactions();
            fragment.setUserVisibleHint(true);
        }
    }
}
