package unnamed;

import com.calmelio.android.R;

/**
 * Images of the BankID app's dialogs.
 */
public final class BankIdResources {
    public static final BankIdResources INSTANCE = new BankIdResources();

    private BankIdResources() {
    }

    /** Shown when the BankID app has to be installed first. */
    public int getInstallIconRes() {
        // A drawable resource id, not an image; the caller loads it with its own context.
        return R.drawable.img_bank_id_logo;
    }
}
