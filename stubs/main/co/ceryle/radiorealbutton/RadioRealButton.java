// Stand-in for co.ceryle:RadioRealButton's co.ceryle.radiorealbutton.RadioRealButton (not served
// here): a text button of a RadioRealButtonGroup, marked selected while it is the group's choice.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RadioRealButton extends AppCompatTextView {
    public RadioRealButton(Context context) {
        this(context, null);
    }

    public RadioRealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
