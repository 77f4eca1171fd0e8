/*
 * Abstract base for the library's fragments. Once the activity exists, it reads the back-stack tag
 * from the arguments, gives the root view key focus and looks up an optional loading image whose
 * animated background it starts and stops. confirmExit shows a two-button popup whose confirm path
 * calls exitFragment. exitFragment pops this fragment by tag, notifies the listener and destroys
 * any root WebView. playUrl hands a video URL to the player activity.
 */
package kr.co.brisavo.apps.challenge.leveluplib.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kr.co.brisavo.apps.challenge.leveluplib.R;
import kr.co.brisavo.apps.challenge.leveluplib.common.activity.PlayerActivity;
import kr.co.brisavo.apps.challenge.leveluplib.interfaces.OnLevelUpFragmentListener;
import kr.co.brisavo.apps.challenge.leveluplib.popup.LevelupPopupConfirm;

import org.apache.commons.lang3.StringUtils;

public abstract class LevelupBaseFragment extends Fragment {

    protected boolean isDebug = false;

    public String baseUrl = "http://content.example";
    public boolean isSingle=false;

    public WebView rootWebView;
    /**
     * Set from the "tag" argument and used as the back-stack name to pop. It stays null when no
     * arguments were passed, and with the inclusive flag the fragment manager then pops the whole
     * back stack.
     */
    String FRAGMENT_TAG;

    /**
     * loadingComplete and isError are read by subclasses to decide whether back and close ask for
     * confirmation or exit at once.
     */
    boolean loadingComplete = false;
    boolean isError = false;

    public String TAG;
    /**
     * When blank at confirmExit time, it is filled from a string resource and keeps that value
     * afterwards.
     */
    public String exitMessage;
    public OnLevelUpFragmentListener onLevelUpFragmentListener;
    /**
     * Holds the view with id loading, or null when the layout has no such view.
     */
    ImageView animImageView;

    public void setLevelUpFragmentListener(OnLevelUpFragmentListener onLevelUpFragmentListener) {
        this.onLevelUpFragmentListener = onLevelUpFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            FRAGMENT_TAG = bundle.getString("tag");
        }

        // The root view is made focusable in touch mode and given focus so that key events, such
        // as a subclass's back-key listener, reach it.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        // If the layout lacks this view, showLoading and hideLoading do nothing and isLoading
        // always returns false.
        animImageView = getView().findViewById(R.id.loading);
        Log.e("######","["+getClass().getSimpleName()+"]");
    }

    public void confirmExit(){
        if(StringUtils.isBlank(exitMessage)) exitMessage = getString(R.string.levelup_popup_exit_message);

        final LevelupPopupConfirm levelupPopupConfirm = new LevelupPopupConfirm(getActivity(), exitMessage,
              "아니요","예");

        levelupPopupConfirm.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                levelupPopupConfirm.dismiss();
                exitFragment();
            }
        });
        levelupPopupConfirm.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel closes the popup without exiting, so only the confirm button reaches
                // exitFragment.
                levelupPopupConfirm.cancel();
            }
        });
        levelupPopupConfirm.show();
    }

    public void exitFragment(){

        // Once the fragment is detached there is no activity or fragment manager to use, so
        // nothing happens.
        if(getActivity() == null){
            return;
        }

        // Pops back to and including the entry named FRAGMENT_TAG, then tells the listener the
        // flow is finished.
        getFragmentManager().popBackStack(FRAGMENT_TAG,FragmentManager.POP_BACK_STACK_INCLUSIVE);

        if (onLevelUpFragmentListener != null) {
            onLevelUpFragmentListener.onFinish();
        }

        if (rootWebView != null) {
            // WebView.destroy must run on the UI thread, so it goes through runOnUiThread. That
            // call runs it at once when already on that thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rootWebView.destroy();
                }
            });
        }
    }

    public void hideKeyboard(Activity activity){
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public void showLoading(){

        if(animImageView != null){
            // The change is posted to the view so it runs on the UI thread. The view's background
            // must be an AnimationDrawable, or the cast throws.
            animImageView.post(new Runnable() {
                @Override
                public void run() {
                    animImageView.setVisibility(View.VISIBLE);
                    ((AnimationDrawable)animImageView.getBackground()).start();
                }
            });
        }

    }

    public void hideLoading(){
        if(animImageView != null) {
            animImageView.post(new Runnable() {
                @Override
                public void run() {
                    ((AnimationDrawable)animImageView.getBackground()).stop();
                    animImageView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * This reads the visibility directly, so right after showLoading it can still return false
     * until the posted runnable has run.
     */
    public boolean isLoading(){
        return (animImageView != null && animImageView.getVisibility() == View.VISIBLE );
    }

    public void showMov(String url){
        playUrl(url);
    }

    public void playUrl(String url){
        // The URL is passed under the extra key videoPath. overridePendingTransition(0,0) turns
        // off the open animation.
        Intent intent = new Intent(getActivity(),PlayerActivity.class);
        intent.putExtra("videoPath",url);
        startActivity(intent);
        getActivity().overridePendingTransition(0,0);
    }

}
