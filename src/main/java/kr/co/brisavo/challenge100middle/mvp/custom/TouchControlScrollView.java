/*
 * A ScrollView whose touch scrolling can be switched off with setTouchEnable; scrolling from code
 * is not gated.
 */
package kr.co.brisavo.challenge100middle.mvp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchControlScrollView extends ScrollView {

    private boolean isTouchable = true;

    public TouchControlScrollView(Context context) {
        super(context);
    }

    public TouchControlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchControlScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchEnable(boolean isTouchable) {
        this.isTouchable = isTouchable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the event to the children, so they stay touchable while scrolling
        // is off.
        if (isTouchable)
            return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also tells the parent that this view did not consume the touch.
        if (isTouchable)
            return super.onTouchEvent(ev);
        return false;
    }
}
