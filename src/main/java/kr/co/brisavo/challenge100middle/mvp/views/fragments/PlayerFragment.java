/*
 * Plays one video whose path comes from the fragment arguments under the key videoPath, in a
 * VideoView controlled by a BackMediaController. onActivityCreated calls init, which binds the
 * view, shows a loading popup and then configures the player. Playback starts only once the media
 * is prepared, and that same callback dismisses the popup. When playback completes or fails, the
 * screen closes through the parent activity's back handling.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.dagger.utils.ProgressDialogProvider;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.custom.BackMediaController;
import kr.co.brisavo.challenge100middle.mvp.views.dialog.BrisavoLoadingPopup;

public class PlayerFragment extends BaseMvpFragment {

    /**
     * Inflated only once and then reused, so a recreated view returns the same hierarchy and init
     * binds onto it again.
     */
    View RootView;
    private BrisavoLoadingPopup progressDialog;

    @BindView(R.id.videoView)
    VideoView videoView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (RootView == null) {
            RootView = inflater.inflate(R.layout.fragment_player, container, false);
        }
        return RootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    public void init() {
        ButterKnife.bind(PlayerFragment.this, RootView);

        // The popup is kept in a field because the player callbacks dismiss it later.
        progressDialog = new ProgressDialogProvider(parentActivity).provide();
        // The loading popup stays up until onPrepared or onError dismisses it.
        progressDialog.show();

        // The fragment's arguments must exist and carry a videoPath string, because getArguments
        // is dereferenced directly here.
        setVideoPlayer(getArguments().getString("videoPath"));
    }

    public void setVideoPlayer(String videoPath) {

        // The controller is built from the parent activity rather than from the fragment.
        MediaController mCont = new BackMediaController(parentActivity);
        videoView.setVideoPath(videoPath);
        videoView.setMediaController(mCont);

        // start is called inside onPrepared because the media cannot play until this callback
        // reports that it is ready.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressDialog.dismiss();

                mp.start();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // If no parent activity was injected, the back step is skipped and the finished
                // video simply stays on screen.
                if(parentActivity != null) {
                    ((BaseMvpActivity)parentActivity).onBackPressed();
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The popup is dismissed here as well, because a failed load never reaches
                // onPrepared.
                progressDialog.dismiss();
                Toast.makeText(parentActivity, "영상 재생 중 문제가 발생하였습니다.", Toast.LENGTH_SHORT).show();

                if(parentActivity != null) {
                    ((BaseMvpActivity)parentActivity).onBackPressed();
                }
                // Returning true tells VideoView the error is handled: it shows no error dialog of
                // its own, whose button would call the completion listener and go back again.
                return true;
            }
        });

    }

    /**
     * Fixed tag string that identifies this fragment to BaseMvpFragment.
     */
    @Override
    protected String getFragmentTag() {
        return "VIDEO";
    }
}
