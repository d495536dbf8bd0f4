package unnamed;

import com.calmelio.android.base.entities.Customer;

/**
 * A screen that shows the signed-in customer's details.
 */
public interface CustomerInfoView {
    /**
     * Receives the session's customer after attach.
     */
    void showCustomer(Customer customer);
}
