/*
 * Dialog click listener that rejects the held consent request with a fixed denial message,
 * whichever button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

public final class DenyOnClickListener implements DialogInterface.OnClickListener
{
    public final UserConsentRequest presenter;

    public DenyOnClickListener(UserConsentRequest presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.presenter.reject("Operation denied by user.");
    }
}
