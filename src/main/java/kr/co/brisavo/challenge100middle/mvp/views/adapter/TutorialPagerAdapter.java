/*
 * Supplies the tutorial's ViewPager pages: instantiateItem inflates one page layout, sets its
 * image from PAGE_IMAGES and its caption from the views_tutorial_pages string array at the same
 * position, and adds the page to the container. The page view is also the key object, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import kr.co.brisavo.challenge100middle.R;

/**
 * The tutorial's pages, one per navigation dot in activity_tutorial, in the same order.
 */
public class TutorialPagerAdapter extends PagerAdapter {

    /**
     * The array's length sets the page count, so the views_tutorial_pages string array needs at
     * least four entries, or instantiateItem throws on the later positions.
     */
    private static final int[] PAGE_IMAGES = {R.drawable.tutorial_page_1, R.drawable.tutorial_page_2,
            R.drawable.tutorial_page_3, R.drawable.tutorial_page_4};

    private Context context;

    public TutorialPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_tutorial_page, container, false);
        ((ImageView) page.findViewById(R.id.imgTutorialPage)).setImageResource(PAGE_IMAGES[position]);
        ((TextView) page.findViewById(R.id.txtTutorialPage)).setText(context.getResources().getStringArray(R.array.views_tutorial_pages)[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
