/*
 * Shows a list of EditItem entries as editable text blocks, images, loading placeholders or error
 * placeholders. getItemViewType turns each item's type string into an ITEM_TYPE ordinal,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the item's
 * UploadPostBean to that holder's bindData. Text edits are written back into the shared list and
 * announced on RxBus. Clicks on image, loading and error items alternate between choose and
 * unchoose on the listener, tracked by one adapter-wide flag per view type. Image size is capped
 * at imgWidth, and a toolbar built by showTopWindow switches between full, two-thirds and
 * one-third width.
 */
package com.ralrivo.zl.base.widgets.xricheditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.model.CanChooseImageEvent;
import com.ralrivo.zl.base.model.CanPublishEvent;
import com.ralrivo.zl.base.model.ImageDeleteEvent;
import com.ralrivo.zl.base.model.UploadPostBean;
import com.ralrivo.zl.framwork.rxbus.RxBus;
import com.ralrivo.zl.framwork.utils.ScreenUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XCRichEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference: setData stores the caller's list as is, and the text watcher and the
     * resize buttons write into its beans directly.
     */
    private List<EditItem> mData;
    private final LayoutInflater mLayoutInflater;
    private Context context;

    /**
     * Read only when a TextViewHolder is constructed, so after it turns true only newly created
     * holders start with a visible cursor; it never goes back to false.
     */
    private Boolean isShowCur = false;

    private ComponentAdapterListener mListener;

    private int imgWidth;
    XCRichEditorAdapter(Context context) {
        this.context = context;
        // Widest display size in pixels for an image: screen width minus 40.16 dp. For example, a
        // 1080 px screen where 40.16 dp converts to 120 px gives 960.
        imgWidth = (int) ((float) ScreenUtil.instance(context).getScreenWidth() - (float)SmartUtil.dp2px(40.16f));
        mLayoutInflater = LayoutInflater.from(context);
    }

    public List<EditItem> getData() {
        return mData;
    }

    /**
     * Rebinds every row. Passing null is allowed because getItemCount then reports 0.
     */
    public void setData(List<EditItem> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is always an ordinal from getItemViewType. Any value other than image, loading
        // or error falls through to a text holder.
        if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_image_component, parent, false);
            return new ImageViewHolder(view);
        }
        if (viewType == ITEM_TYPE.ITEM_TYPE_LOADING.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_loading_component, parent, false);
            return new LoadingViewHolder(view);
        }
        if (viewType == ITEM_TYPE.ITEM_TYPE_ERROR.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_error_component, parent, false);
            return new ErrorViewHolder(view);
        }
        View view = mLayoutInflater.inflate(R.layout.item_text_component, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, which follows the view type, decides which bindData runs. Every
        // variant receives only the item's body bean.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindData(mData.get(position).getBody());
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bindData(mData.get(position).getBody());
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bindData(mData.get(position).getBody());
        } else if (holder instanceof  ErrorViewHolder) {
            ((ErrorViewHolder) holder).bindData(mData.get(position).getBody());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any unknown type string renders as text. A null type throws a NullPointerException,
        // because Java cannot switch on a null String.
        switch (mData.get(position).getType()) {
            case "image":
                return ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal();
            case "loading":
                return ITEM_TYPE.ITEM_TYPE_LOADING.ordinal();
            case "error":
                return ITEM_TYPE.ITEM_TYPE_ERROR.ordinal();
            default:
                return ITEM_TYPE.ITEM_TYPE_TEXT.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero items, so RecyclerView never calls the position-based
        // methods on a null mData.
        return mData != null && mData.size() > 0 ? mData.size() : 0;
    }

    void setComponentAdapterListener(ComponentAdapterListener listener) {
        mListener = listener;
    }

    void setCur() {
        isShowCur = true;
    }

    //定义条目view的类型
    public enum ITEM_TYPE {
        ITEM_TYPE_TEXT,
        ITEM_TYPE_IMAGE,
        ITEM_TYPE_LOADING,
        ITEM_TYPE_ERROR
    }

    /**
     * Editable text block. Typed text goes straight into the bound bean, so the list always holds
     * the current content.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        private EditText text;

        @SuppressLint("ClickableViewAccessibility")
        TextViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.id_item_text_component);
            if (isShowCur) {
                text.setCursorVisible(true);
            }
            // On gaining focus, the owner gets the row position and the EditText itself. The
            // cursor is made visible here and for holders created later, and a CanChooseImageEvent
            // tells subscribers which text block is active.
            text.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (mListener != null) {
                        mListener.change(getAdapterPosition(), text);
                    }

                    isShowCur = true;
                    text.setCursorVisible(true);

                    RxBus.getDefault().post(new CanChooseImageEvent(true, getAdapterPosition(), text));
                }
            });
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The content is stored trimmed, while the EditText keeps its untrimmed text.
                    // This also fires when bindData calls setText, so every bind writes the
                    // trimmed text back and posts a CanPublishEvent.
                    String content = text.getText().toString().trim();
                    mData.get(getAdapterPosition()).getBody().setContent(content);
                    RxBus.getDefault().post(new CanPublishEvent());
                }
            });
        }

        void bindData(UploadPostBean bean) {
            text.setText(bean.getContent());
            //第一个输入框的内容为空时，显示默认提示文本
            if (getAdapterPosition() == 0 && text.length() <= 0){
                text.setHint(context.getString(R.string.community_input_content_str));
            }else{
                text.setHint("");
            }
        }
    }

    /**
     * Image row: a CardView sized from the bean, a selection overlay, and two toolbars (top and
     * bottom). Only one toolbar is shown, and only while the bean is chosen.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout image_layout;
        ImageView img;
        CardView cardview;
        LinearLayout top;
        LinearLayout bottom;
        View cheesed_bg;

        ImageViewHolder(View itemView) {
            super(itemView);
            image_layout = itemView.findViewById(R.id.image_layout);
            img = itemView.findViewById(R.id.id_item_image_component);
            cardview = itemView.findViewById(R.id.cardview);
            top = itemView.findViewById(R.id.top);
            bottom = itemView.findViewById(R.id.bottom);
            cheesed_bg = itemView.findViewById(R.id.choosed_bg);
        }

        void bindData(UploadPostBean bean) {
            String path = bean.getPath();
            // With a zero width or height, the card keeps its current layout size and only the
            // image load runs.
            if (bean.getW() != 0 && bean.getH() != 0) {
                // Caps the width at imgWidth and keeps the aspect ratio. With imgWidth 960, a
                // 1920x1080 bean gets ratio 0.5 and becomes 960x540. The bean is changed in place,
                // so later binds see the reduced size.
                if (bean.getW() > imgWidth) {
                    float ratio = (float) imgWidth / (float) bean.getW();
                    int newH = (int) ((float) bean.getH() * ratio);
                    bean.setW(imgWidth);
                    bean.setH(newH);
                }
                // A scale of -1 stretches the image to full width and records scale 0. For
                // example, 480x270 gets ratio 2.0 and becomes 960x540, and the full-width option
                // then shows as the current one.
                if (bean.getScale() == -1) {
                    float ratio = (float) imgWidth / (float) bean.getW();
                    int newH = (int) ((float) bean.getH() * ratio);
                    bean.setW(imgWidth);
                    bean.setH(newH);
                    bean.setScale(0);
                }

                cardview.getLayoutParams().width = bean.getW();
                cardview.getLayoutParams().height = bean.getH();
                cardview.requestLayout();
            }
            // Centred inside the sized card and decoded as RGB_565, which uses less memory than
            // ARGB_8888.
            Glide.with(context).load(path)
                    .apply(new RequestOptions().centerInside().format(DecodeFormat.PREFER_RGB_565))
                    .into(img);

            // isFirstBtnClicke is shared by every image row and reset on each image bind. So after
            // any image rebinds, the next click on any image row calls choose, and the click after
            // that calls unchoose.
            isFirstBtnClicke = true;
            itemView.setOnClickListener(v -> {
                if (isFirstBtnClicke) {
                    if (mListener != null) {
                        mListener.choose(getAdapterPosition());
                    }

                    isFirstBtnClicke = false;
                } else {
                    if (mListener != null) {
                        mListener.unchoose(getAdapterPosition());
                    }

                    isFirstBtnClicke = true;
                }
            });

            if (bean.isChoosed()) {
                cheesed_bg.setVisibility(View.VISIBLE);
                // isUp decides which toolbar appears: when true the bottom one is shown, otherwise
                // the top one. Only the visible toolbar gets its buttons wired by showTopWindow.
                if (bean.isUp()) {
                    top.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                    showTopWindow(bottom, getAdapterPosition(), bean);
                } else {
                    top.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.GONE);
                    showTopWindow(top, getAdapterPosition(), bean);
                }
            } else {
                cheesed_bg.setVisibility(View.INVISIBLE);
                top.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Placeholder row for an item of type loading. It can be selected to reveal a delete bar.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottom;
        View choosed_bg;

        LoadingViewHolder(View itemView) {
            super(itemView);
            choosed_bg = itemView.findViewById(R.id.choosed_bg);
            bottom = itemView.findViewById(R.id.bottom);
        }

        void bindData(UploadPostBean bean) {
            // Toggles with isFirstLoadingClicke, which is shared by all loading rows and, unlike
            // the image flag, is not reset when a row binds.
            itemView.setOnClickListener(v -> {
                if (isFirstLoadingClicke) {
                    if (mListener != null) {
                        mListener.choose(getAdapterPosition());
                    }

                    isFirstLoadingClicke = false;
                } else {
                    if (mListener != null) {
                        mListener.unchoose(getAdapterPosition());
                    }

                    isFirstLoadingClicke = true;
                }
            });
            // Deletes through the owner, then posts ImageDeleteEvent and CanPublishEvent, then
            // asks the owner to unchoose. Nothing happens when no listener is set.
            bottom.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.delete(getAdapterPosition());
                    RxBus.getDefault().post(new ImageDeleteEvent());
                    RxBus.getDefault().post(new CanPublishEvent());
                    mListener.unchoose(getAdapterPosition());
                }
            });

            if (bean.isChoosed()) {
                choosed_bg.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
            } else {
                choosed_bg.setVisibility(View.INVISIBLE);
                bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Placeholder row for an item of type error. It behaves like the loading row but uses its own
     * click flag, isFirstErrorClicke.
     */
    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bottom;
        View choosed_bg;

        ErrorViewHolder(View itemView) {
            super(itemView);
            choosed_bg = itemView.findViewById(R.id.choosed_bg);
            bottom = itemView.findViewById(R.id.bottom);
        }

        void bindData(UploadPostBean bean) {
            itemView.setOnClickListener(v -> {
                if (isFirstErrorClicke) {
                    if (mListener != null) {
                        mListener.choose(getAdapterPosition());
                    }

                    isFirstErrorClicke = false;
                } else {
                    if (mListener != null) {
                        mListener.unchoose(getAdapterPosition());
                    }

                    isFirstErrorClicke = true;
                }
            });
            bottom.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.delete(getAdapterPosition());
                    RxBus.getDefault().post(new ImageDeleteEvent());
                    RxBus.getDefault().post(new CanPublishEvent());
                    mListener.unchoose(getAdapterPosition());
                }
            });

            if (bean.isChoosed()) {
                choosed_bg.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
            } else {
                choosed_bg.setVisibility(View.INVISIBLE);
                bottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks to the owner. Positions are adapter positions taken when the event fires, except
     * in showTopWindow, which uses the position captured at bind time.
     */
    public interface ComponentAdapterListener {

        void change(int position, EditText editText);

        void choose(int position);

        void unchoose(int position);

        void delete(int position);
    }

    /**
     * Three independent toggles, one per selectable view type, each starting true. A true value
     * means the next click calls choose.
     */
    private boolean isFirstBtnClicke = true;

    private boolean isFirstLoadingClicke = true;

    private boolean isFirstErrorClicke = true;

    /**
     * Wires the toolbar passed in (top or bottom) for the image at position. The option matching
     * the bean's current scale (0 full, 1 two-thirds, 2 one-third) is shown grey and made
     * unclickable, and the other two are white. Any other scale value leaves the icons and
     * clickability as the layout or the last bind set them. Each resize button changes the bean
     * and calls notifyItemChanged, which rebinds the row so the card takes the new size and the
     * toolbar refreshes.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showTopWindow(LinearLayout top, int position, UploadPostBean bean) {
        LinearLayout topLeftView = top.findViewById(R.id.ly_big_img);
        LinearLayout topMidView = top.findViewById(R.id.ly_mid_img);
        LinearLayout topSmallView = top.findViewById(R.id.ly_small_img);
        LinearLayout topRightView = top.findViewById(R.id.ly_delete_img);
        TextView leftTv = top.findViewById(R.id.big_img);
        TextView midTv = top.findViewById(R.id.mid_img);
        TextView smallTv = top.findViewById(R.id.small_img);
        ImageView leftIv = top.findViewById(R.id.iv_big_img);
        ImageView midIv = top.findViewById(R.id.iv_mid_img);
        ImageView smallIv = top.findViewById(R.id.iv_small_img);

        if (bean.getScale() == 0) {
            leftIv.setImageResource(R.mipmap.big_img_gray);
            leftTv.setTextColor(context.getResources().getColor(R.color.color_a0a0a0));

            midIv.setImageResource(R.mipmap.mid_img_white);
            midTv.setTextColor(context.getResources().getColor(R.color.white));

            smallIv.setImageResource(R.mipmap.small_img_white);
            smallTv.setTextColor(context.getResources().getColor(R.color.white));

            topLeftView.setClickable(false);
            topMidView.setClickable(true);
            topSmallView.setClickable(true);
        } else if (bean.getScale() == 1) {
            leftIv.setImageResource(R.mipmap.big_img_white);
            leftTv.setTextColor(context.getResources().getColor(R.color.white));

            midIv.setImageResource(R.mipmap.mid_img_gray);
            midTv.setTextColor(context.getResources().getColor(R.color.color_a0a0a0));

            smallIv.setImageResource(R.mipmap.small_img_white);
            smallTv.setTextColor(context.getResources().getColor(R.color.white));

            topLeftView.setClickable(true);
            topMidView.setClickable(false);
            topSmallView.setClickable(true);
        } else if (bean.getScale() == 2) {
            leftIv.setImageResource(R.mipmap.big_img_white);
            leftTv.setTextColor(context.getResources().getColor(R.color.white));

            midIv.setImageResource(R.mipmap.mid_img_white);
            midTv.setTextColor(context.getResources().getColor(R.color.white));

            smallIv.setImageResource(R.mipmap.small_img_gray);
            smallTv.setTextColor(context.getResources().getColor(R.color.color_a0a0a0));

            topLeftView.setClickable(true);
            topMidView.setClickable(true);
            topSmallView.setClickable(false);
        }

        // Uses the position captured when the row was bound, not one read at click time.
        topRightView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.delete(position);
                RxBus.getDefault().post(new ImageDeleteEvent());
                RxBus.getDefault().post(new CanPublishEvent());
                mListener.unchoose(position);
            }
        });

        topLeftView.setOnClickListener(v -> {
            // Full width. With imgWidth 960 and a 640x360 bean, the ratio is 1.5, giving 960x540.
            float ratio = (float) imgWidth / (float) bean.getW();
            int newH = (int) ((float) bean.getH() * ratio);
            bean.setW(imgWidth);
            bean.setH(newH);
            bean.setScale(0);
            // Stores the same bean object back into the list, then rebinds only this row.
            mData.get(position).setBody(bean);
            notifyItemChanged(position);
        });

        topMidView.setOnClickListener(v -> {
            // Two-thirds width. With imgWidth 960, a 960x540 bean gets ratio about 0.667 and
            // becomes 640x360; the integer width (960*2)/3 is also 640.
            float ratio = (float) imgWidth * (float) 2 / (float) 3 / (float) bean.getW();
            int newH = (int) ((float) bean.getH() * ratio);
            bean.setW((imgWidth * 2) / 3);
            bean.setH(newH);
            bean.setScale(1);
            mData.get(position).setBody(bean);
            notifyItemChanged(position);
        });

        topSmallView.setOnClickListener(v -> {
            // One-third width. With imgWidth 960, a 960x540 bean becomes 320x180; the float ratio
            // and the integer division imgWidth/3 can differ by a fraction, and the int cast
            // truncates the height.
            float ratio = (float) imgWidth / (float) 3 / (float) bean.getW();
            int newH = (int) ((float) bean.getH() * ratio);
            bean.setW(imgWidth / 3);
            bean.setH(newH);
            bean.setScale(2);
            mData.get(position).setBody(bean);
            notifyItemChanged(position);
        });
    }

}
