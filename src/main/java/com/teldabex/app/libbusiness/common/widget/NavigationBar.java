/*
 * A title bar with a back icon on the left, a title text or image in the center, and a right area
 * that holds an image menu, a text menu or a corner mark. Setters switch pairs of views so that
 * only one of each pair shows: the center title text or image, and the right image or text menu.
 * The back icon finishes the hosting Activity unless an OnBackNavigateListener is set.
 * setSearchMode turns the bar into a search box whose text reaches an OnSearchInputListener from
 * either the text menu or the keyboard's search action.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

public class NavigationBar extends LinearLayout {
    public interface OnBackNavigateListener {
        public void onBackNavigate();
    }
    
    public interface OnSearchInputListener {
        public void onSearchInput(String text);
    }
    
    /**
     * Read on each back click, so setting it at any time after construction takes effect; when
     * null, the click falls back to finishing the Activity.
     */
    private OnBackNavigateListener mOnBackNavigateListener;
    
    private ViewGroup mVgCenter;
    private ViewGroup mVgRight;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private ImageView mIvCenter;
    private ImageView mIvMenu;
    private TextView mTvMenu;
    private EditText mEtSearchBox;
    private View mRootView;
    private CornerMarkView mCornerMarkView;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBar(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as root attaches the layout's views to the bar itself, so the
        // lookups below search the merged children.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_navigation_bar, this);
        mVgCenter = (ViewGroup) root.findViewById(R.id.nv_center);
        mVgRight = (ViewGroup) root.findViewById(R.id.nv_right);
        mIvBack = (ImageView) root.findViewById(R.id.iv_back);
        mTvTitle = (TextView) root.findViewById(R.id.tv_title);
        mIvCenter = (ImageView) root.findViewById(R.id.iv_center_img);
        mIvMenu = (ImageView) root.findViewById(R.id.iv_menu);
        mTvMenu = (TextView) root.findViewById(R.id.tv_menu);
        mEtSearchBox = (EditText) root.findViewById(R.id.et_search_box);
        mRootView = root.findViewById(R.id.navigation_bar_root);
        mCornerMarkView = (CornerMarkView) root.findViewById(R.id.corner_mark_view);
        // Default back behaviour, which setLeftIvOnClickListener replaces entirely; after that
        // neither the back listener nor finishing is reached.
        mIvBack.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (mOnBackNavigateListener != null) {
                    mOnBackNavigateListener.onBackNavigate();
                } else if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }
    
    public void hideLeft() {
        mIvBack.setVisibility(View.GONE);
    }
    
    public void hideRight() {
        mVgRight.setVisibility(View.GONE);
    }
    
    public void showLeft() {
        mIvBack.setVisibility(View.VISIBLE);
    }
    
    public void showRight() {
        mVgRight.setVisibility(View.VISIBLE);
    }
    
    /**
     * Title image and title text are exclusive: showing one sets the other to GONE.
     */
    public void setCenterImage(int resid) {
        mIvCenter.setImageResource(resid);
        mIvCenter.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.GONE);
    }

    public void setCenterText(int resid) {
        mTvTitle.setText(resid);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvCenter.setVisibility(View.GONE);
    }
    
    public void setCenterText(String text) {
        mTvTitle.setText(text);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvCenter.setVisibility(View.GONE);
    }
    
    public void setEditText(String text) {
        mEtSearchBox.setText(text);
    }
    
    /**
     * Showing the image menu hides the text menu, but hiding it leaves the text menu as it was.
     */
    public void setImageMenuVisibility(boolean visible) {
        if (visible) {
            mIvMenu.setVisibility(View.VISIBLE);
            mTvMenu.setVisibility(View.GONE);
        } else {
            mIvMenu.setVisibility(View.GONE);
        }
    }

    public void setLeftImage(int resid) {
        if (mIvBack != null) {
            mIvBack.setImageResource(resid);
            mIvBack.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Replaces the default handler set in the constructor, so the OnBackNavigateListener and the
     * Activity finish no longer run.
     */
    public void setLeftIvOnClickListener(OnClickListener listener) {
        mIvBack.setOnClickListener(listener);
    }
    
    public void setOnBackNavigateListener(OnBackNavigateListener l){
        mOnBackNavigateListener = l;
    }
    
    public void setOnCornerMarkClickListener(OnClickListener listener){
        if(mCornerMarkView != null){
            mCornerMarkView.setClickable(true);
            mCornerMarkView.setOnClickListener(listener);
        }
    }
    
    /**
     * Shows the corner mark and hides the text menu; the image menu keeps its current visibility.
     */
    public void setRightCornerMark(int mark){
        if(mCornerMarkView != null){
            mCornerMarkView.setMark(mark);
            mCornerMarkView.setVisibility(View.VISIBLE);
            setTextMenuVisibility(false);
        }
    }
    
    public void setRightCornerMarkIcon(int iconResId){
        if(mCornerMarkView != null){
            mCornerMarkView.setIcon(iconResId);
        }
    }
    
    public void setRightImg(int resid) {
        mIvMenu.setImageResource(resid);
        setImageMenuVisibility(true);
    }
    
    /**
     * Same result as setRightImg, but the drawable is first loaded through Resources.getDrawable.
     */
    public void setRightImgSrc(int resid) {
        mIvMenu.setImageDrawable(getResources().getDrawable(resid));
        setImageMenuVisibility(true);
    }
    
    public void setRightIvOnClickListener(OnClickListener listener) {
        if (mIvMenu != null) {
            mIvMenu.setOnClickListener(listener);
        }
    }
    
    public void setRightText(int resid) {
        mTvMenu.setText(resid);
        setTextMenuVisibility(true);
    }
    
    public void setRightText(String text) {
        mTvMenu.setText(text);
        setTextMenuVisibility(true);
    }
    
    public void setRightTvOnClickListener(OnClickListener listener) {
        if (mTvMenu != null) {
            mTvMenu.setOnClickListener(listener);
        }
    }
    
    /**
     * Besides the background, this swaps the back icon and sets fixed colors for the text menu and
     * title, so a later setLeftImage or color change overrides them.
     */
    public void setRootBackgroundColor(int color){
        mRootView.setBackgroundColor(color);
        mIvBack.setImageResource(R.drawable.ask_back_green);
        mTvMenu.setTextColor(getResources().getColor(R.color.text_green));
        mTvTitle.setTextColor(getResources().getColor(R.color.text));
    }
    
    public void setSearchHint(String hint){
        mEtSearchBox.setHint(hint);
    }
    
    /**
     * The text menu becomes the search button: its text, visibility and click listener are
     * overwritten, which replaces any listener set by setRightTvOnClickListener. Both paths read
     * the box's current text, so typing shoes and then tapping the button or the keyboard search
     * key gives onSearchInput with shoes.
     */
    public void setSearchMode(final OnSearchInputListener listener) {
        mTvTitle.setVisibility(View.GONE);
        mEtSearchBox.setVisibility(VISIBLE);
        mTvMenu.setText(R.string.search);
        mTvMenu.setVisibility(View.VISIBLE);
        mTvMenu.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSearchInput(mEtSearchBox.getText().toString());
                }
            }
        });
        mEtSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions lets the
                // editor handle them as usual.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    if (listener != null) {
                        listener.onSearchInput(v.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }
    
    /**
     * Mirror of setImageMenuVisibility: showing text hides the image menu, while hiding text
     * leaves the image menu alone.
     */
    public void setTextMenuVisibility(boolean visible) {
        if (visible) {
            mTvMenu.setVisibility(View.VISIBLE);
            mIvMenu.setVisibility(View.GONE);
        } else {
            mTvMenu.setVisibility(View.GONE);
        }
    }
    
}
