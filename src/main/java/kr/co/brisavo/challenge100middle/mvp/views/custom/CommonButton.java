/*
 * A text view drawn as a button whose look follows its state. A colour scheme, picked from the
 * tableType attribute or through setButtonColor, fills in the normal, pressed and disabled
 * backgrounds and the text and shadow colours. setEnabled then applies the look for the current
 * state, and onTouchEvent switches between the pressed and released looks as the finger goes down,
 * goes up or leaves the button. The press effect moves a 6 dp padding from the bottom to the top,
 * and the left and right padding captured at construction stay fixed throughout.
 */
package kr.co.brisavo.challenge100middle.mvp.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import kr.co.brisavo.challenge100middle.R;

public class CommonButton extends AppCompatTextView {

    /**
     * Depth of the press shift in dp. init converts it to pixels, for example 12 px at a display
     * density of 2.
     */
    static final int DIPPING_DP = 6;
    private int paddingLeft;
    private int paddingRight;
    private float dippingPaddingPx;
    private int normalResId;
    private int selectedResId;
    private int disabledResId;
    private String shadowColor;
    private String textColor;
    private Rect rect;

    public enum BackgroundColor {
        FIRST,
        SECOND,
        RED,
        BLUE,
        YELLOW
    }

    public CommonButton(Context context) {
        super(context);
        init();
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init runs after the superclass constructor has applied the layout's padding, so the
        // captured sides match the layout. The attributes are read after that.
        init();
        getAttrs(attrs);
    }

    public CommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        getAttrs(attrs);
    }

    private void init() {
        dippingPaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DIPPING_DP, getResources().getDisplayMetrics());
        // The layout's horizontal padding, kept by every setPadding below
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.tableType);
        setTypedArray(typedArray);
    }

    private void setTypedArray(TypedArray typedArray) {
        // Attribute index 0 holds the colour scheme and defaults to 2, which is RED. An index
        // outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        int colorIndex = typedArray.getInt(0, 2);
        setButtonColor(BackgroundColor.values()[colorIndex], false);
        // Calling setEnabled again with the current state applies the new scheme's background,
        // colours and padding, because setButtonColor was told not to set the background.
        setEnabled(isEnabled());

        typedArray.recycle();
    }

    private void setButtonColor(BackgroundColor backgroundColor, boolean isSetBackground) {
        switch (backgroundColor) {
            case RED:
                normalResId = R.drawable.btn_no_r_n;
                selectedResId = R.drawable.btn_no_r_p;
                disabledResId = R.drawable.btn_yesno_d;
                shadowColor = "#d31111";
                textColor = "#ffffff";
                break;
            case BLUE:
                normalResId = R.drawable.btn_yes_b_n;
                selectedResId = R.drawable.btn_yes_b_p;
                disabledResId = R.drawable.btn_yesno_d;
                shadowColor = "#0057e5";
                textColor = "#ffffff";
                break;
            case YELLOW:
                normalResId = R.drawable.btn_login_y_n;
                selectedResId = R.drawable.btn_login_y_p;
                disabledResId = R.drawable.btn_yesno_d;
                textColor = "#333333";
                break;
            // FIRST and SECOND set nothing here, so the earlier resource ids and colours stay in
            // place.
            default:
                break;
        }

        if (isSetBackground) {
            setBackgroundResource(normalResId);
        }
    }

    /**
     * This public form also sets the normal background at once. Text and shadow colours change
     * only on the next setEnabled call.
     */
    public void setButtonColor(BackgroundColor backgroundColor) {
        setButtonColor(backgroundColor, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (isEnabled()) {
            // The rect is in parent coordinates, so the touch point is offset by getLeft and getTop
            // before the contains test.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                rect = new Rect(getLeft(), getTop(), getRight(), getBottom());
                // Pressed: top padding 6 dp and bottom padding 0, so the text sits lower over the
                // pressed background.
                setPadding(paddingLeft, Math.round(dippingPaddingPx), paddingRight, 0);
                setBackgroundResource(selectedResId);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Up, or cancel when a scrolling parent takes the gesture
                setPadding(paddingLeft, 0, paddingRight, Math.round(dippingPaddingPx));
                setBackgroundResource(normalResId);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && rect != null && !rect.contains(getLeft() + (int)motionEvent.getX(), getTop() + (int)motionEvent.getY())) {
                // Finger moved outside the button: restore the released look
                setPadding(paddingLeft, 0, paddingRight, Math.round(dippingPaddingPx));
                setBackgroundResource(normalResId);
            }
        }
        // The superclass still handles every event, so click listeners fire as usual. Touches on a
        // disabled button leave the look unchanged.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Bold, the size in pixels and centred text are reapplied on every enabled change.
        setTypeface(getTypeface(), Typeface.BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px26));
        setGravity(Gravity.CENTER);
        if (enabled) {
            setClickable(true);
            setFocusable(true);
            setBackgroundResource(normalResId);
            setTextColor(Color.parseColor(textColor));
            if (!TextUtils.isEmpty(shadowColor)) {
                // The shadow has radius 1 and is offset 4 px downward. A scheme with no shadow
                // colour keeps whatever shadow is already set.
                setShadowLayer(1.0F, 0.0F, 4.0F, Color.parseColor(shadowColor));
            }

            setPadding(paddingLeft, 0, paddingRight, Math.round(dippingPaddingPx));
        } else {
            setClickable(false);
            setFocusable(false);
            setBackgroundResource(disabledResId);
            setTextColor(Color.parseColor("#66ffffff"));
            setShadowLayer(0.0F, 0.0F, 0.0F, 0);
            // The bottom padding is one pixel less than when enabled, for example 11 px instead of
            // 12 at density 2.
            setPadding(paddingLeft, 0, paddingRight, Math.round(dippingPaddingPx) - 1);
        }
    }

    /**
     * Whatever the flag, the released padding and normal background are restored, and the text
     * colour and enabled state are left as they are.
     */
    public void setClickableAndFocusable(boolean CF) {
        setClickable(CF);
        setFocusable(CF);
        setPadding(paddingLeft, 0, paddingRight, Math.round(dippingPaddingPx));
        setBackgroundResource(normalResId);
    }
}
