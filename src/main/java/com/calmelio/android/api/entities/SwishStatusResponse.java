/*
 * Holds a display flag, a general message and one notice in both English and Swedish, mapped to
 * display_message, message, text_english and text_swedish. getLocalizedMessage picks one of the
 * two language texts for a given locale.
 */
package com.calmelio.android.api.entities;

import java.util.Locale;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SwishStatusResponse {
    @SerializedName("display_message")
    private Boolean displayMessage;

    @SerializedName("message")
    private String message;

    @SerializedName("text_english")
    private String textEnglish;

    @SerializedName("text_swedish")
    private String textSwedish;

    public final Boolean getDisplayMessage() {
        return this.displayMessage;
    }

    // Swedish text for Swedish locales, English text otherwise.
    public final String getLocalizedMessage(Locale locale) {
        // Only the language code is compared, so sv_SE and sv_FI both give the Swedish text. Any
        // other language, including en and unknown ones, gets the English text, which may be null
        // if unset. The message field is never consulted here.
        Intrinsics.checkNotNullParameter(locale, "locale");
        String language = locale.getLanguage();
        if (Intrinsics.areEqual(language, "sv")) {
            return this.textSwedish;
        }
        if (Intrinsics.areEqual(language, "en")) {
            return this.textEnglish;
        }
        return this.textEnglish;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTextEnglish() {
        return this.textEnglish;
    }

    public final String getTextSwedish() {
        return this.textSwedish;
    }

    public final void setDisplayMessage(Boolean displayMessage) {
        this.displayMessage = displayMessage;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTextEnglish(String textEnglish) {
        this.textEnglish = textEnglish;
    }

    public final void setTextSwedish(String textSwedish) {
        this.textSwedish = textSwedish;
    }
}
