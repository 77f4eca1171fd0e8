/*
 * Hosts the intro flow as a pager that cannot be swiped, inside a scroll view that ignores touch,
 * so both move only under code control. init builds IntroViewPagerAdapter with an
 * OnViewPagerListener, through which page changes, a successful login and the request to enter the
 * main screen are handled. After a logout, the stored user's rule agreement is cleared instead of
 * running the auto-login check. Touches outside a focused EditText also hide the soft keyboard.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.brisavo.challenge100middle.MyApplication;
import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.database.vo.UserInfoVO;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpFragment;
import kr.co.brisavo.challenge100middle.mvp.custom.CustomViewPager;
import kr.co.brisavo.challenge100middle.mvp.custom.TouchControlScrollView;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.IntroViewPagerAdapter;

public class IntroActivity extends BaseMvpActivity {

    public String TAG = IntroActivity.class.getSimpleName();

    @BindView(R.id.viewPagerIntro)
    CustomViewPager viewPagerIntro;
    @BindView(R.id.scrollIntro)
    TouchControlScrollView scrollIntro;

    private OnViewPagerListener onViewPagerListener = new OnViewPagerListener() {
        @Override
        public void onPageSelected(int position, BaseMvpFragment fragment) {

            setCurrentFragment(fragment);
        }

        @Override
        public void onSuccessLogin() {
            ((IntroViewPagerAdapter)viewPagerIntro.getAdapter()).onSuccessLogin();
            // After a 500 ms pause, the pager moves to page 1 with its 1500 ms scroll while the
            // scroll view animates down to the px800 dimension over the same 1500 ms, so both
            // motions end together.
            scrollIntro.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPagerIntro.setCurrentItem(1, true);

                    ObjectAnimator animator = ObjectAnimator.ofInt(scrollIntro, "scrollY", (int) getResources().getDimension(R.dimen.px800));
                    animator.setDuration(1500);
                    animator.start();
                }
            }, 500);

        }

        @Override
        public void enterToMain() {

            Log.d(TAG, "enterToMain");
            Intent mainIntent = new Intent(IntroActivity.this, MainActivity.class);
            startActivity(mainIntent);
            // Zero animations replace the default transition. finish removes the intro, so Back
            // from the main screen does not return here.
            overridePendingTransition(0, 0);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 키보드가 올렸을때 EditText 이외에 다른 곳을 누를때 키보드 닫기
        View view = getCurrentFocus();
        // Only UP and MOVE events are checked, not DOWN, and input views whose class lies under
        // android.webkit are skipped.
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the screen touch point into the view's parent coordinates so it can be
            // compared with left, right, top and bottom. Example: a field at screen x 100 with
            // left 20 and right 220, touched at raw x 400, gives 400 + 20 - 100 = 320, which is
            // beyond 220, so the keyboard is hidden.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }

        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(event);
    }

    private void init() {

        scrollIntro.setTouchEnable(false);

        IntroViewPagerAdapter adapter = new IntroViewPagerAdapter(getSupportFragmentManager(), this);
        adapter.setListener(onViewPagerListener);
        viewPagerIntro.setAdapter(adapter);
        // With paging off, the user cannot swipe. The 1500 ms duration matches the scroll
        // animation in onSuccessLogin.
        viewPagerIntro.setPagingEnabled(false);
        viewPagerIntro.setScrollDuration(1500);

        boolean isCameToHereBecauseLogout = getIntent().getBooleanExtra("isCameToHereBecauseLogout", false);
        // The logout path skips setCurrentItem and checkAutoLogin. It only resets the rule
        // agreement and writes the changed object back through putUserInfo.
        if(isCameToHereBecauseLogout) {
            UserInfoVO vo = ((MyApplication)getApplicationContext()).getUserInfo();
            if(vo != null) {
                vo.setRuleAgree(false);
                ((MyApplication)getApplicationContext()).putUserInfo(vo);
            }
        } else {
            viewPagerIntro.setCurrentItem(0, false);

            adapter.checkAutoLogin();
        }
    }

    /**
     * Callbacks handed to IntroViewPagerAdapter through setListener and implemented by
     * onViewPagerListener.
     */
    public interface OnViewPagerListener {
        void onPageSelected(int position, BaseMvpFragment fragment);
        void onSuccessLogin();
        void enterToMain();
    }

    @Override
    public void getCurrentFragmentTag(String fragmentTag) {

    }

    @Override
    public void showErrorPopup(String msg, String tag) {

    }
}
