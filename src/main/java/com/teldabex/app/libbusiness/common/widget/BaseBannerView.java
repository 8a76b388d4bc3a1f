/*
 * An auto-scrolling image banner on a ViewPager that reports a fixed 100 pages and maps each page
 * onto the real images by modulo, so swiping seems endless. setBannerItemList or setIconUrlList
 * fills mUrlObjectPairs, and bannerShow rebuilds the dots and a fresh adapter. While the view is
 * attached, a Timer advances mBannerPosition every five seconds and posts this Runnable to the
 * main thread, whose run moves the pager. Touches pause the advance, and each page change updates
 * mBannerPosition and the highlighted dot.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.pojo.index.AdEntity;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseBannerView extends BannerView implements Runnable {
    /**
     * Page count the adapter reports whenever there is at least one image; the real count is used
     * only inside the adapter through modulo.
     */
    public final int FAKE_BANNER_SIZE = 100;
    private Timer mTimer;
    private Handler mHandler;
    private Context context;
    /**
     * List of images and their payloads; the adapter holds this same instance, so clearing and
     * refilling it also changes the adapter's data.
     */
    private List<UrlObjectPair> mUrlObjectPairs;
    private GuideImgViewPagerAdapter guideImgViewPagerAdapter;
    private PictureViewPager viewPager;
    /**
     * Target page for the next tick, written both by the timer thread and by onPageSelected on the
     * main thread.
     */
    private int mBannerPosition = 0;
    /**
     * Set on ACTION_DOWN or ACTION_MOVE and cleared on ACTION_UP; while set, ticks skip the
     * advance.
     */
    private boolean mIsUserTouched = false;
    /**
     * Runs on the Timer thread, so it only updates the position and posts; the page change happens
     * in run on the main thread. With 100 pages, position 99 wraps to 0.
     */
    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (!mIsUserTouched) {
                mBannerPosition = (mBannerPosition + 1) % FAKE_BANNER_SIZE;
                mHandler.post(BaseBannerView.this);
            }
        }
    };

    public BaseBannerView(Context context) {
        this(context, null);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Rebuilds the banner for the current mUrlObjectPairs: one dot per image with the first marked
     * selected, then a new adapter, page listener and touch listener.
     */
    private void bannerShow(final Context context) {
        if (guideImgViewPagerAdapter != null)
            guideImgViewPagerAdapter.notifyDataSetChanged();
        viewPager = (PictureViewPager) findViewById(R.id.pic_vp);
        final LinearLayout index_ll = (LinearLayout) findViewById(R.id.index_ll);
        // Pages left by the previous adapter are removed before the new adapter is attached.
        viewPager.removeAllViewsInLayout();
        viewPager.removeAllViews();
        index_ll.removeAllViews();
        if (mUrlObjectPairs != null) {
            for (int i = 0; i < mUrlObjectPairs.size(); i++) {
                ImageView image = new ImageView(context);
                LinearLayout.LayoutParams paramsLL = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels: 8 on each side of every dot.
                paramsLL.setMargins(8, 0, 8, 0);
                image.setLayoutParams(paramsLL);
                if (i == 0) {
                    image.setBackgroundResource(R.drawable.home_circle_sel);
                } else {
                    image.setBackgroundResource(R.drawable.home_circle_unsel);
                }
                index_ll.addView(image);
            }
        }

        guideImgViewPagerAdapter = new GuideImgViewPagerAdapter(context, viewPager, mUrlObjectPairs);
        viewPager.setAdapter(guideImgViewPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                mBannerPosition = i;
                // Maps the virtual page onto a dot; for example, page 23 with 5 images highlights
                // dot 3.
                int pagerIndex = i % index_ll.getChildCount();
                for (int j = 0; j < index_ll.getChildCount(); j++) {
                    View view = index_ll.getChildAt(j);
                    if (j == pagerIndex) {
                        view.setBackgroundResource(R.drawable.home_circle_sel);
                    } else {
                        view.setBackgroundResource(R.drawable.home_circle_unsel);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        mIsUserTouched = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        mIsUserTouched = false;
                        break;
                }
                // Returning false leaves the touch to the pager, so swiping still works while
                // auto-advance is paused.
                return false;
            }
        });
        viewPager.setFocusable(true);
        viewPager.setFocusableInTouchMode(true);
        viewPager.requestFocus();
    }

    /**
     * Runs during construction; getLayout is called here as a virtual method, so an override must
     * not depend on subclass fields, which are not yet set.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(getLayout(), this);
        // Bound to the main looper so posts from the timer thread run where views may be changed.
        mHandler = new Handler(Looper.getMainLooper());
    }

    protected int getLayout() {
        return R.layout.banner_view;
    }

    /**
     * 准备和清空 mUrlObjectPairs
     * 存储结构为 url - Object
     */
    private void prepareAndClearUrlObjectPairs() {
        if (mUrlObjectPairs == null) {
            mUrlObjectPairs = new ArrayList<>();
        }
        mUrlObjectPairs.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Ticks run only while the view is attached, and onDetachedFromWindow stops them.
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    /**
     * Restarting cancels the old Timer first, then schedules a new task that runs mTimerTask.
     * Every 5000 ms after a 5000 ms delay.
     */
    private void startTimer() {
        // Without this, attaching again without a detach would leave the earlier Timer running
        // alongside the new one.
        if (mTimer != null)
            mTimer.cancel();
        mTimer = new Timer();
        // A TimerTask can be scheduled only once, so mTimerTask is wrapped in a new task for each
        // Timer; scheduling it directly a second time would throw IllegalStateException.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mTimerTask.run();
            }
        }, 5000, 5000);
    }

    private void stopTimer() {
        mTimer.cancel();
        mTimer = null;
    }

    protected abstract void onBannerClicked(String url, Object obj);

    /**
     * With no OnGetImage set, builds a full-size ImageView and loads url through
     * ImageUtils.display with a size suffix in dp. For example, a 1080 by 540 pixel view with
     * one_dp of 3 pixels gives "_360x180", and before layout the zero width and height give
     * "_0x0".
     */
    final protected ImageView getImageView(Context context, String url) {
        ImageView imageView;
        if (mOnGetImage != null) {
            imageView = mOnGetImage.getImageView(context, url);
        } else {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            int width = (int) getContext().getResources().getDimension(R.dimen.one_dp);
            ImageUtils.display(context, url, imageView, "_" + (getWidth() / width) + "x" + (getHeight() / width));
        }
        return imageView;
    }

    /**
     * Posted by the timer task; moves the pager with its default smooth scroll to mBannerPosition.
     */
    @Override
    public void run() {
        if (viewPager != null)
            viewPager.setCurrentItem(mBannerPosition);
    }

    /**
     * A null list is ignored, but an empty list clears the images and rebuilds with no pages.
     */
    @Override
    public void setBannerItemList(List<AdEntity> bannerItemEntity) {
        if (bannerItemEntity != null) {
            prepareAndClearUrlObjectPairs();
            for (AdEntity adEntity : bannerItemEntity) {
                // Each ad is displayed by its iconUrl and handed back whole to onBannerClicked.
                mUrlObjectPairs.add(new UrlObjectPair(adEntity.iconUrl, adEntity));
            }
            bannerShow(context);
        }
    }

    /**
     * A list that ListUtils.isEmptyList reports as empty is ignored, and the current images stay.
     */
    @Override
    public void setIconUrlList(List<String> iconUrlList) {
        if (!ListUtils.isEmptyList(iconUrlList)) {
            prepareAndClearUrlObjectPairs();
            for (String url : iconUrlList) {
                // The URL serves as both the image to load and the click payload.
                mUrlObjectPairs.add(new UrlObjectPair(url, url));
            }
            bannerShow(context);
        }
    }

    /**
     * Presents 100 virtual pages over mBannerCount real images.
     */
    class GuideImgViewPagerAdapter extends PagerAdapter {
        private ViewPager mViewPager;
        private Context mContext;
        /**
         * Always replaced by the list size, since the constructor calls refreshData.
         */
        private int mBannerCount = 1;
        private List<UrlObjectPair> mUrlObjectPairs;

        /**
         * 初始化图片信息
         */
        public GuideImgViewPagerAdapter(Context context,
                                        ViewPager viewPager,
                                        List<UrlObjectPair> advEntityList) {
            mViewPager = viewPager;
            mContext = context;
            refreshData(advEntityList);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(ViewGroup arg0) {
            // Keeps the pager off both ends of the 100-page range, jumping without animation. At
            // page 0 it goes to page mBannerCount, and at page 99 to page mBannerCount - 1; with 5
            // images, page 0 becomes page 5 and page 99 becomes page 4.
            int position = mViewPager.getCurrentItem();
            if (position == 0) {
                position = mBannerCount;
                mViewPager.setCurrentItem(position, false);
            } else if (position == FAKE_BANNER_SIZE - 1) {
                position = mBannerCount - 1;
                mViewPager.setCurrentItem(position, false);
            }
        }

        @Override
        public int getCount() {
            // Any non-empty list reports 100 pages, even with a single image.
            if (mUrlObjectPairs != null && mUrlObjectPairs.size() != 0) {
                return FAKE_BANNER_SIZE;
            } else {
                return 0;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = null;
            // With no images, no view is added and null is returned.
            if (mBannerCount != 0) {
                // Wraps the virtual page onto a real index; for example, page 12 with 5 images
                // shows image 2.
                position = position % mBannerCount;
                final UrlObjectPair urlObjectPair = mUrlObjectPairs.get(position);
                imageView = getImageView(context, urlObjectPair.url);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBannerClicked(urlObjectPair.url, urlObjectPair.obj);
                    }
                });
                container.addView(imageView);
            }

            return imageView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its ImageView, so a view matches only itself.
            return arg0 == arg1;
        }

        /**
         * Keeps the given list reference without copying it and refreshes the pager.
         */
        public void refreshData(List<UrlObjectPair> advEntityList) {
            mUrlObjectPairs = advEntityList;
            mBannerCount = advEntityList.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Pairs an image URL with the object returned on click: the AdEntity, or the URL string
     * itself.
     */
    public class UrlObjectPair {
        public Object obj;
        public String url;

        public UrlObjectPair(String url, Object obj) {
            this.url = url;
            this.obj = obj;
        }
    }
}
