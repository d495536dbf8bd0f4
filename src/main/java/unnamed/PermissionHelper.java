/*
 * Checks a permission for the current binder caller or for this process by combining the runtime
 * permission check with an app-op check. The result is 0 when granted, -1 when the permission is
 * denied or the uid has no package, and -2 when the app op is denied.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Process;
import androidx.core.app.AppOpsManagerCompat;

public final class PermissionHelper {
    public static int checkCallingPermission(Context context, String permission) {
        String packageName;
        // The package name is known directly only for calls from this process; for other callers
        // it is looked up from the uid later.
        if (Binder.getCallingPid() == Process.myPid()) {
            packageName = context.getPackageName();
        } else {
            packageName = null;
        }
        return checkPermissionAndAppOp(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    public static int checkPermissionAndAppOp(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            // When a uid has several packages, the first one is used for the app-op check.
            packageName = packagesForUid[0];
        }
        // noteProxyOp records the op as performed on behalf of that package; any mode other than 0
        // counts as a denial.
        if (AppOpsManagerCompat.noteProxyOp(context, op, packageName) != 0) {
            return -2;
        }
        return 0;
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermissionAndAppOp(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }
}
