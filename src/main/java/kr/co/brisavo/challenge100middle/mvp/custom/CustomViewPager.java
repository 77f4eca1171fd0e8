/*
 * Turns ViewPager into a vertical pager: touch coordinates are swapped so vertical drags look
 * horizontal to the base class, and a page transformer moves pages along Y instead of X. init also
 * replaces the pager's private scroller by reflection with one whose duration is fixed and can be
 * changed through setScrollDuration. setPagingEnabled(false) makes the pager ignore touches.
 */
package kr.co.brisavo.challenge100middle.mvp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {

    private FixedSpeedScroller mScroller = null;
    private boolean enabled;

    //페이지 이동 애니메이션을 위한 시간 조정 클래스
    private class FixedSpeedScroller extends Scroller{

        /**
         * Duration in milliseconds used for every scroll, whatever duration the caller passes; 500
         * by default.
         */
        private int mDuration = 500;
        public FixedSpeedScroller(Context context) {
            super(context);
        }
        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // 전달된 duration 대신 mDuration 을 사용합니다.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        public void setScrollDuration(int duration){
            this.mDuration = duration;
        }
    }

    //생성자 호출시 기본 슬라이드 시간을 AccelerateDecelerateInterpolator 방식으로 설정합니다.
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        enabled = true;
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        try {
            //  mScroller 속성 변경.
            Field scroller;
            // Replaces ViewPager's private scroller field. If reflection fails, the exception is
            // swallowed and the default scroller stays in place.
            scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            mScroller = new FixedSpeedScroller(getContext(), new AccelerateDecelerateInterpolator());
            scroller.set(this, mScroller);

        }
        catch (Exception e) {}
    }

    public void setPagingEnabled(boolean enabled){
        this.enabled = enabled;
    }

    //슬라이드 시간을 설정할 수 있는 새로운 메소드를 추가합니다.
    public void setScrollDuration(int duration) {
        mScroller.setScrollDuration(duration);
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
// This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);
                // Cancels the base class's horizontal slide and moves the page vertically instead;
                // e.g. at position 0.5 on a 1000 by 2000 page, translationX is -500 and
                // translationY is 1000.
                view.setTranslationX(view.getWidth() * -position);
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
// This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Maps the touch point onto swapped axes by scaling each fraction to the other side. On a 1000
     * by 2000 pager, (250, 1000) becomes (500, 500), and swapping that again gives back (250,
     * 1000). The event is changed in place and returned.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(enabled){
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            // Swaps the event back so children that receive it when not intercepted see the
            // original coordinates.
            swapXY(ev);
            return intercepted;
        }else{
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(enabled){
            return super.onTouchEvent(swapXY(ev));
        }else {
            return false;
        }
    }

}
