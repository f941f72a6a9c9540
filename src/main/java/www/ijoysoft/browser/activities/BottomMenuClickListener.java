package www.ijoysoft.browser.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.ijoysoft.appwall.AppWall;
import com.speed.browser.safari.R;

import www.ijoysoft.browser.Dialog.BottomMenuDialog;

/**
 * {@link AdapterView.OnItemClickListener} for the elements in the bottom menu
 */
final class BottomMenuClickListener implements AdapterView.OnItemClickListener {
    /**
     * The root of the program to perform operations on
     */
    private MainActivity activity;

    /**
     * Create a new bottom menu item click listener with the given parent activity
     * @param activity The root of the program to perform operations on
     */
    BottomMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The keyboard is hidden and the activity is notified before any position-specific action
     * runs.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        activity.onBottomMenuItemClick(position);
        // Positions run from 0 to menuTitles.size(). The extra position past the last title opens
        // the bottom menu dialog.
        if(position==MainActivity.menuTitles.size()) {
            //If it is the last one
            activity.bottomMenuDialog = new BottomMenuDialog(MainActivity.context,R.style.bottom_menu_dialog);
            activity.bottomMenuDialog.show();

        }else if(position==0){
            // Position 0 opens the AppWall and loads no URL.
            AppWall.show(activity);
        }
        else {
            // Every other position counts a click and loads menuUrls at the same index, so
            // menuUrls, menuIcons and menuTitles must stay aligned.
            MainActivity.menuClickCount++;
            MainActivity.currentWebView.loadUrl((String) MainActivity.menuUrls.get(position));
            // Gift items are recognised only by this exact asset path in menuIcons.
            if(((String) MainActivity.menuIcons.get(position)).equals("file:///android_asset/gift2.png")){

                activity.onGiftItemClick((String) MainActivity.menuTitles.get(position), MainActivity.formatUrl((String) MainActivity.menuUrls.get(position)),position);
            }
        }
    }
}
