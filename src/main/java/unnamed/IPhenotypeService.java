package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the phenotype (flag configuration) service.
 */
public interface IPhenotypeService extends IInterface {
}
