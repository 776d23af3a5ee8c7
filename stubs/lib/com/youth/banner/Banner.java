// Stand-in for banner 1.4.x (com.youth.banner:banner, not served; the served 2.x is androidx with
// another API): a FrameLayout holding a ViewPager of pictures and a row of page dots. start()
// builds one page per element of setImages (the view comes from the image loader's
// createImageView and is filled by its displayImage), then plays them in turn every 2 seconds;
// a tap on a page calls OnBannerListener.OnBannerClick(index).
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final int DELAY_TIME = 2000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            int count = imageViews.size();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                // Back to the first page without scrolling through all the others.
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(task, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages from the images given so far and starts playing. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        stopAutoPlay();
        imageViews.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            View view = null;
            if (imageLoader != null) {
                view = imageLoader.createImageView(getContext());
            }
            if (view == null) {
                view = new ImageView(getContext());
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(i), view);
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            imageViews.add(view);
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(0, false);
        buildIndicator();
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        if (imageViews.size() > 1) {
            handler.postDelayed(task, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Playing pauses while a finger is on the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            startAutoPlay();
        } else if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (imageViews.size() <= 1) {
            return;
        }
        for (int i = 0; i < imageViews.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        selectIndicator(viewPager.getCurrentItem());
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? 0xffffffff : 0x88ffffff);
            indicator.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
