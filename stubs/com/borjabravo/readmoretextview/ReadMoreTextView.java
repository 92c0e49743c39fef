// Stand-in for ReadMoreTextView (com.borjabravo:readmoretextview), a UI library no registry serves.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text view that shows long text cut short with a "Read more" link; the link shows the whole
 * text with a "Read less" link that cuts it again.
 */
public class ReadMoreTextView extends TextView {

    private static final int TRIM_LENGTH = 240;

    private CharSequence fullText;
    private boolean expanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        super.setText(display(), BufferType.SPANNABLE);
    }

    private CharSequence display() {
        if (fullText == null || fullText.length() <= TRIM_LENGTH) {
            return fullText;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder(
                expanded ? fullText : fullText.subSequence(0, TRIM_LENGTH));
        String link = expanded ? " Read less" : "... Read more";
        int start = shown.length();
        shown.append(link);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                ReadMoreTextView.super.setText(display(), BufferType.SPANNABLE);
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return shown;
    }
}
