/*
 * Static helpers that build and show AlertDialogs on a given activity and report the user's choice
 * through an AlertInputResponseHandler. Each button's click is handled by an AlertClickListener or
 * InputClickListener built with a small integer tag, and what each tag does is defined in those
 * classes. The input dialogs add a text-class EditText, post a ShowKeyboardTask to it after 200
 * ms, and pass the field to their click listeners so the entered text can be read.
 */
package com.dravador.namola.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.dravador.namola.NamolaApplication;
import com.dravador.namola.handler.AlertInputResponseHandler;

import io.sentry.android.core.SentryLogcatAdapter;

import unnamed.AlertClickListener;
import unnamed.ShowKeyboardTask;
import unnamed.InputClickListener;
import unnamed.ButtonStateWatcher;

public class Alert
{
    public static void showCustom(Activity context, String title, String message, String positiveTitle, String negativeTitle, final AlertInputResponseHandler handler)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message);
        builder.setPositiveButton(positiveTitle, new AlertClickListener(handler, 1));
        builder.setNegativeButton(negativeTitle, new AlertClickListener(handler, 2));
        // Builder.show creates and shows the dialog in one step; the dialog itself is not kept.
        builder.show();
    }

    public static void showInput(Activity context, String title, String message, final AlertInputResponseHandler handler)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        alert.setTitle(title);
        alert.setMessage(message);

        // The field is created from the application context held by NamolaApplication, not from
        // the activity passed in.
        final EditText Input = new EditText(NamolaApplication.context);
        Input.setInputType(InputType.TYPE_CLASS_TEXT);

        // The task is posted to the field's own message queue with a 200 ms delay, so it runs
        // after this method has shown the dialog.
        Input.postDelayed(new ShowKeyboardTask(Input, 0), 200);

        alert.setView(Input);

        alert.setPositiveButton("OK", new InputClickListener(Input, handler, 0));
        alert.setNegativeButton("Cancel", new InputClickListener(Input, handler, 1));
        alert.show();
    }

    public static void showMessage(Activity context, String title, String message, final AlertInputResponseHandler handler)
    {
        SentryLogcatAdapter.d("LOG:", "Alert ShowMessage Triggered");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title);

        // Not cancelable, so back or an outside touch cannot dismiss it and the Ok button is the
        // only way out.
        builder.setMessage(message).setCancelable(false).setPositiveButton("Ok", new AlertClickListener(handler, 3));

        AlertDialog alert = builder.create();

        alert.show();
    }

    public static void showYesNo(Activity context, String title, String message, final AlertInputResponseHandler handler)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title).setMessage(message);
        builder.setPositiveButton("Yes", new AlertClickListener(handler, 4));
        builder.setNegativeButton("No", new AlertClickListener(handler, 0));

        builder.show();
    }

    public static void showInput(Activity context, String title, String message, String positive, String negative, boolean emptyInput, final AlertInputResponseHandler handler)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        alert.setTitle(title);
        alert.setMessage(message);

        final EditText Input = new EditText(NamolaApplication.context);
        Input.setInputType(InputType.TYPE_CLASS_TEXT);

        Input.postDelayed(new ShowKeyboardTask(Input, 1), 200);

        alert.setView(Input);

        alert.setPositiveButton(positive, new InputClickListener(Input, handler, 2));
        alert.setNegativeButton(negative, new InputClickListener(Input, handler, 3));

        // The dialog returned by show is kept because getButton only returns the buttons once the
        // dialog has been created.
        AlertDialog dialog = alert.show();

        // When empty input is not allowed, OK starts disabled and a ButtonStateWatcher tied to the
        // dialog is attached to the field.
        if (!emptyInput)
        {
            Input.addTextChangedListener(new ButtonStateWatcher(dialog, 3));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        }
    }
}
