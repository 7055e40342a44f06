/*
 * Lays out image thumbnails from a list of links, rebuilding every child each time setList is
 * called. One image is shown alone at about 3:2, two sit side by side in one row, and three or
 * more are split into rows of three, with the last row holding the remainder. Each ImageView loads
 * its link through ImageLoad with a placeholder, and a click opens that link in
 * ImageViewerHelper's viewer. All sizes come from the screen width minus 70dp, not from this
 * view's own measured width.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draggable.library.extension.ImageViewerHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.utils.ImageLoad;
import com.ralrivo.zl.framwork.utils.ScreenUtil;

import java.util.List;

public class NineGradImageView extends LinearLayout {
    private List<String> imagesList;
    private int width;
    private LinearLayout.LayoutParams lp, rowPara;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context here.
     */
    private int pxImagePadding = ScreenUtil.instance(getContext()).dip2px(8.7f);
    private final int MAX_PER_ROW_COUNT = 3;//每排图片的最大数量(九宫格应该为3张)

    public NineGradImageView(Context context) {
        this(context, null);
    }

    public NineGradImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);//设置为竖直排列
    }

    public void setList(List<String> imagesList) {
        this.imagesList = imagesList;
        initView();
    }

    private void initView() {
        // Views from an earlier call are removed first, so a null or empty list shows nothing.
        removeAllViews();
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }

        width = ScreenUtil.instance(getContext()).getScreenWidth() - ScreenUtil.instance(getContext()).dip2px(70);
        // One LayoutParams object is shared by every ImageView of a call; this holds because each
        // branch gives it the same size for all of its images.
        lp = new LinearLayout.LayoutParams(width, width);
        if (imagesList.size() == 1) {
            for (String link : imagesList) {
                ImageView imageView = new ImageView(getContext());
                // Equal links give equal ids.
                imageView.setId(link.hashCode());
                // A lone image is the width minus another 70dp, with height two thirds of that
                // after integer division, e.g. width 500 gives 500 / 3 * 2 = 332.
                lp.width = width - ScreenUtil.instance(getContext()).dip2px(70);
                lp.height = lp.width / 3 * 2;
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoad.displayImage(getContext(), link, R.mipmap.common_default_logo_light, imageView);
                // The tag holds the index, but the click handler uses the index passed to its
                // constructor.
                imageView.setTag(0);
                imageView.setOnClickListener(new ViewOnClickListener(imagesList, 0));
                addView(imageView);
            }
            return;
        } else if (imagesList.size() == 2) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);//设置为水平排列
            rowPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowLayout.setLayoutParams(rowPara);
            for (int i = 0; i < imagesList.size(); i++) {
                String link = imagesList.get(i);
                ImageView imageView = new ImageView(getContext());
                imageView.setId(link.hashCode());
                // With two images, each takes half of the width minus one 8.7dp gap and is square;
                // both, the last one included, get an 8.7dp right margin.
                lp.width = (width - ScreenUtil.instance(getContext()).dip2px(8.7f)) / 2;
                lp.height = lp.width;
                lp.setMargins(0, 0, pxImagePadding, 0);
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoad.displayImage(getContext(), link, R.mipmap.common_default_logo_light, imageView);
                imageView.setTag(i);
                imageView.setOnClickListener(new ViewOnClickListener(imagesList, i));
                rowLayout.addView(imageView);
            }
            addView(rowLayout);//每排图片添加完毕后，把这排图片row添加到ninegridlayout中
            return;
        }

        int len = imagesList.size();
        // For example, 7 images give column = 1 and columnCount = 2 + 1 = 3, so the rows hold 3, 3
        // and 1; 6 images give column = 0 and two full rows.
        int column = len % MAX_PER_ROW_COUNT;//剩余的图片数,余数
        int columnCount = len / MAX_PER_ROW_COUNT +
                (column > 0 ? 1 : 0);//图片的排数

        // All rows share this parameter object, and its bottom margin puts the gap between rows.
        rowPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowPara.setMargins(0, 0, 0, pxImagePadding);
        // Three tiles and two 8.7dp gaps fill the width, so each tile is (width - 2 gaps) / 3 and
        // square.
        lp.width = (width - ScreenUtil.instance(getContext()).dip2px(8.7f) * 2) / 3;
        lp.height = lp.width;

        for (int i = 0; i < columnCount; i++) {
            //每一排Layout
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);//设置为水平排列
            rowLayout.setLayoutParams(rowPara);
            // Only the last row uses the remainder, or 3 when the count divides evenly; every
            // other row is set back to 3 below.
            int columnNum = (column == 0 ? MAX_PER_ROW_COUNT : column);
            //最后一排按剩余图片数量摆放图片，其余各排按照最大列数摆放图片
            if (i != columnCount - 1) {
                columnNum = MAX_PER_ROW_COUNT;
            }
            addView(rowLayout);
            for (int j = 0; j < columnNum; j++) {
                // Rows are filled in order, so position runs 0..len-1 across the grid without
                // gaps.
                int position = i * MAX_PER_ROW_COUNT + j;
                String link = imagesList.get(position);
                ImageView imageView = new ImageView(getContext());
                imageView.setId(link.hashCode());
                lp.setMargins(0, 0, pxImagePadding, 0);
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoad.displayImage(getContext(), link, R.mipmap.common_default_logo_light, imageView);
                imageView.setTag(position);
                imageView.setOnClickListener(new ViewOnClickListener(imagesList, position));
                rowLayout.addView(imageView);
            }
        }
    }

    /**
     * Holds the list passed at creation and one index, and on click opens imagesList.get(position)
     * in the viewer with the clicked view as the source.
     */
    class ViewOnClickListener implements View.OnClickListener {
        private List<String> imagesList;
        private int position;

        public ViewOnClickListener(List<String> imagesList, int position) {
            this.imagesList = imagesList;
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            ImageViewerHelper.INSTANCE.showSimpleImage(getContext(), imagesList.get(position), "", v, true);
        }
    }
}
