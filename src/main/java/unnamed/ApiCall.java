/*
 * Empty abstract generic base typed by two parameters; it declares no members.
 */
package unnamed;

public abstract class ApiCall<A extends com.google.android.gms.common.api.a.b, ResultT> {
}
