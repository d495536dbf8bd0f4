/*
 * Composite phone-number field made of a clickable country-prefix field and an editable number
 * field, inflated from a layout into this frame. A number comes in through setPhoneNumber, which
 * parses it with libphonenumber and splits it into the two fields; getPhoneNumber reverses this by
 * joining the fields in getRawText and formatting the result as E.164. The selected country starts
 * as the Sweden entry and changes through setPhoneNumber or the country dialog. The dialog can
 * only be shown after setFragmentManager has been called. While lock() is in effect, setEnabled
 * has no effect.
 */
package com.calmelio.android.ui.components.textfield;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.calmelio.android.ui.components.dialog.CheckableOption;
import com.calmelio.android.ui.util.CountryModel;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableAttributes;
import kotlin.collections.CollectionsKt;
import unnamed.SelectionDialog;
import kotlin.text.StringsKt;
import unnamed.ViewIds;

public final class PhoneNumberInput extends FrameLayout {
    public final PhoneNumberUtil phoneUtil;

    /**
     * One selectable option per country, labelled as country name, a space, then phone prefix,
     * with the CountryModel as its value; the country dialog is built from this list.
     */
    public final List<CheckableOption> countryOptions;

    /**
     * Set by lock() and cleared by unlock(); while true, setEnabled returns without doing
     * anything.
     */
    public boolean locked;

    /**
     * True while an error message is shown; the change observer uses it to clear the error on the
     * next edit.
     */
    public boolean hasError;

    public Function0<Unit> observerChange;

    /**
     * Country whose prefix the prefix field shows and which is preselected in the dialog; it falls
     * back to the Sweden entry when a parsed prefix matches no known country.
     */
    public CountryModel selectedCountry;

    public FragmentManager fragmentManager;

    public PhoneNumberInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneNumberInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.phoneUtil = PhoneNumberUtil.getInstance();
        CountryModel.Companion companion = CountryModel.Companion;
        this.selectedCountry = companion.getSweden();

        Iterable<CountryModel> countries = companion.getCountries();
        // The list is presized to the size of the countries collection, or 10 when the iterable is
        // not a Collection.
        List<CheckableOption> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countries, 10));
        for (CountryModel country : countries) {
            // default-argument constructor: mask 4 leaves the third parameter at its default
            list.add(new CheckableOption(country, country.getCountryName() + ' ' + country.getPhonePrefix(), null, 4, null));
        }
        this.countryOptions = list;
        // The layout must be inflated before the attributes are read, because setPhoneNumber and
        // setEnabled look up the child fields by id.
        View.inflate(context, R.layout.view_phone_number_input_field, this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhoneNumberInput);
            setActionDrawable(DrawableAttributes.getDrawable(ta, R.styleable.PhoneNumberInput_actionDrawable, context));
            CharSequence text = ta.getText(R.styleable.PhoneNumberInput_android_text);
            // An empty or missing android:text leaves the fields untouched. A parse failure is
            // rethrown unchecked, so bad XML text makes construction fail. After this block the
            // prefix field is set again from selectedCountry.
            if (text != null && !(text.length() == 0)) {
                try {
                    setPhoneNumber(text);
                } catch (NumberParseException e) {
                    throw sneakyThrow(e);
                }
            }
            setEnabled(ta.getBoolean(R.styleable.PhoneNumberInput_android_enabled, true));
            ta.recycle();
        }
        ((ClickableTextField) findViewById(ViewIds.ctPhonePrefix)).setText(this.selectedCountry.getPhonePrefix());
        ((ClickableTextField) findViewById(ViewIds.ctPhonePrefix)).setOnClickListener(view -> showCountryDialog());
    }

    public final Function0<Unit> getObserverChange() {
        return this.observerChange;
    }

    public final void setObserverChange(Function0<Unit> observerChange) {
        this.observerChange = observerChange;
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).setObserverChange(() -> {
            if (this.hasError)
                setError(null);
            if (observerChange != null) {
                observerChange.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    public final Function0<Unit> getObserverFirstDigitEntered() {
        return ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).getObserverFirstDigitEntered();
    }

    public final void setObserverFirstDigitEntered(Function0<Unit> value) {
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).setObserverFirstDigitEntered(value);
    }

    public final void showCountryDialog() {
        // default-argument factory: mask 4 leaves the third parameter at its default
        SelectionDialog dialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, this.countryOptions, this.selectedCountry, null, 4, null);
        // Picking a country replaces the prefix and empties the number field, since the old digits
        // belonged to another country.
        dialog.setOnSelectedListener((option, parcelable) -> {
            CountryModel country = (CountryModel) ((CheckableOption) option).getValue();
            setPrefixAndNumber(country.getPhonePrefix(), "");
            this.selectedCountry = country;
            return Unit.INSTANCE;
        });
        // With no FragmentManager set, the dialog is built but never shown.
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2 != null) {
            dialog.show(fragmentManager2, "SelectCountryDialog");
        }
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public final void setFragmentManager(FragmentManager value) {
        this.fragmentManager = value;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // While locked, enable requests are dropped entirely, so the loading state from lock()
        // cannot be overridden.
        if (!this.locked) {
            super.setEnabled(enabled);
            ((ClickableTextField) findViewById(ViewIds.ctPhonePrefix)).setEnabled(enabled);
            ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).setEnabled(enabled);
        }
    }

    public final void setError(String value) {
        // A null value clears the error: the field leaves its error state and the message view is
        // hidden (GONE); any other value is shown (VISIBLE).
        this.hasError = value != null;
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).setInErrorState(this.hasError);
        ((TextView) findViewById(ViewIds.tvErrorMessage)).setText(value);
        ((TextView) findViewById(ViewIds.tvErrorMessage)).setVisibility(this.hasError ? 0 : 8);
    }

    public final void setActionDrawable(Drawable actionDrawable) {
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).setActionDrawable(actionDrawable);
    }

    public final void resetInput() {
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).focusEditText();
    }

    /**
     * The prefix field is disabled directly rather than through setEnabled, so the locked flag
     * does not block it; locked is set only afterwards.
     */
    public final void lock() {
        ((ClickableTextField) findViewById(ViewIds.ctPhonePrefix)).setEnabled(false);
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).showLoading();
        this.locked = true;
    }

    public final void unlock() {
        // The flag is cleared first so that later setEnabled calls take effect again.
        this.locked = false;
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).showContent();
        ((ClickableTextField) findViewById(ViewIds.ctPhonePrefix)).setEnabled(true);
    }

    public final void setOnActionClickListener(Function1<? super View, Unit> listener) {
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).setOnActionClickListener(listener);
    }

    public final void moveCursorToEnd() {
        EditableTextField textField = (EditableTextField) findViewById(ViewIds.etPhoneNumber);
        CharSequence charSequence = ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).getText();
        // A null text is treated as empty, so the cursor goes to position 0.
        int n = charSequence == null ? 0 : charSequence.length();
        textField.setSelection(n);
    }

    public final CharSequence getPhoneNumber() throws NumberParseException {
        // getRawText joins prefix and number, e.g. "+46" and "701234567" give "+46701234567",
        // which is formatted as "+46701234567". Text without a leading + is read in the Sweden
        // entry's region. Unparseable text throws NumberParseException.
        Phonenumber.PhoneNumber phoneNumber = this.phoneUtil.parse(getRawText(), CountryModel.Companion.getSweden().getRegionCode());
        return this.phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    public final void setPhoneNumber(CharSequence phoneNumber) throws NumberParseException {
        Phonenumber.PhoneNumber parsedPhoneNumber = this.phoneUtil.parse(phoneNumber, CountryModel.Companion.getSweden().getRegionCode());
        // For example, "0701234567" parsed in the Swedish region gives country code 46 and
        // national number 701234567, so the prefix becomes "+46" and the number field gets
        // "701234567".
        String prefix = "+" + parsedPhoneNumber.getCountryCode();
        CountryModel country = CountryModel.Companion.findByPhonePrefix(prefix);
        // An unknown prefix still appears in the prefix field, but the Sweden entry becomes the
        // selected country.
        this.selectedCountry = country == null ? CountryModel.Companion.getSweden() : country;
        setPrefixAndNumber(prefix, String.valueOf(parsedPhoneNumber.getNationalNumber()));
    }

    public final void setPrefixAndNumber(String prefix, String part) {
        ((ClickableTextField) findViewById(ViewIds.ctPhonePrefix)).setText(prefix);
        ((EditableTextField) findViewById(ViewIds.etPhoneNumber)).setText(part);
    }

    public final String getRawText() {
        StringBuilder stringBuilder = new StringBuilder();
        // Both texts are appended as they are, with no separator and no trimming.
        return stringBuilder.append(((ClickableTextField) findViewById(ViewIds.ctPhonePrefix)).getText()).append(((EditableTextField) findViewById(ViewIds.etPhoneNumber)).getText()).toString();
    }

    /**
     * Click listeners on the whole view are ignored; only the prefix field reacts to clicks,
     * through the listener set in the constructor.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
