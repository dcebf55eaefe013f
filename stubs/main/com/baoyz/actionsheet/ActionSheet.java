// Stand-in for com.baoyz.actionsheet:library's com.baoyz.actionsheet.ActionSheet (not served here).
// A sheet at the bottom of the screen listing the other buttons (each in its own text colour) above
// a cancel button. Tapping another button calls onOtherButtonClick(sheet, index) and closes the
// sheet; every close then calls onDismiss(sheet, isCancel), isCancel false only after another
// button was tapped.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

/**
 * The library's ActionSheet is a plain Fragment that lays its own panel and dimmed background over
 * the activity's content and slides them in and out. This stub shows a Dialog from a
 * DialogFragment instead, with no such animation.
 */
public class ActionSheet extends DialogFragment {
    private static final String ARG_CANCEL_TITLE = "cancel_title";
    private static final String ARG_OTHER_TITLES = "other_titles";
    private static final String ARG_OTHER_COLORS = "other_colors";
    private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside";
    private static final int DEFAULT_TEXT_COLOR = 0xFF1677CB;

    private ActionSheetListener listener;
    private boolean isCancel = true;

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle args = requireArguments();
        String[] titles = args.getStringArray(ARG_OTHER_TITLES);
        String[] colors = args.getStringArray(ARG_OTHER_COLORS);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        int gap = dp(context, 8);
        panel.setPadding(gap, gap, gap, gap);

        LinearLayout others = new LinearLayout(context);
        others.setOrientation(LinearLayout.VERTICAL);
        others.setBackgroundColor(Color.WHITE);
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                int color = colors != null && i < colors.length ? Color.parseColor(colors[i]) : DEFAULT_TEXT_COLOR;
                final int index = i;
                TextView button = button(context, titles[i], color);
                button.setOnClickListener(v -> {
                    isCancel = false;
                    if (listener != null) {
                        listener.onOtherButtonClick(this, index);
                    }
                    dismissAllowingStateLoss();
                });
                others.addView(button);
            }
            panel.addView(others);
        }

        String cancelTitle = args.getString(ARG_CANCEL_TITLE);
        if (cancelTitle != null) {
            TextView cancel = button(context, cancelTitle, DEFAULT_TEXT_COLOR);
            cancel.setBackgroundColor(Color.WHITE);
            cancel.setOnClickListener(v -> {
                isCancel = true;
                dismissAllowingStateLoss();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = gap;
            panel.addView(cancel, params);
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        isCancel = true;
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this, isCancel);
        }
    }

    private static TextView button(Context context, String title, int color) {
        TextView button = new TextView(context);
        button.setText(title);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 14);
        button.setPadding(padding, padding, padding, padding);
        button.setClickable(true);
        return button;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The library's builder also has setTag for the fragment's tag. This stub has none, so every
     * sheet is added under the tag actionSheet.
     */
    public static class Builder {
        private final FragmentManager fragmentManager;
        private String cancelTitle;
        private String[] otherTitles;
        private String[] otherColors;
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            this.cancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            this.otherTitles = titles;
            return this;
        }

        /** Colours as "#RRGGBB" strings, matched to the other buttons by position. */
        public Builder setOtherButtonForegroundColors(String... colors) {
            this.otherColors = colors;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            Objects.requireNonNull(fragmentManager, "An ActionSheet needs a FragmentManager to show in");
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_TITLE, cancelTitle);
            args.putStringArray(ARG_OTHER_TITLES, otherTitles);
            args.putStringArray(ARG_OTHER_COLORS, otherColors);
            args.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
            ActionSheet sheet = new ActionSheet();
            sheet.setArguments(args);
            sheet.listener = listener;
            fragmentManager.beginTransaction().add(sheet, "actionSheet").commitAllowingStateLoss();
            return sheet;
        }
    }
}
