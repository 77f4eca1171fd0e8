/*
 * Shows a paged tutorial whose radio buttons follow the current page, and marks the tutorial as
 * read in preferences as soon as it opens. The "tutorial_type" extra picks the mode. In "first"
 * mode the close button is hidden and the start button appears only on the last page. In "review"
 * mode the close button stays visible. Both buttons finish the activity, which returns control to
 * the caller's onActivityResult.
 */
package kr.co.brisavo.challenge100middle.mvp.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.base.BaseMvpActivity;
import kr.co.brisavo.challenge100middle.mvp.views.adapter.TutorialPagerAdapter;

public class TutorialActivity extends BaseMvpActivity {
    @BindView(R.id.navigation_group)
    RadioGroup navigationGroup;
    @BindView(R.id.tutorial_pager)
    ViewPager tutorialPager;
    @BindView(R.id.btnStart)
    Button btnStart;
    @BindView(R.id.tutorial_close)
    Button tutorial_close;

    String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);

        // Any other value, or no extra at all, leaves the close button at its layout visibility.
        type = getIntent().getStringExtra("tutorial_type");

        if ("first".equals(type)) {
            tutorial_close.setVisibility(View.GONE);
        } else if("review".equals(type)){
            tutorial_close.setVisibility(View.VISIBLE);
        }

        // The flag is written before the user pages through, so leaving with back still counts as
        // read.
        PREFERENCE.putBooleanExtra("IS_TUTORIAL_READ", true);
        tutorialPager.setAdapter(new TutorialPagerAdapter(this));
        ((RadioButton) navigationGroup.getChildAt(0)).setChecked(true);
        tutorialPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) navigationGroup.getChildAt(position)).setChecked(true);
                // The group needs one radio button per page, in page order, because the position
                // indexes it directly. Example: with four pages, position 3 in "first" mode shows
                // btnStart, and any other page or mode hides it.
                if (position == tutorialPager.getAdapter().getCount() - 1 && "first".equals(type)) {
                    btnStart.setVisibility(View.VISIBLE);
                } else {
                    btnStart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void getCurrentFragmentTag(String tag) {

    }

    @Override
    public void showErrorPopup(String title, String msg) {

    }

    @OnClick({R.id.tutorial_close, R.id.btnStart})
    public void onClickView() {
        finish();
        overridePendingTransition(0, 0);
    }

}
