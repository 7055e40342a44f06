// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the chat screen's input bar, built in
// code: the voice-room buttons (volume, microphone, teammates' audio), a text box and a send button.
// Send hands a text MessageInfo to the MessageHandler (the chat layout sends it by default) and clears
// the box. This plain bar has no voice-message recorder and no file/photo/video panel, so the
// disable* switches only record that those inputs are off.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    /** Told when an input panel opens or closes and about voice-message recording. */
    public interface ChatInputHandler {
        void popupLayoutShow();

        void popupLayoutHide();

        void startRecording();

        void stopRecording();

        void cancelRecording();

        void tooShortRecording();
    }

    /** Receives each message the user sends from the bar. */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final LinearLayout voiceGroup;
    private final ImageView voiceBtn;
    private final ImageView micBtn;
    private final ImageView remoteBtn;
    private final EditText textInput;
    private final TextView sendBtn;
    private MessageHandler messageHandler;
    /** Kept for the app; this bar opens no popup panel and records no voice, so it is never called. */
    private ChatInputHandler chatInputHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(8), dp(6), dp(8), dp(6));
        setBackgroundColor(Color.rgb(0xf6, 0xf6, 0xf6));

        voiceGroup = new LinearLayout(context);
        voiceGroup.setGravity(Gravity.CENTER_VERTICAL);
        voiceBtn = button(R.drawable.ic_input_voice_open);
        micBtn = button(R.drawable.ic_input_mic_close);
        remoteBtn = button(R.drawable.ic_input_remote_close);
        voiceGroup.addView(voiceBtn, new LayoutParams(dp(36), dp(36)));
        voiceGroup.addView(micBtn, new LayoutParams(dp(36), dp(36)));
        voiceGroup.addView(remoteBtn, new LayoutParams(dp(36), dp(36)));
        addView(voiceGroup);

        textInput = new EditText(context);
        textInput.setHint("说点什么…");
        textInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textInput.setMaxLines(4);
        textInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        textInput.setPadding(dp(10), dp(6), dp(10), dp(6));
        LayoutParams inputLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        inputLp.leftMargin = dp(6);
        inputLp.rightMargin = dp(6);
        addView(textInput, inputLp);

        sendBtn = new TextView(context);
        sendBtn.setText("发送");
        sendBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        sendBtn.setTextColor(Color.rgb(0x2d, 0x7c, 0xf6));
        sendBtn.setPadding(dp(8), dp(6), dp(8), dp(6));
        sendBtn.setOnClickListener(v -> send());
        addView(sendBtn);
        textInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
    }

    private ImageView button(int resId) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setPadding(dp(6), dp(6), dp(6), dp(6));
        view.setImageResource(resId);
        return view;
    }

    /** Sends what is typed (blank input is ignored) and clears the box. */
    private void send() {
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        MessageInfo info = MessageInfoUtil.buildTextMessage(text);
        textInput.setText("");
        if (messageHandler != null) {
            messageHandler.sendMessage(info);
        }
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        chatInputHandler = handler;
    }

    public ImageView getVoiceBtn() {
        return voiceBtn;
    }

    public ImageView getMicBtn() {
        return micBtn;
    }

    public ImageView getRemoteBtn() {
        return remoteBtn;
    }

    /** Shows or hides the voice-room buttons. */
    public void showVoice(boolean show) {
        voiceGroup.setVisibility(show ? VISIBLE : GONE);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }
        textInput.clearFocus();
    }

    /** Background of the bar (a colour resource). */
    public void setInputBarColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** Background of the text box (a drawable resource). */
    public void setInputBgColor(int drawableRes) {
        textInput.setBackgroundResource(drawableRes);
        textInput.setPadding(dp(10), dp(6), dp(10), dp(6));
    }

    /** Light text for a dark bar. */
    public void showMoreInputDark() {
        textInput.setTextColor(Color.WHITE);
        textInput.setHintTextColor(Color.rgb(0xa0, 0xa0, 0xa0));
        sendBtn.setTextColor(Color.WHITE);
    }

    public void disableAudioInput(boolean disable) {
        // nothing to turn off: the bar has no such input
    }

    public void disableSendFileAction(boolean disable) {
        // nothing to turn off: the bar has no such input
    }

    public void disableVideoRecordAction(boolean disable) {
        // nothing to turn off: the bar has no such input
    }

    public void disableSendPhotoAction(boolean disable) {
        // nothing to turn off: the bar has no such input
    }

    public void disableSendVideoAction(boolean disable) {
        // nothing to turn off: the bar has no such input
    }

    public void disableSendVoiceAction(boolean disable) {
        // nothing to turn off: the bar has no such input
    }

    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
