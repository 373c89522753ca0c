package com.elrotro.penyalur.features.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrotro.penyalur.R;

/**
 * A message with a "Muat ulang" (reload) button that calls the ErrorListener. It starts hidden and
 * appears through show or showNoData.
 */
public class ErrorView extends LinearLayout {

    private TextView textMessage;
    private Button buttonReload;
    private ErrorListener errorListener;

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.view_error, this);
        textMessage = findViewById(R.id.text_error_message);
        buttonReload = findViewById(R.id.button_reload);
        buttonReload.setOnClickListener(view -> {
            if (errorListener != null) {
                errorListener.onReloadData();
            }
        });
        setVisibility(GONE);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Shows an error message with the reload button. A missing message (for example from an
     * exception without one) shows the generic error text.
     */
    public void show(String message) {
        showMessage(message);
    }

    /**
     * Shows an empty-list message. The reload button stays, so the user can ask again.
     */
    public void showNoData(String message) {
        showMessage(message);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void showMessage(String message) {
        if (message == null || message.trim().isEmpty()) {
            textMessage.setText(R.string.error_something_bad_happened);
        } else {
            textMessage.setText(message);
        }
        buttonReload.setVisibility(View.VISIBLE);
        setVisibility(VISIBLE);
    }

    public interface ErrorListener {
        void onReloadData();
    }
}
