/*
 * Base class for small home-screen widgets built from one shared layout that holds primary,
 * progress and error sections. inflateSimpleView inflates that layout into the widget, applies an
 * optional background, texts, text color and icons, then shows the primary section. setupTextViews
 * can also be called alone to restyle the texts. The $default bridges let callers skip arguments
 * by mask, and showPrimary, showError and showProgress switch which section is visible.
 */
package com.calmelio.android.ui.home.widgets.smallwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.calmelio.android.R;
import com.calmelio.android.ui.home.widgets.BaseWidget;

import unnamed.ContextExtensionsKt;
import unnamed.ViewIds2;

public abstract class SmallWidget extends BaseWidget {

    public SmallWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Default-argument bridge: each set bit in mask leaves the matching parameter null
    public static void setupTextViews$default(SmallWidget widget, Integer header, Integer message, Integer colorRes, int mask, Object marker) {
        // A non-null marker means a super call with defaults, which this bridge rejects. Example:
        // mask 5 (1 + 4) nulls header and colorRes but keeps message.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupTextViews");
        } else {
            if ((mask & 1) != 0) {
                header = null;
            }

            if ((mask & 2) != 0) {
                message = null;
            }

            if ((mask & 4) != 0) {
                colorRes = null;
            }

            widget.setupTextViews(header, message, colorRes);
        }
    }

    // Default-argument bridge: each set bit in mask leaves the matching parameter null
    public static void inflateSimpleView$default(
            SmallWidget widget, Integer headerTextRes, Integer messageTextRes, Integer colorRes,
            Integer imageRes, Integer errorImageRes, Integer backgroundRes, int mask, Object marker
    ) {
        // Bits 1 through 32 map in order to the six parameters; for example, mask 40 (8 + 32)
        // nulls only imageRes and backgroundRes.
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: inflateSimpleView"
            );
        } else {
            if ((mask & 1) != 0) {
                headerTextRes = null;
            }

            if ((mask & 2) != 0) {
                messageTextRes = null;
            }

            if ((mask & 4) != 0) {
                colorRes = null;
            }

            if ((mask & 8) != 0) {
                imageRes = null;
            }

            if ((mask & 16) != 0) {
                errorImageRes = null;
            }

            if ((mask & 32) != 0) {
                backgroundRes = null;
            }

            widget.inflateSimpleView(headerTextRes, messageTextRes, colorRes, imageRes, errorImageRes, backgroundRes);
        }
    }

    public final void inflateSimpleView(
            Integer headerTextRes,
            Integer messageTextRes,
            Integer colorRes,
            Integer imageRes,
            Integer errorImageRes,
            Integer backgroundRes
    ) {
        // Must run before the lookups below, which find nothing until the layout is attached to
        // this widget.
        inflate(getContext(), R.layout.widget_small, this);

        ConstraintLayout primaryLayout = (ConstraintLayout) this.findViewById(R.id.layoutPrimary);
        // A null resource keeps the layout's own background, and a missing view is skipped rather
        // than causing a failure.
        if (primaryLayout != null && backgroundRes != null) {
            primaryLayout.setBackgroundResource(backgroundRes);
        }

        this.setupTextViews(headerTextRes, messageTextRes, colorRes);
        ImageView iconView = (ImageView) this.findViewById(R.id.ivIcon);
        // An icon is set only when both the view and a resource are present; a null resource keeps
        // the layout's default image.
        if (iconView != null && imageRes != null) {
            iconView.setImageResource(imageRes);
        }

        ImageView errorIconView = (ImageView) this.findViewById(R.id.ivErrorIcon);
        if (errorIconView != null && errorImageRes != null) {
            errorIconView.setImageResource(errorImageRes);
        }

        // Ends with the primary section visible and the progress and error sections hidden.
        this.showPrimary();
    }

    public final void setupTextViews(Integer headerTextRes, Integer messageTextRes, Integer colorRes) {
        // Both sizes come from text appearance styles; the header's autosize range runs from the
        // message size up to the header size.
        int headerTextStyle = ContextExtensionsKt.getTextSizeAttr(getContext(), R.style.TextAppearance_WidgetSmall_Header);
        int messageTextStyle = ContextExtensionsKt.getTextSizeAttr(getContext(), R.style.TextAppearance_WidgetSmall_Message);

        TextView headerView = (TextView) this.findViewById(R.id.tvHeader);
        if (headerView != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so both sizes and the 1 sp step, converted to
            // pixels, are all read as pixels.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    headerView,
                    messageTextStyle,
                    headerTextStyle,
                    ContextExtensionsKt.spToPx(headerView.getContext(), 1.0F),
                    0
            );
            // A null colorRes keeps each view's current text color; when given, the same color
            // applies to both header and message.
            if (colorRes != null) {
                headerView.setTextColor(
                        ContextExtensionsKt.resolveColor(headerView.getContext(), colorRes)
                );
            }

            CharSequence headerText;
            // A null header resource clears the text instead of leaving the previous text in
            // place.
            if (headerTextRes == null) {
                headerText = (CharSequence) null;
            } else {
                headerText = headerView.getContext().getText(headerTextRes);
            }

            headerView.setText(headerText);
        }

        // The message shrinks from its own size down to the minimum-size style, never below it.
        int minMessageTextStyle = ContextExtensionsKt.getTextSizeAttr(getContext(), R.style.TextAppearance_WidgetSmall_MinTextSize);
        TextView messageView = (TextView) this.findViewById(R.id.tvMessage);
        if (messageView != null) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    messageView,
                    minMessageTextStyle,
                    messageTextStyle,
                    ContextExtensionsKt.spToPx(messageView.getContext(), 1.0F),
                    0
            );
            if (colorRes != null) {
                messageView.setTextColor(
                        ContextExtensionsKt.resolveColor(messageView.getContext(), colorRes)
                );
            }

            CharSequence messageText;
            // As with the header, a null resource clears the message text.
            if (messageTextRes == null) {
                messageText = (CharSequence) null;
            } else {
                messageText = messageView.getContext().getText(messageTextRes);
            }

            messageView.setText(messageText);
        }

    }

    public final void showPrimary() {
        // After each of these three methods exactly one section is visible. All three views must
        // exist, because the lookups are used without null checks.
        this.findViewById(ViewIds2.layoutPrimary).setVisibility(View.VISIBLE);
        this.findViewById(ViewIds2.layoutProgress).setVisibility(View.GONE);
        this.findViewById(ViewIds2.layoutError).setVisibility(View.GONE);
    }

    public final void showError() {
        this.findViewById(ViewIds2.layoutPrimary).setVisibility(View.GONE);
        this.findViewById(ViewIds2.layoutProgress).setVisibility(View.GONE);
        this.findViewById(ViewIds2.layoutError).setVisibility(View.VISIBLE);
    }

    public final void showProgress() {
        // The progress state hides both the primary and the error content.
        this.findViewById(ViewIds2.layoutPrimary).setVisibility(View.GONE);
        this.findViewById(ViewIds2.layoutProgress).setVisibility(View.VISIBLE);
        this.findViewById(ViewIds2.layoutError).setVisibility(View.GONE);
    }
}
