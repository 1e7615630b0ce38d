/*
 * Builds its screen in code: a content frame filling the height left above a row of equal-width
 * buttons, one per entry in fragments. onCreate adds every fragment to that frame at once. Each
 * button calls showTab, which hides all fragments and shows one, so switching tabs keeps the
 * fragment instances instead of recreating them.
 */
package com.belbenex;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belbenex.Common.BaseActivity;
import com.belbenex.Main.HomeFragment;
import com.belbenex.Main.MineFragment;
import com.belbenex.Main.MsgFragment;
import com.belbenex.Main.ToolsFragment;

public class MainActivity extends BaseActivity {
    /**
     * Set in onCreate, so getMainActivity returns null before the first onCreate and the most
     * recently created instance after it.
     */
    private static MainActivity mainActivity;
    public Fragment[] fragments = {new HomeFragment(), new MsgFragment(), new ToolsFragment(), new MineFragment()};

    public static MainActivity getMainActivity() {
        return mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabs = new LinearLayout(this);
        root.addView(tabs);
        setContentView(root);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            final int tab = i;
            Button button = new Button(this);
            // R.array.tabs needs at least as many entries as fragments, or this indexing throws
            // ArrayIndexOutOfBoundsException.
            button.setText(getResources().getStringArray(R.array.tabs)[i]);
            button.setOnClickListener(v -> showTab(tab));
            tabs.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            transaction.add(R.id.content, fragments[i]);
        }
        // commitNow adds the fragments synchronously, so showTab can hide and show them straight
        // away.
        transaction.commitNow();
        showTab(0);
    }

    private void showTab(int tab) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.show(fragments[tab]).commitNow();
    }
}
