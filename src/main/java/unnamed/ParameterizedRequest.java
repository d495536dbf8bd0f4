/*
 * Request type whose constructor wraps a non-null body before passing it to the parent; a null
 * body stays null. The query-parameter methods a, g and addQuery all lead to the parent's g and
 * return this type. getRequest and i both return the parent's request cast to q0.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.e1;
import com.google.android.gms.internal.firebase_ml.f2;
import com.google.android.gms.internal.firebase_ml.k0;
import com.google.android.gms.internal.firebase_ml.l0;
import com.google.android.gms.internal.firebase_ml.q0;
import com.google.android.gms.internal.firebase_ml.s1;
import com.google.android.gms.internal.firebase_ml.v1;
import com.google.android.gms.internal.firebase_ml.zzgf;

import java.io.IOException;

public class ParameterizedRequest<T> extends l0<T> {
  public final Object body;

  public ParameterizedRequest(q0 requestFactory, String method, String uriTemplate, Object body, Class<T> responseClass) {
    // The wrapper's e call gets the key "data" only when the request factory's c() collection is
    // non-empty; otherwise it gets null.
    super(requestFactory, method, uriTemplate, body == null ? null : new s1(requestFactory.h(), body).e(((v1) requestFactory.e()).c().isEmpty() ? null : "data"), responseClass);
    this.body = body;
  }

  @Override
  public final IOException f(e1 response) {
    return zzgf.c(((q0) i()).h(), response);
  }

  public ParameterizedRequest<T> addQuery(String name, Object value) {
    // super.g calls the parent's version, so the g to a to addQuery chain ends here and does not
    // loop.
    return (ParameterizedRequest) super.g(name, value);
  }

  @Override
  public f2 a(String name, Object value) {
    return addQuery(name, value);
  }

  @Override
  public l0 g(String name, Object value) {
    return (ParameterizedRequest) a(name, value);
  }

  public q0 getRequest() {
    return (q0) super.i();
  }

  @Override
  public k0 i() {
    return getRequest();
  }
}
